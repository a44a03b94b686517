/*
 * Posts a check-in to /users/checkin with no request body and parses the "data" object of the
 * reply into a CheckinSuccessModel. The received body goes to parserData, which passes a non-200
 * envelope code straight to onErrorResult and turns any parsing exception into code -1 with a
 * localized message. Otherwise it calls onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.CheckinSuccessModel;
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

public class UsersCheckinRequest extends ResultPostExecute<CheckinSuccessModel> {
    private void parserData(String body) {

        try {
            Gson gson = new Gson();
            // An envelope without a code field fails the check below one way or another and is
            // reported as an error, never as success.
            ErrorResult errorResult = gson.fromJson(body, ErrorResult.class);

            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(body).getAsJsonObject();
            CheckinSuccessModel bean = gson.fromJson(jsonObject.get("data"), CheckinSuccessModel.class);
            // A reply whose "data" is missing or JSON null reaches onPostExecute as a null model.
            onPostExecute(bean);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(){

        Call call = MyOkHttp.request("https://backend.example", "/users/checkin", null);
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
