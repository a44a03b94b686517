/*
 * Fetches the check-in task data with no parameters and delivers it as a CheckinTaskModel. request
 * passes a null body to MyOkHttp, enqueues the Call, and routes failures to requestFailure and
 * response text to parserData. parserData reports a non-200 code or any parse exception through
 * onErrorResult and otherwise hands the mapped model to onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.CheckinTaskModel;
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

public class CheckinTaskRequest extends ResultPostExecute<CheckinTaskModel> {
    private void parserData(String responseText) {
        try {
            Gson parser = new Gson();
            ErrorResult errorResult = parser.fromJson(responseText, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            JsonObject rootNode = JsonParser.parseString(responseText).getAsJsonObject();
            // With no data member, get returns null and Gson maps it to null, so onPostExecute can
            // receive null rather than an error being raised.
            CheckinTaskModel data = parser.fromJson(rootNode.get("data"), CheckinTaskModel.class);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {

        // No form fields are sent here, so the body argument is null.
        Call call = MyOkHttp.request("https://www.apiv2.example", "/users/checkin/task", null);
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
        return call;
    }
}
