/*
 * Posts a cover id to the cover gallery update endpoint and yields the reply's data as a string.
 * request builds the form and enqueues the MyOkHttp Call. The callback sends failures to
 * requestFailure and response text to parserData, which forwards a non-200 ErrorResult or the data
 * string to the inherited hooks.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class CoverGalleryUpdateRequest extends ResultPostExecute<String> {
    private void parserData(String responseText) {
        try {
            Gson parser = new Gson();
            ErrorResult errorResult = parser.fromJson(responseText, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            JsonObject rootNode = JsonParser.parseString(responseText).getAsJsonObject();
            // getAsString accepts a string, number or boolean primitive, so data 7 arrives as "7";
            // an object, array or null data throws and becomes a parse error.
            String data = rootNode.get("data").getAsString();
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int id) {
        FormBody.Builder builder = new FormBody.Builder();
        // The id is sent as decimal text, e.g. 35 becomes id=35.
        builder.add("id", String.valueOf(id));

        Call call = MyOkHttp.request("https://www.apiv2.example", "/users/cover/gallery/update", builder.build());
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
