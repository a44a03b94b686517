/*
 * Loads one page of a user's dynamics list from /users/dynamic/list and parses the reply's "data"
 * array into DynamicModel items. request sends uid, pageNo and pageSize as form fields, enqueues
 * the call and hands the body to parserData. parserData rejects a non-200 envelope code and
 * otherwise gives the list to onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicModel;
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

public class UsersDynamicListRequest extends ResultPostExecute<List<DynamicModel>> {
    private void parserData(String body) {

        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(body, ErrorResult.class);

            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(body).getAsJsonObject();
            // TypeToken's anonymous subclass carries List<DynamicModel> to Gson at runtime, which
            // a plain class literal cannot express.
            TypeToken<List<DynamicModel>> listType=new TypeToken<List<DynamicModel>>() {};
            Type type=listType.getType();
            List<DynamicModel> bean = gson.fromJson(jsonObject.get("data"), type);
            onPostExecute(bean);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * The values are sent as given with no range check; uid 7, page 2 and size 20 post uid=7,
     * pageNo=2 and pageSize=20.
     */
    public Call request(int uid,int pageNo,int pageSize){
        FormBody.Builder builder=new FormBody.Builder();
        builder.add("uid",String.valueOf(uid));
        builder.add("pageNo",String.valueOf(pageNo));
        builder.add("pageSize",String.valueOf(pageSize));
        Call call = MyOkHttp.request("https://backend.example", "/users/dynamic/list", builder.build());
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
