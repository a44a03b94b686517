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

import json.JsonObjectNode;
import json.JsonTreeParser;
import json.JsonParser;

import reflect.TypeReference;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * Fetches one page of the blacklist and reports it as a list of BlacklistModel.
 */
public class BlacklistRequest extends ResultPostExecute<List<BlacklistModel>> {
    private void parserData(String responseText) {
        try {
            JsonParser parser = new JsonParser();
            ErrorResult errorResult = parser.fromJson(responseText, ErrorResult.class);
            // Only code 200 goes on to read "data"; anything else goes to onErrorResult.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            JsonObjectNode rootNode = JsonTreeParser.parse(responseText).getAsJsonObject();
            // The anonymous TypeReference subclass keeps the generic element type, which a plain
            // List class literal would lose.
            Type dataType = new TypeReference<List<BlacklistModel>>() {
            }.getType();
            List<BlacklistModel> data = parser.fromJson(rootNode.get("data"), dataType);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            // A missing or mistyped "data" array ends here as code -1 with the parse-error text.
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int pageNo, int pageSize) {
        FormBody.Builder builder = new FormBody.Builder();
        // Page numbers are sent as decimal strings because the form body carries only text.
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
        return call;
    }
}
