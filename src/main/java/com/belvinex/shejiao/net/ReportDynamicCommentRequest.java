/*
 * Reports a comment or reply on a dynamic by posting rid, comment id and reply id, and delivers
 * the server's boolean answer. request enqueues the form; the callback routes transport failures
 * to requestFailure and the body to parserData, which checks the code and then reads "data" as a
 * boolean.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 举报动态评论或回复
 */
public class ReportDynamicCommentRequest extends ResultPostExecute<Boolean> {

    private void parserData(String json) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject rootObject = JsonParser.parseString(json).getAsJsonObject();
            // A missing "data" gives null from get and a JSON null cannot be read as a boolean;
            // both throw and are caught, ending in ErrorResult(-1).
            boolean result = rootObject.get("data").getAsBoolean();
            onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int rid, int commentId, int replyId) {
        FormBody.Builder builder = new FormBody.Builder();
        // All three ints are sent as decimal strings, e.g. commentId 57 becomes "57"; each field
        // is present in the form on every call.
        builder.add("rid", String.valueOf(rid));
        builder.add("comment_id", String.valueOf(commentId));
        builder.add("reply_id", String.valueOf(replyId));

        Call call = MyOkHttp.request("https://api.example", "/report/dynamic/comment", builder.build());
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
