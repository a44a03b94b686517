/*
 * Fetches the conversation line record for one target user id from
 * /users/im/conversation/line/info. request posts tuid as a form field. parserData turns a 200
 * response into an IMConversationLineTable and treats an explicit JSON null in data as a valid
 * empty result.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.IMConversationLineTable;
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

public class ImConversationLineRequest extends ResultPostExecute<IMConversationLineTable> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(data, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            // A body such as {"code":200,"data":null} reports success with null here. If data is
            // absent altogether, get returns null and isJsonNull throws a NullPointerException,
            // which the catch turns into the -1 parse error.
            if (jsonObject.get("data").isJsonNull()) {
                onPostExecute(null);
                return;
            }
            IMConversationLineTable result = gson.fromJson(jsonObject.get("data"), IMConversationLineTable.class);
            onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int tuid) {
        FormBody.Builder builder = new FormBody.Builder();
        // tuid is sent as its decimal text, for example tuid=15.
        builder.add("tuid", String.valueOf(tuid));
        Call request = MyOkHttp.request("https://api.example", "/users/im/conversation/line/info",
                builder.build());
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
        // The Call is returned already enqueued, so the caller must not enqueue or execute it
        // again.
        return request;
    }
}
