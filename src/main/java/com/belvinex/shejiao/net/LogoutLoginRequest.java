/*
 * Calls the logout endpoint with no request body and reports the outcome as a Boolean. parserData
 * reads only the envelope code. A code of 200 delivers true through onPostExecute. Any other code,
 * or a body that cannot be parsed, is reported through onErrorResult. A transport failure goes to
 * requestFailure.
 */
package com.belvinex.shejiao.net;

import app.context.LocationStore;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;

import okhttp3.Call;

/**
 * 用户注销请求
 *
 */
public class LogoutLoginRequest extends ResultPostExecute<Boolean> {

    private void parserData(String response) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(response, ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }
            // Any "data" member in the reply is ignored, and success is decided by the code alone.
            // The value passed on is always true, so false never reaches onPostExecute.
            onPostExecute(true);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }


    public Call request() {

        // With no form fields, null is handed to MyOkHttp.request as the body.
        Call call = MyOkHttp.request("https://api.social-app.example", "/users/logout", null);

        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                parserData(response);
            }
        });
        return call;
    }
}
