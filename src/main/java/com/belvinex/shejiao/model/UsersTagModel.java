package com.belvinex.shejiao.model;

/**
 * A profile tag; isSel marks it chosen in the picker.
 */
public class UsersTagModel {
    public int id;
    public String name;
    public boolean isSel;
}
