/*
 * Looks up contact records for a set of user ids via /users/im/contact/list and returns them as
 * IMContactTable rows. The ids go out as one form field holding a JSON array. The reply is checked
 * for code 200, and its data array is parsed with a TypeToken so each element becomes an
 * IMContactTable.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class IMContactListRequest extends ResultPostExecute<List<IMContactTable>> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(data, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            Type type = new TypeToken<List<IMContactTable>>() {}.getType();
            // If data is missing this yields null, and if it is not an array Gson throws and the
            // catch reports a parse error.
            List<IMContactTable> result = gson.fromJson(jsonObject.get("data"), type);
            onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(List<Integer> uids) {
        FormBody.Builder builder = new FormBody.Builder();
        Gson gson = new Gson();
        // Gson turns the list into JSON text, so ids 3 and 7 are sent as uids=[3,7], an empty list
        // as uids=[], and a null list as the text null.
        builder.add("uids", gson.toJson(uids));
        Call request = MyOkHttp.request("https://api.example", "/users/im/contact/list", builder.build());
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
