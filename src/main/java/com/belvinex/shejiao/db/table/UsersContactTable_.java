/*
 * Static ObjectBox metadata for UsersContactTable: entity id 3, thirteen properties with their
 * ordinals and property ids, the id getter and the cursor factory. UsersContactTableCursor reads
 * its property ids from here, and the EntityInfo methods return these constants to the store. The
 * fields initialize once at class load in declaration order, so their order matters.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox 为 {@link UsersContactTable} 生成的元数据
 */
public final class UsersContactTable_ implements EntityInfo<UsersContactTable> {

    public final static String __DB_NAME = "UsersContactTable";
    public final static int __ENTITY_ID = 3;
    public final static String __ENTITY_NAME = "UsersContactTable";

    public final static Class<UsersContactTable> __ENTITY_CLASS = UsersContactTable.class;
    /**
     * getCursorFactory hands this to the store so it can build UsersContactTableCursor instances.
     */
    public final static CursorFactory<UsersContactTable> __CURSOR_FACTORY = new UsersContactTableCursor.Factory();

    @Internal
    public final static UsersContactTable_.UsersContactTableIdGetter __ID_GETTER = new UsersContactTable_.UsersContactTableIdGetter();
    /**
     * Built before the Property fields, which take it as their owner; static fields initialize in
     * text order, so moving it below them would pass them null.
     */
    public final static UsersContactTable_ __INSTANCE = new UsersContactTable_();

    /**
     * Each Property takes owner, ordinal, property id, type and name. Here the property id is
     * always the ordinal plus one: remark has ordinal 4 and id 5, the 5 the cursor writes as
     * __ID_remark. The trailing true and "id" make this the id property.
     */
    public static final io.objectbox.Property<UsersContactTable> id = new io.objectbox.Property<>(
            __INSTANCE, 0,
            1, long.class, "id", true, "id");
    public static final io.objectbox.Property<UsersContactTable> fromUid = new io.objectbox.Property<>(
            __INSTANCE, 1,
            2, long.class, "fromUid");
    public static final io.objectbox.Property<UsersContactTable> toUid = new io.objectbox.Property<>(
            __INSTANCE, 2,
            3, long.class, "toUid");
    public static final io.objectbox.Property<UsersContactTable> createTime = new io.objectbox.Property<>(
            __INSTANCE, 3,
            4, long.class, "createTime");
    public static final io.objectbox.Property<UsersContactTable> remark = new io.objectbox.Property<>(
            __INSTANCE, 4,
            5, String.class, "remark");
    public static final io.objectbox.Property<UsersContactTable> friendFrom = new io.objectbox.Property<>(
            __INSTANCE, 5,
            6, int.class, "friendFrom");
    /**
     * Declared as boolean; the cursor stores it as the long value 1 or 0.
     */
    public static final io.objectbox.Property<UsersContactTable> isDelete = new io.objectbox.Property<>(
            __INSTANCE, 6,
            7, boolean.class, "isDelete");
    public static final io.objectbox.Property<UsersContactTable> sex = new io.objectbox.Property<>(
            __INSTANCE, 7,
            8, int.class, "sex");
    public static final io.objectbox.Property<UsersContactTable> nickname = new io.objectbox.Property<>(
            __INSTANCE, 8,
            9, String.class, "nickname");
    public static final io.objectbox.Property<UsersContactTable> UType = new io.objectbox.Property<>(
            __INSTANCE, 9,
            10, int.class, "UType");
    public static final io.objectbox.Property<UsersContactTable> avatarUrl = new io.objectbox.Property<>(
            __INSTANCE, 10,
            11, String.class, "avatarUrl");
    public static final io.objectbox.Property<UsersContactTable> birthday = new io.objectbox.Property<>(
            __INSTANCE, 11,
            12, long.class, "birthday");
    public static final io.objectbox.Property<UsersContactTable> signature = new io.objectbox.Property<>(
            __INSTANCE, 12,
            13, String.class, "signature");

    /**
     * Listed in ordinal order 0 to 12; the array must stay after the property declarations, or its
     * entries would be null at class init.
     */
    @SuppressWarnings("unchecked")
    public final static Property<UsersContactTable>[] __ALL_PROPERTIES = new Property[]{
            id,
            fromUid,
            toUid,
            createTime,
            remark,
            friendFrom,
            isDelete,
            sex,
            nickname,
            UType,
            avatarUrl,
            birthday,
            signature
    };

    /**
     * The same object as id, returned by getIdProperty.
     */
    public final static Property<UsersContactTable> __ID_PROPERTY = id;

    /**
     * These EntityInfo methods only return the static constants above, so every call yields the
     * same objects.
     */
    @Override
    public Property<UsersContactTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UsersContactTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UsersContactTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UsersContactTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<UsersContactTable> getEntityClass() {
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
     * Reads the public id field directly; UsersContactTableCursor.getId delegates here through
     * __ID_GETTER.
     */
    @Internal
    public static final class UsersContactTableIdGetter implements IdGetter<UsersContactTable> {

        @Override
        public long getId(UsersContactTable object) {
            return object.id;
        }
    }
}
