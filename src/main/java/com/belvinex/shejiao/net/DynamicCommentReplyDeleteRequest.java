/*
 * Deletes a reply to a dynamic comment by reply id. It reports the server's data object as a
 * DeleteDynamicCommentReplyModel, or an error through the inherited callbacks. request encodes the
 * id, enqueues the call, and routes the response body to parserData and transport failures to
 * requestFailure. parserData checks the status code before touching data, so a non-200 body is
 * never mapped onto the model.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DeleteDynamicCommentReplyModel;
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

public class DynamicCommentReplyDeleteRequest extends ResultPostExecute<DeleteDynamicCommentReplyModel> {

    private void parserData(String json) {
        try {
            Gson parser = new Gson();
            // The status code is read through ErrorResult first. If the code is not 200, that same
            // object goes to onErrorResult with whatever the server sent.
            ErrorResult result = parser.fromJson(json, ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
            } else {
                JsonObject jo = JsonParser.parseString(json).getAsJsonObject();
                // Runs only when the code is exactly 200. Any other value, such as 201, goes down
                // the error path.
                onPostExecute((DeleteDynamicCommentReplyModel) parser.fromJson(jo.get("data"),
                        DeleteDynamicCommentReplyModel.class));
            }
        } catch (Exception e) {
            // Any exception in parsing or in the success callback is caught here and turned into a
            // -1 ErrorResult, so callers see a single error path.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext()
                            .getString(R.string.data_parser_error)));
        }
    }

    public Call request(int id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", String.valueOf(id));

        Call call = MyOkHttp.request("https://www.apiv2.example", "/dynamic/comment/reply/delete", builder.build());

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
