/*
 * Posts a phone number, zone, verification code and new password as a form to the recover-password
 * endpoint and reports the outcome through the ResultPostExecute callbacks. request builds and
 * enqueues the call; the UICallback routes a transport failure to requestFailure and a response
 * body to parserData, which ends in either onPostExecute with a UsersLoginModel or onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersLoginModel;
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
 * 重置密码
 */
public class RecoverPwdRequest extends ResultPostExecute<UsersLoginModel> {

    /**
     * Reads the body twice, first as ErrorResult to test the code, then as a tree to take "data";
     * any exception in either pass, such as malformed JSON, becomes an ErrorResult with code -1.
     */
    private void parserData(String json) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);
            // Only 200 counts as success; any other code, e.g. 401, is passed on as the parsed
            // ErrorResult and nothing further is decoded.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject rootObject = JsonParser.parseString(json).getAsJsonObject();
            // If "data" is absent or JSON null, Gson returns null here and onPostExecute receives
            // null rather than an error.
            UsersLoginModel result = gson.fromJson(rootObject.get("data"), UsersLoginModel.class);
            onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String phone, String zone, String code, String pwd) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", phone);
        builder.add("zone", zone);
        builder.add("code", code);
        builder.add("pwd", pwd);

        Call call = MyOkHttp.request("https://api.example", "/users/recover/pwd", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                e.printStackTrace();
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
