/*
 * Lists sticker packs in the store, with an icon, a name, a description, a price label and an add
 * button. Both the price label and the button text use the same rule: a member-only pack shows
 * member wording only while LocationStore reports that review has not passed. updateButton is
 * public, so callers can refresh one row's button after the download state changes without
 * rebinding the whole row.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.StickerPacksTable;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import app.codec.ImageLoadHelper;
import app.context.LocationStore;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StickerMarketAdapter extends BaseQuickAdapter<StickerPacksTable, BaseViewHolder> {
    public StickerMarketAdapter( @Nullable List<StickerPacksTable> data) {
        super(R.layout.item_sticker_store_02, data);
        // Registers the add button so that BaseQuickAdapter sends its taps to the child click
        // listener.
        addChildClickViewIds(R.id.add_sticker);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StickerPacksTable item) {
        try {
            ImageView imageView = holder.getView(R.id.sticker_img);
            FancyButton button = holder.getView(R.id.add_sticker);
            TextView title = holder.getView(R.id.title);
            TextView description = holder.getView(R.id.artist);
            TextView price = holder.getView(R.id.price);

            ImageLoadHelper.loadWebpImage(getContext(), imageView, item.iconUrl, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            title.setText(item.name);
            description.setText(item.description);

            // Member-only packs show green member-free text only while review has not passed.
            // Otherwise every pack shows grey free text.
            if (item.isMember && !LocationStore.getInstance().isReviewPassed()) {
                price.setTextColor(Color.parseColor("#34A853"));
                price.setText(R.string.member_free);
            } else {
                price.setTextColor(Color.parseColor("#888888"));
                price.setText(R.string.free);
            }

            updateButton(button, item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateButton(FancyButton button, StickerPacksTable item) {
        // downloadStatus 0 means the pack can be added and the button stays enabled. 1 shows added
        // and 2 shows downloading, both disabled. Any other value leaves the button as it was.
        if (item.downloadStatus == 0) {
            button.setEnabled(true);
            // This uses the same condition as the price label, so the button says member exactly
            // when the label says member-free.
            if (item.isMember && !LocationStore.getInstance().isReviewPassed()) {
                button.setText(getContext().getString(R.string.member));
            } else {
                button.setText(getContext().getString(R.string.add));
            }
        }
        else if (item.downloadStatus == 1) {
            button.setText(getContext().getString(R.string.added));
            button.setEnabled(false);
        }
        else if (item.downloadStatus == 2) {
            button.setText(getContext().getString(R.string.downloading));
            button.setEnabled(false);

        }
    }
}
