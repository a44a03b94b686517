/*
 * Fetches one page of entries from the users beblacklist list endpoint and decodes them into
 * BeBlacklistTable objects. request posts the page number and size as form fields, enqueues the
 * call and returns it. Transport failures go to requestFailure, and bodies go to parserData.
 * parserData forwards any non-200 envelope and otherwise decodes the "data" array.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.BeBlacklistTable;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 别设黑名单
 */
public class BeBlacklistRequest extends ResultPostExecute<List<BeBlacklistTable>> {

    public BeBlacklistRequest(){}

    public Call request(int pageNo, int pageSize){
        FormBody.Builder body = new FormBody.Builder();
        // Page number and size are sent as decimal text with no local range check; pageNo 2 with
        // pageSize 20 sends "2" and "20", and zero or negative values reach the server as given.
        body.add("pageNo", String.valueOf(pageNo));
        body.add("pageSize", String.valueOf(pageSize));

        Call call = MyOkHttp.request("https://www.apiv2.example", "/users/beblacklist/list", body.build());

        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String resultStr) {
                parserData(resultStr);
            }
        });
        return call;
    }

    private void parserData(String resultStr) {
        try {
            Gson parse = new Gson();
            ErrorResult baseResult = parse.fromJson(resultStr, ErrorResult.class);
            if (baseResult.code != 200) {
                onErrorResult(baseResult);
                return;
            }

            JsonElement datajson = JsonParser.parseString(resultStr).getAsJsonObject().get("data");

            // The TypeToken keeps the element type so each array element becomes a
            // BeBlacklistTable rather than a map.
            Type collectionsType = new TypeToken<List<BeBlacklistTable>>() {}.getType();

            List<BeBlacklistTable> modelList = parse.fromJson(datajson, collectionsType);

            // The decoded objects are only passed to onPostExecute; nothing here stores them.
            onPostExecute(modelList);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }
}
