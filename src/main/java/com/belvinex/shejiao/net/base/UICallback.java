package com.belvinex.shejiao.net.base;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An okhttp Callback that reads the reply body on the network thread and hands it to the main
 * thread. The body goes on whatever the HTTP status: the requests judge the reply by the code
 * inside it. A body that cannot be read counts as a failure.
 */
public abstract class UICallback implements Callback {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract void onFailureInUi(Call call, IOException e);

    public abstract void onResponseInUi(Call call, String data);

    @Override
    public void onFailure(Call call, IOException e) {
        MAIN.post(() -> onFailureInUi(call, e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        String data;
        try (ResponseBody body = response.body()) {
            data = body != null ? body.string() : "";
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        MAIN.post(() -> onResponseInUi(call, data));
    }
}
