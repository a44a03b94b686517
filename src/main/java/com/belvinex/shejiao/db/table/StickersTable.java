/*
 * Persisted sticker row with a caller-assignable id, URI and title strings, and a to-one link to
 * its sticker pack.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

@Entity
public class StickersTable {
    /**
     * Not persisted (transient); StickersTableCursor.put fills it in through attachEntity.
     */
    public transient BoxStore __boxStore;
    @Id(assignable = true)
    public long id;
    public String uri;
    public String animatedUri;
    public String title;
    public ToOne<StickerPacksTable> stickerPacks = new ToOne<>(this, StickersTable_.stickerPacks);
}
