package com.belvinex.shejiao.model;

import app.context.UserSessionManager;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A message of a feedback conversation; msgType 0 text, 1 image (fileUrl, imgW, imgH).
 */
public class FeedbackMessageModel implements MultiItemEntity {
    public int id;
    public int feedbackId;
    public int usersId;
    public int msgType;
    public String content;
    public String fileUrl;
    public int imgW;
    public int imgH;
    public long createTime;

    @Override
    public int getItemType() {
        boolean isSelf = UserSessionManager.getInstance().getLoginUser() != null
                && usersId == UserSessionManager.getInstance().getLoginUser().uid;
        switch (msgType) {
            case 0:
                return isSelf ? 1 : 0;
            case 1:
                return isSelf ? 3 : 2;
            default:
                return 101;
        }
    }
}
