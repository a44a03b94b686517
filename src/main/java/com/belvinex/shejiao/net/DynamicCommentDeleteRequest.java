/*
 * Sends a comment id as a form field to the comment-delete endpoint and reports the outcome
 * through the callbacks inherited from ResultPostExecute. request builds and enqueues the call; a
 * transport failure goes to requestFailure and any received body goes to parserData. On success
 * the callback receives the integer id read back from the response's data object.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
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

public class DynamicCommentDeleteRequest extends ResultPostExecute<Integer> {

    /**
     * Reads the body twice: first into ErrorResult only to check the status code, then as a JSON
     * tree to reach data.id. For example, {"code":200,"data":{"id":7}} ends in onPostExecute(7).
     */
    private void parserData(String json) {
        try {
            Gson parser = new Gson();
            ErrorResult result = parser.fromJson(json, ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
            } else {
                JsonObject jo = JsonParser.parseString(json).getAsJsonObject();
                int id = jo.get("data").getAsJsonObject().get("id").getAsInt();
                onPostExecute(id);
            }
        } catch (Exception e) {
            // This catch handles malformed JSON, a missing or non-object data field, or a missing
            // id. Callbacks run inside the try, so an exception thrown by onPostExecute also lands
            // here.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext()
                            .getString(R.string.data_parser_error)));
        }
    }

    public Call request(int id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", String.valueOf(id));

        Call call = MyOkHttp.request("https://www.apiv2.example", "/dynamic/comment/delete", builder.build());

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
        // Returned so the caller can hold the enqueued call, for example to cancel it.
        return call;
    }

}
