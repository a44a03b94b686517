/*
 * Writes IMessageTable objects into the ObjectBox store. put first saves a new conversation target
 * if one needs saving. It then passes the entity's fields to native code in a series of collect
 * calls, each taking a fixed mix of string and numeric slots. The first call carries
 * PUT_FLAG_FIRST, and the last carries PUT_FLAG_COMPLETE together with the object id, which
 * finishes the put and returns the stored id. The property ids used in these calls are read once
 * from IMessageTable_, so the two classes must stay in step.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

import io.objectbox.internal.CursorFactory;

import io.objectbox.annotation.apihint.Internal;

/**
 * Cursor for {@link IMessageTable} objects; writes them and their relations to the database.
 * <p>
 * This class is for internal use only.
 */
@SuppressWarnings("all")
public final class IMessageTableCursor extends Cursor<IMessageTable> {
    // MARK: Field IDs

    private static final int __ID_msgId = IMessageTable_.msgId.id;
    private static final int __ID_msgType = IMessageTable_.msgType.id;
    private static final int __ID_createTime = IMessageTable_.createTime.id;
    private static final int __ID_sendTime = IMessageTable_.sendTime.id;
    private static final int __ID_content = IMessageTable_.content.id;
    private static final int __ID_fileUrl = IMessageTable_.fileUrl.id;
    private static final int __ID_localPath = IMessageTable_.localPath.id;
    private static final int __ID_ossPath = IMessageTable_.ossPath.id;
    private static final int __ID_imgW = IMessageTable_.imgW.id;
    private static final int __ID_imgH = IMessageTable_.imgH.id;
    private static final int __ID_isGif = IMessageTable_.isGif.id;
    private static final int __ID_sender_uid = IMessageTable_.sender_uid.id;
    private static final int __ID_stickerId = IMessageTable_.stickerId.id;
    private static final int __ID_stickerUri = IMessageTable_.stickerUri.id;
    private static final int __ID_stickerAnimatedUri = IMessageTable_.stickerAnimatedUri.id;
    private static final int __ID_latitude = IMessageTable_.latitude.id;
    private static final int __ID_longitude = IMessageTable_.longitude.id;
    private static final int __ID_address = IMessageTable_.address.id;
    private static final int __ID_addressTitle = IMessageTable_.addressTitle.id;
    private static final int __ID_duration = IMessageTable_.duration.id;
    private static final int __ID_fileSize = IMessageTable_.fileSize.id;
    private static final int __ID_voiceIsRead = IMessageTable_.voiceIsRead.id;
    private static final int __ID_isRead = IMessageTable_.isRead.id;
    private static final int __ID_isSend = IMessageTable_.isSend.id;
    private static final int __ID_status = IMessageTable_.status.id;
    private static final int __ID_packetId = IMessageTable_.packetId.id;
    private static final int __ID_msgIsRead = IMessageTable_.msgIsRead.id;
    private static final int __ID_isRecall = IMessageTable_.isRecall.id;
    private static final int __ID_giftId = IMessageTable_.giftId.id;
    private static final int __ID_giftTitle = IMessageTable_.giftTitle.id;
    private static final int __ID_giftUrl = IMessageTable_.giftUrl.id;
    private static final int __ID_giftPrice = IMessageTable_.giftPrice.id;
    /**
     * These constants are database property ids, not ordinals; for example, realToAccount resolves
     * to 35 while it sits at ordinal 33 in IMessageTable_.
     */
    private static final int __ID_realToAccount = IMessageTable_.realToAccount.id;

