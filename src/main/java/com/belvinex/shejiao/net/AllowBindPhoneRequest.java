/*
 * Asks the server whether binding a phone number is allowed and delivers the answer as a Boolean.
 * request sends no parameters and routes transport failures to requestFailure and bodies to
 * parserData. parserData checks the envelope code and then reads "data" as a single boolean.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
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

/**
 * 是否允许绑定手机号
 */
public class AllowBindPhoneRequest extends ResultPostExecute<Boolean> {

    public AllowBindPhoneRequest(){}


    public Call request(){
        Call call = MyOkHttp.request("https://www.apiv2.example", "/users/bind/phone/is_allow", null);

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
            if (baseResult.code != 200) {
                onErrorResult(baseResult);
                return;
            }

            JsonElement datajson = JsonParser.parseString(resultStr).getAsJsonObject().get("data");

            // A JSON boolean is returned directly; any other primitive is parsed as text, so the
            // number 1 gives false. A missing or null "data" throws here and lands in the catch
            // block.
            boolean result = datajson.getAsBoolean();

            // The primitive is boxed to match the Boolean result type.
            onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }
}
