/*
 * Writes PublishDynamicPictureTable objects into ObjectBox in a fixed order. First it stores any
 * linked PublishDynamicTable that the ToOne reports still needs storing. It then writes the four
 * string fields, followed by the numbers together with the relation's target id. Finally it
 * attaches the store to the entity. The id returned by the closing collect call is written back to
 * the entity and returned.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

import io.objectbox.internal.CursorFactory;

import io.objectbox.annotation.apihint.Internal;

/**
 * Cursor class for {@link PublishDynamicPictureTable}.
 */
public final class PublishDynamicPictureTableCursor extends Cursor<PublishDynamicPictureTable> {
  private static final PublishDynamicPictureTable_.PublishDynamicPictureTableIdGetter ID_GETTER = PublishDynamicPictureTable_.__ID_GETTER;
  private static final int __ID_localPath = PublishDynamicPictureTable_.localPath.id;

  private static final int __ID_serverPath = PublishDynamicPictureTable_.serverPath.id;

  private static final int __ID_size = PublishDynamicPictureTable_.size.id;

  private static final int __ID_width = PublishDynamicPictureTable_.width.id;

  private static final int __ID_height = PublishDynamicPictureTable_.height.id;

  private static final int __ID_format = PublishDynamicPictureTable_.format.id;

  private static final int __ID_status = PublishDynamicPictureTable_.status.id;

  private static final int __ID_pathMd5 = PublishDynamicPictureTable_.pathMd5.id;

  /**
   * This relation column has no entity field; put fills it from dynamic.getTargetId().
   */
  private static final int __ID_dynamicId = PublishDynamicPictureTable_.dynamicId.id;

  public PublishDynamicPictureTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, PublishDynamicPictureTable_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(PublishDynamicPictureTable entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(PublishDynamicPictureTable entity) {
    ToOne<PublishDynamicTable> dynamic = entity.dynamic;
    // The target is stored before this row so that it has an id. For example, a new post with id 0
    // is put first and receives its id, and that id then lands in dynamicId instead of 0.
    if (dynamic != null && dynamic.internalRequiresPutTarget()) {
      Cursor<PublishDynamicTable> targetCursor = getRelationTargetCursor(PublishDynamicTable.class);
      try {
        dynamic.internalPutTarget(targetCursor);
      } finally {
        // The target cursor is closed in finally, so it is released even when storing the target
        // throws.
        targetCursor.close();
      }
    }
    String localPath = entity.localPath;
    int __id1 = localPath != null ? __ID_localPath : 0;
    String serverPath = entity.serverPath;
    int __id2 = serverPath != null ? __ID_serverPath : 0;
    String format = entity.format;
    int __id7 = format != null ? __ID_format : 0;
    String pathMd5 = entity.pathMd5;
    int __id9 = pathMd5 != null ? __ID_pathMd5 : 0;
    collect400000(cursor, 0, PUT_FLAG_FIRST,
        __id1, localPath, __id2, serverPath, __id7, format, __id9, pathMd5);
    // The strings go in the opening call with PUT_FLAG_FIRST. This closing call carries the entity
    // id, size, relation id, width, height and status, with property id 0 marking unused slots.
    entity.id = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
        0, null, 0, null, 0, null, 0, null,
        __ID_size, entity.size, __ID_dynamicId, entity.dynamic.getTargetId(), __ID_width, entity.width,
        __ID_height, entity.height, __ID_status, entity.status, 0, 0,
        0, 0, 0, 0);
    // Attaches the store on every put, for new and existing rows alike.
    attachEntity(entity);
    return entity.id;
  }

  private void attachEntity(PublishDynamicPictureTable entity) {
    entity.__boxStore = boxStoreForEntities;
  }

  @Internal
  public static final class Factory implements CursorFactory<PublishDynamicPictureTable> {
    @Override
    public Cursor<PublishDynamicPictureTable> createCursor(Transaction tx, long cursor,
        BoxStore boxStore) {
      return new PublishDynamicPictureTableCursor(tx, cursor, boxStore);
    }
  }
}
