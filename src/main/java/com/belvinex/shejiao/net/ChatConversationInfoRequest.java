/*
 * Requests conversation details for one user id and delivers the data object as a
 * ChatConversationInfoModel. request sends the id as a form field through MyOkHttp and enqueues
 * the Call. Failures go to requestFailure and response text to parserData, which checks the code
 * before mapping data.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.ChatConversationInfoModel;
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

public class ChatConversationInfoRequest extends ResultPostExecute<ChatConversationInfoModel> {
    private void parserData(String responseText) {
        try {
            Gson parser = new Gson();
            ErrorResult errorResult = parser.fromJson(responseText, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            // The body is parsed again as a tree to reach the data member; getAsJsonObject throws
            // if the top level is not an object, which the catch turns into a parse error.
            JsonObject rootNode = JsonParser.parseString(responseText).getAsJsonObject();
            ChatConversationInfoModel data = parser.fromJson(rootNode.get("data"), ChatConversationInfoModel.class);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int uid) {
        FormBody.Builder builder = new FormBody.Builder();
        // The int id travels as decimal text, e.g. 1024 becomes uid=1024.
        builder.add("uid", String.valueOf(uid));

        Call call = MyOkHttp.request("https://www.apiv2.example", "/users/chat/conversation/info", builder.build());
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
        // Returning the Call lets the caller cancel the request before its reply arrives.
        return call;
    }
}
