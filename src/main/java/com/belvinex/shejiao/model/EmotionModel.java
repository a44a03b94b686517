package com.belvinex.shejiao.model;

/**
 * A relationship status (raw/emotions).
 */
public class EmotionModel {
    public int id;
    public String name;
}
