/*
 * Single callback that reports the sticker a user picked, as a StickersModel.
 */
package toolbar.callback;

import com.belvinex.library.chattoolbar.model.StickersModel;

public interface StickerListener {
    void onStickerSelected(StickersModel stickerModel);
}
