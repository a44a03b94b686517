/*
 * Lays out a horizontal strip of square gift icons, about four and a half per screen width. Each
 * icon is drawn inset by a sixth of its side, and the first item gets a wider left padding.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.GiftRecordModel;

import java.util.List;

import app.codec.ImageLoadHelper;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class HomeGiftAdapter extends BaseQuickAdapter<GiftRecordModel, BaseViewHolder> {

    public HomeGiftAdapter(@Nullable List<GiftRecordModel> data) {
        super(R.layout.item_home_gift, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GiftRecordModel item) {
        try {
            ImageView imageView = helper.getView(R.id.gift_img);
            LinearLayout row_view = helper.getView(R.id.root_lay);

            ImageLoadHelper.loadWebpImage(getContext(), imageView, item.giftImg);

            int width = ScreenUtils.getScreenWidth();
            int margin = SizeUtils.dp2px(8);
            int lastLeftMargin = SizeUtils.dp2px(15);

            // Total spacing is nine 8 dp gaps (six plus three) plus the first item's extra inset.
            // At density 3 this is 144 + 72 + 21 = 237 px.
            int space = (int) ((margin * 6) + (margin * 3) + (lastLeftMargin - margin));

            // On a 1080 px screen: (1080 - 237) / 4.5 = 187.33, cast to a 187 px square.
            int targetWidth = (int) ((width - space) / 4.5);

            // Padding is reset on every bind, before the check, so recycled views drop the first
            // item's wide left padding.
            row_view.setPadding(margin, 0, margin, 0);

            if (helper.getAdapterPosition() == 0) {
                row_view.setPadding(lastLeftMargin, 0, margin, 0);
            }

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            lp.width = targetWidth;
            lp.height = targetWidth;
            imageView.setLayoutParams(lp);

            // The inner padding shrinks the drawn gift: 187 / 6 = 31 px on each side, leaving 125
            // px for the picture.
            int padding = targetWidth / 6;
            imageView.setPadding(padding, padding, padding, padding);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
