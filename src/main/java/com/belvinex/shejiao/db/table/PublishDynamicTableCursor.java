/*
 * Writes PublishDynamicTable objects into ObjectBox across three collect calls, then attaches the
 * store to the entity and applies pending changes to the pictures and tags lists. The first call
 * opens the record with the content and three address strings. The middle call carries publish_id
 * and most of the numbers. The last call supplies the id, status, user_id and latitude and returns
 * the stored id.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

import io.objectbox.annotation.apihint.Internal;

/**
 * Cursor class for {@link PublishDynamicTable}.
 */
public final class PublishDynamicTableCursor extends Cursor<PublishDynamicTable> {
  private static final PublishDynamicTable_.PublishDynamicTableIdGetter ID_GETTER = PublishDynamicTable_.__ID_GETTER;
  private static final int __ID_content = PublishDynamicTable_.content.id;

  private static final int __ID_createTime = PublishDynamicTable_.createTime.id;

  private static final int __ID_dynamicMoodId = PublishDynamicTable_.dynamicMoodId.id;

  private static final int __ID_pictureNum = PublishDynamicTable_.pictureNum.id;

  private static final int __ID_releaseAddressTitle = PublishDynamicTable_.releaseAddressTitle.id;

  private static final int __ID_releaseAddress = PublishDynamicTable_.releaseAddress.id;

  private static final int __ID_releaseCity = PublishDynamicTable_.releaseCity.id;

  private static final int __ID_longitude = PublishDynamicTable_.longitude.id;

  private static final int __ID_latitude = PublishDynamicTable_.latitude.id;

  private static final int __ID_publicLocation = PublishDynamicTable_.publicLocation.id;

  private static final int __ID_type = PublishDynamicTable_.type.id;

  private static final int __ID_publicType = PublishDynamicTable_.publicType.id;

  private static final int __ID_status = PublishDynamicTable_.status.id;

  private static final int __ID_publish_id = PublishDynamicTable_.publish_id.id;

  private static final int __ID_user_id = PublishDynamicTable_.user_id.id;

  public PublishDynamicTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, PublishDynamicTable_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(PublishDynamicTable entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(PublishDynamicTable entity) {
    String content = entity.content;
    int __id2 = content != null ? __ID_content : 0;
    String releaseAddressTitle = entity.releaseAddressTitle;
    int __id5 = releaseAddressTitle != null ? __ID_releaseAddressTitle : 0;
    String releaseAddress = entity.releaseAddress;
    int __id6 = releaseAddress != null ? __ID_releaseAddress : 0;
    String releaseCity = entity.releaseCity;
    int __id7 = releaseCity != null ? __ID_releaseCity : 0;
    collect400000(cursor, 0, PUT_FLAG_FIRST,
        __id2, content, __id5, releaseAddressTitle, __id6, releaseAddress, __id7, releaseCity);
    // publish_id is sent in the middle call rather than the first; a null value is skipped by
    // using property id 0.
    String publish_id = entity.publish_id;
    int __id16 = publish_id != null ? __ID_publish_id : 0;
    // Flags 0 marks a middle call that neither opens nor closes the record; the final slot carries
    // longitude as a double.
    collect313311(cursor, 0, 0,
        __id16, publish_id, 0, null, 0, null, 0, null,
        __ID_createTime, entity.createTime, __ID_dynamicMoodId, entity.dynamicMoodId, __ID_pictureNum, entity.pictureNum,
        __ID_publicLocation, entity.publicLocation, __ID_type, entity.type, __ID_publicType, entity.publicType,
        0, 0, __ID_longitude, entity.longitude);
    // Only this closing call passes entity.id with PUT_FLAG_COMPLETE, and the returned id replaces
    // it. A new post with id 0 therefore leaves here with its assigned id.
    entity.id = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
        0, null, 0, null, 0, null, 0, null,
        __ID_status, entity.status, __ID_user_id, entity.user_id, 0, 0,
        0, 0, 0, 0, 0, 0,
        0, 0, __ID_latitude, entity.latitude);
    // Sets the transient __boxStore so that the backlinked lists can reach the store.
    attachEntity(entity);
    // Runs only after the id is known, because the pictures and tags linked back to this post must
    // point at its real id. For example, two pictures added to a new post are stored against the
    // id just returned, not 0.
    checkApplyToManyToDb(entity.pictures, PublishDynamicPictureTable.class);
    checkApplyToManyToDb(entity.tags, PublishDynamicTagTable.class);
    return entity.id;
  }

  private void attachEntity(PublishDynamicTable entity) {
    entity.__boxStore = boxStoreForEntities;
  }

  @Internal
  public static final class Factory implements CursorFactory<PublishDynamicTable> {
    @Override
    public Cursor<PublishDynamicTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new PublishDynamicTableCursor(tx, cursor, boxStore);
    }
  }
}
