/*
 * Describes PublishDynamicPictureTable to ObjectBox: the entity name and id, ten Properties, the
 * id getter, the cursor factory, and the RelationInfo that ties the dynamic ToOne to
 * PublishDynamicTable. The entity's field initializer passes that RelationInfo to its ToOne. The
 * cursor reads the Property ids when writing rows.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.relation.ToOne;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.internal.IdGetter;

import io.objectbox.relation.RelationInfo;

import io.objectbox.annotation.apihint.Internal;

/**
 * Properties for entity "PublishDynamicPictureTable".
 */
public final class PublishDynamicPictureTable_ implements EntityInfo<PublishDynamicPictureTable> {

  public static final String __ENTITY_NAME = "PublishDynamicPictureTable";

  public static final String __DB_NAME = "PublishDynamicPictureTable";

  public static final int __ENTITY_ID = 7;

  public static final Class<PublishDynamicPictureTable> __ENTITY_CLASS = PublishDynamicPictureTable.class;

  public static final CursorFactory<PublishDynamicPictureTable> __CURSOR_FACTORY = new PublishDynamicPictureTableCursor.Factory();

  @Internal
  public static final PublishDynamicPictureTableIdGetter __ID_GETTER = new PublishDynamicPictureTableIdGetter();

  /**
   * Created ahead of every Property and the RelationInfo, because static fields initialize in
   * textual order and each of them takes __INSTANCE.
   */
  public static final PublishDynamicPictureTable_ __INSTANCE = new PublishDynamicPictureTable_();

  public static final Property<PublishDynamicPictureTable> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<PublishDynamicPictureTable> localPath = new Property<>(__INSTANCE, 1, 2, String.class, "localPath");

  public static final Property<PublishDynamicPictureTable> serverPath = new Property<>(__INSTANCE, 2, 3, String.class, "serverPath");

  public static final Property<PublishDynamicPictureTable> size = new Property<>(__INSTANCE, 3, 4, long.class, "size");

  public static final Property<PublishDynamicPictureTable> width = new Property<>(__INSTANCE, 4, 5, int.class, "width");

  public static final Property<PublishDynamicPictureTable> height = new Property<>(__INSTANCE, 5, 6, int.class, "height");

  public static final Property<PublishDynamicPictureTable> format = new Property<>(__INSTANCE, 6, 7, String.class, "format");

  public static final Property<PublishDynamicPictureTable> status = new Property<>(__INSTANCE, 7, 8, int.class, "status");

  public static final Property<PublishDynamicPictureTable> pathMd5 = new Property<>(__INSTANCE, 8, 9, String.class, "pathMd5");

  /**
   * The relation link column, with no matching field on the entity; it differs from the others by
   * the extra boolean, and its value comes from the ToOne target id at put time.
   */
  public static final Property<PublishDynamicPictureTable> dynamicId = new Property<>(__INSTANCE, 9, 10, long.class, "dynamicId", true);

  /**
   * Ordinals 0 to 9 match the positions here, and property ids 1 to 10 are the ids the cursor
   * writes under.
   */
  public static final Property<PublishDynamicPictureTable>[] __ALL_PROPERTIES = new Property[]{
      id,
      localPath,
      serverPath,
      size,
      width,
      height,
      format,
      status,
      pathMd5,
      dynamicId};

  public static final Property<PublishDynamicPictureTable> __ID_PROPERTY = id;

  @Override
  public Property<PublishDynamicPictureTable>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<PublishDynamicPictureTable> getIdProperty() {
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
  public Class<PublishDynamicPictureTable> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public CursorFactory<PublishDynamicPictureTable> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<PublishDynamicPictureTable> getIdGetter() {
    return __ID_GETTER;
  }

  /**
   * To-one relation "dynamic" to target entity "PublishDynamicTable".
   */
  public static final RelationInfo<PublishDynamicPictureTable, PublishDynamicTable> dynamic = new RelationInfo<PublishDynamicPictureTable, PublishDynamicTable>(__INSTANCE, PublishDynamicTable_.__INSTANCE, dynamicId, new ToOneGetter<PublishDynamicPictureTable, PublishDynamicTable>() {
    // Lets ObjectBox reach the ToOne of any picture for the dynamic relation. That relation pairs
    // this info with PublishDynamicTable_ and uses dynamicId as its link column, so it must stay
    // declared below dynamicId or it would capture null.
    @Override
    public ToOne<PublishDynamicTable> getToOne(PublishDynamicPictureTable entity) {
      return entity.dynamic;
    }
  });

  @Internal
  public static final class PublishDynamicPictureTableIdGetter implements IdGetter<PublishDynamicPictureTable> {
    @Override
    public long getId(PublishDynamicPictureTable object) {
      // Returns the public id field, the value put writes back after storing.
      return object.id;
    }
  }
}
