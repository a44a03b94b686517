package com.belvinex.shejiao.model;

/**
 * Reply of /dynamic/comment/reply/praise.
 */
public class DynamicCommentReplyPraiseModel {
    public int commentId;
    public boolean isPraise;
    public int praiseNum;
    public int toUid;
    public int toUsersPraiseNum;
}
