package com.belvinex.library.chattoolbar.model;

/**
 * A sticker of the chat toolbar's sticker panel.
 */
public class StickersModel {
    public long id;
    public String uri;
    public String animatedUri;
    public String title;
    public String imageUrl;
}
