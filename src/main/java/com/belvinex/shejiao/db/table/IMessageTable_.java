/*
 * Describes the IMessageTable entity to ObjectBox and serves that description back through the
 * EntityInfo methods. It holds the entity's names, its entity id, its cursor factory, its id
 * getter, one Property per stored column and the RelationInfo for the conversation link.
 * IMessageTableCursor reads the property ids from here when it writes a message, and queries use
 * the same constants as conditions. __ALL_PROPERTIES lists the columns in ordinal order, from 0 to
 * 34.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.relation.ToOne;

import io.objectbox.Property;
import io.objectbox.EntityInfo;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;

import io.objectbox.relation.RelationInfo;

import io.objectbox.annotation.apihint.Internal;

/**
 * Properties for entity "IMessageTable".
 */
public final class IMessageTable_ implements EntityInfo<IMessageTable> {

    // MARK: Properties

    /** Entity name ("IMessageTable"). */
    public final static String __ENTITY_NAME = "IMessageTable";
    /** DB name ("IMessageTable"). */
    public final static String __DB_NAME = "IMessageTable";

    // Declared before the properties, which reference __INSTANCE.
    public final static int __ENTITY_ID = 12;

    public final static Class<IMessageTable> __ENTITY_CLASS = IMessageTable.class;

    /**
     * The store uses this to create an IMessageTableCursor for each transaction that reads or
     * writes messages.
     */
    public final static CursorFactory<IMessageTable> __CURSOR_FACTORY = new IMessageTableCursor.Factory();

    @Internal
    public final static IMessageTableIdGetter __ID_GETTER = new IMessageTableIdGetter();

    /**
     * The single shared descriptor; every Property and the conversation RelationInfo name it as
     * their owner.
     */
    public final static IMessageTable_ __INSTANCE = new IMessageTable_();

    /**
     * The arguments are the owner, the ordinal, the database property id, the Java type and the
     * name; true flags this as the id property, and the last string is its database name.
     */
    public final static Property<IMessageTable> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Up to giftPrice, each property id is its ordinal plus one (ordinal 1 has id 2, and so on);
     * the last two entries break that pattern.
     */
    public final static Property<IMessageTable> msgId =
            new Property<>(__INSTANCE, 1, 2, String.class, "msgId");

    public final static Property<IMessageTable> msgType =
            new Property<>(__INSTANCE, 2, 3, int.class, "msgType");

    public final static Property<IMessageTable> createTime =
            new Property<>(__INSTANCE, 3, 4, long.class, "createTime");

    public final static Property<IMessageTable> sendTime =
            new Property<>(__INSTANCE, 4, 5, long.class, "sendTime");

    public final static Property<IMessageTable> content =
            new Property<>(__INSTANCE, 5, 6, String.class, "content");

    public final static Property<IMessageTable> fileUrl =
            new Property<>(__INSTANCE, 6, 7, String.class, "fileUrl");

    public final static Property<IMessageTable> localPath =
            new Property<>(__INSTANCE, 7, 8, String.class, "localPath");

    public final static Property<IMessageTable> ossPath =
            new Property<>(__INSTANCE, 8, 9, String.class, "ossPath");

    public final static Property<IMessageTable> imgW =
            new Property<>(__INSTANCE, 9, 10, int.class, "imgW");

    public final static Property<IMessageTable> imgH =
            new Property<>(__INSTANCE, 10, 11, int.class, "imgH");

    public final static Property<IMessageTable> isGif =
            new Property<>(__INSTANCE, 11, 12, boolean.class, "isGif");

    public final static Property<IMessageTable> sender_uid =
            new Property<>(__INSTANCE, 12, 13, int.class, "sender_uid");

    public final static Property<IMessageTable> stickerId =
            new Property<>(__INSTANCE, 13, 14, int.class, "stickerId");

    public final static Property<IMessageTable> stickerUri =
            new Property<>(__INSTANCE, 14, 15, String.class, "stickerUri");

    public final static Property<IMessageTable> stickerAnimatedUri =
            new Property<>(__INSTANCE, 15, 16, String.class, "stickerAnimatedUri");

    public final static Property<IMessageTable> latitude =
            new Property<>(__INSTANCE, 16, 17, double.class, "latitude");

    public final static Property<IMessageTable> longitude =
            new Property<>(__INSTANCE, 17, 18, double.class, "longitude");

    public final static Property<IMessageTable> address =
            new Property<>(__INSTANCE, 18, 19, String.class, "address");

    public final static Property<IMessageTable> addressTitle =
            new Property<>(__INSTANCE, 19, 20, String.class, "addressTitle");

