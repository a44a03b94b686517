/*
 * Writes StickerPacksTable rows. put spreads the nine stored non-id fields over two native calls.
 * collect400000 sends the first four strings under PUT_FLAG_FIRST. collect313311 then sends
 * coverUrl, mtime and the three booleans under PUT_FLAG_COMPLETE and returns the id. That id is
 * stored, the store is attached and pending changes to the sticker backlink are applied. The
 * transient stickers and downloadStatus fields are never sent.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

import io.objectbox.annotation.apihint.Internal;

/**
 * Cursor for entity "StickerPacksTable".
 */
@SuppressWarnings("unused")
public final class StickerPacksTableCursor extends Cursor<StickerPacksTable> {

    @Internal
    public static final class Factory implements CursorFactory<StickerPacksTable> {

        @Override
        public Cursor<StickerPacksTable> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new StickerPacksTableCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final StickerPacksTable_.StickerPacksTableIdGetter ID_GETTER = StickerPacksTable_.__ID_GETTER;

    private final static int __ID_name = StickerPacksTable_.name.id;

    private final static int __ID_artist = StickerPacksTable_.artist.id;

    private final static int __ID_description = StickerPacksTable_.description.id;

    private final static int __ID_iconUrl = StickerPacksTable_.iconUrl.id;

    private final static int __ID_isDefault = StickerPacksTable_.isDefault.id;

    private final static int __ID_isMember = StickerPacksTable_.isMember.id;

    private final static int __ID_mtime = StickerPacksTable_.mtime.id;

    private final static int __ID_coverUrl = StickerPacksTable_.coverUrl.id;

    private final static int __ID_isAnim = StickerPacksTable_.isAnim.id;

    public StickerPacksTableCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, StickerPacksTable_.__INSTANCE, boxStoreForEntities);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public long getId(StickerPacksTable entity) {
        return ID_GETTER.getId(entity);
    }

    @SuppressWarnings({"unchecked", "unused"})
    @Override
    public long put(StickerPacksTable entity) {
        String name = entity.name;
        // Each nullable string gets property id 0 when null, the same as the unused slots, so no
        // value is written for it.
        int __id2 = name != null ? __ID_name : 0;
        String artist = entity.artist;
        int __id3 = artist != null ? __ID_artist : 0;
        String description = entity.description;
        int __id4 = description != null ? __ID_description : 0;
        String iconUrl = entity.iconUrl;
        int __id5 = iconUrl != null ? __ID_iconUrl : 0;

        // Five strings must be written but collect313311 has three string slots, so four go in
        // this opening call. Its id argument is 0 and its result is ignored; the completing call
        // carries the row id.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, name, __id3, artist, __id4, description,
                __id5, iconUrl);

        String coverUrl = entity.coverUrl;
        int __id9 = coverUrl != null ? __ID_coverUrl : 0;

        // Receives entity.id and returns the id the store keeps. Booleans become 1 or 0 in the
        // numeric slots next to mtime.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id9, coverUrl, 0, null, 0, null,
                0, null, __ID_mtime, entity.mtime, __ID_isDefault, entity.isDefault ? 1 : 0, __ID_isMember, entity.isMember ? 1 : 0,
                __ID_isAnim, entity.isAnim ? 1 : 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        // Copies the id returned by the store back onto the object.
        entity.id = __assignedId;

        attachEntity(entity);
        // Runs only after entity.id is set, so pending changes to the sticker list are applied
        // with the pack's final id.
        checkApplyToManyToDb(entity.sticker, StickersTable.class);
        return __assignedId;
    }

    private void attachEntity(StickerPacksTable entity) {
        // Gives the entity the store that opened this cursor.
        entity.__boxStore = boxStoreForEntities;
    }
}
