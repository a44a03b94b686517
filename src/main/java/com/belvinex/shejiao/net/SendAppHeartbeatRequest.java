/*
 * Tells the server the app is alive and whether it is in the foreground, and returns the server's
 * boolean reply. request reads the foreground state once when called, posts it and enqueues the
 * call; the callback routes transport failures to requestFailure and bodies to parserData, which
 * checks the code before reading "data".
 */
package com.belvinex.shejiao.net;

import com.blankj.utilcode.util.AppUtils;
import com.belvinex.shejiao.R;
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
import okhttp3.FormBody;

/**
 * 发送心跳告诉服务器
 */
public class SendAppHeartbeatRequest extends ResultPostExecute<Boolean> {

    private void parserData(String json) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject rootObject = JsonParser.parseString(json).getAsJsonObject();
            // A missing or JSON-null "data" throws and is reported as code -1, so onPostExecute
            // only ever receives a real boolean.
            boolean result = rootObject.get("data").getAsBoolean();
            onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        FormBody.Builder builder = new FormBody.Builder();
        // AppUtils.isAppForeground is sampled once, when request runs, and String.valueOf turns it
        // into "true" or "false".
        builder.add("isAppForeground", String.valueOf(AppUtils.isAppForeground()));

        Call call = MyOkHttp.request("https://api.example", "/users/app/heartbeat/send", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String json) {
                parserData(json);
            }
        });
        return call;
    }
}
