/*
 * Sends a reply to a dynamic comment as a form post and decodes the JSON answer into a
 * DynamicCommentReplyModel. request enqueues the call and returns at once. The callback passes
 * transport failures to requestFailure and the body text to parserData, which checks the status
 * code before decoding data.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicCommentReplyModel;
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

public class SendDynamicCommentReplyRequest2 extends ResultPostExecute<DynamicCommentReplyModel> {
    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult error = gson.fromJson(data, ErrorResult.class);
            // Any code other than 200, for example {"code":500}, goes straight to onErrorResult.
            // An empty body makes Gson return a null error, so this line throws and the catch
            // reports a parser error.
            if (error.code != 200) {
                onErrorResult(error);
            } else {
                onPostExecute(gson.fromJson(JsonParser.parseString(data).getAsJsonObject().get("data"),
                        DynamicCommentReplyModel.class));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int cid, String content, int r_id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("cid", String.valueOf(cid));
        builder.add("content", content);
        // r_id is sent under the name reply_id.
        builder.add("reply_id", String.valueOf(r_id));
        Call call = MyOkHttp.request("https://api.example", "/dynamic/comment/reply/add", builder.build());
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
        // The returned Call can be cancelled by the caller.
        return call;
    }
}
