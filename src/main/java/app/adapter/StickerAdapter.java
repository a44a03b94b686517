/*
 * Binds sticker pack records to item_my_sticker rows with an icon, name, description and remove
 * button. Taps on that button go to the adapter's child click listener.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.StickerPacksTable;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;
import app.codec.ImageLoadHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 表情适配器
 */

public class StickerAdapter extends BaseQuickAdapter<StickerPacksTable, BaseViewHolder> {
    public StickerAdapter(@Nullable List<StickerPacksTable> data) {
        super(R.layout.item_my_sticker, data);
        // Passes the remove_sticker button id to addChildClickViewIds.
        addChildClickViewIds(R.id.remove_sticker);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StickerPacksTable item) {
        try {
            ImageView img = helper.getView(R.id.sticker_img);
            TextView title = helper.getView(R.id.title);
            TextView artist = helper.getView(R.id.artist);
            FancyButton btn = helper.getView(R.id.remove_sticker);

            // The default sticker background is passed for both fallback images of the loader.
            ImageLoadHelper.loadWebpImage(getContext(), img, item.iconUrl,
                    R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            title.setText(item.name);
            artist.setText(item.description);
            // Default packs get no remove button, and GONE drops it from the layout. Both branches
            // set visibility, so a recycled row never keeps the other pack's state.
            if (item.isDefault) {
                btn.setVisibility(View.GONE);
            } else {
                btn.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
