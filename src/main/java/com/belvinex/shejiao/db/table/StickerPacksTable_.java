/*
 * Metadata for StickerPacksTable: names, entity id, ten properties, cursor factory, id getter and
 * the backlinked to-many relation sticker. The relation has no property on this entity; it is
 * resolved through StickersTable_.stickerPacksId and each sticker's stickerPacks ToOne. The
 * entity's stickers and downloadStatus fields have no Property here, which matches their
 * @Transient marks. Static fields are initialized in declaration order, so __INSTANCE comes before
 * each Property and RelationInfo that takes it.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.relation.ToOne;

import java.util.List;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;

import io.objectbox.relation.RelationInfo;

import io.objectbox.annotation.apihint.Internal;

/**
 * Properties for entity "StickerPacksTable".
 */
public final class StickerPacksTable_ implements EntityInfo<StickerPacksTable> {

    public final static String __DB_NAME = "StickerPacksTable";

    /**
     * Entity id returned by getEntityId; it differs from the ids of the other entity infos in this
     * package.
     */
    public final static int __ENTITY_ID = 9;

    public final static String __ENTITY_NAME = "StickerPacksTable";

    public final static Class<StickerPacksTable> __ENTITY_CLASS = StickerPacksTable.class;

    /**
     * Factory the store calls to create StickerPacksTableCursor instances within a transaction.
     */
    public static final CursorFactory<StickerPacksTable> __CURSOR_FACTORY = new StickerPacksTableCursor.Factory();

    public final static StickerPacksTable_ __INSTANCE = new StickerPacksTable_();

    @Override
    public Property<StickerPacksTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<StickerPacksTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<StickerPacksTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<StickerPacksTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<StickerPacksTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public final static Property<StickerPacksTable> id
            = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * From here on each property id is one above its ordinal, from name (1, 2) to isAnim (9, 10).
     */
    public final static Property<StickerPacksTable> name
            = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public final static Property<StickerPacksTable> artist
            = new Property<>(__INSTANCE, 2, 3, String.class, "artist");

    public final static Property<StickerPacksTable> description
            = new Property<>(__INSTANCE, 3, 4, String.class, "description");

    public final static Property<StickerPacksTable> iconUrl
            = new Property<>(__INSTANCE, 4, 5, String.class, "iconUrl");

    /**
     * Declared as boolean, while the cursor sends 1 or 0 for isDefault, isMember and isAnim.
     */
    public final static Property<StickerPacksTable> isDefault
            = new Property<>(__INSTANCE, 5, 6, boolean.class, "isDefault");

    public final static Property<StickerPacksTable> isMember
            = new Property<>(__INSTANCE, 6, 7, boolean.class, "isMember");

    public final static Property<StickerPacksTable> mtime
            = new Property<>(__INSTANCE, 7, 8, long.class, "mtime");

    public final static Property<StickerPacksTable> coverUrl
            = new Property<>(__INSTANCE, 8, 9, String.class, "coverUrl");

    public final static Property<StickerPacksTable> isAnim
            = new Property<>(__INSTANCE, 9, 10, boolean.class, "isAnim");

    /**
     * Each entry must sit at the index given by its ordinal; getAllProperties returns this array
     * itself.
     */
    @SuppressWarnings("unchecked")
    public final static Property<StickerPacksTable>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            artist,
            description,
            iconUrl,
            isDefault,
            isMember,
            mtime,
            coverUrl,
            isAnim
    };

    public final static Property<StickerPacksTable> __ID_PROPERTY = id;

    /**
     * The ToManyGetter returns the entity's sticker list. The StickersTable_.stickerPacksId
     * property and the getter for stickerPacks show that the link is kept on the sticker side.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<StickerPacksTable, StickersTable> sticker = new RelationInfo<>(__INSTANCE, StickersTable_.__INSTANCE, new ToManyGetter<StickerPacksTable, StickersTable>() {
        @Override
        public List<StickersTable> getToMany(StickerPacksTable entity) {
            // Returns the ToMany field itself, so pending changes made through it reach
            // checkApplyToManyToDb in the cursor's put.
            return entity.sticker;
        }
    }, StickersTable_.stickerPacksId, new ToOneGetter<StickersTable, StickerPacksTable>() {
        @Override
        public ToOne<StickerPacksTable> getToOne(StickersTable entity) {
            return entity.stickerPacks;
        }
    });

    /**
     * Reads the public id field directly, with no lookup.
     */
    @Internal
    public final static class StickerPacksTableIdGetter implements IdGetter<StickerPacksTable> {

        @Override
        public long getId(StickerPacksTable object) {
            return object.id;
        }
    }

    /**
     * Used by getIdGetter and cached by StickerPacksTableCursor as its ID_GETTER.
     */
    @Internal
    public static final StickerPacksTableIdGetter __ID_GETTER = new StickerPacksTableIdGetter();

}
