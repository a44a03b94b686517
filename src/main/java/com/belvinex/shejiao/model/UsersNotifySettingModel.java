package com.belvinex.shejiao.model;

/**
 * My notification settings (/users/notify/setting).
 */
public class UsersNotifySettingModel {
    public boolean isNewMessageNotify;
    public boolean isNotifyShowDetails;
    public boolean isNotifySound;
    public boolean isNotifyShock;
    public boolean isPraiseNotify;
    public boolean isCommentNotify;
    public boolean isDynamicUpdateNotify;
    public boolean isForwardCollectionNotify;
}
