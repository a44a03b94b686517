/*
 * Sticker pack row whose id the caller assigns. It has plain stored columns, a backlinked list of
 * stickers, and two @Transient fields that the cursor never writes.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

import java.util.List;

import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

@Entity
public class StickerPacksTable {
    @Id(assignable = true)
    public long id;

    public String name;

    public String artist;

    public String description;

    public String iconUrl;

    public boolean isDefault;

    public boolean isMember;

    public long mtime;

    public String coverUrl;

    public boolean isAnim;

    /**
     * No column here holds the link; stickers are found through each StickersTable's stickerPacks
     * ToOne.
     */
    @Backlink
    public ToMany<StickersTable> sticker = new ToMany<>(this, StickerPacksTable_.sticker);

    @Transient
    public List<StickersTable> stickers;

    @Transient
    public int downloadStatus;

    public transient BoxStore __boxStore;
}
