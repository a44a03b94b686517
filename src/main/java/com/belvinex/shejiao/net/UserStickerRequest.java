/*
 * Fetches the default sticker packs from the /sticke/packs/default path and parses them into a
 * list of StickerPacksTable. request enqueues the call with no body and hands the received text to
 * parserData. parserData rejects any envelope whose code is not 200; otherwise it reads the "data"
 * array and passes it to onPostExecute.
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

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

import app.context.LocationStore;

import okhttp3.Call;

public class UserStickerRequest extends ResultPostExecute<List<StickerPacksTable>> {
    private void parserData(String body) {

        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(body, ErrorResult.class);

            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            // The body is parsed again as a tree to reach the "data" member; if that member is
            // absent, Gson returns null and onPostExecute receives null.
            JsonObject jsonObject = JsonParser.parseString(body).getAsJsonObject();
            TypeToken<List<StickerPacksTable>> listType=new TypeToken<List<StickerPacksTable>>() {};
            Type type=listType.getType();
            List<StickerPacksTable> bean = gson.fromJson(jsonObject.get("data"), type);
            onPostExecute(bean);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(){

        Call call = MyOkHttp.request("https://backend.example", "/sticke/packs/default", null);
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