    public final static Property<IMessageTable> duration =
            new Property<>(__INSTANCE, 20, 21, int.class, "duration");

    public final static Property<IMessageTable> fileSize =
            new Property<>(__INSTANCE, 21, 22, long.class, "fileSize");

    public final static Property<IMessageTable> voiceIsRead =
            new Property<>(__INSTANCE, 22, 23, boolean.class, "voiceIsRead");

    public final static Property<IMessageTable> isRead =
            new Property<>(__INSTANCE, 23, 24, boolean.class, "isRead");

    public final static Property<IMessageTable> isSend =
            new Property<>(__INSTANCE, 24, 25, boolean.class, "isSend");

    public final static Property<IMessageTable> status =
            new Property<>(__INSTANCE, 25, 26, int.class, "status");

    public final static Property<IMessageTable> packetId =
            new Property<>(__INSTANCE, 26, 27, String.class, "packetId");

    public final static Property<IMessageTable> msgIsRead =
            new Property<>(__INSTANCE, 27, 28, boolean.class, "msgIsRead");

    public final static Property<IMessageTable> isRecall =
            new Property<>(__INSTANCE, 28, 29, boolean.class, "isRecall");

    public final static Property<IMessageTable> giftId =
            new Property<>(__INSTANCE, 29, 30, int.class, "giftId");

    public final static Property<IMessageTable> giftTitle =
            new Property<>(__INSTANCE, 30, 31, String.class, "giftTitle");

    public final static Property<IMessageTable> giftUrl =
            new Property<>(__INSTANCE, 31, 32, String.class, "giftUrl");

    public final static Property<IMessageTable> giftPrice =
            new Property<>(__INSTANCE, 32, 33, int.class, "giftPrice");

    /**
     * This is ordinal 33 but property id 35, while conversationId below takes id 34. The cursor
     * addresses columns by these ids, so the two values must not be swapped.
     */
    public final static Property<IMessageTable> realToAccount =
            new Property<>(__INSTANCE, 33, 35, int.class, "realToAccount");

    /**
     * Holds the id of the linked ConversationTable row. IMessageTable has no such field, and the
     * cursor fills the column from conversation.getTargetId(). The trailing true is a different
     * flag from the true on id, because this overload has no database-name argument.
     */
    public final static Property<IMessageTable> conversationId =
            new Property<>(__INSTANCE, 34, 34, long.class, "conversationId", true);
    // MARK: Entity properties

    public final static Property<IMessageTable>[] __ALL_PROPERTIES = new Property[]{
            id,
            msgId,
            msgType,
            createTime,
            sendTime,
            content,
            fileUrl,
            localPath,
            ossPath,
            imgW,
            imgH,
            isGif,
            sender_uid,
            stickerId,
            stickerUri,
            stickerAnimatedUri,
            latitude,
            longitude,
            address,
            addressTitle,
            duration,
            fileSize,
            voiceIsRead,
            isRead,
            isSend,
            status,
            packetId,
            msgIsRead,
            isRecall,
            giftId,
            giftTitle,
            giftUrl,
            giftPrice,
            realToAccount,
            conversationId
    };

    /**
     * getIdProperty returns this value, so id is the key column for messages.
     */
    public final static Property<IMessageTable> __ID_PROPERTY = id;

    /**
     * Ties IMessageTable to ConversationTable through the conversationId column. The ToOneGetter
     * lets ObjectBox reach each message's conversation field, and IMessageTable builds that field
     * with this RelationInfo.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<IMessageTable, ConversationTable> conversation = new RelationInfo<>(__INSTANCE,
            ConversationTable_.__INSTANCE,
            conversationId,
            new ToOneGetter<IMessageTable, ConversationTable>() {
                @Override
                public ToOne<ConversationTable> getToOne(IMessageTable entity) {
                    // Returns the ToOne object held by the message itself, so anything set through
                    // it applies to the entity.
                    return entity.conversation;
                }
            });
    @SuppressWarnings("unchecked")
    @Override
    public Property<IMessageTable>[] getAllProperties() {
        // Returns the shared static array, in ordinal order, rather than a copy.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<IMessageTable> getIdProperty() {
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
    public Class<IMessageTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Entity id 12 identifies this entity in the store's model, separate from
        // IMConversationLineTable's 4.
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<IMessageTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<IMessageTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    // MARK: IdGetter

    @Internal
    public static final class IMessageTableIdGetter implements IdGetter<IMessageTable> {
        @Override
        public long getId(IMessageTable object) {
            // Reads the public id field, which is 0 until the message is first put.
            return object.id;
        }
    }

}
