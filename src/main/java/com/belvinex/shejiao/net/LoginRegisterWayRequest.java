/*
 * Asks /login/register/way which way applies to a phone number in a zone and reports the answer as
 * an Integer. request posts zone and phone, and parserData reads data as a number once the code is
 * 200.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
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

public class LoginRegisterWayRequest extends ResultPostExecute<Integer> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(data, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            // getAsInt accepts a JSON number or a numeric string, so data 2 or "2" both give 2. A
            // missing data member or non-numeric text throws and ends in the catch as a -1 parse
            // error.
            int result = jsonObject.get("data").getAsInt();
            // The int is boxed to Integer for the listener.
            onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String zone, String phone) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("zone", zone);
        builder.add("phone", phone);
        Call request = MyOkHttp.request("https://api.example", "/login/register/way", builder.build());
        request.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String data) {
                parserData(data);
            }
        });
        return request;
    }
}