    @Internal
    public static final class Factory implements CursorFactory<IMessageTable> {
        @Override
        public Cursor<IMessageTable> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            // The store calls this whenever a transaction needs a cursor for this entity;
            // cursorHandle is the native cursor that the new instance wraps.
            return new IMessageTableCursor(tx, cursorHandle, boxStore);
        }
    }

    private static final IMessageTable_.IMessageTableIdGetter ID_GETTER = IMessageTable_.__ID_GETTER;

    /**
     * The link column for the conversation relation; IMessageTable has no field for it, so put
     * fills it from conversation.getTargetId().
     */
    private final static int __ID_conversationId = IMessageTable_.conversationId.id;

    public IMessageTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, IMessageTable_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(IMessageTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and manages its relations.
     */
    @SuppressWarnings("unused")
    @Override
    public final long put(IMessageTable entity) {
        // Relations
        final ToOne<ConversationTable> conversation = entity.conversation;
        // A target that has not been put yet has no id, so it is saved first through a
        // ConversationTable cursor. Only after that can getTargetId below supply a real id for the
        // conversationId column.
        if (conversation != null && conversation.internalRequiresPutTarget()) {
            Cursor<ConversationTable> targetCursor = getRelationTargetCursor(ConversationTable.class);
            try {
                conversation.internalPutTarget(targetCursor);
            } finally {
                // The relation cursor is closed in finally so that it is released even if putting
                // the target throws.
                targetCursor.close();
            }
        }

        String msgId = entity.msgId;
        // A null string gets property id 0, which makes the collect call skip that slot, so null
        // fields are not written.
        int __id1 = msgId != null ? __ID_msgId : 0;
        String content = entity.content;
        int __id5 = content != null ? __ID_content : 0;
        String fileUrl = entity.fileUrl;
        int __id6 = fileUrl != null ? __ID_fileUrl : 0;
        String localPath = entity.localPath;
        int __id7 = localPath != null ? __ID_localPath : 0;

        // Each collect400000 call carries up to four string properties; PUT_FLAG_FIRST starts the
        // multi-call put of this object.
        collect400000(
                cursor, 0,
                Cursor.PUT_FLAG_FIRST,
                __id1, msgId,
                __id5, content,
                __id6, fileUrl,
                __id7, localPath);

        String ossPath = entity.ossPath;
        int __id8 = ossPath != null ? __ID_ossPath : 0;
        String stickerUri = entity.stickerUri;
        int __id15 = stickerUri != null ? __ID_stickerUri : 0;
        String stickerAnimatedUri = entity.stickerAnimatedUri;
        int __id16 = stickerAnimatedUri != null ? __ID_stickerAnimatedUri : 0;
        String address = entity.address;
        int __id19 = address != null ? __ID_address : 0;

        // A flags value of 0 means this call continues the put started above instead of starting
        // or ending it.
        collect400000(
                cursor, 0, 0,
                __id8, ossPath,
                __id15, stickerUri,
                __id16, stickerAnimatedUri,
                __id19, address);

        String addressTitle = entity.addressTitle;
        int __id20 = addressTitle != null ? __ID_addressTitle : 0;
        String packetId = entity.packetId;
        int __id27 = packetId != null ? __ID_packetId : 0;
        String giftTitle = entity.giftTitle;
        int __id31 = giftTitle != null ? __ID_giftTitle : 0;
        String giftUrl = entity.giftUrl;
        int __id32 = giftUrl != null ? __ID_giftUrl : 0;

        collect400000(cursor, 0, 0,
                __id20, addressTitle,
                __id27, packetId,
                __id31, giftTitle,
                __id32, giftUrl);

        // collect313311 takes three string slots and one byte-array slot, then three longs, three
        // ints, one float and one double. Slots with id 0 are unused, which here is all four
        // string and byte-array slots and the float. This call carries the two times, the file
        // size, the type, the image size and the latitude.
        collect313311(cursor, 0, 0, 0, null,
                0 , null, 0, null, 0, null,
                __ID_createTime, entity.createTime,
                __ID_sendTime, entity.sendTime, __ID_fileSize, entity.fileSize, __ID_msgType,
                entity.msgType, __ID_imgW, entity.imgW, __ID_imgH, entity.imgH, 0, 0, __ID_latitude, entity.latitude);

        // The second numeric batch carries the conversation target id, the sender, the sticker,
        // the voice duration, the status, the gift id and the longitude, in the same slot layout
        // as the call above.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_conversationId, entity.conversation.getTargetId(), __ID_sender_uid, entity.sender_uid, __ID_stickerId, entity.stickerId,
                __ID_duration, entity.duration, __ID_status, entity.status, __ID_giftId, entity.giftId,
                0, 0, __ID_longitude, entity.longitude);

        // collect004000 takes four integer values; booleans are written as 1 or 0.
        collect004000(cursor, 0, 0,
                __ID_giftPrice, entity.giftPrice, __ID_realToAccount, entity.realToAccount, __ID_isGif, entity.isGif ? 1 : 0,
                __ID_voiceIsRead, entity.voiceIsRead ? 1 : 0);

        // The final call passes the current id (0 for a new object) with PUT_FLAG_COMPLETE. The
        // store returns the id it used, which is a newly assigned one when the object was new.
        long idValue = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE,
                __ID_isRead, entity.isRead ? 1 : 0, __ID_isSend, entity.isSend ? 1 : 0, __ID_msgIsRead, entity.msgIsRead ? 1 : 0,
                __ID_isRecall, entity.isRecall ? 1 : 0);

        // Writing the id back means later puts of the same object update this row instead of
        // inserting a new one.
        entity.id = idValue;
        attachEntity(entity);
        return idValue;
    }

    private void attachEntity(IMessageTable entity) {
        // boxStoreForEntities comes from the base Cursor; storing it on the entity lets its ToOne
        // load the conversation later.
        entity.__boxStore = boxStoreForEntities;
    }
}
