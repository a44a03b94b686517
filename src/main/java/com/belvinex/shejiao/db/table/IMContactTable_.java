/*
 * Describes IMContactTable to ObjectBox, with uid rather than id as its id property; the
 * EntityInfo getters return the static values unchanged. IMContactTableCursor takes its property
 * ids from here. Its put sends uid as the id and stores the returned id back into uid, so an
 * entity put with uid 0 comes back holding its new id.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "IMContactTable".
 */
public final class IMContactTable_ implements EntityInfo<IMContactTable> {

    public static final String __DB_NAME = "IMContactTable";

    public static final String __ENTITY_NAME = "IMContactTable";

    public static final int __ENTITY_ID = 5;

    public static final Class<IMContactTable> __ENTITY_CLASS = IMContactTable.class;

    public static final CursorFactory<IMContactTable> __CURSOR_FACTORY = new IMContactTableCursor.Factory();

    @io.objectbox.annotation.apihint.Internal
    public static final IMContactTableIdGetter __ID_GETTER = new IMContactTableIdGetter();

    /**
     * Created before the properties, which take it as their entity.
     */
    public final static IMContactTable_ __INSTANCE = new IMContactTable_();

    /**
     * uid is ordinal 0 with property id 1, marked as the id with database name "uid". Every other
     * property follows ordinal n, id n+1; for example, isMember is ordinal 6 with id 7.
     */
    public final static Property<IMContactTable> uid = new Property<>(__INSTANCE, 0, 1, long.class, "uid", true, "uid");

    public final static Property<IMContactTable> sex = new Property<>(__INSTANCE, 1, 2, int.class, "sex");

    public final static Property<IMContactTable> nickname = new Property<>(__INSTANCE, 2, 3, String.class, "nickname");

    public final static Property<IMContactTable> avatarUrl = new Property<>(__INSTANCE, 3, 4, String.class, "avatarUrl");

    public final static Property<IMContactTable> birthday = new Property<>(__INSTANCE, 4, 5, long.class, "birthday");

    public final static Property<IMContactTable> UType = new Property<>(__INSTANCE, 5, 6, int.class, "UType");

    public final static Property<IMContactTable> isMember = new Property<>(__INSTANCE, 6, 7, boolean.class, "isMember");

    /**
     * Order matches the ordinals 0 to 6.
     */
    @SuppressWarnings("unchecked")
    public final static Property<IMContactTable>[] __ALL_PROPERTIES = new Property[]{
            uid,
            sex,
            nickname,
            avatarUrl,
            birthday,
            UType,
            isMember
    };

    /**
     * Same object as uid, so lookups and queries by id use the uid column.
     */
    public final static Property<IMContactTable> __ID_PROPERTY = uid;

    @Override
    public Property<IMContactTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<IMContactTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<IMContactTable> getEntityClass() {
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
    public IdGetter<IMContactTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<IMContactTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Reads uid, since uid is this entity's id field.
     */
    @io.objectbox.annotation.apihint.Internal
    public static final class IMContactTableIdGetter implements IdGetter<IMContactTable> {
        @Override
        public long getId(IMContactTable object) {
            return object.uid;
        }
    }

}
