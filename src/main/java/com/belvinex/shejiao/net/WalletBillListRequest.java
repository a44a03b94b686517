/*
 * Requests one page of earnings and withdrawal records and turns "data" into a List of
 * WalletBillModel. request(pageNo, pageSize) posts the paging fields and enqueues the call. The
 * callback hands the body to parserData. There the status code is checked first, the list is bound
 * only for a code of 200, and errors are reported through onErrorResult, either with the server's
 * ErrorResult or with a -1 parse error.
 */
package com.belvinex.shejiao.net;

import app.context.LocationStore;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.WalletBillModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 收益、提现记录
 */
public class WalletBillListRequest extends ResultPostExecute<List<WalletBillModel>> {

    /**
     * 解析数据
     */
    private void parserData(String response) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(response, ErrorResult.class);
            // A non-200 code ends parsing here, so the records list is never built for an error
            // reply.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            JsonObject jsonObject = JsonParser.parseString(response).getAsJsonObject();

            // The anonymous TypeToken keeps the element type, so "data" becomes a list of
            // WalletBillModel objects.
            Type listType = new TypeToken<List<WalletBillModel>>() {
            }.getType();
            // An empty JSON array yields an empty list, while a missing "data" element yields
            // null.
            List<WalletBillModel> list = gson.fromJson(jsonObject.get("data"), listType);
            onPostExecute(list);
        } catch (Exception e) {
            e.printStackTrace();
            // The error text is looked up from the app context held by LocationStore, so that
            // context must be set before a reply arrives.
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 开始请求
     */
    public Call request(int pageNo, int pageSize) {
        FormBody.Builder paramsBuild = new FormBody.Builder();
        // pageNo 1 with pageSize 10 is sent as the fields pageNo=1 and pageSize=10.
        paramsBuild.add("pageNo", String.valueOf(pageNo));
        paramsBuild.add("pageSize", String.valueOf(pageSize));
        Call call = MyOkHttp.request("https://www.apiv2.example", "/users/wallet/bill", paramsBuild.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                WalletBillListRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String res) {
                parserData(res);
            }
        });
        return call;
    }
}
