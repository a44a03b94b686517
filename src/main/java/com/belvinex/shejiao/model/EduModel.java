package com.belvinex.shejiao.model;

/**
 * An education level (raw/edus).
 */
public class EduModel {
    public int id;
    public String name;
}
