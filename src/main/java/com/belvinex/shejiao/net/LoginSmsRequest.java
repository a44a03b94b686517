/*
 * Logs in with a phone number and SMS code through /users/login/sms, optionally carrying unionid
 * and wx_openid values, and returns a UsersLoginModel. request builds the five form fields and
 * enqueues the call. parserData checks for code 200 and maps data to the model, and error codes
 * and parse failures are reported through onErrorResult.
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
import com.google.gson.JsonParser;
import com.google.gson.Gson;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class LoginSmsRequest extends ResultPostExecute<UsersLoginModel> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(data, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            UsersLoginModel result = gson.fromJson(jsonObject.get("data"), UsersLoginModel.class);
            onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String phone, String zone, String code, String unionid, String wxOpenid) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", phone);
        builder.add("zone", zone);
        builder.add("code", code);
        // A null unionid or wxOpenid is replaced by an empty string, since FormBody.Builder.add
        // does not take a null value. Both fields are therefore always present, for example
        // unionid= when none is given.
        builder.add("unionid", unionid == null ? "" : unionid);
        // The Java parameter wxOpenid is sent under the field name wx_openid.
        builder.add("wx_openid", wxOpenid == null ? "" : wxOpenid);
        Call request = MyOkHttp.request("https://api.example", "/users/login/sms", builder.build());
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
