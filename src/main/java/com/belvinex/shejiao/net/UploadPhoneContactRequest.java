/*
 * Uploads a list of phone contacts as a JSON array body and reports true when the server answers
 * with code 200. request serializes the list with Gson, queues the post and returns the Call.
 * parserData reads only the status code.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.PhoneContactInfo;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.util.List;

import com.google.gson.Gson;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadPhoneContactRequest extends ResultPostExecute<Boolean> {
    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult error = gson.fromJson(data, ErrorResult.class);
            if (error.code != 200) {
                onErrorResult(error);
            } else {
                onPostExecute(true);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(List<PhoneContactInfo> list) {
        // The charset in the media type declares the JSON as UTF-8, and create encodes the string
        // with that charset.
        MediaType mediaType = MediaType.Companion.parse("application/json; charset=utf-8");
        // Each PhoneContactInfo becomes one array element, with its fields as keys. An empty list
        // sends [] and a null list sends the text null.
        RequestBody formBody = RequestBody.create(new Gson().toJson(list), mediaType);
        Call call = MyOkHttp.request("https://api.example", "/contact/phone/upload", formBody);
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
