/*
 * Turns stat strings into MessageStat records tagged with this app's package name and passes each
 * batch to StatReporter.reportStats, returning its boolean result. sendStat sends one bare record,
 * sendStatWithMessage adds type, IDs and extras from a DataMessage when one is given, and
 * sendStats builds one record per string.
 */
package push.stat;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.util.ArrayList;
import java.util.List;

import push.util.StatReporter;

public class MessageStatReporter {
    public static boolean sendStat(Context context, String str) {
        List<MessageStat> arrayList = new ArrayList<>();
        String packageName = context.getPackageName();
        arrayList.add(new MessageStat(packageName, str));
        return StatReporter.reportStats(context, arrayList);
    }

    public static boolean sendStatWithMessage(Context context, String str, DataMessage dataMessage) {
        List<MessageStat> arrayList = new ArrayList<>();
        String packageName = context.getPackageName();
        // A null message falls back to the same bare package-and-string record that sendStat
        // builds.
        if (dataMessage == null) {
            arrayList.add(new MessageStat(packageName, str));
        } else {
            // The sixth constructor argument is passed as null; the stat string goes in the fifth
            // position.
            arrayList.add(new MessageStat(dataMessage.getMessageType(), packageName, dataMessage.getGlobalId(), dataMessage.getTaskID(), str, null, dataMessage.getStatisticsExtra(), dataMessage.getDataExtra()));
        }
        return StatReporter.reportStats(context, arrayList);
    }

    public static boolean sendStats(Context context, List<String> list) {
        List<MessageStat> arrayList = new ArrayList<>();
        String packageName = context.getPackageName();
        // A null or empty list still calls reportStats, just with an empty batch.
        if (list != null && list.size() != 0) {
            for (String messageStat : list) {
                arrayList.add(new MessageStat(packageName, messageStat));
            }
        }
        return StatReporter.reportStats(context, arrayList);
    }
}
