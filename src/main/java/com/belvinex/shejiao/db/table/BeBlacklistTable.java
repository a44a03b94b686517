/*
 * ObjectBox entity for one blacklist record between indexed user ids suid and ruid, with a
 * caller-settable id.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

@Entity
public class BeBlacklistTable {
    @Id(assignable = true)
    public long id;

    @Index
    public int suid;
    @Index
    public int ruid;
    public boolean isBlack;
    public long createTime;
    public long mtime;
}
