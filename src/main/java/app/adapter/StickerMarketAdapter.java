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
import o00OOOO0.o00Oo0_2;

/**
 * Sticker market rows show price and add-button state from isMember, the review-passed flag and
 * downloadStatus.
 */
public class StickerMarketAdapter extends o00Oo0_2<StickerPacksTable, BaseViewHolder> {
    public StickerMarketAdapter( @OooO0Oo.o0000OO0_2 List<StickerPacksTable> data) {
        super(R.layout.item_sticker_store_02, data);
        // Registers the add button for child-click callbacks, so taps on it reach the list's
        // child-click listener.
        OooO0oO(R.id.add_sticker);
    }

    @Override
    public void OooOoo0(@OooO0Oo.o000OO_2 BaseViewHolder holder, StickerPacksTable item) {
        try {
            ImageView imageView = holder.getView(R.id.sticker_img);
            FancyButton button = holder.getView(R.id.add_sticker);
            TextView title = holder.getView(R.id.title);
            TextView description = holder.getView(R.id.artist);
            TextView price = holder.getView(R.id.price);

            ImageLoadHelper.loadWebpImage(Oooo0OO(), imageView, item.iconUrl, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            title.setText(item.name);
            description.setText(item.description);

            // The member-free label and green colour appear only while review has not passed;
            // otherwise every pack shows the grey free label.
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

    /**
     * downloadStatus 0 enables the button, 1 shows added and 2 shows downloading, both disabled.
     * Any other value leaves the text and enabled state from the recycled row.
     */
    public void updateButton(FancyButton button, StickerPacksTable item) {
        if (item.downloadStatus == 0) {
            button.setEnabled(true);
            if (item.isMember && !LocationStore.getInstance().isReviewPassed()) {
                button.setText(Oooo0OO().getString(R.string.member));
            } else {
                button.setText(Oooo0OO().getString(R.string.add));
            }
        }
        else if (item.downloadStatus == 1) {
            button.setText(Oooo0OO().getString(R.string.added));
            button.setEnabled(false);
        }
        else if (item.downloadStatus == 2) {
            button.setText(Oooo0OO().getString(R.string.downloading));
            button.setEnabled(false);

        }
    }
}
