/*
 * Binds one sticker per grid cell: sets its title, makes its image a square and loads the picture
 * through the shared image loader when one is set.
 */
package app.sticker;

import androidx.annotation.Nullable;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.library.chattoolbar.R;
import com.belvinex.library.chattoolbar.model.StickersModel;

import java.util.List;

import common.ImageLoaderHolder;

public class StickerAdapter extends BaseQuickAdapter<StickersModel, BaseViewHolder> {
    public StickerAdapter(@Nullable List<StickersModel> data) {
        super(R.layout.item_sticker, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StickersModel item) {
        ImageView img = helper.getView(R.id.sticker_img);
        ((TextView)helper.getView(R.id.title)).setText(item.title);
        // 70% of a quarter of the screen width, truncated by the int cast: a 1080 px screen gives
        // 1080 / 4.0 = 270, then 270 * 0.7 = 189 px.
        int size = (int)(ScreenUtils.getScreenWidth() / 4.0 * 0.7);
        // The cast requires the image to sit directly in a LinearLayout within item_sticker.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)img.getLayoutParams();
        params.width = size;
        params.height = size;
        // With no loader registered the image is left unloaded; the same default sticker drawable
        // is passed for both drawable arguments.
        if (ImageLoaderHolder.getInstance().getImageLoader() != null) {
            ImageLoaderHolder.getInstance().getImageLoader().displayImage(this.getContext(), img, item.imageUrl, R.drawable.toolbar_default_sticker_bg, R.drawable.toolbar_default_sticker_bg);
        }

    }
}
