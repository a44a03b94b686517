package com.belvinex.shejiao.model;

/**
 * Reply of /dynamic/comment/reply/delete: the deleted reply's id and its comment as it is now.
 */
public class DeleteDynamicCommentReplyModel {
    public int id;
    public DynamicCommentModel dynamicComment;
}
