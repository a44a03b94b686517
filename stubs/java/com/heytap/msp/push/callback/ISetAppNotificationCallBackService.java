// Stand-in for com.heytap.msp.push.callback.ISetAppNotificationCallBackService (OPPO/Heytap push
// SDK, not served): answer to a change of the app's notification switch.
package com.heytap.msp.push.callback;

public interface ISetAppNotificationCallBackService {
    void onSetAppNotificationSwitch(int code);
}
