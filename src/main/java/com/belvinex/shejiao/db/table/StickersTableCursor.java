/*
 * Writes StickersTable objects into ObjectBox within one transaction. put first saves a pending
 * sticker-pack target through a separate relation cursor. It then sends the three strings and the
 * pack's target id to the native store in a single collect call, copies the returned id into the
 * entity and attaches the store to it. Property ids come from the StickersTable_ metadata.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox Cursor:
 * 实体= {@link StickersTable}
 */
public final class StickersTableCursor extends Cursor<StickersTable> {

    private static final StickersTable_.StickersTableIdGetter ID_GETTER
            = StickersTable_.__ID_GETTER;

    /**
     * Property ids from StickersTable_ (uri 2, animatedUri 3, title 4, stickerPacksId 5); put
     * passes them so the native side knows which column each value fills.
     */
    private final static int __ID_uri = StickersTable_.uri.id;
    private final static int __ID_animatedUri = StickersTable_.animatedUri.id;
    private final static int __ID_title = StickersTable_.title.id;
    private final static int __ID_stickerPacksId = StickersTable_.stickerPacksId.id;

    public StickersTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StickersTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(StickersTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * 先写入需要保存的关联对象，再将实体写入数据库。
     */
    @Override
    public long put(StickersTable entity) {
        // The pack is saved before the sticker so its target id is known when stickerPacksId is
        // written below; the relation cursor is closed in finally even if that save throws.
        ToOne<StickerPacksTable> stickerPacks = entity.stickerPacks;
        if (stickerPacks != null && stickerPacks.internalRequiresPutTarget()) {
            Cursor<StickerPacksTable> targetCursor = getRelationTargetCursor(StickerPacksTable.class);
            try {
                stickerPacks.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String uri = entity.uri;
        // A null string is sent with property id 0, which marks that slot as unused; for example,
        // a null animatedUri gives __id2 = 0 instead of 3.
        int __id1 = uri != null ? __ID_uri : 0;
        String animatedUri = entity.animatedUri;
        int __id2 = animatedUri != null ? __ID_animatedUri : 0;
        String title = entity.title;
        int __id3 = title != null ? __ID_title : 0;

        // 一次调用完成写入：首次且完成
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, uri,
                __id2, animatedUri,
                __id3, title,
                0, null,
                __ID_stickerPacksId, stickerPacks.getTargetId(),
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Written back so the caller's object carries the id the store used.
        entity.id = __assignedId;

        attachEntity(entity);

        return __assignedId;
    }

    private void attachEntity(StickersTable entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * StickersTable_.__CURSOR_FACTORY uses this to build one cursor per transaction and native
     * cursor handle.
     */
    @Internal
    public static final class Factory implements CursorFactory<StickersTable> {
        @Override
        public Cursor<StickersTable> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new StickersTableCursor(tx, cursorHandle, boxStore);
        }
    }
}
