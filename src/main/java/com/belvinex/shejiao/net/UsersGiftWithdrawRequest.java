/*
 * Posts a gift withdrawal to /users/gift/withdraw with no body and parses the reply's "data"
 * object into a WalletModel. request wires transport failure to requestFailure and the received
 * text to parserData. parserData calls onErrorResult for a non-200 envelope code or a parsing
 * exception, and otherwise calls onPostExecute with the model.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.WalletModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.context.LocationStore;

import okhttp3.Call;

public class UsersGiftWithdrawRequest extends ResultPostExecute<WalletModel> {
    private void parserData(String body) {

        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(body, ErrorResult.class);

            // The server's own ErrorResult is forwarded as is, keeping all of its fields for the
            // caller.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(body).getAsJsonObject();
            WalletModel bean = gson.fromJson(jsonObject.get("data"), WalletModel.class);
            onPostExecute(bean);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(){

        Call call = MyOkHttp.request("https://backend.example", "/users/gift/withdraw", null);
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
        // The returned Call is already enqueued; OkHttp rejects a second enqueue or execute on it,
        // so callers should only keep it or cancel it.
        return call;
    }

}
