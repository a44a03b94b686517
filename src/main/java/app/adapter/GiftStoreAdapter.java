/*
 * Binds gift store grid cells. It sizes the gift image from the screen width, loads it with Glide,
 * and shows the name and a price formatted as a coin amount. The tag badge appears only when the
 * gift has tag text.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.GiftStoreModel;
import com.belvinex.shejiao.ui.widget.TagView;

import java.util.List;

import com.blankj.utilcode.util.ScreenUtils;

public class GiftStoreAdapter extends BaseQuickAdapter<GiftStoreModel, BaseViewHolder> {

    public GiftStoreAdapter(@Nullable List<GiftStoreModel> data) {
        super(R.layout.item_gift_store, data);
    }



    @Override
    public void convert(@NonNull BaseViewHolder helper, GiftStoreModel item) {
        try {
            ImageView img = helper.getView(R.id.img);
            TextView title = helper.getView(R.id.title);
            TextView price = helper.getView(R.id.price);
            TagView tagView = helper.getView(R.id.tag);

            ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
            // The cast requires the image's parent to be a FrameLayout; any other parent throws
            // ClassCastException, which the catch prints.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
            // Each side is half of a quarter of the screen width: on a 1080 px screen, 1080 / 4 =
            // 270, and 270 * 0.5 = 135 px.
            params.width = (int) ((ScreenUtils.getScreenWidth() / 4d) * 0.5);
            params.height = (int) ((ScreenUtils.getScreenWidth() / 4d) * 0.5);

            Glide.with(getContext()).load(item.img).into(img);
            title.setText(item.name);
            // The price fills the argument of the coin_num_format string.
            price.setText(getContext().getString(R.string.coin_num_format, item.price));

            // Both branches set visibility, so a recycled cell never keeps a badge that belonged
            // to a gift with a tag.
            if (!TextUtils.isEmpty(item.tag)) {
                tagView.setText(item.tag);
                tagView.setVisibility(View.VISIBLE);
            } else {
                tagView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
