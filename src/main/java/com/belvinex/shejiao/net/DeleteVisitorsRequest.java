/*
 * Sends a request to delete the visitor record for the user given by uid and reports the server's
 * boolean reply. request adds uid as a form field, enqueues the call and returns it at once. The
 * callback passes failures to requestFailure and bodies to parserData, which checks the status
 * code before it reads the boolean "data".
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
 * @description 删除浏览
 */
public class DeleteVisitorsRequest extends ResultPostExecute<Boolean> {

    public Call request(int uid) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uid", String.valueOf(uid));
        Call call = MyOkHttp.request("https://www.apiv2.belvinex.com", "/users/visitors/delete", builder.build());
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
        // Because the call is enqueued, this return happens before any callback; the Call serves
        // for cancellation only.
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
                // A "data" of true or false is passed through as is. If the member is missing or
                // null, reading it throws, and the catch reports a parse error instead.
                onPostExecute(root.get("data").getAsBoolean());
            }
        } catch (Exception e) {
            // Any exception in the try block is reported as code -1 with the localized parse-error
            // string.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }
}
