/*
 * Fetches a user's full info by posting the uid to /users/info and parses the reply's "data"
 * object into a UsersModel. request enqueues the call, routing failure to requestFailure and the
 * body to parserData. parserData checks the envelope code first and reads the data only when that
 * code is 200.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersModel;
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
import okhttp3.FormBody;

public class UsersInfoRequest extends ResultPostExecute<UsersModel> {
    private void parserData(String body) {

        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(body, ErrorResult.class);

            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(body).getAsJsonObject();
            UsersModel bean = gson.fromJson(jsonObject.get("data"), UsersModel.class);
            onPostExecute(bean);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback message is read through LocationStore's stored context, so that context
            // must be set before a parse can fail.
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int uid){
        FormBody.Builder builder=new FormBody.Builder();
        // uid travels as decimal text in a form field, for example uid=1001.
        builder.add("uid",String.valueOf(uid));
        Call call = MyOkHttp.request("https://backend.example", "/users/info", builder.build());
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
