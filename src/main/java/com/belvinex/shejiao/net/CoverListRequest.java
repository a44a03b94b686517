/*
 * Fetches one page of covers by posting pageNo and pageSize and delivers the data array as a List
 * of CoverModel. request enqueues the MyOkHttp Call and returns it, with failures going to
 * requestFailure and response text to parserData. parserData returns early with the server's
 * ErrorResult on any code but 200, otherwise maps data and calls onPostExecute, and turns any
 * exception into an ErrorResult with code -1.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.CoverModel;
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

public class CoverListRequest extends ResultPostExecute<List<CoverModel>> {
    private void parserData(String responseText) {
        try {
            Gson parser = new Gson();
            ErrorResult errorResult = parser.fromJson(responseText, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            JsonObject rootNode = JsonParser.parseString(responseText).getAsJsonObject();
            // The anonymous TypeToken keeps the generic type List<CoverModel> for Gson.
            Type dataType = new TypeToken<List<CoverModel>>() {
            }.getType();
            // An empty array yields an empty list; a missing data member yields null, which is
            // passed to onPostExecute unchanged.
            List<CoverModel> data = parser.fromJson(rootNode.get("data"), dataType);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int pageNo, int pageSize) {
        FormBody.Builder builder = new FormBody.Builder();
        // Paging values are sent as text, e.g. pageNo 3 and pageSize 10 give pageNo=3 and
        // pageSize=10, with no bounds checked here.
        builder.add("pageNo", String.valueOf(pageNo));
        builder.add("pageSize", String.valueOf(pageSize));

        Call call = MyOkHttp.request("https://www.apiv2.example", "/users/cover/list", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String responseText) {
                parserData(responseText);
            }
        });
        return call;
    }
}
