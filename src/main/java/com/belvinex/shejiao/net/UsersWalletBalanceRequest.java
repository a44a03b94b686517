/*
 * Reads the user's wallet balance with a request that has no form body and decodes the reply's
 * "data" object as a WalletModel. request() enqueues the call and routes the body to parserData.
 * parserData checks the status code first and then delivers the model, or an ErrorResult, to the
 * inherited callbacks.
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

/**
 * 用户钱包余额请求
 */
public class UsersWalletBalanceRequest extends ResultPostExecute<WalletModel> {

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

            // Despite its name, list holds a single WalletModel, and it is null when "data" is
            // absent.
            WalletModel list = gson.fromJson(jsonObject.get("data"), WalletModel.class);
            onPostExecute(list);
        } catch (Exception e) {
            // The try also wraps onPostExecute, so an exception thrown by the receiving code is
            // reported as a -1 parse error.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 开始请求
     */
    public Call request() {
        Call call = MyOkHttp.request("https://www.apiv2.example", "/users/wallet/balance", null);
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                // The outer-class qualifier sends the failure to this request object, not to any
                // method with the same name on the callback.
                UsersWalletBalanceRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String res) {
                parserData(res);
            }
        });
        return call;
    }
}
