/*
 * A published post stored by ObjectBox with location, visibility and mood fields plus two
 * backlinked lists. tags and pictures have no column here; they are found through the links kept
 * on PublishDynamicTagTable and PublishDynamicPictureTable rows. The cursor sets __boxStore on put
 * and then writes any pending list changes.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Id;

@Entity
public class PublishDynamicTable {

    public transient BoxStore __boxStore;

    @Id
    public long id;

    
    public String publish_id;

    public int user_id;

    public String content;

    public long createTime;  

    public String releaseAddress;
    public String releaseAddressTitle;
    public String releaseCity;
    public double longitude;
    public double latitude;

    public int status;


    public int type;
    public int pictureNum;

    public int dynamicMoodId;

    public int publicLocation;
    public int publicType;

    @Backlink
    public ToMany<PublishDynamicTagTable> tags = new ToMany<>(this, PublishDynamicTable_.tags);

    @Backlink
    public ToMany<PublishDynamicPictureTable> pictures = new ToMany<>(this,PublishDynamicTable_.pictures);
}
