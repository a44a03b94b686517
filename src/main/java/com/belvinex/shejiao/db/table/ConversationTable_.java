/*
 * Describes the ConversationTable entity to ObjectBox: its name, its model id, its cursor factory,
 * its id getter, its seventeen column properties and one to-many relation to IMessageTable. Each
 * value is held once in a static field, and every EntityInfo getter below returns one of those
 * fields unchanged. Declaration order matters: __INSTANCE must be created before the Property
 * fields that receive it as their owning entity. __ALL_PROPERTIES and __ID_PROPERTY must come
 * after the properties they reference.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Properties for entity "ConversationTable".
 */
public final class ConversationTable_ implements EntityInfo<ConversationTable> {

    public static final String __DB_NAME = "ConversationTable";

    public static final String __ENTITY_NAME = "ConversationTable";

    public static final int __ENTITY_ID = 6;

    public static final Class<ConversationTable> __ENTITY_CLASS = ConversationTable.class;

    /**
     * Factory the box uses to open a ConversationTableCursor inside a transaction when reading or
     * writing ConversationTable objects.
     */
    public static final CursorFactory<ConversationTable> __CURSOR_FACTORY = new ConversationTableCursor.Factory();

    @io.objectbox.annotation.apihint.Internal
    public static final ConversationTableIdGetter __ID_GETTER = new ConversationTableIdGetter();

    /**
     * Shared instance that every Property and the relation below point back to. Moving it below
     * them would leave them holding null.
     */
    public final static ConversationTable_ __INSTANCE = new ConversationTable_();

    /**
     * The arguments are the ordinal (the position in __ALL_PROPERTIES), the property id the cursor
     * uses when writing the column, the Java type and the name. The extra true and "id" mark this
     * as the id property and give its database name. Every property follows the pattern ordinal n,
     * id n+1; for example, session_id is ordinal 1 with id 2, and isTipsPublishDynamic is ordinal
     * 16 with id 17.
     */
    public final static Property<ConversationTable> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<ConversationTable> session_id = new Property<>(__INSTANCE, 1, 2, String.class, "session_id");

    public final static Property<ConversationTable> content = new Property<>(__INSTANCE, 2, 3, String.class, "content");

    public final static Property<ConversationTable> user_id = new Property<>(__INSTANCE, 3, 4, int.class, "user_id");

    public final static Property<ConversationTable> to_account = new Property<>(__INSTANCE, 4, 5, int.class, "to_account");

    public final static Property<ConversationTable> send_uid = new Property<>(__INSTANCE, 5, 6, int.class, "send_uid");

    public final static Property<ConversationTable> send_status = new Property<>(__INSTANCE, 6, 7, int.class, "send_status");

    public final static Property<ConversationTable> unread_count = new Property<>(__INSTANCE, 7, 8, long.class, "unread_count");

    public final static Property<ConversationTable> mtime = new Property<>(__INSTANCE, 8, 9, long.class, "mtime");

    public final static Property<ConversationTable> send_time = new Property<>(__INSTANCE, 9, 10, long.class, "send_time");

    public final static Property<ConversationTable> msg_type = new Property<>(__INSTANCE, 10, 11, int.class, "msg_type");

    public final static Property<ConversationTable> msg_count = new Property<>(__INSTANCE, 11, 12, long.class, "msg_count");

    public final static Property<ConversationTable> box_type = new Property<>(__INSTANCE, 12, 13, int.class, "box_type");

    public final static Property<ConversationTable> is_sticky = new Property<>(__INSTANCE, 13, 14, boolean.class, "is_sticky");

    public final static Property<ConversationTable> sticky_time = new Property<>(__INSTANCE, 14, 15, long.class, "sticky_time");

    public final static Property<ConversationTable> isRecall = new Property<>(__INSTANCE, 15, 16, boolean.class, "isRecall");

    public final static Property<ConversationTable> isTipsPublishDynamic = new Property<>(__INSTANCE, 16, 17, boolean.class, "isTipsPublishDynamic");

    /**
     * Kept in ordinal order, so each property's index here equals its first constructor number,
     * from id at 0 to isTipsPublishDynamic at 16.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ConversationTable>[] __ALL_PROPERTIES = new Property[]{
            id,
            session_id,
            content,
            user_id,
            to_account,
            send_uid,
            send_status,
            unread_count,
            mtime,
            send_time,
            msg_type,
            msg_count,
            box_type,
            is_sticky,
            sticky_time,
            isRecall,
            isTipsPublishDynamic
    };

    public final static Property<ConversationTable> __ID_PROPERTY = id;

    /**
     * Backlink relation: the list ConversationTable.imessage is filled from IMessageTable objects
     * whose conversationId property holds this conversation's id. The second getter reaches each
     * message's conversation ToOne, which stores that link, so both ends must name the same link
     * for the list to load.
     */
    public final static RelationInfo<ConversationTable, IMessageTable> imessage = new RelationInfo<>(__INSTANCE, IMessageTable_.__INSTANCE,
            new ToManyGetter<ConversationTable, IMessageTable>() {
                @Override
                public List<IMessageTable> getToMany(ConversationTable entity) {
                    return entity.imessage;
                }
            }, IMessageTable_.conversationId, new ToOneGetter<IMessageTable, ConversationTable>() {
        @Override
        public ToOne<ConversationTable> getToOne(IMessageTable entity) {
            return entity.conversation;
        }
    });

    @Override
    public Property<ConversationTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ConversationTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ConversationTable> getEntityClass() {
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
    public IdGetter<ConversationTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<ConversationTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Reads the public id field directly, so no reflection is needed. It is shared through
     * __ID_GETTER.
     */
    @io.objectbox.annotation.apihint.Internal
    public static final class ConversationTableIdGetter implements IdGetter<ConversationTable> {
        @Override
        public long getId(ConversationTable object) {
            return object.id;
        }
    }

}
