/*
 * Fetches one page of blacklist entries by posting pageNo and pageSize, and converts the data
 * array into a List of BlacklistModel. request enqueues the MyOkHttp Call, and the callback
 * forwards failures to requestFailure and response text to parserData. parserData reads the body
 * twice: first as an ErrorResult to check the code, then as a JSON tree to pull out data.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.BlacklistModel;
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

public class BlacklistRequest extends ResultPostExecute<List<BlacklistModel>> {
    private void parserData(String responseText) {
        try {
            Gson parser = new Gson();
            ErrorResult errorResult = parser.fromJson(responseText, ErrorResult.class);
            // Only 200 counts as success; any other code reaches the caller through onErrorResult.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            JsonObject rootNode = JsonParser.parseString(responseText).getAsJsonObject();
            // The anonymous TypeToken subclass keeps the generic element type, which a plain
            // List class literal would lose.
            Type dataType = new TypeToken<List<BlacklistModel>>() {
            }.getType();
            List<BlacklistModel> data = parser.fromJson(rootNode.get("data"), dataType);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int pageNo, int pageSize) {
        FormBody.Builder builder = new FormBody.Builder();
        // Both numbers are sent as decimal text, e.g. pageNo 2 and pageSize 20 become the fields
        // pageNo=2 and pageSize=20. No range check is made here, so zero or negative values go to
        // the server as given.
        builder.add("pageNo", String.valueOf(pageNo));
        builder.add("pageSize", String.valueOf(pageSize));

        Call call = MyOkHttp.request("https://www.apiv2.example", "/users/blacklist/list", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String responseText) {
                parserData(responseText);
            }
        });
        // The Call is returned so the caller can cancel an outstanding page load.
        return call;
    }
}
