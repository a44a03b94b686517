/*
 * Posts a single code form field to the WeChat binding endpoint and turns the reply's data object
 * into a UsersSsoModel. request enqueues the Call from MyOkHttp and returns it. The callback
 * routes transport failures to requestFailure and response text to parserData, which reports a
 * non-200 code through onErrorResult and otherwise hands the mapped model to onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersSsoModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class BindWechatRequest extends ResultPostExecute<UsersSsoModel> {
    private void parserData(String responseText) {
        try {
            Gson parser = new Gson();
            ErrorResult errorResult = parser.fromJson(responseText, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            JsonObject rootNode = JsonParser.parseString(responseText).getAsJsonObject();
            // The data element is mapped field by field onto UsersSsoModel with the same Gson
            // instance that read the error envelope.
            UsersSsoModel data = parser.fromJson(rootNode.get("data"), UsersSsoModel.class);
            onPostExecute(data);
        } catch (Exception e) {
            // The try also covers onPostExecute, so an exception raised by the result hook is
            // reported here as a parse error too.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String code) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("code", code);

        Call call = MyOkHttp.request("https://www.apiv2.example", "/bind/wechat", builder.build());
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
