/*
 * A picture row linked to one PublishDynamicTable through the dynamic ToOne, whose target id is
 * saved as dynamicId; the cursor sets the transient __boxStore on put so the relation can reach
 * the store.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

@Entity
public class PublishDynamicPictureTable {

    public transient BoxStore __boxStore;

    @Id
    public long id;

    public String localPath;
    @Index
    public String serverPath;

    public long size;

    public int width;
    public int height;


    public String format;

    public int status;

    public String pathMd5;


    public ToOne<PublishDynamicTable> dynamic = new ToOne<>(this, PublishDynamicPictureTable_.dynamic);
}
