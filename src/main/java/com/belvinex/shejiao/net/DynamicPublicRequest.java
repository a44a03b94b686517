/*
 * Sends a dynamic id and an integer type to the public endpoint and delivers the data object as a
 * DynamicPublicResultModel. request form-encodes both values, enqueues the call, and returns it.
 * The body is handled by parserData and failures by the inherited requestFailure. A non-200 code
 * forwards the server's ErrorResult, and any exception while parsing or delivering becomes a -1
 * error with the localized parse-error message.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicPublicResultModel;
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

public class DynamicPublicRequest extends ResultPostExecute<DynamicPublicResultModel> {

    private void parserData(String json) {
        try {
            Gson parser = new Gson();
            // Reading the code through ErrorResult first keeps an error body from being mapped
            // onto the success model.
            ErrorResult result = parser.fromJson(json, ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
            } else {
                JsonObject jo = JsonParser.parseString(json).getAsJsonObject();
                // Runs only for code 200. The data subtree is mapped onto the model, and fields
                // with no match are ignored.
                onPostExecute(
                        (DynamicPublicResultModel) parser.fromJson(jo.get("data"), DynamicPublicResultModel.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext()
                            .getString(R.string.data_parser_error)));
        }
    }

    public Call request(int did, int type) {
        FormBody.Builder builder = new FormBody.Builder();
        // Both values are sent unchanged as decimal strings. For example, did 9 and type 1 become
        // "9" and "1".
        builder.add("did", String.valueOf(did));
        builder.add("type", String.valueOf(type));

        Call call = MyOkHttp.request("https://www.apiv2.example", "/dynamic/public", builder.build());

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
        // Returned at once. The outcome arrives later through the callbacks set up above.
        return call;
    }

}
