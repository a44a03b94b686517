package com.belvinex.shejiao.model;

/**
 * Reply of /dynamic/comment/praise; toUsersPraiseNum is the praised user's total.
 */
public class DynamicCommentPraiseModel {
    public int commentId;
    public boolean isPraise;
    public int praiseNum;
    public int toUid;
    public int toUsersPraiseNum;
}
