/*
 * Fetches one page of visitor information and decodes the reply's "data" object as a single
 * VisitorsDataModel rather than a list. request(pageNo, pageSize) posts both values as form fields
 * and enqueues the call. Failures go to requestFailure and bodies go to parserData. parserData
 * passes on any code other than 200 as an ErrorResult and turns every parsing exception into a -1
 * error.
 */
package com.belvinex.shejiao.net;

import app.context.LocationStore;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.VisitorsDataModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 获取访客信息
 */
public class VisitorsListRequest extends ResultPostExecute<VisitorsDataModel> {

    /**
     * 解析数据
     */
    private void parserData(String response) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(response, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            JsonObject jsonObject = JsonParser.parseString(response).getAsJsonObject();

            // The paging fields sent by request() do not affect parsing; whatever page the server
            // returns sits inside this single object.
            VisitorsDataModel list = gson.fromJson(jsonObject.get("data"), VisitorsDataModel.class);
            onPostExecute(list);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 开始请求
     */
    public Call request(int pageNo, int pageSize) {
        FormBody.Builder paramsBuild = new FormBody.Builder();
        paramsBuild.add("pageNo", String.valueOf(pageNo));
        paramsBuild.add("pageSize", String.valueOf(pageSize));
        // The host and path are passed separately, and MyOkHttp combines them into the call.
        Call call = MyOkHttp.request("https://www.apiv2.example", "/users/visitors/list", paramsBuild.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                // Transport failures skip parserData entirely, so no status code is checked on
                // this path.
                VisitorsListRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String res) {
                parserData(res);
            }
        });
        return call;
    }
}
