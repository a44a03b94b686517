/*
 * Metadata ObjectBox uses for PublishDynamicTagTable: names, entity id, four properties, cursor
 * factory, id getter and the to-one relation dynamic, which points at PublishDynamicTable. The
 * relation's link lives in the dynamicId property, which has no field on the entity class;
 * PublishDynamicTagTableCursor fills it from the ToOne's target id. PublishDynamicTable_.tags uses
 * the same dynamicId property from the other side, so a change to it affects both relations.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.relation.ToOne;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;

import io.objectbox.relation.RelationInfo;

import io.objectbox.annotation.apihint.Internal;

/**
 * Properties for entity "PublishDynamicTagTable".
 */
public final class PublishDynamicTagTable_ implements EntityInfo<PublishDynamicTagTable> {

    public final static String __DB_NAME = "PublishDynamicTagTable";

    public final static int __ENTITY_ID = 11;

    public final static String __ENTITY_NAME = "PublishDynamicTagTable";

    public final static Class<PublishDynamicTagTable> __ENTITY_CLASS = PublishDynamicTagTable.class;

    public static final CursorFactory<PublishDynamicTagTable> __CURSOR_FACTORY = new PublishDynamicTagTableCursor.Factory();

    /**
     * Created before the properties that take it, because static fields are initialized in
     * declaration order.
     */
    public final static PublishDynamicTagTable_ __INSTANCE = new PublishDynamicTagTable_();

    @Override
    public Property<PublishDynamicTagTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<PublishDynamicTagTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<PublishDynamicTagTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<PublishDynamicTagTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<PublishDynamicTagTable> getIdProperty() {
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
     * Ordinal 0, property id 1, marked as the id property with database name id.
     */
    public final static Property<PublishDynamicTagTable> id
            = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<PublishDynamicTagTable> tag_id
            = new Property<>(__INSTANCE, 1, 2, int.class, "tag_id");

    public final static Property<PublishDynamicTagTable> name
            = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    /**
     * The trailing true marks a property with no Java field of its own. The entity class has no
     * dynamicId, and the cursor's put fills it from entity.dynamic.getTargetId().
     */
    public final static Property<PublishDynamicTagTable> dynamicId
            = new Property<>(__INSTANCE, 3, 4, long.class, "dynamicId", true);

    /**
     * Entries must sit at their ordinals 0 to 3; getAllProperties returns this array itself.
     */
    @SuppressWarnings("unchecked")
    public final static Property<PublishDynamicTagTable>[] __ALL_PROPERTIES = new Property[]{
            id,
            tag_id,
            name,
            dynamicId
    };

    public final static Property<PublishDynamicTagTable> __ID_PROPERTY = id;

    /**
     * Passed to each tag's ToOne constructor. It ties together this entity info, the target
     * PublishDynamicTable_, the dynamicId property that holds the link and a getter for the
     * dynamic field.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<PublishDynamicTagTable, PublishDynamicTable> dynamic = new RelationInfo<>(__INSTANCE, PublishDynamicTable_.__INSTANCE, dynamicId, new ToOneGetter<PublishDynamicTagTable, PublishDynamicTable>() {
        @Override
        public ToOne<PublishDynamicTable> getToOne(PublishDynamicTagTable entity) {
            return entity.dynamic;
        }
    });

    /**
     * Reads the public id field directly; the store and the cursor's getId both use it.
     */
    @Internal
    public final static class PublishDynamicTagTableIdGetter implements IdGetter<PublishDynamicTagTable> {

        @Override
        public long getId(PublishDynamicTagTable object) {
            return object.id;
        }
    }

    @Internal
    public static final PublishDynamicTagTableIdGetter __ID_GETTER = new PublishDynamicTagTableIdGetter();

}
