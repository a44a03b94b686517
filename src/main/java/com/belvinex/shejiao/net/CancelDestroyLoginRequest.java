/*
 * Posts a session form field to the account-destroy cancel endpoint and delivers the reply's data
 * object as a UsersLoginModel. request enqueues the MyOkHttp Call and returns it. The callback
 * sends network failures to requestFailure and response text to parserData, which calls
 * onErrorResult for a non-200 code or a parse failure and onPostExecute otherwise.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersLoginModel;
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

public class CancelDestroyLoginRequest extends ResultPostExecute<UsersLoginModel> {
    private void parserData(String responseText) {
        try {
            Gson parser = new Gson();
            // The envelope is read into ErrorResult first; a body that is not JSON throws here and
            // is reported with code -1 by the catch.
            ErrorResult errorResult = parser.fromJson(responseText, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            JsonObject rootNode = JsonParser.parseString(responseText).getAsJsonObject();
            UsersLoginModel data = parser.fromJson(rootNode.get("data"), UsersLoginModel.class);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            // Every local parse failure is reported with code -1 and the data_parser_error string
            // from the app's resources, never with a server code.
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String session) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("session", session);

        Call call = MyOkHttp.request("https://www.apiv2.example", "/account/destroy/cancel", builder.build());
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
