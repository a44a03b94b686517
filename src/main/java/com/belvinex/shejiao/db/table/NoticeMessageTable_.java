/*
 * Describes the NoticeMessageTable entity to ObjectBox: its name and entity id, one Property per
 * stored field, the id getter and the cursor factory. The store reads these through the EntityInfo
 * getters. NoticeMessageTableCursor reads the Property ids directly, and queries can use the
 * Property fields to name columns.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.annotation.apihint.Internal;

/**
 * Properties for entity "NoticeMessageTable".
 */
public final class NoticeMessageTable_ implements EntityInfo<NoticeMessageTable> {

  public static final String __ENTITY_NAME = "NoticeMessageTable";

  public static final String __DB_NAME = "NoticeMessageTable";

  public static final int __ENTITY_ID = 1;

  public static final Class<NoticeMessageTable> __ENTITY_CLASS = NoticeMessageTable.class;

  public static final CursorFactory<NoticeMessageTable> __CURSOR_FACTORY = new NoticeMessageTableCursor.Factory();

  @Internal
  public static final NoticeMessageTableIdGetter __ID_GETTER = new NoticeMessageTableIdGetter();

  /**
   * Must be created before the Property fields below, because each of them passes __INSTANCE and
   * Java runs static initializers in textual order; declared later, they would receive null.
   */
  public static final NoticeMessageTable_ __INSTANCE = new NoticeMessageTable_();

  /**
   * The arguments are the owning info, the ordinal (0 to 11, matching the position in
   * __ALL_PROPERTIES), the property id (1 to 12, the value the cursor writes under), the Java type
   * and the name. Only id adds a flag and a column name, and it is the one exposed as
   * __ID_PROPERTY.
   */
  public static final Property<NoticeMessageTable> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<NoticeMessageTable> msgId = new Property<>(__INSTANCE, 1, 2, String.class, "msgId");

  public static final Property<NoticeMessageTable> fromUid = new Property<>(__INSTANCE, 2, 3, int.class, "fromUid");

  public static final Property<NoticeMessageTable> toUid = new Property<>(__INSTANCE, 3, 4, int.class, "toUid");

  public static final Property<NoticeMessageTable> msgType = new Property<>(__INSTANCE, 4, 5, int.class, "msgType");

  public static final Property<NoticeMessageTable> createTime = new Property<>(__INSTANCE, 5, 6, long.class, "createTime");

  public static final Property<NoticeMessageTable> sendTime = new Property<>(__INSTANCE, 6, 7, long.class, "sendTime");

  public static final Property<NoticeMessageTable> content = new Property<>(__INSTANCE, 7, 8, String.class, "content");

  public static final Property<NoticeMessageTable> dynamicId = new Property<>(__INSTANCE, 8, 9, int.class, "dynamicId");

  public static final Property<NoticeMessageTable> dynamicCommentId = new Property<>(__INSTANCE, 9, 10, int.class, "dynamicCommentId");

  public static final Property<NoticeMessageTable> image = new Property<>(__INSTANCE, 10, 11, String.class, "image");

  public static final Property<NoticeMessageTable> isRead = new Property<>(__INSTANCE, 11, 12, boolean.class, "isRead");

  /**
   * Listed in ordinal order, so an ordinal indexes straight into this array.
   */
  public static final Property<NoticeMessageTable>[] __ALL_PROPERTIES = new Property[]{
      id,
      msgId,
      fromUid,
      toUid,
      msgType,
      createTime,
      sendTime,
      content,
      dynamicId,
      dynamicCommentId,
      image,
      isRead};

  public static final Property<NoticeMessageTable> __ID_PROPERTY = id;

  @Override
  public Property<NoticeMessageTable>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<NoticeMessageTable> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Class<NoticeMessageTable> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public CursorFactory<NoticeMessageTable> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<NoticeMessageTable> getIdGetter() {
    return __ID_GETTER;
  }

  @Internal
  public static final class NoticeMessageTableIdGetter implements IdGetter<NoticeMessageTable> {
    /**
     * Reads the public id field, so getId on the cursor returns the same value that put wrote
     * back.
     */
    @Override
    public long getId(NoticeMessageTable object) {
      return object.id;
    }
  }
}
