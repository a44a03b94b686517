/*
 * Fetches one sticker pack by id and decodes the data member directly into a StickerPacksTable
 * from the db.table package. The call is queued asynchronously. Failures go to requestFailure and
 * bodies go to parserData.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.StickerPacksTable;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonParser;
import com.google.gson.Gson;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class StickerPacksDetailRequest extends ResultPostExecute<StickerPacksTable> {
    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult error = gson.fromJson(data, ErrorResult.class);
            // Only code 200 counts as success. Every other code, for example 404, is forwarded as
            // the server's ErrorResult without reading data.
            if (error.code != 200) {
                onErrorResult(error);
            } else {
                onPostExecute(gson.fromJson(JsonParser.parseString(data).getAsJsonObject().get("data"),
                        StickerPacksTable.class));
            }
        } catch (Exception exception) {
            // All of the following end here as code -1 with the localized parser-error text:
            // malformed JSON, a body that is not a JSON object, or an exception from the callbacks
            // inside the try.
            exception.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", String.valueOf(id));
        Call call = MyOkHttp.request("https://api.example", "/sticke/packs/detail", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                parserData(response);
            }
        });
        return call;
    }
}
