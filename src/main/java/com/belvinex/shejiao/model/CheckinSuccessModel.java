package com.belvinex.shejiao.model;

/**
 * Reply of /users/checkin: the coins won and the check-in state after it.
 */
public class CheckinSuccessModel {
    public int rewardCoinNum;
    public CheckinTaskModel checkinTask;
}
