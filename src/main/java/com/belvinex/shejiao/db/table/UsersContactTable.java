/*
 * Persisted contact row between two users, with a caller-assignable id, indexed fromUid and toUid
 * columns for lookups, and profile and status fields.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import io.objectbox.annotation.Index;

@Entity
public class UsersContactTable {
    @Id(assignable = true)
    public long id;
    @Index
    public long fromUid;
    @Index
    public long toUid;
    public long createTime;
    public String remark;
    public int friendFrom;
    public boolean isDelete;
    public int sex;
    public String nickname;
    public int UType;
    public String avatarUrl;
    public long birthday;
    public String signature;
}
