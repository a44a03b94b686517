/*
 * Sends a keyword search to the /users/help/search path and turns the JSON reply into a list of
 * HelpProblemModel. request enqueues the call, sends a transport failure to requestFailure and
 * hands a received body to parserData. parserData checks the envelope code before reading the
 * "data" array and reports through the inherited onPostExecute or onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.HelpProblemModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class UserHelpSearchRequest extends ResultPostExecute<List<HelpProblemModel>> {
    private void parserData(String body) {

        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(body, ErrorResult.class);

            // A non-200 code is passed on as the server sent it, and the data is never parsed.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(body).getAsJsonObject();
            // The anonymous TypeToken subclass keeps the element type that erasure drops, so Gson
            // builds HelpProblemModel items rather than maps.
            TypeToken<List<HelpProblemModel>> listType=new TypeToken<List<HelpProblemModel>>() {};
            Type type=listType.getType();
            List<HelpProblemModel> bean = gson.fromJson(jsonObject.get("data"), type);
            onPostExecute(bean);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String keyword){
        FormBody.Builder builder=new FormBody.Builder();
        builder.add("keyword",keyword);
        Call call = MyOkHttp.request("https://backend.example", "/users/help/search", builder.build());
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
