/*
 * Asks the server for its time and delivers the numeric data member as a Long. request sends no
 * body, queues the call and returns it. The response goes through parserData, which checks the
 * code before reading data.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonParser;
import com.google.gson.Gson;

import app.context.LocationStore;

import okhttp3.Call;

public class ServerTimeSynRequest extends ResultPostExecute<Long> {
    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult error = gson.fromJson(data, ErrorResult.class);
            if (error.code != 200) {
                onErrorResult(error);
            } else {
                // For {"code":200,"data":42} this posts 42L. A missing data member makes getAsLong
                // throw, and so does a non-numeric one; both end in the parser-error branch.
                onPostExecute(JsonParser.parseString(data).getAsJsonObject().get("data").getAsLong());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        Call call = MyOkHttp.request("https://api.example", "/server/time/syn", null);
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
