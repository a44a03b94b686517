/*
 * Stored tag row that points to one published dynamic through a ToOne, whose target id is saved as
 * the dynamicId property.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

import io.objectbox.annotation.Id;

@Entity
public class PublishDynamicTagTable {
    @Id
    public long id;

    public int tag_id;

    public String name;

    public ToOne<PublishDynamicTable> dynamic = new ToOne<>(this, PublishDynamicTagTable_.dynamic);

    public transient BoxStore __boxStore;
}
