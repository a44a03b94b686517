/*
 * Fetches every gift store entry and delivers it as a list of GiftStoreModel. request sends no
 * parameters, enqueues the call and hands transport failures to requestFailure and bodies to
 * parserData. parserData checks the envelope code first and decodes "data" only when that code is
 * 200.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.GiftStoreModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

import app.context.LocationStore;

import okhttp3.Call;

public class AllGiftStoreRequest extends ResultPostExecute<List<GiftStoreModel>> {

    public AllGiftStoreRequest(){}


    public Call request(){
        Call call = MyOkHttp.request("https://www.apiv2.example", "/gift/store/all", null);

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
            // A null or empty body makes Gson return null here, so the code check throws inside
            // the try and the response ends as the local parse error.
            ErrorResult baseResult = parse.fromJson(resultStr, ErrorResult.class);
            if (baseResult.code != 200) {
                onErrorResult(baseResult);
                return;
            }

            // If "data" is absent, get returns null and Gson's fromJson of a null element returns
            // null, so onPostExecute can receive null instead of an empty list.
            JsonElement datajson = JsonParser.parseString(resultStr).getAsJsonObject().get("data");

            Type collectionsType = new TypeToken<List<GiftStoreModel>>() {}.getType();

            List<GiftStoreModel> modelList = parse.fromJson(datajson, collectionsType);

            onPostExecute(modelList);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }
}
