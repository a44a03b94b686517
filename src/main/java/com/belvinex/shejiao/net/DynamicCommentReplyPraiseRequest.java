/*
 * Sends a reply id to the reply-praise endpoint and passes the decoded data object to
 * onPostExecute as a DynamicCommentReplyPraiseModel. request builds the form, enqueues it, and
 * returns the Call at once without waiting for the response. A failed call reaches requestFailure.
 * A received body goes to parserData, which checks the status code for 200 before mapping data and
 * turns any exception into a -1 error.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicCommentReplyPraiseModel;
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

public class DynamicCommentReplyPraiseRequest extends ResultPostExecute<DynamicCommentReplyPraiseModel> {

    private void parserData(String json) {
        try {
            Gson parser = new Gson();
            ErrorResult result = parser.fromJson(json, ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
            } else {
                // The body is parsed again as a tree because the ErrorResult parse above does not
                // keep the data field.
                JsonObject jo = JsonParser.parseString(json).getAsJsonObject();
                onPostExecute((DynamicCommentReplyPraiseModel) parser.fromJson(jo.get("data"),
                        DynamicCommentReplyPraiseModel.class));
            }
        } catch (Exception e) {
            // This catch covers a body that is not a JSON object, a data field of the wrong shape,
            // and exceptions thrown from onPostExecute itself.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext()
                            .getString(R.string.data_parser_error)));
        }
    }

    public Call request(int rid) {
        FormBody.Builder builder = new FormBody.Builder();
        // rid is the only form field and is sent as its decimal string.
        builder.add("rid", String.valueOf(rid));

        Call call = MyOkHttp.request("https://www.apiv2.example", "/dynamic/comment/reply/praise", builder.build());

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
        // The caller receives the enqueued call; results arrive later through the callbacks.
        return call;
    }

}
