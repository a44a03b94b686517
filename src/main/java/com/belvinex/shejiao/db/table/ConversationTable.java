/*
 * ObjectBox entity for one chat conversation, unique per session_id. avatarUrl and nickname are
 * display-only and never stored. imessage lists the IMessageTable objects that link back here.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.annotation.Unique;

@Entity
public class ConversationTable {
    @Id
    public long id;
    /**
     * A put that repeats an existing session_id under another id is rejected by the store.
     */
    @Unique
    public String session_id;
    public String content;
    public long unread_count;
    public long mtime;
    public long send_time;
    public int user_id;         //我的UID
    public int to_account;      //对方的UID
    public int send_uid;        //最后收到信息的用户
    public int send_status;     //发送状态
    public int msg_type;        //消息类型
    public long msg_count;      //消息总数
    public int box_type;        //消息状态
    public boolean isTipsPublishDynamic = false;
    public boolean is_sticky = false;  //是否置顶
    public long sticky_time;      //置顶时间
    @Transient
    public String avatarUrl;
    @Transient
    public String nickname;
    public boolean isRecall = false;    //是否撤回消息
    @Backlink
    public ToMany<IMessageTable> imessage = new ToMany<>(this, ConversationTable_.imessage);

    /**
     * Set by the cursor's put so the imessage relation can load from the store.
     */
    public transient BoxStore __boxStore;
}
