/*
 * Sends a request to delete one dynamic post by its id and reports the server's boolean reply.
 * request posts the id form field and enqueues the call, then returns before any reply arrives.
 * The callback routes network failures to requestFailure and bodies to parserData, which checks
 * the status code and then calls onErrorResult or onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.net.HttpURLConnection;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * @description 删除动态
 */
public class DeleteDynamicRequest extends ResultPostExecute<Boolean> {

    public Call request(int id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", String.valueOf(id));
        Call call = MyOkHttp.request("https://www.apiv2.belvinex.com", "/dynamic/delete", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String responseStr) {
                parserData(responseStr);
            }
        });
        // Returning the Call lets the caller cancel the request before the callback fires.
        return call;
    }

    private void parserData(String response) {
        try {
            Gson parser = new Gson();
            final ErrorResult error = parser.fromJson(response, ErrorResult.class);
            if (error.code != HttpURLConnection.HTTP_OK) {
                onErrorResult(error);
            } else {
                JsonObject root = JsonParser.parseString(response).getAsJsonObject();
                // root.get returns null for a missing "data", and a JSON null cannot be read as a
                // boolean. Both cases throw into the catch, so a success code with no usable flag
                // is reported as a parse error.
                onPostExecute(root.get("data").getAsBoolean());
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }
}
