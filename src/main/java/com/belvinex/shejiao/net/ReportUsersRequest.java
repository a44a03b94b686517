/*
 * Reports a user by posting rid and uid and returns the server's boolean result through
 * onPostExecute. request builds and enqueues the form, returning the Call at once; the callback
 * forwards transport failures to requestFailure and response bodies to parserData, which checks
 * the code before reading "data".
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
 * 举报至用户举报
 */
public class ReportUsersRequest extends ResultPostExecute<Boolean> {

    private void parserData(String json) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);
            // Any code other than 200 is forwarded as the parsed ErrorResult and stops here, so
            // onPostExecute never runs for a rejected report.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject rootObject = JsonParser.parseString(json).getAsJsonObject();
            // A missing or JSON-null "data" throws and is reported with code -1; a primitive other
            // than true or "true" reads as false.
            boolean result = rootObject.get("data").getAsBoolean();
            onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int rid, int uid) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("rid", String.valueOf(rid));
        builder.add("uid", String.valueOf(uid));

        Call call = MyOkHttp.request("https://api.example", "/report/users", builder.build());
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
