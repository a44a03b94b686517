package com.belvinex.shejiao.db.table;

import o0O0Oo.o00Ooo_2;
import o0O0Oo.o0Oo0oo_2;

import o0O0Ooo0.oo0o0Oo_2;

import oo0OOoo.OooO0OO_2;

/**
 * ObjectBox model metadata. Entity id 10 and property ids 1 to 6 tie the fields to stored data, so
 * changing them breaks the mapping of existing rows.
 */
public final class BeBlacklistTable_ implements o00Ooo_2<BeBlacklistTable> {
    public static final String __DB_NAME = "BeBlacklistTable";
    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "BeBlacklistTable";
    public static final Class<BeBlacklistTable> __ENTITY_CLASS = BeBlacklistTable.class;
    public static final o0O0Ooo0.o0Oo0oo_2<BeBlacklistTable> __CURSOR_FACTORY = new BeBlacklistTableCursor.Factory();
    @OooO0OO_2
    public static final BeBlacklistTableIdGetter __ID_GETTER = new BeBlacklistTableIdGetter();
    public static final BeBlacklistTable_ __INSTANCE = new BeBlacklistTable_();
    /**
     * The arguments are position, property id, type and name. Only id is flagged as the id
     * property.
     */
    public static final o0Oo0oo_2<BeBlacklistTable> id = new o0Oo0oo_2<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final o0Oo0oo_2<BeBlacklistTable> suid = new o0Oo0oo_2<>(__INSTANCE, 1, 2, int.class, "suid");
    public static final o0Oo0oo_2<BeBlacklistTable> ruid = new o0Oo0oo_2<>(__INSTANCE, 2, 3, int.class, "ruid");
    public static final o0Oo0oo_2<BeBlacklistTable> isBlack = new o0Oo0oo_2<>(__INSTANCE, 3, 4, boolean.class, "isBlack");
    public static final o0Oo0oo_2<BeBlacklistTable> createTime = new o0Oo0oo_2<>(__INSTANCE, 4, 5, long.class, "createTime");
    public static final o0Oo0oo_2<BeBlacklistTable> mtime = new o0Oo0oo_2<>(__INSTANCE, 5, 6, long.class, "mtime");
    /**
     * The order follows the position arguments 0 to 5.
     */
    public static final o0Oo0oo_2<BeBlacklistTable>[] __ALL_PROPERTIES = new o0Oo0oo_2[]{id, suid, ruid, isBlack, createTime, mtime};
    public static final o0Oo0oo_2<BeBlacklistTable> __ID_PROPERTY = id;

    @Override
    public o0Oo0oo_2<BeBlacklistTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public o0O0Ooo0.o0Oo0oo_2<BeBlacklistTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Must stay equal to __DB_NAME.
        return "BeBlacklistTable";
    }

    @Override
    public oo0o0Oo_2<BeBlacklistTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        // Must stay equal to __ENTITY_ID.
        return 10;
    }

    @Override
    public o0Oo0oo_2<BeBlacklistTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        // Must stay equal to __ENTITY_NAME.
        return "BeBlacklistTable";
    }

    @Override
    public Class<BeBlacklistTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @OooO0OO_2
    public static final class BeBlacklistTableIdGetter implements oo0o0Oo_2<BeBlacklistTable> {
        @Override
        public long getId(BeBlacklistTable entity) {
            return entity.id;
        }
    }
}
