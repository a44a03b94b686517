/*
 * Writes PublishDynamicTagTable objects into the store. put first saves the linked dynamic when
 * its ToOne requires it. It then sends name, tag_id and the dynamic's id in one native collect
 * call, copies the returned id onto the entity and attaches the store. The entity info creates
 * these cursors per transaction through Factory.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

import io.objectbox.internal.CursorFactory;

import io.objectbox.annotation.apihint.Internal;

/**
 * Cursor for entity "PublishDynamicTagTable".
 */
@SuppressWarnings("unused")
public final class PublishDynamicTagTableCursor extends Cursor<PublishDynamicTagTable> {

    @Internal
    public static final class Factory implements CursorFactory<PublishDynamicTagTable> {

        @Override
        public Cursor<PublishDynamicTagTable> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new PublishDynamicTagTableCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * The id getter and property ids are read once into static fields, so put does no lookups for
     * each row.
     */
    private static final PublishDynamicTagTable_.PublishDynamicTagTableIdGetter ID_GETTER = PublishDynamicTagTable_.__ID_GETTER;

    private final static int __ID_tag_id = PublishDynamicTagTable_.tag_id.id;

    private final static int __ID_name = PublishDynamicTagTable_.name.id;

    private final static int __ID_dynamicId = PublishDynamicTagTable_.dynamicId.id;

    public PublishDynamicTagTableCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, PublishDynamicTagTable_.__INSTANCE, boxStoreForEntities);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public long getId(PublishDynamicTagTable entity) {
        return ID_GETTER.getId(entity);
    }

    @SuppressWarnings({"unchecked", "unused"})
    @Override
    public long put(PublishDynamicTagTable entity) {
        ToOne<PublishDynamicTable> dynamic = entity.dynamic;
        // A ToOne whose target has not been saved yet has no id to store, so the target is put
        // first through a PublishDynamicTable cursor. The finally block closes that cursor even if
        // the put fails.
        if (dynamic != null && dynamic.internalRequiresPutTarget()) {
            Cursor<PublishDynamicTable> targetCursor = getRelationTargetCursor(PublishDynamicTable.class);
            try {
                dynamic.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String name = entity.name;
        // A null name gets property id 0, the same id used by the empty slots of the call, so no
        // value is written for it.
        int __id2 = name != null ? __ID_name : 0;

        // PUT_FLAG_FIRST together with PUT_FLAG_COMPLETE makes this single call the whole put.
        // tag_id, an int, travels in a long slot next to dynamicId, and the zeros fill the unused
        // slots.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, name, 0, null, 0, null,
                0, null, __ID_dynamicId, entity.dynamic.getTargetId(), __ID_tag_id, entity.tag_id,
                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        // Copies the id returned by the store back onto the object, so it carries that id after
        // put.
        entity.id = __assignedId;

        // Gives the entity the store that opened this cursor.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(PublishDynamicTagTable entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
