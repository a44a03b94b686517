/*
 * Fetches the full emotion list with no parameters and delivers it as a list of EmotionModel
 * through the ResultPostExecute callbacks. request enqueues the call and returns it at once. A
 * transport failure goes to requestFailure and a response body goes to parserData. parserData
 * reads the envelope as an ErrorResult and forwards any code other than 200 unchanged; otherwise
 * it decodes the "data" member into the list.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.EmotionModel;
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

/**
 *  所有表情
 */
public class AllEmotionsRequest extends ResultPostExecute<List<EmotionModel>> {

    public AllEmotionsRequest() {}


    public Call request(){
        Call call = MyOkHttp.request("https://www.apiv2.example", "/emotion/all", null);

        // enqueue is asynchronous, so request returns before either callback runs; the returned
        // Call is the caller's handle on the pending exchange.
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

            // The anonymous TypeToken subclass keeps the EmotionModel element type, which
            // List.class would lose, so Gson builds EmotionModel objects rather than untyped maps.
            Type collectionsType = new TypeToken<List<EmotionModel>>() {}.getType();

            List<EmotionModel> modelList = parse.fromJson(datajson, collectionsType);

            onPostExecute(modelList);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }
}
