package com.belvinex.shejiao.net;

import com.belvinex.shejiao.net.base.MyOkHttp;

import okhttp3.Response;

/**
 * Fetches the address of the IM server. Called from the IM client's own thread, so it blocks and
 * gives the reply's JSON, or null when the request fails.
 */
public class TIMConnectHostRequest {

    public String request() {
        try (Response response = MyOkHttp.request("https://api.example", "/im/connect/host", null).execute()) {
            return response.body() == null ? null : response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
