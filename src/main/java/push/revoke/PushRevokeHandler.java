/*
 * Routes incoming push data messages, separating revoke commands from ordinary messages.
 * onDataMessage acts only on type-4103 modes when a callback service is supplied, and then posts
 * the work to the main thread. There, command 1 cancels the shown notification by its notify ID
 * and reports the revoke through StatisticUtils, while every other command goes to the service's
 * processMessage. Null modes, other types, and calls without a service are dropped with no log.
 */
package push.revoke;

import android.app.NotificationManager;
import android.content.Context;

import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.BaseMode;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.statis.StatisticUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import push.util.McsLogger;
import push.util.ThreadUtils;

public class PushRevokeHandler implements PushMessageCallback {
    /**
     * Value of getMsgCommand that selects the revoke path; onDataMessage compares against the
     * literal 1, which has the same value.
     */
    public static final int REVOKE_COMMAND = 1;

    public static void doRevoke(PushRevokeHandler pushRevokeHandler, Context context, DataMessage dataMessage) {
        pushRevokeHandler.revokeMessage(context, dataMessage);
    }

    @Override
    public void onDataMessage(final Context context, BaseMode baseMode, final IDataMessageCallBackService iDataMessageCallBackService) {
        // A null service also drops revoke commands, because the post to the main thread sits
        // inside the service check.
        if (baseMode != null && baseMode.getType() == 4103) {
            final DataMessage dataMessage = (DataMessage) baseMode;
            if (iDataMessageCallBackService != null) {
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread, so both the notification cancel and
                        // processMessage happen there.
                        if (dataMessage.getMsgCommand() == 1) {
                            PushRevokeHandler.doRevoke(PushRevokeHandler.this, context, dataMessage);
                        } else {
                            iDataMessageCallBackService.processMessage(context, dataMessage);
                        }
                    }
                });
            }
        }
    }

    public final void revokeMessage(Context context, DataMessage dataMessage) {
        // Without a context no NotificationManager can be fetched, so the method only logs and
        // neither cancels nor reports.
        if (context == null) {
            McsLogger.d("context is null");
            return;
        }
        // The cancel passes only the notify ID, with no tag, so it matches a notification that was
        // posted with a null tag and that ID.
        McsLogger.d("Receive revokeMessage" + "  extra : " + dataMessage.getStatisticsExtra() + "notifyId :" + dataMessage.getNotifyID() + "messageId : " + dataMessage.getTaskID());
        ((NotificationManager) context.getSystemService("notification")).cancel(dataMessage.getNotifyID());
        reportRevoke(context, dataMessage);
    }

    public final void reportRevoke(Context context, DataMessage dataMessage) {
        // Builds a one-entry map keyed by the message's event ID whose list holds only this
        // message, which is the form statisticEvent is called with here.
        Map<String, List<DataMessage>> hashMap = new HashMap<>();
        List<DataMessage> arrayList = new ArrayList<>();
        arrayList.add(dataMessage);
        hashMap.put(dataMessage.getEventId(), arrayList);
        StatisticUtils.statisticEvent(context, hashMap);
    }
}
