/*
 * Sends an edited user profile to the server and maps the updated user from the reply. Unlike the
 * form-based requests, request serializes the whole UsersLoginModel with Gson into a JSON body and
 * enqueues the call. parserData checks the envelope code and then maps the "data" member back into
 * a UsersLoginModel for onPostExecute. Errors go to onErrorResult or requestFailure.
 */
package com.belvinex.shejiao.net;

import app.context.LocationStore;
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

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 修改用户信息
 *
 */
public class ModifyUsersInfoRequesst extends ResultPostExecute<UsersLoginModel> {

    private void parserData(String response) {
        try {
            Gson parser = new Gson();
            ErrorResult result = parser.fromJson(response, ErrorResult.class);
            // A code other than 200 is forwarded unchanged, and the model that was sent is not
            // echoed back.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }

            JsonObject jsonObject = JsonParser.parseString(response).getAsJsonObject();
            // The same Gson instance reads the reply. A missing "data" member yields null as the
            // result.
            UsersLoginModel data = parser.fromJson(jsonObject.get("data"), UsersLoginModel.class);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }


    public Call request(UsersLoginModel model) {

        // The media type declares UTF-8 JSON, so the server receives the serialized model with
        // that content type instead of form encoding.
        MediaType jsonType = MediaType.Companion.parse("application/json; charset=utf-8");
        Gson parser = new Gson();

        // Every field of the model that Gson serializes is sent, not just the ones that changed.
        Call call = MyOkHttp.request("https://api.social-app.example", "/users/modify",
                RequestBody.Companion.create(parser.toJson(model), jsonType));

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
