/*
 * Loads the home page follow feed one page at a time and maps the reply into a
 * MainDynamicFollowModel. request posts the start time and page size as form fields and enqueues
 * the call. The reply body goes to parserData, which checks the envelope code before it maps the
 * "data" member. A transport failure goes to requestFailure, and a server or parse error goes to
 * onErrorResult.
 */
package com.belvinex.shejiao.net;

import app.context.LocationStore;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.MainDynamicFollowModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 首页动态的关注列表
 *
 */
public class MainFollowDynamicListRequest extends ResultPostExecute<MainDynamicFollowModel> {

    private void parserData(String jsonStr) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(jsonStr, ErrorResult.class);
            // Codes other than 200 are forwarded as they are and stop before any payload mapping.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }

            // Past the code check, the raw string is parsed a second time as a tree so that only
            // its "data" member is mapped into the model.
            JsonObject jsonObject = JsonParser.parseString(jsonStr).getAsJsonObject();
            MainDynamicFollowModel data = gson.fromJson(jsonObject.get("data"), MainDynamicFollowModel.class);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during either parse, including a null envelope from an empty body, is
            // reported as code -1 with the localized parse-error message.
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * @param time     起始时间
     * @param pageSize 每页显示的条数
     * @return 请求对象
     */
    public Call request(long time, int pageSize) {

        FormBody.Builder builder = new FormBody.Builder();
        // Both numbers are sent as decimal text. For example, time 0 and pageSize 20 become the
        // fields startTime=0 and pageSize=20.
        builder.add("startTime", String.valueOf(time));
        builder.add("pageSize", String.valueOf(pageSize));

        Call call = MyOkHttp.request("https://api.social-app.example", "/main/dynamic/follow/list", builder.build());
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
        // The Call is returned so the caller can cancel the pending request through the OkHttp
        // Call API.
        return call;
    }
}
