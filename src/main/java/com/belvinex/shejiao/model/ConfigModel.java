package com.belvinex.shejiao.model;

/**
 * App configuration from /config/app/all. Sync times are in minutes, the heartbeat interval in seconds.
 */
public class ConfigModel {
    public String IMAppid;
    public String amapWebApiKey;
    public String kefuContact01;
    public String kefuContact02;
    public String poiCode01;
    public int appHeartbeatIntervalTime;
    public int commentReplyShowMaxNum;
    public int maxTagSel;
    public int msgCoinPrice;
    public int readPhoneCoinNum;
    public int beBlacklistSyncTime;
    public int coinPriceSyncTime;
    public int followSyncTime;
    public int giftStoreSyncTime;
    public int memberPriceSyncTime;
    public int usersContactSyncTime;
    public int usersNotifySettingSyncTtime;
    public int usersStickePacksSyncTime;
    public boolean soleDefaultPay;
    public boolean isCloseCheckin;
    public boolean isEnableLoveBooks;
    public boolean isEnableLoveMovie;
    public boolean isEnableLoveMusic;
    public boolean isOpenDistance;

    public String getIMAppid() {
        return IMAppid;
    }

    public String getAmapWebApiKey() {
        return amapWebApiKey;
    }

    public String getKefuContact01() {
        return kefuContact01;
    }

    public String getKefuContact02() {
        return kefuContact02;
    }

    public String getPoiCode01() {
        return poiCode01;
    }

    public int getAppHeartbeatIntervalTime() {
        return appHeartbeatIntervalTime;
    }

    public int getCommentReplyShowMaxNum() {
        return commentReplyShowMaxNum;
    }

    public int getMaxTagSel() {
        return maxTagSel;
    }

    public int getMsgCoinPrice() {
        return msgCoinPrice;
    }

    public int getReadPhoneCoinNum() {
        return readPhoneCoinNum;
    }

    public int getBeBlacklistSyncTime() {
        return beBlacklistSyncTime;
    }

    public int getCoinPriceSyncTime() {
        return coinPriceSyncTime;
    }

    public int getFollowSyncTime() {
        return followSyncTime;
    }

    public int getGiftStoreSyncTime() {
        return giftStoreSyncTime;
    }

    public int getMemberPriceSyncTime() {
        return memberPriceSyncTime;
    }

    public int getUsersContactSyncTime() {
        return usersContactSyncTime;
    }

    public int getUsersNotifySettingSyncTtime() {
        return usersNotifySettingSyncTtime;
    }

    public int getUsersStickePacksSyncTime() {
        return usersStickePacksSyncTime;
    }

    public boolean getSoleDefaultPay() {
        return soleDefaultPay;
    }

    public boolean getIsCloseCheckin() {
        return isCloseCheckin;
    }

    public boolean getIsEnableLoveBooks() {
        return isEnableLoveBooks;
    }

    public boolean getIsEnableLoveMovie() {
        return isEnableLoveMovie;
    }

    public boolean getIsEnableLoveMusic() {
        return isEnableLoveMusic;
    }

    public boolean getIsOpenDistance() {
        return isOpenDistance;
    }
}
