package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.StickerPacksTable;

import java.util.List;

import app.codec.ImageLoadHelper;
import o00OOOO0.o00Oo0_2;

/**
 * Binds each sticker pack to an icon and a name; the shared default sticker background covers both
 * loading and load failure.
 */
public class StickerStoreAdapter extends o00Oo0_2<StickerPacksTable, BaseViewHolder> {

    public StickerStoreAdapter(@OooO0Oo.o0000OO0_2 List<StickerPacksTable> data) {
        super(R.layout.item_sticker_store_01, data);
    }

    @Override
    public void OooOoo0(@OooO0Oo.o000OO_2 BaseViewHolder holder, StickerPacksTable item) {
        try {
            ImageView imageView = holder.getView(R.id.sticker_img);
            TextView title = holder.getView(R.id.title);

            ImageLoadHelper.loadWebpImage(Oooo0OO(), imageView, item.iconUrl, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            title.setText(item.name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
