/*
 * ObjectBox cursor that writes ConversationTable objects. put spreads the sixteen stored fields
 * over three native calls (first, middle and final) because each call has a fixed number of slots
 * per type. It then applies pending imessage relation changes, and the Factory gives the store a
 * new cursor per transaction.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

import io.objectbox.annotation.apihint.Internal;

public final class ConversationTableCursor extends Cursor<ConversationTable> {
    private final static ConversationTable_.ConversationTableIdGetter
            ID_GETTER = ConversationTable_.__ID_GETTER;
    private final static int __ID_session_id = ConversationTable_.session_id.id;
    private final static int __ID_content = ConversationTable_.content.id;
    private final static int __ID_user_id = ConversationTable_.user_id.id;
    private final static int __ID_to_account = ConversationTable_.to_account.id;
    private final static int __ID_send_uid = ConversationTable_.send_uid.id;
    private final static int __ID_send_status = ConversationTable_.send_status.id;
    private final static int __ID_unread_count = ConversationTable_.unread_count.id;
    private final static int __ID_mtime = ConversationTable_.mtime.id;
    private final static int __ID_send_time = ConversationTable_.send_time.id;
    private final static int __ID_msg_type = ConversationTable_.msg_type.id;
    private final static int __ID_msg_count = ConversationTable_.msg_count.id;
    private final static int __ID_box_type = ConversationTable_.box_type.id;
    private final static int __ID_is_sticky = ConversationTable_.is_sticky.id;
    private final static int __ID_sticky_time = ConversationTable_.sticky_time.id;
    private final static int __ID_isRecall = ConversationTable_.isRecall.id;
    private final static int __ID_isTipsPublishDynamic =
            ConversationTable_.isTipsPublishDynamic.id;

    public ConversationTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ConversationTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ConversationTable entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ConversationTable entity) {
        String session_id = entity.session_id;
        // A null string gets property id 0, so its slot stays empty instead of storing null.
        int __id1 = session_id != null ? __ID_session_id : 0;
        String content = entity.content;
        int __id2 = content != null ? __ID_content : 0;
        // First call, flag 1 and key 0, writes the two strings, then unread_count, mtime and
        // send_time as longs and user_id, to_account and send_uid as ints. The float and double
        // slots stay empty.
        collect313311(cursor, 0, 1, __id1, session_id, __id2,
                content, 0, null, 0,
                null, __ID_unread_count, entity.unread_count,
                __ID_mtime, entity.mtime, __ID_send_time, entity.send_time,
                __ID_user_id, entity.user_id, __ID_to_account,
                entity.to_account, __ID_send_uid, entity.send_uid,
                0, 0, 0, 0);
        long j2 = entity.msg_count;
        long j3 = entity.sticky_time;
        // Middle call, flag 0, fills four long slots, with send_status and msg_type widened from
        // int.
        collect004000(cursor, 0, 0,
                __ID_msg_count, j2, __ID_sticky_time, j3,
                __ID_send_status, entity.send_status, __ID_msg_type,
                entity.msg_type);
        // Final call, flag 2, uses the entity's own id, completes the object and returns its id;
        // when entity.id is 0 the store assigns a new one. Booleans go in as 1 or 0.
        long id = collect004000(cursor, entity.id, 2,
                __ID_box_type, entity.box_type,
                __ID_is_sticky, entity.is_sticky ? 1 : 0, __ID_isRecall, entity.isRecall ? 1 : 0,
                __ID_isTipsPublishDynamic, entity.isTipsPublishDynamic ? 1 : 0);
        entity.id = id;
        // The id and box store are set before the relation step, since the IMessageTable links
        // written there point to this id.
        entity.__boxStore = boxStoreForEntities;
        checkApplyToManyToDb(entity.imessage, IMessageTable.class);

        return id;
    }

    @Internal
    public final static class Factory implements CursorFactory<ConversationTable> {
        @Override
        public Cursor<ConversationTable> createCursor(Transaction tx, long cursor,
                                                      BoxStore boxStore) {
            return new ConversationTableCursor(tx, cursor, boxStore);
        }
    }
}

/***************
 * box_type:signal message server -2 代表发送失败 -1表示发送中，0刚创建 ，1表示发送成功,2代表对方已读不存本地数据库, 200代表未读往数据库插入
 * msg_type:signal message msgtype 1:私信 2：动态相关消息
 *  isTipsPublishDynamic 当前页面插入一条提示语 提示对方有可能发布动态
 ***************/
