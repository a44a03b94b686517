package com.belvinex.shejiao.db.table;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import o0O0OoO0.OooOo00_2;

/**
 * One contact row between two users, keyed by an id the caller may set.
 */
@Entity
public class UsersContactTable {
    @Id(assignable = true)
    public long id;
    @OooOo00_2
    public long fromUid;
    @OooOo00_2
    public long toUid;
    public long createTime;
    public String remark;
    /**
     * Small int codes are saved as-is; only the id is changed on put.
     */
    public int friendFrom;
    public boolean isDelete;
    public int sex;
    public String nickname;
    public int UType;
    public String avatarUrl;
    public long birthday;
    public String signature;
}
