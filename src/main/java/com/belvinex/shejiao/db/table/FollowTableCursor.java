package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "FollowTable".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
@SuppressWarnings("unused")
public final class FollowTableCursor extends Cursor<FollowTable> {
    /** Id for {@link FollowTable#from_uid}. */
    private static final int __ID_from_uid = com.belvinex.shejiao.db.table.FollowTable_.from_uid.id;
    /** Id for {@link FollowTable#to_uid}. */
    private static final int __ID_to_uid = com.belvinex.shejiao.db.table.FollowTable_.to_uid.id;
    /** Id for {@link FollowTable#createTime}. */
    private static final int __ID_createTime = com.belvinex.shejiao.db.table.FollowTable_.createTime.id;
    /** Id for {@link FollowTable#isFollow}. */
    private static final int __ID_isFollow = com.belvinex.shejiao.db.table.FollowTable_.isFollow.id;
    /** Id for {@link FollowTable#sex}. */
    private static final int __ID_sex = com.belvinex.shejiao.db.table.FollowTable_.sex.id;
    /** Id for {@link FollowTable#nickname}. */
    private static final int __ID_nickname = com.belvinex.shejiao.db.table.FollowTable_.nickname.id;
    /** Id for {@link FollowTable#UType}. */
    private static final int __ID_UType = com.belvinex.shejiao.db.table.FollowTable_.UType.id;
    /** Id for {@link FollowTable#avatarUrl}. */
    private static final int __ID_avatarUrl = com.belvinex.shejiao.db.table.FollowTable_.avatarUrl.id;
    /** Id for {@link FollowTable#birthday}. */
    private static final int __ID_birthday = com.belvinex.shejiao.db.table.FollowTable_.birthday.id;
    /** Id for {@link FollowTable#signature}. */
    private static final int __ID_signature = com.belvinex.shejiao.db.table.FollowTable_.signature.id;
    /** Id for {@link FollowTable#loginTime}. */
    private static final int __ID_loginTime = com.belvinex.shejiao.db.table.FollowTable_.loginTime.id;

    @Internal
    public static final class Factory implements CursorFactory<FollowTable> {
        @Override
        public Cursor<FollowTable> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new FollowTableCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Cached so that getId does not look up the static on FollowTable_ each time.
     */
    private final static FollowTable_.FollowTableIdGetter ID_GETTER = FollowTable_.__ID_GETTER;


    public FollowTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FollowTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(FollowTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(FollowTable entity) {
        // A property id of 0 tells the collect call to skip that value, so a null string is left
        // out and not written.
        int nicknameId = 0;
        String nickname = entity.nickname;
        if (nickname != null) {
            nicknameId = __ID_nickname;
        }
        int avatarUrlId = 0;
        String avatarUrl = entity.avatarUrl;
        if (avatarUrl != null) {
            avatarUrlId = __ID_avatarUrl;
        }
        int signatureId = 0;
        String signature = entity.signature;
        if (signature != null) {
            signatureId = __ID_signature;
        }

        // The put is split in two calls: the first starts it, the second completes it and yields the id.
        collect313311(cursor, 0, 1, nicknameId, nickname, avatarUrlId, avatarUrl, signatureId, signature, 0, null, __ID_from_uid, entity.from_uid, __ID_to_uid, entity.to_uid, __ID_createTime, entity.createTime, __ID_sex, entity.sex, __ID_UType, entity.UType, __ID_isFollow, entity.isFollow ? 1 : 0, 0, 0, 0, 0);
        // The second call passes the entity's current id; the id it returns, new or existing, is
        // written back to the entity before it is returned.
        entity.id = collect004000(cursor, entity.id, 2, __ID_birthday, entity.birthday, __ID_loginTime, entity.loginTime, 0, 0, 0, 0);
        return entity.id;
    }
}
