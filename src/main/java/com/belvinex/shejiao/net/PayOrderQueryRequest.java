/*
 * Asks whether a payment order has completed, by its order number. request posts orderSn, and flag
 * selects the coin or member query endpoint. The reply's "data" is mapped to a PayQueryModel once
 * the code is 200. All outcomes are delivered through the inherited result and error methods,
 * never returned directly.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.PayQueryModel;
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

/**
 * 支付下单结果查询
 */
public class PayOrderQueryRequest extends ResultPostExecute<PayQueryModel> {

    /**
     * 解析数据
     */
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorModel = gson.fromJson(result, ErrorResult.class);
            // A non-200 code is a server-side error and is forwarded as received.
            if (errorModel.code != 200) {
                onErrorResult(errorModel);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
            // An absent "data" member gives null here, and that null is passed to onPostExecute.
            PayQueryModel model = gson.fromJson(jsonObject.get("data"), PayQueryModel.class);
            onPostExecute(model);

        } catch (Exception e) {
            e.printStackTrace();
            // A JSON syntax error or an unexpected body shape becomes code -1 with the localized
            // parse-error text.
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * @param orderSn 订单编号
     * @param flag    支付类型 1:金币，2：会员
     */
    public Call request(String orderSn, int flag) {
        FormBody.Builder builders = new FormBody.Builder();
        builders.add("orderSn", orderSn);

        // Flag 1 queries the coin order. Every other value, for example 2 or 0, queries the member
        // order. So the flag must match the one used when the order was created.
        Call call = MyOkHttp.request("https://api.app.example", flag == 1 ? "/coin/order/query" : "/member/order/query", builders.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                parserData(result);
            }
        });

        return call;
    }
}
