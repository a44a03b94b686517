package com.belvinex.shejiao.model;

import com.belvinex.shejiao.db.table.StickerPacksTable;
import java.util.List;

/**
 * Reply of /sticke/store/home.
 */
public class StickeStoreHomeModel {
    public List<StickerPacksTable> toptic;
    public List<StickerPacksTable> hot;
}
