/*
 * Posts an unbind-account request with a single code field and decodes the answer into a
 * UsersSsoModel. request queues the call and returns it. parserData later checks the status and
 * maps data.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersSsoModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonParser;
import com.google.gson.Gson;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class UnBindAccountRequest extends ResultPostExecute<UsersSsoModel> {
    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult error = gson.fromJson(data, ErrorResult.class);
            if (error.code != 200) {
                onErrorResult(error);
            } else {
                // data is picked from a second parse of the same body. A missing or JSON-null data
                // member yields a null model.
                onPostExecute(gson.fromJson(JsonParser.parseString(data).getAsJsonObject().get("data"),
                        UsersSsoModel.class));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(Integer code) {
        FormBody.Builder builder = new FormBody.Builder();
        // code is an Integer, so String.valueOf takes the Object overload. A value of 3 is sent as
        // "3", and null is sent as the text "null".
        builder.add("code", String.valueOf(code));
        Call call = MyOkHttp.request("https://api.example", "/unbind/account", builder.build());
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
