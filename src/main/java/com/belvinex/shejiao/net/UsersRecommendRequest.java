/*
 * Fetches recommended users from /main/recommend/users/list and parses the reply's "data" array
 * into UsersRecommendModel items. request posts lastUid as a form field, enqueues the call and
 * hands the body to parserData. parserData sends a non-200 envelope code or any parse exception to
 * onErrorResult and the list to onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersRecommendModel;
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

public class UsersRecommendRequest extends ResultPostExecute<List<UsersRecommendModel>> {
    private void parserData(String body) {

        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(body, ErrorResult.class);

            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(body).getAsJsonObject();
            // An anonymous TypeToken subclass is needed so Gson sees List<UsersRecommendModel>
            // instead of the erased raw List.
            TypeToken<List<UsersRecommendModel>> listType=new TypeToken<List<UsersRecommendModel>>() {};
            Type type=listType.getType();
            List<UsersRecommendModel> bean = gson.fromJson(jsonObject.get("data"), type);
            onPostExecute(bean);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * lastUid is sent as decimal text, for example lastUid=350, and the class stores no earlier
     * result, so the caller passes the value each time.
     */
    public Call request(int lastUid){
        FormBody.Builder builder=new FormBody.Builder();
        builder.add("lastUid",String.valueOf(lastUid));
        Call call = MyOkHttp.request("https://backend.example", "/main/recommend/users/list", builder.build());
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
