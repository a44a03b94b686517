// Stand-in for com.heytap.msp.push.mode.MessageStat (OPPO/Heytap push SDK, not served): one
// statistics event about a message or the app (package, event name and the message's ids).
package com.heytap.msp.push.mode;

public class MessageStat {
    private final int messageType;
    private final String packageName;
    private final String globalId;
    private final String taskID;
    private final String eventId;
    private final String property;
    private final String statisticsExtra;
    private final String dataExtra;

    public MessageStat(String packageName, String eventId) {
        this(packageName, eventId, null);
    }

    public MessageStat(String packageName, String eventId, String property) {
        this(0, packageName, null, null, eventId, property, null, null);
    }

    public MessageStat(int messageType, String packageName, String globalId, String taskID, String eventId,
                       String property, String statisticsExtra, String dataExtra) {
        this.messageType = messageType;
        this.packageName = packageName;
        this.globalId = globalId;
        this.taskID = taskID;
        this.eventId = eventId;
        this.property = property;
        this.statisticsExtra = statisticsExtra;
        this.dataExtra = dataExtra;
    }

    @Override
    public String toString() {
        return "MessageStat{" + messageType + ", " + packageName + ", " + globalId + ", " + taskID + ", "
                + eventId + ", " + property + ", " + statisticsExtra + ", " + dataExtra + "}";
    }
}
