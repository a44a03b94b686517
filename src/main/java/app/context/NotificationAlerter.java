/*
 * Plays a sound and vibrates when a batch of new messages includes an incoming one from a
 * conversation other than the one currently open. The lazily created singleton keeps the time of
 * the last alert, so rapid batches produce at most one alert per 1.5 seconds.
 */
package app.context;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.model.UsersNotifySettingModel;

import java.util.List;

import app.im.message.MessageDispatcher;

public class NotificationAlerter {
    public static NotificationAlerter instance;
    public long lastAlertTime = 0;

    public static synchronized NotificationAlerter getInstance() {
        if (instance == null) {
            instance = new NotificationAlerter();
        }
        return instance;
    }

    public void alertNewMessages(List<IMessageTable> newMessages) {
        try {
            boolean shouldAlert = false;

            for (IMessageTable msg : newMessages) {
                // Only received messages count, and messages for the session MessageDispatcher
                // marks as current are skipped; one match is enough to alert.
                if (!msg.isSend && !msg.conversation.getTarget().session_id.equals(MessageDispatcher.getInstance().currentSessionId)) {
                    shouldAlert = true;
                    break;
                }
            }

            // 限制提醒频率（1.5秒内不重复提醒）
            if (shouldAlert && System.currentTimeMillis() - lastAlertTime > 1500) {
                lastAlertTime = System.currentTimeMillis();
                UsersNotifySettingModel notifySettingModel = SyncManager.getInstance().getSettings();
                // With no settings loaded, sound and vibration both default to on.
                if (notifySettingModel == null || notifySettingModel.isNotifySound) {
                    Uri notificationUri = Uri.parse("android.resource://" + AppUtils.getAppPackageName() + "/" + R.raw.msg);//设置声音
                    Ringtone ringtone = RingtoneManager.getRingtone(LocationStore.getInstance().getContext(), notificationUri);
                    ringtone.play();
                }
                if (notifySettingModel == null || notifySettingModel.isNotifyShock) {
                    // Vibration pattern: 0 ms delay, 250 ms on, 250 ms off, 250 ms on; the -1
                    // means the pattern does not repeat.
                    long[] patterns = {0, 250, 250, 250};
                    VibrateUtils.vibrate(patterns, -1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
