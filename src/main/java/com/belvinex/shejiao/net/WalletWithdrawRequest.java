/*
 * Submits a withdrawal of the given amount and decodes the reply's "data" object as a WalletModel,
 * the same type the balance request returns. request(money) posts the amount as a form field and
 * enqueues the call. The callback routes the body to parserData. parserData accepts only a code of
 * 200 and reports every other code, and every exception, through onErrorResult.
 */
package com.belvinex.shejiao.net;

import app.context.LocationStore;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.WalletModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 用户提现
 */
public class WalletWithdrawRequest extends ResultPostExecute<WalletModel> {

    /**
     * 解析数据
     */
    private void parserData(String response) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(response, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            JsonObject jsonObject = JsonParser.parseString(response).getAsJsonObject();

            // The model comes from the reply to the withdrawal, and it is null if the reply
            // carries no "data".
            WalletModel list = gson.fromJson(jsonObject.get("data"), WalletModel.class);
            onPostExecute(list);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 开始请求
     */
    public Call request(double money) {
        FormBody.Builder paramsBuild = new FormBody.Builder();
        // String.valueOf(double) always includes a decimal part, so 50 is sent as "50.0", and
        // amounts of ten million or more use exponent form, such as "1.0E7".
        paramsBuild.add("money", String.valueOf(money));
        Call call = MyOkHttp.request("https://www.apiv2.example", "/users/wallet/withdraw", paramsBuild.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                WalletWithdrawRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String res) {
                parserData(res);
            }
        });
        // The Call is returned after enqueueing, so the caller may cancel it.
        return call;
    }
}
