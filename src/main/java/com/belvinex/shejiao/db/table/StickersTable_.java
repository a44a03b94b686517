/*
 * Static ObjectBox metadata for StickersTable: entity id 2, its five properties, the to-one
 * relation to StickerPacksTable, the id getter and the cursor factory. The cursor reads its
 * property ids from here, and the EntityInfo methods hand these constants to the store. Every
 * member is static and is built once when the class loads, in declaration order.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox 为 {@link StickersTable} 生成的元数据
 */
public final class StickersTable_ implements EntityInfo<StickersTable> {

    public final static String __DB_NAME = "StickersTable";
    public final static int __ENTITY_ID = 2;
    public final static String __ENTITY_NAME = "StickersTable";

    public final static Class<StickersTable> __ENTITY_CLASS = StickersTable.class;
    public final static CursorFactory<StickersTable> __CURSOR_FACTORY = new StickersTableCursor.Factory();

    @Internal
    public final static StickersTable_.StickersTableIdGetter __ID_GETTER = new StickersTable_.StickersTableIdGetter();
    /**
     * Must be created before the Property and RelationInfo fields below, because static fields
     * initialize in text order and those fields all take it as their owner; moving it lower would
     * pass them null.
     */
    public final static StickersTable_ __INSTANCE = new StickersTable_();

    /**
     * Arguments are owner, ordinal (position in __ALL_PROPERTIES), the property id used by the
     * cursor, type and name; the trailing true and "id" mark this as the id property, the same one
     * held in __ID_PROPERTY.
     */
    public static final Property<StickersTable> id = new Property<>(
            __INSTANCE, 0,
            1, long.class, "id", true, "id");
    public static final Property<StickersTable> uri = new Property<>(
            __INSTANCE, 1,
            2, String.class, "uri");
    public static final Property<StickersTable> animatedUri = new Property<>(
            __INSTANCE, 2,
            3, String.class, "animatedUri");
    public static final Property<StickersTable> title = new Property<>(
            __INSTANCE, 3,
            4, String.class, "title");
    /**
     * StickersTable has no stickerPacksId field; the cursor fills this column from
     * stickerPacks.getTargetId().
     */
    public static final Property<StickersTable> stickerPacksId = new Property<>(
            __INSTANCE, 4,
            5, long.class, "stickerPacksId", true);

    /**
     * Listed in ordinal order 0 to 4; the array must come after the property fields, or it would
     * hold nulls at class init.
     */
    @SuppressWarnings("unchecked")
    public final static Property<StickersTable>[] __ALL_PROPERTIES = new Property[]{
            id,
            uri,
            animatedUri,
            title,
            stickerPacksId
    };

    public final static Property<StickersTable> __ID_PROPERTY = id;

    /**
     * Ties the stickerPacks ToOne to the stickerPacksId column and to StickerPacksTable_; the
     * getter lets the library reach the ToOne on any StickersTable object.
     */
    public static final RelationInfo<StickersTable, StickerPacksTable> stickerPacks = new RelationInfo<>(
            __INSTANCE, StickerPacksTable_.__INSTANCE, stickerPacksId, new ToOneGetter<StickersTable, StickerPacksTable>() {
                @Override
                public ToOne<StickerPacksTable> getToOne(StickersTable entity) {
                    return entity.stickerPacks;
                }
            });

    @Override
    public Property<StickersTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<StickersTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<StickersTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<StickersTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<StickersTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the public id field directly; the cursor's getId delegates here through __ID_GETTER.
     */
    @Internal
    public static final class StickersTableIdGetter implements IdGetter<StickersTable> {

        @Override
        public long getId(StickersTable object) {
            return object.id;
        }
    }
}
