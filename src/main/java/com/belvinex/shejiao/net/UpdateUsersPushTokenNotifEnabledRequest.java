/*
 * Posts the enabled flag to the push token notification update endpoint and decodes the
 * UsersPushTokenModel in data. The call is queued asynchronously. Network failures reach
 * requestFailure and bodies reach parserData, which checks for code 200 first.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersPushTokenModel;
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

public class UpdateUsersPushTokenNotifEnabledRequest extends
        ResultPostExecute<UsersPushTokenModel> {
    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult error = gson.fromJson(data, ErrorResult.class);
            if (error.code != 200) {
                onErrorResult(error);
            } else {
                // A missing or JSON-null data member makes Gson return null, so the caller can
                // receive a null model even on code 200.
                onPostExecute(gson.fromJson(JsonParser.parseString(data).getAsJsonObject().get("data"),
                        UsersPushTokenModel.class));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(boolean enabled) {
        FormBody.Builder builder = new FormBody.Builder();
        // The flag is sent as the text "true" or "false".
        builder.add("enabled", String.valueOf(enabled));
        Call call = MyOkHttp.request("https://api.example", "/users/push/token/notif/enabled/update",
                builder.build());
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
        // The returned Call can be cancelled. Results arrive only through the inherited callbacks.
        return call;
    }
}
