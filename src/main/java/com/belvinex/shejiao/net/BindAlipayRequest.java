/*
 * Sends an Alipay authorization code to bind it to the current account and delivers the server's
 * reply as a UsersSsoModel. request posts the code as form field auth_code, enqueues the call and
 * returns it. Transport failures go to requestFailure and bodies go to parserData. parserData
 * checks the envelope code, then maps "data" onto the model.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersSsoModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 绑定支付宝
 */
public class BindAlipayRequest extends ResultPostExecute<UsersSsoModel> {

    public BindAlipayRequest(){}


    public Call request(String authCode){
        FormBody.Builder body = new FormBody.Builder();
        // A null authCode throws from FormBody.Builder.add, so no request is built or sent.
        body.add("auth_code", authCode);

        Call call = MyOkHttp.request("https://www.apiv2.example", "/bind/alipay", body.build());

        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String resultStr) {
                parserData(resultStr);
            }
        });
        return call;
    }

    private void parserData(String resultStr) {
        try {
            Gson parse = new Gson();
            ErrorResult baseResult = parse.fromJson(resultStr, ErrorResult.class);
            // A rejected binding comes back as a non-200 envelope and reaches the caller only
            // through onErrorResult.
            if (baseResult.code != 200) {
                onErrorResult(baseResult);
                return;
            }

            JsonElement datajson = JsonParser.parseString(resultStr).getAsJsonObject().get("data");

            // Gson maps "data" fields onto UsersSsoModel by name; a missing or null "data" yields
            // a null model.
            UsersSsoModel model = parse.fromJson(datajson, UsersSsoModel.class);

            onPostExecute(model);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }
}
