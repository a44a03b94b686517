/*
 * Fetches the coin price list with no parameters and delivers the data array as a List of
 * CoinPriceModel. request hands MyOkHttp a null body, enqueues the Call, and routes failure to
 * requestFailure and response text to parserData. parserData reports a non-200 code or any
 * exception through onErrorResult and otherwise passes the list to onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.CoinPriceModel;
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

public class CoinPriceListRequest extends ResultPostExecute<List<CoinPriceModel>> {
    private void parserData(String responseText) {
        try {
            Gson parser = new Gson();
            ErrorResult errorResult = parser.fromJson(responseText, ErrorResult.class);
            // Success is the single code 200; everything else is forwarded without touching data.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            JsonObject rootNode = JsonParser.parseString(responseText).getAsJsonObject();
            // The TypeToken keeps the element type so each entry becomes a CoinPriceModel.
            Type dataType = new TypeToken<List<CoinPriceModel>>() {
            }.getType();
            // If data is an object instead of an array, Gson throws and the catch reports a parse
            // error with code -1.
            List<CoinPriceModel> data = parser.fromJson(rootNode.get("data"), dataType);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {

        // The request carries no form fields, so the body argument is null.
        Call call = MyOkHttp.request("https://www.apiv2.example", "/coin/price/list", null);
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
