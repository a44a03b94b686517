/*
 * Entity for one contact row with profile fields and a membership flag.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class IMContactTable {
    /**
     * uid is the assignable ObjectBox id column.
     */
    @Id(assignable = true)
    public long uid;
    public int sex;
    public String nickname;
    public String avatarUrl;
    public long birthday;
    public int UType;
    public boolean isMember;
}
