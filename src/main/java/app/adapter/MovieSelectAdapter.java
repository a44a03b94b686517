/*
 * Sizes and fills horizontal movie tiles from screen width. Every row gets the same computed
 * width, and the image height is 1.4 times that width. Position 0 is always an "add movie" tile
 * with a placeholder image and an add icon. Later positions show the movie's title and poster.
 */
package app.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveMovieModel;

import java.util.List;

import app.codec.ImageLoadHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MovieSelectAdapter extends BaseQuickAdapter<LoveMovieModel, BaseViewHolder> {
    public MovieSelectAdapter(@Nullable List<LoveMovieModel> data) {
        super(R.layout.item_edit_users_movie, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LoveMovieModel item) {
        try {
            RoundedImageView img = helper.getView(R.id.img);
            TextView title = helper.getView(R.id.title);
            LinearLayout root_lay = helper.getView(R.id.root_lay);
            ImageView add = helper.getView(R.id.add);


            int screenWidth = ScreenUtils.getScreenWidth();
            int itemSpace = com.blankj.utilcode.util.SizeUtils.dp2px(4.0F);
            int firstOrLastPadding = com.blankj.utilcode.util.SizeUtils.dp2px(15.0F);
            // For example, at a 1080px width and density 3, itemSpace is 12 and firstOrLastPadding
            // is 45. That gives 1080 - 132 - 33 = 915 available pixels, an itemWidth of 915 / 5.5
            // = 166, and an image height of 232.
            int availableSpacing = screenWidth - (itemSpace * 11) - (firstOrLastPadding - itemSpace);
            int itemWidth = (int) (availableSpacing / 5.5);
            // Padding is reset before the position check because holders are recycled. Without the
            // reset, a holder moved away from position 0 would keep the wider left padding.
            root_lay.setPadding(itemSpace, 0, itemSpace, 0);
            if (helper.getAdapterPosition() == 0) {
                root_lay.setPadding(firstOrLastPadding, 0, itemSpace, 0);
            }

            title.setWidth(itemWidth);
            FrameLayout.LayoutParams imgParams = (FrameLayout.LayoutParams) img.getLayoutParams();
            imgParams.width = itemWidth;
            imgParams.height = (int) (imgParams.width * 1.4);
            img.setLayoutParams(imgParams);

            // The icon is hidden first for the same recycling reason.
            add.setVisibility(View.GONE);
            // This branch reads no field of item, so the data at position 0 is never shown.
            if (helper.getAdapterPosition() == 0) {
                add.setVisibility(View.VISIBLE);

                ImageLoadHelper.loadResImage(getContext(), img,
                        R.drawable.corners_default_img_bg,
                        R.drawable.corners_default_img_bg,
                        R.drawable.corners_default_img_bg);
                title.setText("添加电影");
                FrameLayout.LayoutParams addParams = (FrameLayout.LayoutParams) add.getLayoutParams();
                // The icon is a square at 1/2.5 of the tile width, so 166 gives 66.
                addParams.height = addParams.width = (int) (itemWidth / 2.5);
                add.setLayoutParams(addParams);
            } else {
                title.setText(item.movie.title);

                ImageLoadHelper.loadImage(getContext(), img,
                        item.movie.image,
                        R.drawable.corners_default_img_bg,
                        R.drawable.corners_default_img_bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
