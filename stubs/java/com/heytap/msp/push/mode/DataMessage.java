// Stand-in for com.heytap.msp.push.mode.DataMessage (OPPO/Heytap push SDK, not served): a data
// message (type 4103) with the ids and extras its readers ask for.
package com.heytap.msp.push.mode;

public class DataMessage extends BaseMode {
    public static final int TYPE = 4103;

    private int messageType;
    private int msgCommand;
    private int notifyID;
    private String globalId;
    private String taskID;
    private String eventId;
    private String statisticsExtra;
    private String dataExtra;

    @Override
    public int getType() {
        return TYPE;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getMsgCommand() {
        return msgCommand;
    }

    public int getNotifyID() {
        return notifyID;
    }

    public String getGlobalId() {
        return globalId;
    }

    public String getTaskID() {
        return taskID;
    }

    public String getEventId() {
        return eventId;
    }

    public String getStatisticsExtra() {
        return statisticsExtra;
    }

    public String getDataExtra() {
        return dataExtra;
    }
}
