package com.belvinex.shejiao.model;

/**
 * A picture of a feedback: localPath before the upload, path (the URL) after it.
 */
public class FeedbackPictureModel {
    public String localPath;
    public String path;
    public int width;
    public int height;
    public int size;
    public String format;
}
