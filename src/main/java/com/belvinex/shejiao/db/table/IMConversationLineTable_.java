/*
 * Describes the IMConversationLineTable entity to ObjectBox. Static fields hold the entity's
 * names, its entity id, its cursor factory, its id getter and one Property per stored field, and
 * the EntityInfo methods return those fields. Query code builds conditions from the Property
 * constants (id, sendUid, receiveUid, createTime, isDnd), and the store reads everything else
 * through the interface methods. Each Property is constructed with __INSTANCE as its owner, so the
 * order in which the static fields are declared matters.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.Property;
import io.objectbox.EntityInfo;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.annotation.apihint.Internal;

/**
 * Properties for entity "IMConversationLineTable".
 */
public final class IMConversationLineTable_ implements EntityInfo<IMConversationLineTable> {

    // MARK: Properties

    /** Entity name ("IMConversationLineTable"). */
    public final static String __ENTITY_NAME = "IMConversationLineTable";
    /** DB name ("IMConversationLineTable"). */
    public final static String __DB_NAME = "IMConversationLineTable";

    // Declared before the properties, which reference __INSTANCE.
    public final static int __ENTITY_ID = 4;

    public final static Class<IMConversationLineTable> __ENTITY_CLASS = IMConversationLineTable.class;

    /**
     * The factory creates IMConversationLineTableCursor instances, which the store uses to read
     * and write this entity inside a transaction.
     */
    public final static CursorFactory<IMConversationLineTable> __CURSOR_FACTORY = new IMConversationLineTableCursor.Factory();

    @Internal
    public final static IMConversationLineTableIdGetter __ID_GETTER = new IMConversationLineTableIdGetter();

    public final static IMConversationLineTable_ __INSTANCE = new IMConversationLineTable_();

    /**
     * The arguments are the owning entity, the ordinal (the position in __ALL_PROPERTIES), the
     * property id used in the database, the Java type and the name; true marks this as the id
     * property, and the last string is its database name.
     */
    public final static Property<IMConversationLineTable> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<IMConversationLineTable> sendUid =
            new Property<>(__INSTANCE, 1, 2, int.class, "sendUid");

    public final static Property<IMConversationLineTable> receiveUid =
            new Property<>(__INSTANCE, 2, 3, int.class, "receiveUid");

    public final static Property<IMConversationLineTable> createTime =
            new Property<>(__INSTANCE, 3, 4, long.class, "createTime");

    public final static Property<IMConversationLineTable> isDnd =
            new Property<>(__INSTANCE, 4, 5, boolean.class, "isDnd");
    // MARK: Entity properties

    public final static Property<IMConversationLineTable>[] __ALL_PROPERTIES = new Property[]{
            id,
            sendUid,
            receiveUid,
            createTime,
            isDnd
    };

    /**
     * getIdProperty returns this value, so id is the column the store uses as each object's key.
     */
    public final static Property<IMConversationLineTable> __ID_PROPERTY = id;
    @SuppressWarnings("unchecked")
    @Override
    public Property<IMConversationLineTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<IMConversationLineTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<IMConversationLineTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Entity id 4 identifies this entity in the store's model.
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<IMConversationLineTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<IMConversationLineTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    // MARK: IdGetter

    @Internal
    public static final class IMConversationLineTableIdGetter implements IdGetter<IMConversationLineTable> {
        @Override
        public long getId(IMConversationLineTable object) {
            // Reads the public id field directly; it stays at its default of 0 until the object is
            // first put.
            return object.id;
        }
    }

}
