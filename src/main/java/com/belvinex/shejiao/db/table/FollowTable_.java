/*
 * Describes FollowTable to ObjectBox: its names, model id, cursor factory, id getter and twelve
 * properties, which the EntityInfo getters return unchanged. FollowTableCursor reads each
 * property's id from here (for example, from_uid.id is 2) and passes those ids with the field
 * values when it writes an object. The ids here and the cursor therefore have to agree.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FollowTable".
 */
public final class FollowTable_ implements EntityInfo<FollowTable> {

    public static final String __DB_NAME = "FollowTable";

    public static final String __ENTITY_NAME = "FollowTable";

    public static final int __ENTITY_ID = 13;

    public static final Class<FollowTable> __ENTITY_CLASS = FollowTable.class;

    public static final CursorFactory<FollowTable> __CURSOR_FACTORY = new FollowTableCursor.Factory();

    @io.objectbox.annotation.apihint.Internal
    public static final FollowTableIdGetter __ID_GETTER = new FollowTableIdGetter();

    /**
     * Must stay above the properties, since each one receives it as its owning entity.
     */
    public final static FollowTable_ __INSTANCE = new FollowTable_();

    /**
     * The arguments are the ordinal in __ALL_PROPERTIES, the property id, the type and the name;
     * true and "id" mark the id column. For example, nickname is ordinal 6 with id 7, so the
     * cursor sends it as property 7. It does so only when the value is non-null; a null string is
     * sent with id 0 instead.
     */
    public final static Property<FollowTable> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<FollowTable> from_uid = new Property<>(__INSTANCE, 1, 2, long.class, "from_uid");

    public final static Property<FollowTable> to_uid = new Property<>(__INSTANCE, 2, 3, long.class, "to_uid");

    public final static Property<FollowTable> createTime = new Property<>(__INSTANCE, 3, 4, long.class, "createTime");

    public final static Property<FollowTable> isFollow = new Property<>(__INSTANCE, 4, 5, boolean.class, "isFollow");

    public final static Property<FollowTable> sex = new Property<>(__INSTANCE, 5, 6, int.class, "sex");

    public final static Property<FollowTable> nickname = new Property<>(__INSTANCE, 6, 7, String.class, "nickname");

    public final static Property<FollowTable> UType = new Property<>(__INSTANCE, 7, 8, int.class, "UType");

    public final static Property<FollowTable> avatarUrl = new Property<>(__INSTANCE, 8, 9, String.class, "avatarUrl");

    public final static Property<FollowTable> birthday = new Property<>(__INSTANCE, 9, 10, long.class, "birthday");

    public final static Property<FollowTable> signature = new Property<>(__INSTANCE, 10, 11, String.class, "signature");

    public final static Property<FollowTable> loginTime = new Property<>(__INSTANCE, 11, 12, long.class, "loginTime");

    /**
     * Kept in ordinal order, from index 0 to 11.
     */
    @SuppressWarnings("unchecked")
    public final static Property<FollowTable>[] __ALL_PROPERTIES = new Property[]{
            id,
            from_uid,
            to_uid,
            createTime,
            isFollow,
            sex,
            nickname,
            UType,
            avatarUrl,
            birthday,
            signature,
            loginTime
    };

    /**
     * Same object as id; getIdProperty returns it for lookups by id.
     */
    public final static Property<FollowTable> __ID_PROPERTY = id;

    @Override
    public Property<FollowTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<FollowTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<FollowTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<FollowTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<FollowTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Reads the id field directly; FollowTableCursor.getId goes through this getter.
     */
    @io.objectbox.annotation.apihint.Internal
    public static final class FollowTableIdGetter implements IdGetter<FollowTable> {
        @Override
        public long getId(FollowTable object) {
            return object.id;
        }
    }

}
