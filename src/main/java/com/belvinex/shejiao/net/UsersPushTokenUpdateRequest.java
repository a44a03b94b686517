/*
 * Uploads a push token to /users/push/token/update by serializing a UsersPushTokenModel to JSON,
 * and parses the reply's "data" object back into that type. request enqueues the call and routes
 * failure to requestFailure and the body to parserData. parserData gates on the envelope code
 * before reading the data.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersPushTokenModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UsersPushTokenUpdateRequest extends ResultPostExecute<UsersPushTokenModel> {
    private void parserData(String body) {

        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(body, ErrorResult.class);

            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(body).getAsJsonObject();
            // If "data" is absent or null, the callback receives a null model rather than an
            // error.
            UsersPushTokenModel bean = gson.fromJson(jsonObject.get("data"), UsersPushTokenModel.class);
            onPostExecute(bean);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(UsersPushTokenModel pushToken){

        // The content type declares UTF-8, so RequestBody.create encodes the JSON string as UTF-8
        // bytes.
        MediaType mediaType=MediaType.parse("application/json; charset=utf-8");
        Gson gson = new Gson();
        // Null fields of pushToken are left out of the JSON, since Gson skips nulls unless
        // configured otherwise.
        Call call = MyOkHttp.request("https://backend.example", "/users/push/token/update", RequestBody.create(gson.toJson(pushToken),mediaType));
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String s) {
            parserData(s);
            }
        });
        return call;
    }

}
