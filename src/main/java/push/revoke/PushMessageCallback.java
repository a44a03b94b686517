/*
 * Declares one callback that receives a push data message together with the service that can
 * process it.
 */
package push.revoke;

import android.content.Context;

import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.BaseMode;

public interface PushMessageCallback {
    void onDataMessage(Context context, BaseMode baseMode, IDataMessageCallBackService iDataMessageCallBackService);
}
