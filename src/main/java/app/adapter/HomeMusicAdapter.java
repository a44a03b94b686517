/*
 * Lays out a horizontal strip of songs, with square cover art sized so about five and a half fit
 * across the screen. The song name is given the cover's width, and the first item gets a wider
 * left padding.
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
import com.belvinex.shejiao.model.LoveMusicModel;

import java.util.List;

import app.codec.ImageLoadHelper;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class HomeMusicAdapter extends BaseQuickAdapter<LoveMusicModel, BaseViewHolder> {

    public HomeMusicAdapter(@Nullable List<LoveMusicModel> data) {
        super(R.layout.item_home_music, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LoveMusicModel item) {
        try {
            RoundedImageView img = helper.getView(R.id.img);
            TextView name = helper.getView(R.id.title);
            LinearLayout row_view = helper.getView(R.id.root_lay);

            ImageLoadHelper.loadWebpImage(getContext(), img, item.music.image,
                    R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);
            name.setText(item.music.songName);

            int width = ScreenUtils.getScreenWidth();

            int margin = SizeUtils.dp2px(4);
            int lastLeftMargin = SizeUtils.dp2px(15);

            // Total spacing is eleven 4 dp gaps plus the first item's extra left inset. At density
            // 3 this is 132 + 33 = 165 px.
            int space = (int) ((margin * 11) + (lastLeftMargin - margin));

            // On a 1080 px screen: (1080 - 165) / 5.5 = 166.36, cast to 166 px. The cover is
            // 166x166 because its height equals its width here.
            int targetWidth = (int) ((width - space) / 5.5);

            // Padding is set on every bind, before the position check, so a recycled view that was
            // once the first item loses its wide left padding.
            row_view.setPadding(margin, 0, margin, 0);

            if (helper.getAdapterPosition() == 0) {
                row_view.setPadding(lastLeftMargin, 0, margin, 0);
            }

            // The song name is given exactly the cover's width, so a long name cannot widen the
            // cell beyond its cover.
            name.setWidth(targetWidth);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) img.getLayoutParams();
            lp.width = targetWidth;
            lp.height = targetWidth;
            img.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
