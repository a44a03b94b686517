/*
 * Fetches one page of the newest sticker packs. request posts a page number and page size as form
 * fields and enqueues the call, and the reply goes to parserData, which turns it into a list of
 * StickerPacksTable rows. Every outcome leaves only through the inherited onPostExecute,
 * onErrorResult and requestFailure, so whoever listens on the ResultPostExecute base receives it.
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

/**
 * 最新贴纸商店列表 数据请求
 */
public class NewStickerPacksListRequest extends ResultPostExecute<List<StickerPacksTable>> {

    /**
     * 解析数据
     */
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorModel = gson.fromJson(result, ErrorResult.class);
            // The whole body is first read as an ErrorResult. Any code other than 200 goes to
            // onErrorResult and stops parsing there.
            if (errorModel.code != 200) {
                onErrorResult(errorModel);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
            // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
            // StickerPacksTable objects and not generic maps.
            Type type = new TypeToken<List<StickerPacksTable>>() {
            }.getType();
            // If the body has no "data" member, get returns null and Gson returns null for it, so
            // onPostExecute then receives null, not an empty list.
            List<StickerPacksTable> list = gson.fromJson(jsonObject.get("data"), type);
            onPostExecute(list);

        } catch (Exception e) {
            e.printStackTrace();
            // Malformed JSON, or a body that is not a JSON object, throws and is reported here. It
            // gets code -1 and the localized parse-error text, which keeps it apart from server
            // codes.
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }


    public Call request(int page, int rows) {
        FormBody.Builder builders = new FormBody.Builder();
        builders.add("pageNo", String.valueOf(page));
        builders.add("pageSize", String.valueOf(rows));
        Call call = MyOkHttp.request("https://api.app.example", "/sticke/store/new", builders.build());
        // enqueue is asynchronous, so request returns the Call at once, before either callback
        // runs.
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                parserData(result);
            }
        });

        return call;
    }
}
