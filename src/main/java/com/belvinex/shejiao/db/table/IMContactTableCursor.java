package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "IMContactTable".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
@SuppressWarnings("unused")
public final class IMContactTableCursor extends Cursor<IMContactTable> {
    /** Id for {@link IMContactTable#sex}. */
    private static final int __ID_sex = com.belvinex.shejiao.db.table.IMContactTable_.sex.id;
    /** Id for {@link IMContactTable#nickname}. */
    private static final int __ID_nickname = com.belvinex.shejiao.db.table.IMContactTable_.nickname.id;
    /** Id for {@link IMContactTable#avatarUrl}. */
    private static final int __ID_avatarUrl = com.belvinex.shejiao.db.table.IMContactTable_.avatarUrl.id;
    /** Id for {@link IMContactTable#birthday}. */
    private static final int __ID_birthday = com.belvinex.shejiao.db.table.IMContactTable_.birthday.id;
    /** Id for {@link IMContactTable#UType}. */
    private static final int __ID_UType = com.belvinex.shejiao.db.table.IMContactTable_.UType.id;
    /** Id for {@link IMContactTable#isMember}. */
    private static final int __ID_isMember = com.belvinex.shejiao.db.table.IMContactTable_.isMember.id;

    @Internal
    public static final class Factory implements CursorFactory<IMContactTable> {
        @Override
        public Cursor<IMContactTable> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new IMContactTableCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Cached reference to the shared id getter.
     */
    private final static IMContactTable_.IMContactTableIdGetter ID_GETTER = IMContactTable_.__ID_GETTER;


    public IMContactTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, IMContactTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(IMContactTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(IMContactTable entity) {
        // A property id of 0 means the string is null and is not written.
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

        // A single call stores both strings, the long, the ints and the boolean. The 3 marks this
        // as the only, complete step. It passes entity.uid, so an existing uid updates that
        // record.
        long __assignedId = collect313311(cursor, entity.uid, 3, nicknameId, nickname, avatarUrlId, avatarUrl, 0, null, 0, null, __ID_birthday, entity.birthday, __ID_sex, entity.sex, __ID_UType, entity.UType, __ID_isMember, entity.isMember ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writes the resulting id back, so a uid of 0 becomes the newly assigned id.
        entity.uid = __assignedId;
        return __assignedId;
    }
}
