/*
 * Posts an answer text for a given problem to /myanswer/add and returns the list of MyAnswerModel
 * items found in the reply's data. request builds a two-field form, enqueues the call and returns
 * it at once. parserData checks the status code before touching data. Results reach the caller
 * only through the inherited ResultPostExecute callbacks: onPostExecute on success, onErrorResult
 * for server or parse errors, and requestFailure for transport errors.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.MyAnswerModel;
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
import okhttp3.FormBody;

/**
 * 添加问题答案
 */
public class AddMyAnswerRequest extends ResultPostExecute<List<MyAnswerModel>> {

    public AddMyAnswerRequest() {

    }


    public Call request(int problemId, String content) {
        FormBody.Builder builder = new FormBody.Builder();
        // The form key is lowercase problemid. For example, problemId 5 with content "hi" is sent
        // as problemid=5 and content=hi.
        builder.add("problemid", String.valueOf(problemId));
        // String.valueOf turns a null content into the four-letter text null, so a null argument
        // is still sent rather than rejected.
        builder.add("content", String.valueOf(content));
        Call call = MyOkHttp.request("https://api.backend.example",
                "/myanswer/add",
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
            // Any code other than 200 is forwarded as the server's ErrorResult, and data is not
            // read.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(response).getAsJsonObject();

            // The TypeToken keeps List<MyAnswerModel> at runtime so Gson builds typed items.
            Type type = new TypeToken<List<MyAnswerModel>>() {
            }.getType();
            // A missing data field yields null and [] yields an empty list, both passed on as
            // success.
            List<MyAnswerModel> items = parser.fromJson(jsonObject.get("data"),
                    type);
            onPostExecute(items);
        } catch (Exception e) {
            // Any exception from either parse pass becomes code -1 with the localized parser-error
            // text.
            e.printStackTrace();
            String msg = LocationStore.getInstance().getContext().getString(R.string.data_parser_error);
            ErrorResult errorResult = new ErrorResult(-1, msg);
            onErrorResult(errorResult);
        }
    }

}
