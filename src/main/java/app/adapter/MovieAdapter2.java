/*
 * Binds liked movies to item_home_movie cells by loading the poster and title, then sizes each
 * cell from the screen width so that five and a half cells fit across it. The first cell gets
 * extra left padding. Any exception is printed and leaves the cell partly bound.
 */
package app.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveMovieModel;

import java.util.List;

import app.codec.ImageLoadHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 我喜欢的电影适配器
 */
public class MovieAdapter2  extends BaseQuickAdapter<LoveMovieModel, BaseViewHolder> {
    public MovieAdapter2(@Nullable List<LoveMovieModel> data) {
        super(R.layout.item_home_movie, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LoveMovieModel item) {
        try {
            RoundedImageView img = helper.getView(R.id.img);
            TextView textView = helper.getView(R.id.title);
            LinearLayout layout = helper.getView(R.id.root_lay);

            ImageLoadHelper.loadWebpImage(getContext(), img, item.movie.image,
                    R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);
            textView.setText(item.movie.title);

            //自适应屏幕宽度
            int screenWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
            int itemMargins = com.blankj.utilcode.util.SizeUtils.dp2px(4.0F);
            //第一个距离左侧的外边距
            int firstItemMargins = com.blankj.utilcode.util.SizeUtils.dp2px(15.0F);

            //用屏幕的宽度减去左右item间外边距的距离
            int imgWidth = (int) ((screenWidth - (itemMargins * 11 + (firstItemMargins - itemMargins))) / 5.5);
            // Padding is reset on every row before the position check, so a recycled view that
            // last showed the first cell loses its wide left padding.
            layout.setPadding(itemMargins, 0, itemMargins, 0);
            if (helper.getAdapterPosition() == 0) {
                layout.setPadding(firstItemMargins, 0, itemMargins, 0);
            }
            textView.setWidth(imgWidth);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img.getLayoutParams();
            params.width = imgWidth;
            params.height = (int) (imgWidth * 1.4);

            img.setLayoutParams(params);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
