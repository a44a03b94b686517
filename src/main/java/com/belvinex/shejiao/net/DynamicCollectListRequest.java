/*
 * Fetches one page of the dynamic posts that a user has collected, given a uid, page number and
 * page size, and delivers the DynamicModel list from the reply's "data". request sends all three
 * values as form fields and enqueues the call. parserData checks the status code, then reports
 * through onErrorResult or decodes the list for onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * @description 动态收藏
 */
public class DynamicCollectListRequest extends ResultPostExecute<List<DynamicModel>> {

    public Call request(int uid, int pageNo, int pageSize) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uid", String.valueOf(uid));
        // The paging values are sent without checks, for example pageNo 2 and pageSize 20 as "2"
        // and "20". How pages are counted is left to the server.
        builder.add("pageNo", String.valueOf(pageNo));
        builder.add("pageSize", String.valueOf(pageSize));
        Call call = MyOkHttp.request("https://www.apiv2.belvinex.com", "/dynamic/collect/list", builder.build());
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
        // The Call is returned so that, for example, an outdated page request can be cancelled.
        return call;
    }

    private void parserData(String response) {
        try {
            Gson parser = new Gson();
            final ErrorResult error = parser.fromJson(response, ErrorResult.class);
            if (error.code != HttpURLConnection.HTTP_OK) {
                onErrorResult(error);
            } else {
                JsonObject root = JsonParser.parseString(response).getAsJsonObject();
                // The TypeToken preserves the List<DynamicModel> element type for Gson; a missing
                // or null "data" still decodes to a null list.
                Type type = new TypeToken<List<DynamicModel>>() {
                }.getType();
                List<DynamicModel> result = parser.fromJson(root.get("data"), type);
                onPostExecute(result);
            }
        } catch (Exception e) {
            // Any failure in the try block, including one from the result handler, is reported as
            // code -1 with the localized parse-error text.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }
}
