/*
 * Searches videos by keyword and delivers the matches as a List of MovieModel. request posts the
 * keyword and enqueues the call, returning it so the caller can cancel; the callback sends
 * transport failures to requestFailure and bodies to parserData, which decodes "data" only after
 * the code check passes.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.MovieModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 视频搜索
 */
public class SearchMovieRequest extends ResultPostExecute<List<MovieModel>> {

    private void parserData(String json) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);
            // E.g. {"code":200,"data":[]} passes and yields an empty list, while any other code
            // goes straight to onErrorResult with the parsed ErrorResult.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject rootObject = JsonParser.parseString(json).getAsJsonObject();
            // TypeToken is subclassed anonymously so the generic element type survives erasure and
            // Gson creates MovieModel instances.
            Type listType = new TypeToken<List<MovieModel>>() {
            }.getType();
            List<MovieModel> list = gson.fromJson(rootObject.get("data"), listType);
            onPostExecute(list);
        } catch (Exception e) {
            // Malformed JSON, or a "data" that is not an array, lands here and is reported as code
            // -1 with the data_parser_error text.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String keyword) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("keyword", keyword);

        Call call = MyOkHttp.request("https://api.example", "/movie/search", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String json) {
                parserData(json);
            }
        });
        return call;
    }
}
