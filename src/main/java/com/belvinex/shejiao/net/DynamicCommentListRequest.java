/*
 * Requests one page of comments for a dynamic and delivers them as a list of DynamicCommentModel.
 * request form-encodes the dynamic id and paging values and enqueues the call. The response is
 * routed to parserData, and a failed call is routed to the inherited requestFailure. parserData
 * accepts a status code of 200 and reports every other code, or any parse error, through
 * onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicCommentModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class DynamicCommentListRequest extends ResultPostExecute<List<DynamicCommentModel>> {

    private void parserData(String json) {
        try {
            Gson parser = new Gson();
            // Only the code field matters here. Other fields in the body are ignored by this first
            // parse, and the full ErrorResult is passed on when the code is not 200.
            ErrorResult result = parser.fromJson(json, ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
            } else {
                JsonObject jo = JsonParser.parseString(json).getAsJsonObject();
                // The anonymous TypeToken subclass keeps the full List<DynamicCommentModel> type,
                // which generic erasure would otherwise lose. Without it, Gson could not know the
                // element class to build.
                Type type = new TypeToken<List<DynamicCommentModel>>() {
                }.getType();
                // A data field that is missing or JSON null yields a null list rather than an
                // error, because Gson returns null for a null element.
                onPostExecute((List<DynamicCommentModel>) parser.fromJson(jo.get("data"), type));
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext()
                            .getString(R.string.data_parser_error)));
        }
    }

    /**
     * The values are sent as decimal strings, unchecked. For example, did 5, pageNo 2 and pageSize
     * 20 become "5", "2" and "20".
     */
    public Call request(int did, int pageNo, int pageSize) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("did", String.valueOf(did));
        builder.add("pageNo", String.valueOf(pageNo));
        builder.add("pageSize", String.valueOf(pageSize));

        Call call = MyOkHttp.request("https://www.apiv2.example", "/dynamic/comment/list", builder.build());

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
