/*
 * Sends a request to delete one liked book by its id and passes on the LoveBooksModel list found
 * in the reply's "data" member. request encodes the id as a form field and enqueues the call.
 * parserData checks the status code first and decodes "data" only when that code is HTTP_OK.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveBooksModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * @description 删除喜欢的书籍
 */
public class DeleteBooksRequest extends ResultPostExecute<List<LoveBooksModel>> {

    public Call request(int id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", String.valueOf(id));
        Call call = MyOkHttp.request("https://www.apiv2.belvinex.com", "/books/love/delete", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String responseStr) {
                parserData(responseStr);
            }
        });
        return call;
    }

    private void parserData(String response) {
        try {
            Gson parser = new Gson();
            // The body is parsed twice. This pass reads the status into ErrorResult; the JSON tree
            // built below is needed to reach "data", which ErrorResult does not hold.
            final ErrorResult error = parser.fromJson(response, ErrorResult.class);
            if (error.code != HttpURLConnection.HTTP_OK) {
                onErrorResult(error);
            } else {
                JsonObject root = JsonParser.parseString(response).getAsJsonObject();
                // The anonymous TypeToken subclass keeps the List<LoveBooksModel> element type
                // past erasure. With a raw List.class, Gson would build generic maps instead of
                // LoveBooksModel objects.
                Type type = new TypeToken<List<LoveBooksModel>>() {
                }.getType();
                // If "data" is missing or JSON null, Gson returns null here, so onPostExecute can
                // receive null rather than an empty list.
                List<LoveBooksModel> result = parser.fromJson(root.get("data"), type);
                onPostExecute(result);
            }
        } catch (Exception e) {
            // Malformed JSON, a non-object root, a wrongly typed field and an exception thrown by
            // onPostExecute itself all end up here. Each is reported as code -1 with the localized
            // parse-error string.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }
}
