/*
 * Sends a gift, given a user id and a gift id, and turns the server's answer into a SendGiftModel.
 * request posts the two ids as form text, so uid 12 and id 5 become uid=12&id=5, and returns the
 * enqueued Call. parserData then routes the body to onPostExecute or onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.SendGiftModel;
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

public class SendGiftRequest extends ResultPostExecute<SendGiftModel> {
    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult error = gson.fromJson(data, ErrorResult.class);
            if (error.code != 200) {
                // A non-200 code is passed on unchanged, so the caller sees the server's own
                // ErrorResult.
                onErrorResult(error);
            } else {
                onPostExecute(gson.fromJson(JsonParser.parseString(data).getAsJsonObject().get("data"),
                        SendGiftModel.class));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int uid, int id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uid", String.valueOf(uid));
        builder.add("id", String.valueOf(id));
        Call call = MyOkHttp.request("https://api.example", "/gift/send", builder.build());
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
        // Because enqueue is asynchronous, the result arrives only through the callbacks. The
        // returned Call can be cancelled.
        return call;
    }
}
