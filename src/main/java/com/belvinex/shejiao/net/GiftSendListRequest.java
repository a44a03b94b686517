/*
 * Fetches one page of gift-send records from the /users/gift/send/list endpoint and delivers them
 * as a list of GiftRecordModel. request posts pageNo and pageSize as a form and enqueues the call.
 * The response body goes to parserData, which reports the list through onPostExecute or an error
 * through onErrorResult. Transport failures go to requestFailure instead.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.GiftRecordModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class GiftSendListRequest extends ResultPostExecute<List<GiftRecordModel>> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(data, ErrorResult.class);
            // Any status other than 200 stops here and hands the server's own ErrorResult to the
            // listener, so the data field is never read. An empty body makes Gson return null for
            // errorResult, and the resulting NullPointerException lands in the catch below.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            // The TypeToken keeps the element type, which erasure would drop from a plain List
            // class.
            Type type = new TypeToken<List<GiftRecordModel>>() {}.getType();
            List<GiftRecordModel> result = gson.fromJson(jsonObject.get("data"), type);
            onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed JSON, a body that is not an object, or a data field of the wrong shape all
            // end here with code -1 and the localized parse-error text.
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int pageNo, int pageSize) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("pageNo", String.valueOf(pageNo));
        builder.add("pageSize", String.valueOf(pageSize));
        Call request = MyOkHttp.request("https://api.example", "/users/gift/send/list", builder.build());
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
