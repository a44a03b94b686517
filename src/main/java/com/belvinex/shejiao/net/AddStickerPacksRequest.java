/*
 * Adds the sticker pack with the given id through /v2/sticke/packs/add and returns the pack object
 * the server sends back in data. request posts the id as a form field, enqueues the call and
 * returns it at once. parserData checks the status code, then maps data straight into
 * StickerPacksTable. Transport errors go to requestFailure, and server or parse errors go to
 * onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.StickerPacksTable;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 添加表情包
 */
public class AddStickerPacksRequest extends
        ResultPostExecute<StickerPacksTable> {

    public AddStickerPacksRequest() {
    }

    public Call request(long id) {

        FormBody.Builder builder = new FormBody.Builder();

        // The long id is sent as decimal text, so a value beyond int range, such as 3000000000,
        // goes through unchanged.
        builder.add("id", String.valueOf(id));
        Call call = MyOkHttp.request(
                "https://api.backend.example", "/v2/sticke/packs/add",
                builder.build());
        call.enqueue(new UICallback() {

            @Override
            public void onResponseInUi(Call call, String response) {
                parserData(response);
            }

            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }
        });
        return call;
    }

    private void parserData(String response) {
        try {
            Gson parser = new Gson();
            ErrorResult result = parser.fromJson(response,
                    ErrorResult.class);
            // A non-200 reply is returned to the caller as the server's own code and message.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(
                    response).getAsJsonObject();
            // data is mapped directly into the StickerPacksTable type. If data is absent, Gson
            // returns null and that null is delivered as success.
            StickerPacksTable item = parser.fromJson(
                    jsonObject.get("data"),
                    StickerPacksTable.class);
            onPostExecute(item);
        } catch (Exception e) {
            // A body that is not a JSON object, or a data value that does not fit
            // StickerPacksTable, lands here as code -1 with the localized parser-error text.
            e.printStackTrace();
            String msg = LocationStore
                    .getInstance()
                    .getContext()
                    .getString(R.string.data_parser_error);
            ErrorResult errorResult = new ErrorResult(
                    -1, msg);
            onErrorResult(errorResult);
        }
    }

}
