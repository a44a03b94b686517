/*
 * Loads one page of coin bill records by posting pageNo and pageSize and delivers the data array
 * as a List of CoinBillModel. request enqueues the MyOkHttp Call, with failure going to
 * requestFailure and response text to parserData. parserData checks the envelope code, then maps
 * data with a TypeToken and passes the list to onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.CoinBillModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class CoinBillListRequest extends ResultPostExecute<List<CoinBillModel>> {
    private void parserData(String responseText) {
        try {
            Gson parser = new Gson();
            ErrorResult errorResult = parser.fromJson(responseText, ErrorResult.class);
            // Non-200 codes, say 500, are passed through as the server's own ErrorResult, skipping
            // list parsing.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            JsonObject rootNode = JsonParser.parseString(responseText).getAsJsonObject();
            // The TypeToken subclass captures List<CoinBillModel> so elements are mapped to
            // CoinBillModel rather than left untyped.
            Type dataType = new TypeToken<List<CoinBillModel>>() {
            }.getType();
            // An empty data array gives an empty list, while a missing or null data gives null
            // rather than an error.
            List<CoinBillModel> data = parser.fromJson(rootNode.get("data"), dataType);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int pageNo, int pageSize) {
        FormBody.Builder builder = new FormBody.Builder();
        // Page numbers and sizes are stringified, e.g. pageNo 1 with pageSize 15 sends pageNo=1
        // and pageSize=15.
        builder.add("pageNo", String.valueOf(pageNo));
        builder.add("pageSize", String.valueOf(pageSize));

        Call call = MyOkHttp.request("https://www.apiv2.example", "/users/coin/bill", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String responseText) {
                parserData(responseText);
            }
        });
        return call;
    }
}
