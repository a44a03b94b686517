package com.belvinex.shejiao.net;

import com.belvinex.shejiao.net.base.MyOkHttp;

import okhttp3.Response;

/**
 * Fetches the IM login token for the signed-in user. Called from the IM client's own thread, so
 * it blocks and gives the reply's JSON, or null when the request fails.
 */
public class IMTokenRequest {

    public String request() {
        try (Response response = MyOkHttp.request("https://api.example", "/users/im/token", null).execute()) {
            return response.body() == null ? null : response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
