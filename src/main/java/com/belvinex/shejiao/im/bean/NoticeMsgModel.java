package com.belvinex.shejiao.im.bean;

/**
 * An interaction notice (follow, praise, comment ...) about a post or comment.
 */
public class NoticeMsgModel {
    public String msgId;
    public int fromUid;
    public int toUid;
    public int msgType;
    public long sendTime;
    public String content;
    public int dynamicId;
    public int dynamicCommentId;
    public String image;
}
