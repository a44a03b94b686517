/*
 * Requests the sticker store home data, sending pageSize as a form field, and decodes data into a
 * StickeStoreHomeModel. request queues the post and returns the Call. parserData runs on the
 * response body, checks the code and then maps data with Gson.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.StickeStoreHomeModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonParser;
import com.google.gson.Gson;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class StickeStoreHomeRequest extends ResultPostExecute<StickeStoreHomeModel> {
    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult error = gson.fromJson(data, ErrorResult.class);
            if (error.code != 200) {
                onErrorResult(error);
            } else {
                // Gson maps the data object by field name. JSON keys absent from
                // StickeStoreHomeModel are skipped, and fields with no matching key stay unset. A
                // missing data member gives a null model.
                onPostExecute(gson.fromJson(JsonParser.parseString(data).getAsJsonObject().get("data"),
                        StickeStoreHomeModel.class));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int pageSize) {
        FormBody.Builder builder = new FormBody.Builder();
        // pageSize is sent as decimal text, for example 20 becomes pageSize=20.
        builder.add("pageSize", String.valueOf(pageSize));
        Call call = MyOkHttp.request("https://api.example", "/sticke/store/home", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                parserData(response);
            }
        });
        return call;
    }
}
