/*
 * Describes the PublishDynamicTable entity to ObjectBox. It holds the store name and entity id,
 * one Property per stored field, the id getter, the cursor factory and two to-many relations, one
 * to picture rows and one to tag rows. Every EntityInfo getter only returns one of these static
 * fields. Static fields are initialized in declaration order. So __INSTANCE must come before each
 * Property and RelationInfo that takes it, and the property constants must come before
 * __ALL_PROPERTIES lists them. The Property constants also act as the handles used to query this
 * entity.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.relation.ToOne;

import java.util.List;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;

import io.objectbox.relation.RelationInfo;

import io.objectbox.annotation.apihint.Internal;

/**
 * Properties for entity "PublishDynamicTable".
 */
public final class PublishDynamicTable_ implements EntityInfo<PublishDynamicTable> {

    public final static String __DB_NAME = "PublishDynamicTable";

    /**
     * Entity id returned by getEntityId; each entity info in this package carries its own value
     * (tags 11, sticker packs 9).
     */
    public final static int __ENTITY_ID = 8;

    public final static String __ENTITY_NAME = "PublishDynamicTable";

    public final static Class<PublishDynamicTable> __ENTITY_CLASS = PublishDynamicTable.class;

    /**
     * Factory the store calls to build a PublishDynamicTableCursor when it reads or writes this
     * entity within a transaction.
     */
    public static final CursorFactory<PublishDynamicTable> __CURSOR_FACTORY = new PublishDynamicTableCursor.Factory();

    /**
     * Singleton passed to every Property and RelationInfo below; it is declared before them
     * because a later declaration would still be null when their initializers run.
     */
    public final static PublishDynamicTable_ __INSTANCE = new PublishDynamicTable_();

