/*
 * Requests the phone number of another user. request posts the user id, and the reply is checked
 * for code 200 before its "data" is mapped to a ReadPhoneResultModel. The result, a server error,
 * a parse error or a network failure each reach listeners through a different inherited
 * ResultPostExecute method.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.ReadPhoneResultModel;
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

/**
 * 查看电话号码 数据请求
 */
public class ReadPhoneRequest extends ResultPostExecute<ReadPhoneResultModel> {

    /**
     * 解析数据
     */
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorModel = gson.fromJson(result, ErrorResult.class);
            // Any code other than 200 goes to onErrorResult, with the server's code and message as
            // received.
            if (errorModel.code != 200) {
                onErrorResult(errorModel);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
            // If the reply lacks "data", this yields null, and null is what onPostExecute
            // receives.
            ReadPhoneResultModel model = gson.fromJson(jsonObject.get("data"), ReadPhoneResultModel.class);
            onPostExecute(model);

        } catch (Exception e) {
            e.printStackTrace();
            // Parse exceptions are mapped to code -1 and the localized parse-error message.
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }


    public Call request(int id) {
        FormBody.Builder builders = new FormBody.Builder();
        // The id argument is sent under the field name uid.
        builders.add("uid", String.valueOf(id));

        Call call = MyOkHttp.request("https://api.app.example", "/users/read/phone", builders.build());
        // The request runs asynchronously. The returned Call is the only handle for cancelling it.
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                parserData(result);
            }
        });

        return call;
    }
}
