/*
 * Fetches a single dynamic by its id from the find endpoint and delivers it as a DynamicModel.
 * request sends dynamicId as a form field and enqueues the call. A failed call goes to
 * requestFailure, and a received body goes to parserData. parserData passes the server's
 * ErrorResult on for any code other than 200, and maps only the data object on success.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicModel;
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

public class DynamicFindRequest extends ResultPostExecute<DynamicModel> {

    private void parserData(String json) {
        try {
            Gson parser = new Gson();
            // Gson fills only the code and any other matching fields of ErrorResult. A body with
            // no code field leaves code at its default of 0, which fails the 200 check.
            ErrorResult result = parser.fromJson(json, ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
            } else {
                JsonObject jo = JsonParser.parseString(json).getAsJsonObject();
                // A missing or JSON-null data field gives a null DynamicModel, not an error.
                onPostExecute(
                        (DynamicModel) parser.fromJson(jo.get("data"), DynamicModel.class));
            }
        } catch (Exception e) {
            // Parse failures are reported as code -1 so they can be told apart from server codes.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext()
                            .getString(R.string.data_parser_error)));
        }
    }

    public Call request(int dynamicId) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("dynamicId", String.valueOf(dynamicId));

        Call call = MyOkHttp.request("https://www.apiv2.example", "/users/dynamic/find", builder.build());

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
