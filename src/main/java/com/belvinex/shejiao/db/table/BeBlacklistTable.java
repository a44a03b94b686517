package com.belvinex.shejiao.db.table;

import io.objectbox.annotation.Entity;

import o0O0OoO0.OooOOO_2;
import o0O0OoO0.OooOo00_2;

/**
 * ObjectBox entity. Its property ids are fixed in BeBlacklistTable_.
 */
@Entity
public class BeBlacklistTable {
    @OooOOO_2(assignable = true)
    public long id;

    @OooOo00_2
    public int suid;
    @OooOo00_2
    public int ruid;
    public boolean isBlack;
    public long createTime;
    public long mtime;
}
