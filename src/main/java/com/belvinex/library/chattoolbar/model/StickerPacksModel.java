package com.belvinex.library.chattoolbar.model;

import java.util.List;

/**
 * A sticker pack of the sticker panel with its stickers.
 */
public class StickerPacksModel {
    public long id;
    public String iconUrl;
    public List<StickersModel> stickers;
}
