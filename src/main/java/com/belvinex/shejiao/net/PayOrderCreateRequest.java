/*
 * Creates a payment order for a coin or membership item. request posts the item id and payment
 * code, and flag chooses which order endpoint receives them. The reply is checked for code 200 and
 * its "data" is mapped to a PayOrderModel. Success, server errors, parse errors and network
 * failures each leave through a different inherited method.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.PayOrderModel;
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
 * 支付下单 数据请求
 */
public class PayOrderCreateRequest extends ResultPostExecute<PayOrderModel> {

    /**
     * 解析数据
     */
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorModel = gson.fromJson(result, ErrorResult.class);
            // The success check runs on the whole body before "data" is touched. Every code other
            // than 200 is handed on as the server sent it.
            if (errorModel.code != 200) {
                onErrorResult(errorModel);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
            // A missing "data" member makes Gson return null, which is then delivered as the order
            // model.
            PayOrderModel model = gson.fromJson(jsonObject.get("data"), PayOrderModel.class);
            onPostExecute(model);

        } catch (Exception e) {
            e.printStackTrace();
            // A body that cannot be parsed is reported as code -1 with the localized parse-error
            // text.
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * @param pid     支付项目ID
     * @param payCode 支付方式
     * @param flag    支付类型 1:金币，2：会员
     */
    public Call request(int pid, String payCode, int flag) {
        FormBody.Builder builders = new FormBody.Builder();
        builders.add("pid", String.valueOf(pid));
        builders.add("payCode", payCode);

        // Only flag 1 selects the coin order path. Value 2, and any other value such as 0 or 3,
        // falls through to the member order path.
        Call call = MyOkHttp.request("https://api.app.example", flag == 1 ? "/coin/order/create" : "/member/order/create", builders.build());
        // The call is enqueued asynchronously, so the returned Call may still be running when
        // request returns.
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
