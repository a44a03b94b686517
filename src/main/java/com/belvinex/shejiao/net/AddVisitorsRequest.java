/*
 * Records a visit to the user with the given uid through /users/visitors/add and reports only
 * whether the server accepted it. request posts uid as a form field, enqueues the call and returns
 * it at once. The reply is checked for code 200, and no data field is read.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 添加访客
 */
public class AddVisitorsRequest extends ResultPostExecute<Boolean> {

    public AddVisitorsRequest() {
    }

    public Call request(int uid) {

        FormBody.Builder builder = new FormBody.Builder();
        // For example, uid 42 is sent as uid=42.
        builder.add("uid", String.valueOf(uid));

        Call call = MyOkHttp.request("https://api.backend.example",
                "/users/visitors/add",
                builder.build());
        call.enqueue(new UICallback() {

            @Override
            public void onResponseInUi(Call call, String response) {
                parserData(response);
            }

            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }
        });
        return call;
    }

    private void parserData(String response) {
        try {
            Gson parser = new Gson();
            ErrorResult result = parser.fromJson(response,
                    ErrorResult.class);
            // Any other code, including a reply without a code field, is handed to onErrorResult
            // as the server's ErrorResult.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }
            // There is no payload to read, so true is reported once code is 200. This path never
            // delivers false.
            onPostExecute(true);
        } catch (Exception e) {
            // An unparsable or empty body becomes code -1 with the localized parser-error text.
            e.printStackTrace();
            String msg = LocationStore
                    .getInstance()
                    .getContext()
                    .getString(R.string.data_parser_error);
            ErrorResult errorResult = new ErrorResult(
                    -1, msg);
            onErrorResult(errorResult);
        }
    }

}
