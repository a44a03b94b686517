/*
 * Requests one page of replies under a comment, identified by cid, pageNo and pageSize. Unlike the
 * comment list, this class decodes data as a single DynamicCommentModel object, not a list.
 * request form-encodes the three values, enqueues the call, and sends the body to parserData or a
 * failure to requestFailure. Any non-200 status, or any exception while parsing or delivering, is
 * reported through onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicCommentModel;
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

public class DynamicCommentReplyListRequest extends ResultPostExecute<DynamicCommentModel> {

    private void parserData(String json) {
        try {
            Gson parser = new Gson();
            ErrorResult result = parser.fromJson(json, ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
            } else {
                JsonObject jo = JsonParser.parseString(json).getAsJsonObject();
                // data must be a JSON object here. If the server returns an array, Gson throws,
                // and the catch below reports a parse error.
                onPostExecute(
                        (DynamicCommentModel) parser.fromJson(jo.get("data"), DynamicCommentModel.class));
            }
        } catch (Exception e) {
            // The stack trace is printed before the fallback error is built, so the real cause is
            // still visible in logs.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext()
                            .getString(R.string.data_parser_error)));
        }
    }

    public Call request(int cid, int pageNo, int pageSize) {
        FormBody.Builder builder = new FormBody.Builder();
        // The values are sent as decimal strings, unchecked. For example, cid 12, pageNo 1 and
        // pageSize 10 become "12", "1" and "10".
        builder.add("cid", String.valueOf(cid));
        builder.add("pageNo", String.valueOf(pageNo));
        builder.add("pageSize", String.valueOf(pageSize));

        Call call = MyOkHttp.request("https://www.apiv2.example", "/dynamic/comment/reply/list", builder.build());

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
