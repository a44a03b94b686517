/*
 * Renders a horizontal row of book covers for the edit-profile screen, sizing each cover from the
 * screen width. Position 0 is always an "add book" tile: it shows a placeholder image, the add
 * icon and fixed text, and never reads its item. Every other position shows the book's title and
 * cover image. Layout values such as padding and visibility are reset on every bind before the
 * position-0 case overrides them, because RecyclerView reuses row views.
 */
package app.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveBooksModel;

import java.util.List;

import app.codec.ImageLoadHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BookAdapter2 extends BaseQuickAdapter<LoveBooksModel, BaseViewHolder> {

    public BookAdapter2( @Nullable List<LoveBooksModel> data) {
        super(R.layout.item_edit_users_books, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LoveBooksModel item) {
        try {
            RoundedImageView cover = holder.getView(R.id.img);
            TextView title = holder.getView(R.id.title);
            LinearLayout rootLay = holder.getView(R.id.root_lay);
            ImageView add = holder.getView(R.id.add);

            // Worked example at 1080 px wide and density 3: avatarMargin 12, padding 45, reserved
            // 12 × 11 + (45 − 12) = 165, so itemW = (1080 − 165) / 5.5 = 166 px after truncation.
            int screenW = ScreenUtils.getScreenWidth();
            int avatarMargin = SizeUtils.dp2px(4);
            int padding = SizeUtils.dp2px(15);
            int itemW = (int) ((screenW - (int) (avatarMargin * 11.0D + (padding - avatarMargin))) / 5.5);

            // Applied on every bind so that a recycled view that was once position 0 loses its
            // wider left padding. Only position 0 gets the full outer padding on the left.
            rootLay.setPadding(avatarMargin, 0, avatarMargin, 0);
            if (holder.getAdapterPosition() == 0) {
                rootLay.setPadding(padding, 0, avatarMargin, 0);
            }
            title.setWidth(itemW);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cover.getLayoutParams();
            params.width = itemW;
            // The cover keeps a 1:1.4 width-to-height ratio, so a 166 px width gives a 232 px
            // height. The cast needs the cover's parent in the layout to be a FrameLayout.
            params.height = (int) (itemW * 1.4);
            cover.setLayoutParams(params);
            // Hidden by default for the same recycling reason as the padding. Only position 0
            // turns it back on.
            add.setVisibility(View.GONE);
            if (holder.getAdapterPosition() == 0) {
                add.setVisibility(View.VISIBLE);
                ImageLoadHelper.loadResImage(getContext(), cover, R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);
                title.setText("添加图书");

                params = (FrameLayout.LayoutParams) add.getLayoutParams();
                // The add icon is square at one 2.5th of the item width, so a 166 px item gives 66
                // px.
                params.height = params.width = (int) (itemW / 2.5);
                add.setLayoutParams(params);

            } else {
                // Both item.books and its fields are read here. Any exception is caught below,
                // which leaves the row partly bound.
                title.setText(item.books.title);
                ImageLoadHelper.loadWebpImage(getContext(), cover, item.books.image, R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
