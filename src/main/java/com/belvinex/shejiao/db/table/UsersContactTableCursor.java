/*
 * Writes UsersContactTable objects into ObjectBox within a transaction. put sends the twelve data
 * fields and the id in three native collect calls on the same cursor: the strings first, then the
 * long fields, then the int and boolean fields together with the entity id. Only the last call
 * completes the write and returns the id, which is copied back into the entity. Property ids come
 * from UsersContactTable_.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox Cursor:
 * 实体= {@link UsersContactTable}
 */
public final class UsersContactTableCursor extends Cursor<UsersContactTable> {

    private static final UsersContactTable_.UsersContactTableIdGetter ID_GETTER
            = UsersContactTable_.__ID_GETTER;

    /**
     * Property ids 2 through 13 from UsersContactTable_ (fromUid 2 up to signature 13) tell
     * collect which column each value fills.
     */
    private final static int __ID_fromUid = UsersContactTable_.fromUid.id;
    private final static int __ID_toUid = UsersContactTable_.toUid.id;
    private final static int __ID_createTime = UsersContactTable_.createTime.id;
    private final static int __ID_remark = UsersContactTable_.remark.id;
    private final static int __ID_friendFrom = UsersContactTable_.friendFrom.id;
    private final static int __ID_isDelete = UsersContactTable_.isDelete.id;
    private final static int __ID_sex = UsersContactTable_.sex.id;
    private final static int __ID_nickname = UsersContactTable_.nickname.id;
    private final static int __ID_UType = UsersContactTable_.UType.id;
    private final static int __ID_avatarUrl = UsersContactTable_.avatarUrl.id;
    private final static int __ID_birthday = UsersContactTable_.birthday.id;
    private final static int __ID_signature = UsersContactTable_.signature.id;

    public UsersContactTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UsersContactTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(UsersContactTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * 分三次收集属性值写入数据库，最后一次调用完成写入并返回 id。
     */
    @Override
    public long put(UsersContactTable entity) {
        String remark = entity.remark;
        // A null string is sent with property id 0, so that slot stays unused; a null nickname
        // gives __id8 = 0, and a set one gives 9.
        int __id6 = remark != null ? __ID_remark : 0;
        String nickname = entity.nickname;
        int __id8 = nickname != null ? __ID_nickname : 0;
        String avatarUrl = entity.avatarUrl;
        int __id10 = avatarUrl != null ? __ID_avatarUrl : 0;
        String signature = entity.signature;
        int __id12 = signature != null ? __ID_signature : 0;

        // PUT_FLAG_FIRST starts the write; the id argument is 0 and the return value is ignored
        // because the record is not yet complete.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id6, remark,
                __id8, nickname,
                __id10, avatarUrl,
                __id12, signature);

        // Middle batch with no flags: adds the four long columns to the same pending write.
        collect004000(cursor, 0, 0,
                __ID_fromUid, entity.fromUid,
                __ID_toUid, entity.toUid,
                __ID_createTime, entity.createTime,
                __ID_birthday, entity.birthday);

        // Last batch: carries entity.id and PUT_FLAG_COMPLETE, so it finishes the write and
        // returns the id the store used. The ints are widened to long, and isDelete is stored as 1
        // or 0. This call has to stay last so that every field is sent before the write completes.
        long __assignedId = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE,
                __ID_friendFrom, entity.friendFrom,
                __ID_sex, entity.sex,
                __ID_UType, entity.UType,
                __ID_isDelete, entity.isDelete ? 1 : 0);

        // No attachEntity here, because this entity has no relations and no __boxStore field.
        entity.id = __assignedId;
        return __assignedId;
    }

    /**
     * UsersContactTable_.__CURSOR_FACTORY uses this to build one cursor per transaction and native
     * cursor handle.
     */
    @Internal
    public static final class Factory implements CursorFactory<UsersContactTable> {
        @Override
        public Cursor<UsersContactTable> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new UsersContactTableCursor(tx, cursorHandle, boxStore);
        }
    }
}
