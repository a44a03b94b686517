/*
 * Fetches the app configuration info object and delivers it as an AppInfoModel. request enqueues a
 * parameterless call and returns it. Transport failures go to requestFailure and bodies go to
 * parserData. parserData forwards any non-200 envelope unchanged and otherwise maps "data" onto
 * the model.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.AppInfoModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import app.context.LocationStore;

import okhttp3.Call;

/**
 *  app配置信息
 */
public class AppConfigInfoRequest extends ResultPostExecute<AppInfoModel> {

    public AppConfigInfoRequest(){}


    public Call request(){
        Call call = MyOkHttp.request("https://www.apiv2.example", "/app/config/info", null);

        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String resultStr) {
                parserData(resultStr);
            }
        });
        return call;
    }

    private void parserData(String resultStr) {
        try {
            Gson parse = new Gson();
            ErrorResult baseResult = parse.fromJson(resultStr, ErrorResult.class);
            // A non-200 result is passed on with the server's code and fields, and nothing is
            // decoded.
            if (baseResult.code != 200) {
                onErrorResult(baseResult);
                return;
            }

            JsonElement datajson = JsonParser.parseString(resultStr).getAsJsonObject().get("data");

            // Gson matches "data" members to AppInfoModel fields by name; extra JSON members are
            // ignored and absent ones leave fields at their defaults.
            AppInfoModel model = parse.fromJson(datajson, AppInfoModel.class);

            onPostExecute(model);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }
}
