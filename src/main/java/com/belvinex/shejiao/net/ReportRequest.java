/*
 * Fetches the list of report items for a given type and delivers it as a List of ReportModel.
 * request posts the type as a form field and enqueues the call; the callback passes transport
 * failures to requestFailure and the body to parserData, which rejects non-200 codes via
 * onErrorResult and otherwise decodes the "data" array.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.ReportModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 举报项列表
 */
public class ReportRequest extends ResultPostExecute<List<ReportModel>> {

    private void parserData(String json) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject rootObject = JsonParser.parseString(json).getAsJsonObject();
            // The anonymous TypeToken subclass keeps the element type ReportModel, which erasure
            // would otherwise drop, so Gson builds ReportModel objects rather than generic maps.
            Type listType = new TypeToken<List<ReportModel>>() {
            }.getType();
            // A missing or JSON-null "data" gives a null list, which is passed to onPostExecute as
            // is; a non-array value throws and is reported as ErrorResult(-1).
            List<ReportModel> list = gson.fromJson(rootObject.get("data"), listType);
            onPostExecute(list);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int type) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("type", String.valueOf(type));

        Call call = MyOkHttp.request("https://api.example", "/report/list", builder.build());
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
