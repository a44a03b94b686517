/*
 * Posts a new comment on a dynamic, with its id and text as form fields, and decodes the answer
 * into a DynamicCommentModel. The request is queued asynchronously. The callback sends network
 * failures to requestFailure and the response body to parserData.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicCommentModel;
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

public class SendDynamicCommentRequest extends ResultPostExecute<DynamicCommentModel> {
    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult error = gson.fromJson(data, ErrorResult.class);
            if (error.code != 200) {
                onErrorResult(error);
            } else {
                // The body is parsed a second time as a tree to fetch data. If that member is
                // missing or JSON null, Gson yields null, and null is posted as the result.
                onPostExecute(gson.fromJson(JsonParser.parseString(data).getAsJsonObject().get("data"),
                        DynamicCommentModel.class));
            }
        } catch (Exception exception) {
            // Exceptions from either decode step land here and are reported with code -1. So do
            // exceptions from the onPostExecute and onErrorResult calls inside the try.
            exception.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int did, String content) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("did", String.valueOf(did));
        builder.add("content", content);
        Call call = MyOkHttp.request("https://api.example", "/dynamic/comment/add", builder.build());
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
