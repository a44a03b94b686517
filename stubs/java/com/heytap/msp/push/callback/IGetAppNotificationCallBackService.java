// Stand-in for com.heytap.msp.push.callback.IGetAppNotificationCallBackService (OPPO/Heytap push
// SDK, not served): answer to a query of the app's notification switch.
package com.heytap.msp.push.callback;

public interface IGetAppNotificationCallBackService {
    void onGetAppNotificationSwitch(int code, int status);
}
