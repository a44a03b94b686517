package com.belvinex.shejiao.model;

/**
 * A song from /music/search; singers is a JSON array of names.
 */
public class MusicModel {
    public int id;
    public long songid;
    public String songName;
    public String singers;
    public String image;
}
