/*
 * ObjectBox metadata for BeBlacklistTable: entity id 10, one Property per field, and the cursor
 * factory and id getter the store uses. BeBlacklistTableCursor reads its property ids from here,
 * so both sides always pass the same ids to the store.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.IdGetter;

import io.objectbox.annotation.apihint.Internal;

public final class BeBlacklistTable_ implements EntityInfo<BeBlacklistTable> {
    public static final String __DB_NAME = "BeBlacklistTable";
    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "BeBlacklistTable";
    public static final Class<BeBlacklistTable> __ENTITY_CLASS = BeBlacklistTable.class;
    public static final io.objectbox.internal.CursorFactory<BeBlacklistTable> __CURSOR_FACTORY = new BeBlacklistTableCursor.Factory();
    @Internal
    public static final BeBlacklistTableIdGetter __ID_GETTER = new BeBlacklistTableIdGetter();
    /**
     * Must precede the properties below, because each Property constructor receives it and static
     * fields initialize top to bottom.
     */
    public static final BeBlacklistTable_ __INSTANCE = new BeBlacklistTable_();
    /**
     * Arguments are entity, ordinal, property id, type and name; the id property adds the id flag
     * and its database name. Ordinals 0 to 5 follow the order of __ALL_PROPERTIES.
     */
    public static final Property<BeBlacklistTable> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<BeBlacklistTable> suid = new Property<>(__INSTANCE, 1, 2, int.class, "suid");
    public static final Property<BeBlacklistTable> ruid = new Property<>(__INSTANCE, 2, 3, int.class, "ruid");
    public static final Property<BeBlacklistTable> isBlack = new Property<>(__INSTANCE, 3, 4, boolean.class, "isBlack");
    public static final Property<BeBlacklistTable> createTime = new Property<>(__INSTANCE, 4, 5, long.class, "createTime");
    public static final Property<BeBlacklistTable> mtime = new Property<>(__INSTANCE, 5, 6, long.class, "mtime");
    public static final Property<BeBlacklistTable>[] __ALL_PROPERTIES = new Property[]{id, suid, ruid, isBlack, createTime, mtime};
    public static final Property<BeBlacklistTable> __ID_PROPERTY = id;

    @Override
    public Property<BeBlacklistTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<BeBlacklistTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Repeats the literal in __DB_NAME, just as getEntityId and getEntityName repeat
        // __ENTITY_ID and __ENTITY_NAME, so a change must touch both places.
        return "BeBlacklistTable";
    }

    @Override
    public IdGetter<BeBlacklistTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return 10;
    }

    @Override
    public Property<BeBlacklistTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return "BeBlacklistTable";
    }

    @Override
    public Class<BeBlacklistTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Internal
    public static final class BeBlacklistTableIdGetter implements IdGetter<BeBlacklistTable> {
        @Override
        public long getId(BeBlacklistTable entity) {
            return entity.id;
        }
    }
}