    @Override
    public Property<PublishDynamicTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<PublishDynamicTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<PublishDynamicTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<PublishDynamicTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<PublishDynamicTable> getIdProperty() {
        return __ID_PROPERTY;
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
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * The arguments are the entity info, the ordinal (the index in __ALL_PROPERTIES), the property
     * id that cursors use to address the value, the Java type and the field name. The trailing
     * true and "id" mark this as the id property, with database name id.
     */
    public final static Property<PublishDynamicTable> id
            = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * From here on, ordinals run 1 to 15 and property ids run 2 to 16, each id being one above its
     * ordinal.
     */
    public final static Property<PublishDynamicTable> content
            = new Property<>(__INSTANCE, 1, 2, String.class, "content");

    public final static Property<PublishDynamicTable> createTime
            = new Property<>(__INSTANCE, 2, 3, long.class, "createTime");

    public final static Property<PublishDynamicTable> dynamicMoodId
            = new Property<>(__INSTANCE, 3, 4, int.class, "dynamicMoodId");

    public final static Property<PublishDynamicTable> pictureNum
            = new Property<>(__INSTANCE, 4, 5, int.class, "pictureNum");

    public final static Property<PublishDynamicTable> releaseAddressTitle
            = new Property<>(__INSTANCE, 5, 6, String.class, "releaseAddressTitle");

    public final static Property<PublishDynamicTable> releaseAddress
            = new Property<>(__INSTANCE, 6, 7, String.class, "releaseAddress");

    public final static Property<PublishDynamicTable> releaseCity
            = new Property<>(__INSTANCE, 7, 8, String.class, "releaseCity");

    public final static Property<PublishDynamicTable> longitude
            = new Property<>(__INSTANCE, 8, 9, double.class, "longitude");

    public final static Property<PublishDynamicTable> latitude
            = new Property<>(__INSTANCE, 9, 10, double.class, "latitude");

    public final static Property<PublishDynamicTable> publicLocation
            = new Property<>(__INSTANCE, 10, 11, int.class, "publicLocation");

    public final static Property<PublishDynamicTable> type
            = new Property<>(__INSTANCE, 11, 12, int.class, "type");

    public final static Property<PublishDynamicTable> publicType
            = new Property<>(__INSTANCE, 12, 13, int.class, "publicType");

    public final static Property<PublishDynamicTable> status
            = new Property<>(__INSTANCE, 13, 14, int.class, "status");

    /**
     * Field names are used verbatim as property names, underscores included; publish_id is a
     * String while user_id is an int.
     */
    public final static Property<PublishDynamicTable> publish_id
            = new Property<>(__INSTANCE, 14, 15, String.class, "publish_id");

    public final static Property<PublishDynamicTable> user_id
            = new Property<>(__INSTANCE, 15, 16, int.class, "user_id");

    /**
     * Each entry must sit at the index given by its ordinal. getAllProperties hands out this array
     * itself, so callers share it.
     */
    @SuppressWarnings("unchecked")
    public final static Property<PublishDynamicTable>[] __ALL_PROPERTIES = new Property[]{
            id,
            content,
            createTime,
            dynamicMoodId,
            pictureNum,
            releaseAddressTitle,
            releaseAddress,
            releaseCity,
            longitude,
            latitude,
            publicLocation,
            type,
            publicType,
            status,
            publish_id,
            user_id
    };

    /**
     * Returned by getIdProperty; it is the same object as id.
     */
    public final static Property<PublishDynamicTable> __ID_PROPERTY = id;

    /**
     * To-many relation from a dynamic to its picture rows. No column on this entity holds the
     * link; each picture stores it in PublishDynamicPictureTable_.dynamicId. The picture's dynamic
     * ToOne forms the other side.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<PublishDynamicTable, PublishDynamicPictureTable> pictures = new RelationInfo<>(__INSTANCE,
            PublishDynamicPictureTable_.__INSTANCE,
            new ToManyGetter<PublishDynamicTable, PublishDynamicPictureTable>() {
                @Override
                public List<PublishDynamicPictureTable> getToMany(PublishDynamicTable entity) {
                    // Returns the entity's own list field, not a copy, so changes made through it
                    // act on the entity's relation.
                    return entity.pictures;
                }
            }, PublishDynamicPictureTable_.dynamicId, new ToOneGetter<PublishDynamicPictureTable, PublishDynamicTable>() {
        @Override
        public ToOne<PublishDynamicTable> getToOne(PublishDynamicPictureTable entity) {
            // Lets the relation reach the back-pointing ToOne on a picture, which holds the id of
            // its dynamic.
            return entity.dynamic;
        }
    });

    /**
     * Same layout as pictures, but for tag rows linked through PublishDynamicTagTable_.dynamicId
     * and each tag's dynamic ToOne.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<PublishDynamicTable, PublishDynamicTagTable> tags = new RelationInfo<>(__INSTANCE,
            PublishDynamicTagTable_.__INSTANCE,
            new ToManyGetter<PublishDynamicTable, PublishDynamicTagTable>() {
                @Override
                public List<PublishDynamicTagTable> getToMany(PublishDynamicTable entity) {
                    return entity.tags;
                }
            }, PublishDynamicTagTable_.dynamicId, new ToOneGetter<PublishDynamicTagTable, PublishDynamicTable>() {
        @Override
        public ToOne<PublishDynamicTable> getToOne(PublishDynamicTagTable entity) {
            return entity.dynamic;
        }
    });

    /**
     * Reads the public id field directly, with no lookup; the store gets it through getIdGetter.
     */
    @Internal
    public final static class PublishDynamicTableIdGetter implements IdGetter<PublishDynamicTable> {

        @Override
        public long getId(PublishDynamicTable object) {
            return object.id;
        }
    }

    /**
     * Declared after getIdGetter refers to it, which works because getIdGetter runs only after
     * class initialization has finished.
     */
    @Internal
    public static final PublishDynamicTableIdGetter __ID_GETTER = new PublishDynamicTableIdGetter();

}
