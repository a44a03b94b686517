/*
 * Sends a bodiless activation-statistics call to the /activation/add path of the backend and
 * reports only whether it succeeded. request builds the call through MyOkHttp, enqueues it and
 * returns it at once, so the caller can keep it or cancel it. The callback later hands the raw
 * reply to parserData, or hands a transport error to the inherited requestFailure. Success carries
 * no payload, so onPostExecute gets null.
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

/**
 * 激活数据统计
 */
public class ActivationAnalyticsRequest extends
        ResultPostExecute<Object> {

    public ActivationAnalyticsRequest() {

    }

    public Call request() {

        Call call = MyOkHttp.request("https://api.backend.example", "/activation/add",
                null);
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
            // Any code other than 200, such as 500 or 0, is passed on as the server's own
            // ErrorResult, and no success is reported.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }
            onPostExecute(null);
        } catch (Exception e) {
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
