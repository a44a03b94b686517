/*
 * Callback base for a request's outcome: subclasses override the two empty hooks, and transport
 * failures become onErrorResult with code -1 and the network error text unless the call was
 * cancelled.
 */
package com.belvinex.shejiao.net.base;

import com.belvinex.shejiao.R;

import java.io.IOException;

import app.context.LocationStore;

import okhttp3.Call;

public class ResultPostExecute<Result> {

    /**
     * 正常返回结果处理: 成功结果
     */
    public void onPostExecute(Result result) {
    }

    /**
     * 正常返回结果处理:   失败结果
     */
    public void onErrorResult(ErrorResult mErrorResult) {
    }

    /**
     * 请求错误:  失败
     */
    public void requestFailure(Call call, IOException e) {
        if (!call.isCanceled()) {
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.network_request_error)));
        }
    }
}
