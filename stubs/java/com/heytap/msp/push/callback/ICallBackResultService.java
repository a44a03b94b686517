// Stand-in for com.heytap.msp.push.callback.ICallBackResultService (OPPO/Heytap push SDK, not
// served): the answers to register, unregister and the status queries.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int code, String registerId);

    void onUnRegister(int code);

    void onSetPushTime(int code, String result);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onError(int code, String message);
}
