package com.belvinex.shejiao.model;

import java.util.List;

/**
 * A feedback: sent as JSON to /users/feedback, read back with its pictures and messages.
 */
public class FeedbackModel {
    public int id;
    public int categoryId;
    public String content;
    public String contact;
    public List<FeedbackPictureModel> pictures;
    public List<FeedbackMessageModel> messages;
}
