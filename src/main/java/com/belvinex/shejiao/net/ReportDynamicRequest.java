/*
 * Reports a dynamic by posting rid and did to the report endpoint and hands back the server's
 * boolean result. request enqueues the form and returns the Call; the callback sends transport
 * failures to requestFailure and the body to parserData, which forwards a non-200 code to
 * onErrorResult and otherwise reads "data" as a boolean.
 */
package com.belvinex.shejiao.net;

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
 * 举报动态
 */
public class ReportDynamicRequest extends ResultPostExecute<Boolean> {

    private void parserData(String json) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);
            // With {"code":200,"data":true} the check passes and onPostExecute(true) follows; with
            // code 500 the parsed ErrorResult goes to onErrorResult and "data" is never read.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            // Any exception from here on, including one from a missing "data", ends in the catch
            // with code -1.
            JsonObject rootObject = JsonParser.parseString(json).getAsJsonObject();
            boolean result = rootObject.get("data").getAsBoolean();
            onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int rid, int did) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("rid", String.valueOf(rid));
        builder.add("did", String.valueOf(did));

        Call call = MyOkHttp.request("https://api.example", "/report/dynamic", builder.build());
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
