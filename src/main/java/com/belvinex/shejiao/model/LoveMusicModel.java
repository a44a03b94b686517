package com.belvinex.shejiao.model;

/**
 * A song on my loved list.
 */
public class LoveMusicModel {
    public int id;
    public MusicModel music;
}
