/*
 * Fetches recommended dynamic tags and delivers them as a list of DynamicTagModel. request takes
 * no arguments, enqueues the call, and returns it. A failed call goes to requestFailure, and a
 * received body goes to parserData. parserData forwards the server's ErrorResult for any code
 * other than 200, decodes data as a list on success, and reports any exception as a -1 parse
 * error.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicTagModel;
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

public class DynamicTagRecommendRequest extends ResultPostExecute<List<DynamicTagModel>> {

    private void parserData(String json) {
        try {
            Gson parser = new Gson();
            ErrorResult result = parser.fromJson(json, ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
            } else {
                JsonObject jo = JsonParser.parseString(json).getAsJsonObject();
                // The TypeToken supplies the element type that a List class literal cannot carry.
                // Without it, Gson could not build DynamicTagModel elements.
                Type type = new TypeToken<List<DynamicTagModel>>(){}.getType();
                // If data is missing or JSON null, onPostExecute receives null instead of an empty
                // list.
                onPostExecute((List<DynamicTagModel>) parser.fromJson(jo.get("data"), type));
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext()
                            .getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        // No form fields are needed, so null is passed as the body argument unchanged.
        Call call = MyOkHttp.request("https://www.apiv2.example", "/dynamic/tag/recommend", null);

        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String json) {
                parserData(json);
            }
        });
        return call;
    }

}
