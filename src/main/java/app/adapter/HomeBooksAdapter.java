/*
 * Lays out a horizontal strip of book covers sized so about five and a half fit across the screen.
 * Each cover is 1.4 times as tall as it is wide, and the title is given the same width. The first
 * item gets a wider left padding than the rest.
 */
package app.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveBooksModel;

import java.util.List;

import app.codec.ImageLoadHelper;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class HomeBooksAdapter extends BaseQuickAdapter<LoveBooksModel, BaseViewHolder> {

    public HomeBooksAdapter(@Nullable List<LoveBooksModel> data) {
        super(R.layout.item_home_books, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LoveBooksModel item) {
        try {
            RoundedImageView img = helper.getView(R.id.img);
            TextView title = helper.getView(R.id.title);
            LinearLayout row_view = helper.getView(R.id.root_lay);

            ImageLoadHelper.loadWebpImage(getContext(), img, item.books.image,
                    R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);

            title.setText(item.books.title);

            int width = ScreenUtils.getScreenWidth();
            int margin = SizeUtils.dp2px(4);
            int lastLeftMargin = SizeUtils.dp2px(15);
            // Total spacing is eleven 4 dp gaps plus the amount by which the first item's left
            // inset exceeds a normal gap. At density 3 (margin 12 px, inset 45 px) this is 132 +
            // 33 = 165 px.
            int space = (int) ((margin * 11) + (lastLeftMargin - margin));
            // On a 1080 px screen: (1080 - 165) / 5.5 = 166.36, cast to 166 px, which makes the
            // cover height below 232 px.
            int targetWidth = (int) ((width - space) / 5.5);

            // Padding is set on every bind, before the position check, so a recycled view that was
            // once the first item loses its wide left padding.
            row_view.setPadding(margin, 0, margin, 0);

            if (helper.getAdapterPosition() == 0) {
                row_view.setPadding(lastLeftMargin, 0, margin, 0);
            }

            // The title width is fixed to the cover width, so the book's title cannot widen the
            // cell beyond its cover.
            title.setWidth(targetWidth);

            //图片规格，高度是宽度的1.4
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) img.getLayoutParams();
            lp.width = targetWidth;
            lp.height = (int) ((targetWidth * 1.4));
            img.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
