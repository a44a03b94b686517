/*
 * Loads the withdrawal configuration with a request that has no form body and decodes "data" as a
 * single WithdrawInfoModel. request() enqueues the call and forwards the body to parserData.
 * parserData compares the status code with 200 before binding, and it turns any exception into a
 * -1 ErrorResult with the data_parser_error text.
 */
package com.belvinex.shejiao.net;

import app.context.LocationStore;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.WithdrawInfoModel;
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
 * 提现信息配置
 */
public class WithdrawInfoRequest extends ResultPostExecute<WithdrawInfoModel> {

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

            // The binding happens only after the code check has passed, and it is null when "data"
            // is missing.
            WithdrawInfoModel list = gson.fromJson(jsonObject.get("data"), WithdrawInfoModel.class);
            onPostExecute(list);
        } catch (Exception e) {
            // The stack trace is printed before the generic error is reported, because the
            // ErrorResult keeps only the localized message.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 开始请求
     */
    public Call request() {
        // A null body is passed because this endpoint takes no parameters.
        Call call = MyOkHttp.request("https://www.apiv2.example", "/users/wallet/withdraw/info", null);
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                WithdrawInfoRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String res) {
                parserData(res);
            }
        });
        return call;
    }
}
