// Stand-in for com.heytap.msp.push.callback.IDataMessageCallBackService (OPPO/Heytap push SDK, not
// served): receives a data message.
package com.heytap.msp.push.callback;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;

public interface IDataMessageCallBackService {
    void processMessage(Context context, DataMessage message);
}
