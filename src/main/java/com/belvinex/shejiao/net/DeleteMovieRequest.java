/*
 * Sends a request to delete one liked movie by its id and delivers the LoveMovieModel list from
 * the reply's "data" member. request posts the id and enqueues the call. parserData reads the
 * status, reports failures through onErrorResult, and decodes the list only for code HTTP_OK.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveMovieModel;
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
 * @description 删除喜欢的电影
 */
public class DeleteMovieRequest extends ResultPostExecute<List<LoveMovieModel>> {

    public Call request(int id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", String.valueOf(id));
        Call call = MyOkHttp.request("https://www.apiv2.belvinex.com", "/movie/love/delete", builder.build());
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
            // A body that Gson maps to null leaves error null, so reading code throws and the
            // catch reports a parse error.
            final ErrorResult error = parser.fromJson(response, ErrorResult.class);
            if (error.code != HttpURLConnection.HTTP_OK) {
                onErrorResult(error);
            } else {
                JsonObject root = JsonParser.parseString(response).getAsJsonObject();
                // The TypeToken carries the full generic type to Gson; without it the list
                // elements would not be built as LoveMovieModel.
                Type type = new TypeToken<List<LoveMovieModel>>() {
                }.getType();
                // A missing or null "data" yields a null list here, and that null is passed to
                // onPostExecute unchanged.
                List<LoveMovieModel> result = parser.fromJson(root.get("data"), type);
                onPostExecute(result);
            }
        } catch (Exception e) {
            // Any exception in the try block, including one raised by onPostExecute, is turned
            // into ErrorResult code -1 with the localized parse-error message.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }
}
