package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "IMConversationLineTable".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
@SuppressWarnings("unused")
public final class IMConversationLineTableCursor extends Cursor<IMConversationLineTable> {
    /** Id for {@link IMConversationLineTable#sendUid}. */
    private static final int __ID_sendUid = com.belvinex.shejiao.db.table.IMConversationLineTable_.sendUid.id;
    /** Id for {@link IMConversationLineTable#receiveUid}. */
    private static final int __ID_receiveUid = com.belvinex.shejiao.db.table.IMConversationLineTable_.receiveUid.id;
    /** Id for {@link IMConversationLineTable#createTime}. */
    private static final int __ID_createTime = com.belvinex.shejiao.db.table.IMConversationLineTable_.createTime.id;
    /** Id for {@link IMConversationLineTable#isDnd}. */
    private static final int __ID_isDnd = com.belvinex.shejiao.db.table.IMConversationLineTable_.isDnd.id;

    @Internal
    public static final class Factory implements CursorFactory<IMConversationLineTable> {
        @Override
        public Cursor<IMConversationLineTable> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new IMConversationLineTableCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private final static IMConversationLineTable_.IMConversationLineTableIdGetter ID_GETTER = IMConversationLineTable_.__ID_GETTER;


    public IMConversationLineTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, IMConversationLineTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(IMConversationLineTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(IMConversationLineTable entity) {

        // With no strings there is one complete call (3). The boolean is passed as 1 or 0. An id
        // of 0 makes the store assign one.
        long __assignedId = collect004000(cursor, entity.id, 3, __ID_createTime, entity.createTime, __ID_sendUid, entity.sendUid, __ID_receiveUid, entity.receiveUid, __ID_isDnd, entity.isDnd ? 1 : 0);
        // Write back, so that later puts of the same object update it and do not insert again.
        entity.id = __assignedId;
        return __assignedId;
    }
}
