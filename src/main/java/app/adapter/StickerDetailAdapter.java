/*
 * Binds stored sticker records to item_sticker_store_detail. Each cell is resized from the screen
 * width before the sticker image is loaded from the record's uri, with default_sticker_bg passed
 * for both fallback drawables.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.StickersTable;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.codec.ImageLoadHelper;

/**
 * 贴纸详情
 */
public class StickerDetailAdapter extends BaseQuickAdapter<StickersTable, BaseViewHolder> {
    public StickerDetailAdapter(@Nullable List<StickersTable> data) {
        super(R.layout.item_sticker_store_detail, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StickersTable item) {
        try {
            final LinearLayout root_lay = holder.getView(R.id.root_lay);
            final ImageView sticker_img = holder.getView(R.id.sticker_img);

            // Each row is a quarter of the value returned by ScreenUtils.getScreenWidth(), and the sticker is a
            // 70% square of that. For example, 1080 gives a row of 270 and a sticker of 189.
            final int height = (int)(ScreenUtils.getScreenWidth() / 4.0);
            // Only the row's height is set; its width stays as the layout declares.
            final ViewGroup.LayoutParams rootLayoutParams = root_lay.getLayoutParams();
            rootLayoutParams.height = height;
            // The cast truncates toward zero: a row of 271 gives 271 × 0.7 = 189.7, which becomes
            // 189.
            final int height2 = (int)(height * 0.7);
            final ViewGroup.LayoutParams stickerParams = sticker_img.getLayoutParams();
            stickerParams.height = height2;
            stickerParams.width = height2;

            ImageLoadHelper.loadWebpImage(getContext(), sticker_img, item.uri, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
