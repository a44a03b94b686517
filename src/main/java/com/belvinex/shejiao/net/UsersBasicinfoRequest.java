/*
 * Requests basic info for one user by posting the uid as a form field to /users/basicinfo, and
 * parses the "data" object of the reply into a UsersBasicModel. request enqueues the call and
 * wires its failure to requestFailure and its body to parserData. parserData reports a non-200
 * envelope code or any parse failure through onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersBasicModel;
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

public class UsersBasicinfoRequest extends ResultPostExecute<UsersBasicModel> {
    private void parserData(String body) {

        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(body, ErrorResult.class);

            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(body).getAsJsonObject();
            UsersBasicModel bean = gson.fromJson(jsonObject.get("data"), UsersBasicModel.class);
            onPostExecute(bean);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int uid){
        FormBody.Builder builder=new FormBody.Builder();
        // The int uid is sent as its decimal text, so uid 42 goes out as the form field uid=42.
        builder.add("uid",String.valueOf(uid));
        Call call = MyOkHttp.request("https://backend.example", "/users/basicinfo", builder.build());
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
        // The call is returned already enqueued, so callers can hold it to cancel the request.
        return call;
    }

}
