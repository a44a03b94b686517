/*
 * Fetches company information with no parameters and delivers the data object as a CompanyModel.
 * request enqueues the MyOkHttp Call with a null body. Failures go to requestFailure and response
 * text to parserData, which checks for code 200 before mapping data and otherwise reports through
 * onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.CompanyModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import app.context.LocationStore;

import okhttp3.Call;

public class CompanyInfoRequest extends ResultPostExecute<CompanyModel> {
    private void parserData(String responseText) {
        try {
            Gson parser = new Gson();
            ErrorResult errorResult = parser.fromJson(responseText, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            // The body was already read once as an ErrorResult; this second parse builds a tree so
            // only the data member is mapped.
            JsonObject rootNode = JsonParser.parseString(responseText).getAsJsonObject();
            CompanyModel data = parser.fromJson(rootNode.get("data"), CompanyModel.class);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in parsing or in onPostExecute ends here with code -1 and the
            // data_parser_error string resource.
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {

        Call call = MyOkHttp.request("https://www.apiv2.example", "/app/company/info", null);
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String responseText) {
                parserData(responseText);
            }
        });
        return call;
    }
}
