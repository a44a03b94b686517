package com.belvinex.shejiao.model;

import java.util.List;

/**
 * Reply of /users/checkin/task: coin balance, streak, recent check-ins and the task list.
 */
public class CheckinTaskModel {
    public int coinNum;
    /** days checked in without a gap */
    public int continuousNum;
    /** time of the last check-in */
    public long lastTime;
    public List<UsersCheckinLogModel> checkinLogs;
    public List<UsersTaskModel> usersTasks;
}
