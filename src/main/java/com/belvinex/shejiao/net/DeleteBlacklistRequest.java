/*
 * Sends a request to remove a user from the blacklist, identified by the uid form field, and
 * reports back the boolean the server returns. request builds the form, enqueues the call and
 * returns at once. Its callback hands transport failures to the inherited requestFailure and
 * response bodies to parserData, which reports the result through onErrorResult or onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.net.HttpURLConnection;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * @description 删除拉黑
 */
public class DeleteBlacklistRequest extends ResultPostExecute<Boolean> {

    public Call request(int uid) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uid", String.valueOf(uid));
        Call call = MyOkHttp.request("https://www.apiv2.belvinex.com", "/users/blacklist/delete", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String responseStr) {
                parserData(responseStr);
            }
        });
        // The Call is returned only so the caller can cancel the pending request; results come
        // back through the inherited hooks, never through this return value.
        return call;
    }

    private void parserData(String response) {
        try {
            Gson parser = new Gson();
            final ErrorResult error = parser.fromJson(response, ErrorResult.class);
            // Only the status fields are read at this point. With {"code":200,"data":true} the
            // check against HTTP_OK (200) passes and onPostExecute(true) runs; any other code is
            // passed on to onErrorResult as parsed.
            if (error.code != HttpURLConnection.HTTP_OK) {
                onErrorResult(error);
            } else {
                JsonObject root = JsonParser.parseString(response).getAsJsonObject();
                onPostExecute(root.get("data").getAsBoolean());
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }
}
