/*
 * Fetches wallet help content from /users/wallet/help with no form body and maps the response's
 * data object to HelpCategoryModel. A non-200 code sends the server's ErrorResult to
 * onErrorResult. Success goes to onPostExecute, and an IOException from the call goes to
 * requestFailure.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.HelpCategoryModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;

import app.context.LocationStore;

import okhttp3.Call;

public class HelpWalletRequest extends ResultPostExecute<HelpCategoryModel> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(data, ErrorResult.class);
            // The envelope is parsed twice, first as ErrorResult for the code and then as a
            // JsonObject for data, so the body must be a JSON object for both steps.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            HelpCategoryModel result = gson.fromJson(jsonObject.get("data"), HelpCategoryModel.class);
            onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        Call request = MyOkHttp.request("https://api.example", "/users/wallet/help", null);
        request.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String data) {
                parserData(data);
            }
        });
        return request;
    }
}
