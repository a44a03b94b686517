package com.belvinex.shejiao.db.table;

import io.objectbox.relation.ToOne;

import boxmodel.ColumnProperty;
import boxmodel.EntityInfo;

import boxinternal.CursorFactory;
import boxinternal.IdGetter;
import boxinternal.ToOneGetter;

import boxrelation.ToOneRelation;

import apihint.Internal;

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

    /**
     * Must name the class whose fields the id getter and cursor read.
     */
    public final static Class<IMessageTable> __ENTITY_CLASS = IMessageTable.class;

    /**
     * Single shared factory; each call to getCursorFactory returns this instance.
     */
    public final static CursorFactory<IMessageTable> __CURSOR_FACTORY = new IMessageTableCursor.Factory();

    @Internal
    public final static IMessageTableIdGetter __ID_GETTER = new IMessageTableIdGetter();

    /**
     * Created before any property constant because each one passes it as owner; moving it lower
     * would give them null.
     */
    public final static IMessageTable_ __INSTANCE = new IMessageTable_();

    /**
     * Index 0, database id 1, marked as id; __ID_PROPERTY refers to it.
     */
    public final static ColumnProperty<IMessageTable> id =
            new ColumnProperty<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static ColumnProperty<IMessageTable> msgId =
            new ColumnProperty<>(__INSTANCE, 1, 2, String.class, "msgId");

    public final static ColumnProperty<IMessageTable> msgType =
            new ColumnProperty<>(__INSTANCE, 2, 3, int.class, "msgType");

    public final static ColumnProperty<IMessageTable> createTime =
            new ColumnProperty<>(__INSTANCE, 3, 4, long.class, "createTime");

    public final static ColumnProperty<IMessageTable> sendTime =
            new ColumnProperty<>(__INSTANCE, 4, 5, long.class, "sendTime");

    public final static ColumnProperty<IMessageTable> content =
            new ColumnProperty<>(__INSTANCE, 5, 6, String.class, "content");

    public final static ColumnProperty<IMessageTable> fileUrl =
            new ColumnProperty<>(__INSTANCE, 6, 7, String.class, "fileUrl");

    public final static ColumnProperty<IMessageTable> localPath =
            new ColumnProperty<>(__INSTANCE, 7, 8, String.class, "localPath");

    public final static ColumnProperty<IMessageTable> ossPath =
            new ColumnProperty<>(__INSTANCE, 8, 9, String.class, "ossPath");

    public final static ColumnProperty<IMessageTable> imgW =
            new ColumnProperty<>(__INSTANCE, 9, 10, int.class, "imgW");

    public final static ColumnProperty<IMessageTable> imgH =
            new ColumnProperty<>(__INSTANCE, 10, 11, int.class, "imgH");

    public final static ColumnProperty<IMessageTable> isGif =
            new ColumnProperty<>(__INSTANCE, 11, 12, boolean.class, "isGif");

    public final static ColumnProperty<IMessageTable> sender_uid =
            new ColumnProperty<>(__INSTANCE, 12, 13, int.class, "sender_uid");

    public final static ColumnProperty<IMessageTable> stickerId =
            new ColumnProperty<>(__INSTANCE, 13, 14, int.class, "stickerId");

    public final static ColumnProperty<IMessageTable> stickerUri =
            new ColumnProperty<>(__INSTANCE, 14, 15, String.class, "stickerUri");

    public final static ColumnProperty<IMessageTable> stickerAnimatedUri =
            new ColumnProperty<>(__INSTANCE, 15, 16, String.class, "stickerAnimatedUri");

    public final static ColumnProperty<IMessageTable> latitude =
            new ColumnProperty<>(__INSTANCE, 16, 17, double.class, "latitude");

    public final static ColumnProperty<IMessageTable> longitude =
            new ColumnProperty<>(__INSTANCE, 17, 18, double.class, "longitude");

    public final static ColumnProperty<IMessageTable> address =
            new ColumnProperty<>(__INSTANCE, 18, 19, String.class, "address");

    public final static ColumnProperty<IMessageTable> addressTitle =
            new ColumnProperty<>(__INSTANCE, 19, 20, String.class, "addressTitle");

    public final static ColumnProperty<IMessageTable> duration =
            new ColumnProperty<>(__INSTANCE, 20, 21, int.class, "duration");

    public final static ColumnProperty<IMessageTable> fileSize =
            new ColumnProperty<>(__INSTANCE, 21, 22, long.class, "fileSize");

    public final static ColumnProperty<IMessageTable> voiceIsRead =
            new ColumnProperty<>(__INSTANCE, 22, 23, boolean.class, "voiceIsRead");

    public final static ColumnProperty<IMessageTable> isRead =
            new ColumnProperty<>(__INSTANCE, 23, 24, boolean.class, "isRead");

    public final static ColumnProperty<IMessageTable> isSend =
            new ColumnProperty<>(__INSTANCE, 24, 25, boolean.class, "isSend");

    public final static ColumnProperty<IMessageTable> status =
            new ColumnProperty<>(__INSTANCE, 25, 26, int.class, "status");

    public final static ColumnProperty<IMessageTable> packetId =
            new ColumnProperty<>(__INSTANCE, 26, 27, String.class, "packetId");

    public final static ColumnProperty<IMessageTable> msgIsRead =
            new ColumnProperty<>(__INSTANCE, 27, 28, boolean.class, "msgIsRead");

    public final static ColumnProperty<IMessageTable> isRecall =
            new ColumnProperty<>(__INSTANCE, 28, 29, boolean.class, "isRecall");

    public final static ColumnProperty<IMessageTable> giftId =
            new ColumnProperty<>(__INSTANCE, 29, 30, int.class, "giftId");

    public final static ColumnProperty<IMessageTable> giftTitle =
            new ColumnProperty<>(__INSTANCE, 30, 31, String.class, "giftTitle");

    public final static ColumnProperty<IMessageTable> giftUrl =
            new ColumnProperty<>(__INSTANCE, 31, 32, String.class, "giftUrl");

    public final static ColumnProperty<IMessageTable> giftPrice =
            new ColumnProperty<>(__INSTANCE, 32, 33, int.class, "giftPrice");

    /**
     * Database id 35 while its index is 33: id 34 already belongs to conversationId, so ids follow
     * the model, not the declaration order.
     */
    public final static ColumnProperty<IMessageTable> realToAccount =
            new ColumnProperty<>(__INSTANCE, 33, 35, int.class, "realToAccount");

    /**
     * The trailing true marks this as a relation id column; the cursor fills it from the
     * conversation ToOne, not from an entity field.
     */
    public final static ColumnProperty<IMessageTable> conversationId =
            new ColumnProperty<>(__INSTANCE, 34, 34, long.class, "conversationId", true);
    // MARK: Entity properties

    public final static ColumnProperty<IMessageTable>[] __ALL_PROPERTIES = new ColumnProperty[]{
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

    public final static ColumnProperty<IMessageTable> __ID_PROPERTY = id;

    /**
     * Uses conversationId as the linking column; the getter returns the entity's own ToOne so the
     * relation reaches the live object.
     */
    @SuppressWarnings("unchecked")
    public final static ToOneRelation<IMessageTable, ConversationTable> conversation = new ToOneRelation<>(__INSTANCE,
            ConversationTable_.__INSTANCE,
            conversationId,
            new ToOneGetter<IMessageTable>() {
                @Override
                public ToOne<ConversationTable> getToOne(IMessageTable entity) {
                    return entity.conversation;
                }
            });
    @SuppressWarnings("unchecked")
    @Override
    public ColumnProperty<IMessageTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public ColumnProperty<IMessageTable> getIdProperty() {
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
            // Reads the field directly; a null object throws NullPointerException.
            return object.id;
        }
    }

}
