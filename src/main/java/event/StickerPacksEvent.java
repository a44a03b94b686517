/*
 * Carries one sticker packs table row, stored in a final field at construction.
 */
package event;

import com.belvinex.shejiao.db.table.StickerPacksTable;

public class StickerPacksEvent {

    public final StickerPacksTable table;

    public StickerPacksEvent(StickerPacksTable table) {
        this.table = table;
    }
}
