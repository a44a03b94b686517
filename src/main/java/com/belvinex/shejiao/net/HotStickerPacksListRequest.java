/*
 * Requests one page of hot sticker packs from /sticke/store/hot and returns them as
 * StickerPacksTable rows. request sends pageNo and pageSize as form fields and enqueues the call.
 * parserData checks the response body for code 200 and parses its data array into the list for
 * onPostExecute, while error codes and parse failures reach onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.StickerPacksTable;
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

public class HotStickerPacksListRequest extends ResultPostExecute<List<StickerPacksTable>> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(data, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            // The list element type has to be kept through a TypeToken, because a raw List would
            // lose the StickerPacksTable type.
            Type type = new TypeToken<List<StickerPacksTable>>() {}.getType();
            // A JSON array in data yields a list in the same order; an empty array gives an empty
            // list, and a missing data member gives null.
            List<StickerPacksTable> result = gson.fromJson(jsonObject.get("data"), type);
            onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int pageNo, int pageSize) {
        FormBody.Builder builder = new FormBody.Builder();
        // Both page values are sent as decimal strings, so pageNo 2 and pageSize 20 become the
        // fields pageNo=2 and pageSize=20.
        builder.add("pageNo", String.valueOf(pageNo));
        builder.add("pageSize", String.valueOf(pageSize));
        Call request = MyOkHttp.request("https://api.example", "/sticke/store/hot", builder.build());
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
