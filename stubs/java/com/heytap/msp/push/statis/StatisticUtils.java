// Stand-in for com.heytap.msp.push.statis.StatisticUtils (OPPO/Heytap push SDK, not served): there
// is no statistics service here, so events are only logged.
package com.heytap.msp.push.statis;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;

import java.util.List;
import java.util.Map;

public class StatisticUtils {
    public static void statisticEvent(Context context, Map<String, List<DataMessage>> events) {
        for (Map.Entry<String, List<DataMessage>> event : events.entrySet()) {
            Log.d("HeytapPush", "statistic event " + event.getKey() + ": " + event.getValue().size() + " message(s)");
        }
    }
}
