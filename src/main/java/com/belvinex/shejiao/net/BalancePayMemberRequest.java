/*
 * Pays an existing order from the account balance and delivers the server's payment result as a
 * PayQueryModel. request posts the order number as form field orderSn and picks the endpoint from
 * style. It then enqueues the call, routing failures to requestFailure and bodies to parserData.
 * parserData checks the envelope code before decoding "data".
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.PayQueryModel;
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
 * 余额支付
 */
public class BalancePayMemberRequest extends ResultPostExecute<PayQueryModel> {

    public BalancePayMemberRequest(){}


    /**
     *
     * @param orderSn 订单号
     * @param style 1金币 其他会员
     */
    public Call request(String orderSn, int style){
        FormBody.Builder body = new FormBody.Builder();
        // FormBody.Builder.add throws on a null value, so a null orderSn fails here before any
        // call is created.
        body.add("orderSn", orderSn);

        // Only style 1 selects the coin payment path; every other value, such as 0 or 2, posts to
        // the member payment path, so an unexpected style is not rejected locally.
        Call call = MyOkHttp.request("https://www.apiv2.example", style == 1 ? "/coin/balance/pay" : "/member/balance/pay", body.build());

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

            // The payment outcome is read only from "data"; a 200 envelope means the response
            // parsed, and the payment details are left to PayQueryModel.
            PayQueryModel model = parse.fromJson(datajson, PayQueryModel.class);

            onPostExecute(model);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }
}
