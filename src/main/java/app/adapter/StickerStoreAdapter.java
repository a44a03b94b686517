/*
 * Shows sticker packs as a grid or list of icons with names, one StickerPacksTable per row. It
 * uses a different layout from the market list and registers no child clicks, so only whole-row
 * clicks reach callers. A failed load falls back to the default sticker background.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.StickerPacksTable;

import java.util.List;

import app.codec.ImageLoadHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StickerStoreAdapter extends BaseQuickAdapter<StickerPacksTable, BaseViewHolder> {

    public StickerStoreAdapter(@Nullable List<StickerPacksTable> data) {
        super(R.layout.item_sticker_store_01, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StickerPacksTable item) {
        try {
            ImageView imageView = holder.getView(R.id.sticker_img);
            TextView title = holder.getView(R.id.title);

            ImageLoadHelper.loadWebpImage(getContext(), imageView, item.iconUrl, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            title.setText(item.name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
