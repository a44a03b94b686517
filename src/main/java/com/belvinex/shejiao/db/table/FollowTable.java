/*
 * Entity for one follow record between from_uid and to_uid, carrying profile fields beside the
 * link.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

@Entity
public class FollowTable {
    /**
     * Assignable: an id set by the caller replaces the stored row with that id, while 0 gets a new
     * id.
     */
    @Id(assignable = true)
    public long id;
    @Index
    public long from_uid;
    @Index
    public long to_uid;
    public long createTime;
    public boolean isFollow;

    public int sex;
    public String nickname;
    public int UType;
    public String avatarUrl;
    public long birthday;
    public String signature;
    public long loginTime;
}
