/*
 * Sends a comment id to the comment-praise endpoint and hands the decoded data object to
 * onPostExecute as a DynamicCommentPraiseModel. request builds the single-field form, enqueues it,
 * and returns the Call. A transport failure reaches requestFailure, while any received body is
 * parsed by parserData. A non-200 code or any exception during parsing or delivery ends in
 * onErrorResult instead.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicCommentPraiseModel;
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

public class DynamicCommentPraiseRequest extends ResultPostExecute<DynamicCommentPraiseModel> {

    private void parserData(String json) {
        try {
            // A new Gson instance is created for each response, so nothing is shared between
            // calls.
            Gson parser = new Gson();
            ErrorResult result = parser.fromJson(json, ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
            } else {
                JsonObject jo = JsonParser.parseString(json).getAsJsonObject();
                // Only the data subtree is mapped onto the model. Fields in data with no matching
                // model field are dropped.
                onPostExecute(
                        (DynamicCommentPraiseModel) parser.fromJson(jo.get("data"), DynamicCommentPraiseModel.class));
            }
        } catch (Exception e) {
            // The fallback error always uses code -1 and the localized data_parser_error string
            // from the application context held by LocationStore.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext()
                            .getString(R.string.data_parser_error)));
        }
    }

    public Call request(int cid) {
        FormBody.Builder builder = new FormBody.Builder();
        // cid is the only parameter and is sent as its decimal string.
        builder.add("cid", String.valueOf(cid));

        Call call = MyOkHttp.request("https://www.apiv2.example", "/dynamic/comment/praise", builder.build());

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
