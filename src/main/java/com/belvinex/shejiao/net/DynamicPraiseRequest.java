/*
 * Sends a dynamic id to the praise endpoint and delivers the data object as a DynamicPraiseModel.
 * request builds the form, enqueues the call, and returns it at once. Transport failures go to
 * requestFailure, and received bodies go to parserData. parserData treats only code 200 as
 * success. Any other code forwards the server's ErrorResult, and any exception during parsing or
 * in the success callback becomes a -1 error.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicPraiseModel;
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

public class DynamicPraiseRequest extends ResultPostExecute<DynamicPraiseModel> {

    private void parserData(String json) {
        try {
            Gson parser = new Gson();
            ErrorResult result = parser.fromJson(json, ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
            } else {
                JsonObject jo = JsonParser.parseString(json).getAsJsonObject();
                // The cast only restates the generic result type. The decoding itself is driven by
                // DynamicPraiseModel.class.
                onPostExecute(
                        (DynamicPraiseModel) parser.fromJson(jo.get("data"), DynamicPraiseModel.class));
            }
        } catch (Exception e) {
            // The message comes from R.string.data_parser_error and is resolved through the
            // context held by LocationStore when the error occurs.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext()
                            .getString(R.string.data_parser_error)));
        }
    }

    public Call request(int did) {
        FormBody.Builder builder = new FormBody.Builder();
        // did is the only parameter and is sent as its decimal string.
        builder.add("did", String.valueOf(did));

        Call call = MyOkHttp.request("https://www.apiv2.example", "/dynamic/praise", builder.build());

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
