/*
 * Fetches the list of membership prices and maps it into MemberPriceModel entries. request sends
 * no form fields and enqueues the call. The reply goes through parserData, which checks the
 * envelope code and then maps the "data" array. The list reaches onPostExecute. A server or parse
 * error is reported through onErrorResult, and a network failure through requestFailure.
 */
package com.belvinex.shejiao.net;

import app.context.LocationStore;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.MemberPriceModel;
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

import okhttp3.Call;

/**
 * 查询会员入会的价钱列表
 *
 */
public class MemberPriceListRequest extends ResultPostExecute<List<MemberPriceModel>> {

    private void parserData(String jsonStr) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(jsonStr, ErrorResult.class);
            // A code other than 200 is forwarded unchanged and ends the parse before the list is
            // built.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }

            // The string is parsed a second time as a tree so that only the "data" member is
            // mapped. The first parse only read the envelope.
            JsonObject jsonObject = JsonParser.parseString(jsonStr).getAsJsonObject();
            // TypeToken keeps MemberPriceModel as the element type so each entry is mapped
            // into that class.
            Type type = new TypeToken<List<MemberPriceModel>>() {
            }.getType();
            // A reply without "data" gives a null list. A non-array "data" value throws and is
            // caught below.
            List<MemberPriceModel> data = gson.fromJson(jsonObject.get("data"), type);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse exception becomes code -1 with the localized parse-error message.
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }


    public Call request() {

        // No parameters are needed, so null is passed as the body.
        Call call = MyOkHttp.request("https://api.social-app.example", "/member/price/list", null);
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
        return call;
    }
}
