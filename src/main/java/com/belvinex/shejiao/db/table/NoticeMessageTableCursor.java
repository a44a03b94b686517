/*
 * Writes NoticeMessageTable objects into ObjectBox. put reads each field from the entity and hands
 * the values to the native store in two collect calls, keyed by property ids cached from
 * NoticeMessageTable_. It then stores the returned id on the entity. The nested Factory is what
 * the entity metadata uses to create one of these cursors for a given transaction.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

import io.objectbox.annotation.apihint.Internal;

/**
 * Cursor class for {@link NoticeMessageTable}.
 */
public final class NoticeMessageTableCursor extends Cursor<NoticeMessageTable> {
  /**
   * Property ids are copied once from NoticeMessageTable_ so that put does not look them up on
   * every call.
   */
  private static final NoticeMessageTable_.NoticeMessageTableIdGetter ID_GETTER = NoticeMessageTable_.__ID_GETTER;
  private static final int __ID_msgId = NoticeMessageTable_.msgId.id;

  private static final int __ID_fromUid = NoticeMessageTable_.fromUid.id;

  private static final int __ID_toUid = NoticeMessageTable_.toUid.id;

  private static final int __ID_msgType = NoticeMessageTable_.msgType.id;

  private static final int __ID_createTime = NoticeMessageTable_.createTime.id;

  private static final int __ID_sendTime = NoticeMessageTable_.sendTime.id;

  private static final int __ID_content = NoticeMessageTable_.content.id;

  private static final int __ID_dynamicId = NoticeMessageTable_.dynamicId.id;

  private static final int __ID_dynamicCommentId = NoticeMessageTable_.dynamicCommentId.id;

  private static final int __ID_image = NoticeMessageTable_.image.id;

  private static final int __ID_isRead = NoticeMessageTable_.isRead.id;

  public NoticeMessageTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, NoticeMessageTable_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(NoticeMessageTable entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(NoticeMessageTable entity) {
    String msgId = entity.msgId;
    // A null string is skipped by passing property id 0 instead of the real id, so nothing is
    // written for that field rather than a null value.
    int __id1 = msgId != null ? __ID_msgId : 0;
    String content = entity.content;
    int __id7 = content != null ? __ID_content : 0;
    String image = entity.image;
    int __id11 = image != null ? __ID_image : 0;
    // The opening call starts the record with id 0 and PUT_FLAG_FIRST; slots passed with property
    // id 0 are unused padding.
    collect313311(cursor, 0, PUT_FLAG_FIRST,
        __id1, msgId, __id7, content, __id11, image,
        0, null, __ID_createTime, entity.createTime, __ID_sendTime, entity.sendTime,
        __ID_fromUid, entity.fromUid, __ID_toUid, entity.toUid,
        __ID_msgType, entity.msgType, __ID_dynamicId, entity.dynamicId,
        0, 0, 0, 0);
    // Only the closing call carries the entity id and PUT_FLAG_COMPLETE, and the store returns the
    // final id. For example, an object put with id 0 comes back holding its newly assigned id.
    // isRead is stored as 1 or 0.
    entity.id = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE,
        __ID_dynamicCommentId, entity.dynamicCommentId, __ID_isRead, entity.isRead ? 1 : 0,
        0, 0, 0, 0);
    return entity.id;
  }

  @Internal
  public static final class Factory implements CursorFactory<NoticeMessageTable> {
    @Override
    public Cursor<NoticeMessageTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new NoticeMessageTableCursor(tx, cursor, boxStore);
    }
  }
}
