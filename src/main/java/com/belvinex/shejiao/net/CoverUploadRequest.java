/*
 * Posts a path form field to the cover upload endpoint and yields the reply's data as a string.
 * request enqueues the MyOkHttp Call. Transport failures reach requestFailure and response text
 * reaches parserData, which passes on a non-200 ErrorResult or extracts the data string for
 * onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class CoverUploadRequest extends ResultPostExecute<String> {
    private void parserData(String responseText) {
        try {
            Gson parser = new Gson();
            ErrorResult errorResult = parser.fromJson(responseText, ErrorResult.class);
            // A reply such as code 403 is handed to onErrorResult as received, so the caller sees
            // the server's own result.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            JsonObject rootNode = JsonParser.parseString(responseText).getAsJsonObject();
            String data = rootNode.get("data").getAsString();
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String path) {
        FormBody.Builder builder = new FormBody.Builder();
        // The path string is sent as given; FormBody URL-encodes it, so slashes and spaces survive
        // the form encoding.
        builder.add("path", path);

        Call call = MyOkHttp.request("https://www.apiv2.example", "/users/cover/upload", builder.build());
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
        // The returned Call can be cancelled by the caller while the request is pending.
        return call;
    }
}
