/*
 * Shows each picture of a post at full screen width. Its height is scaled to keep the picture's
 * aspect ratio and is capped at half the screen height.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicPictureModel;

import java.util.List;

import app.codec.ImageLoadHelper;
import com.blankj.utilcode.util.ScreenUtils;

public class DynamicPictureAdapter extends BaseQuickAdapter<DynamicPictureModel, BaseViewHolder> {

    public DynamicPictureAdapter(@Nullable List<DynamicPictureModel> data) {
        super(R.layout.item_dynamic_detail_picture, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicPictureModel dynamicPicture) {
        ImageView imageView = helper.getView(R.id.img);
        ImageLoadHelper.loadWebpImage(getContext(), imageView, dynamicPicture.path, R.drawable.default_img_bg, R.drawable.default_img_bg);

        int maxHeight = ScreenUtils.getScreenHeight() / 2;
        int targetWidth = ScreenUtils.getScreenWidth();
        // The height keeps the ratio of the given width to height: on a 1080 px wide screen, an
        // 800x1200 picture gives 1080 / 800 * 1200 = 1620 px.
        int targetHeight = (int) ((double) targetWidth / (double) dynamicPicture.width * (double) dynamicPicture.height);

        // On a 2340 px tall screen the limit is 1170, so the 1620 px above becomes 1170 px and the
        // view no longer keeps the picture's ratio.
        if (targetHeight > maxHeight) {
            targetHeight = maxHeight;
        }

        ViewGroup.LayoutParams lps = imageView.getLayoutParams();
        lps.width = targetWidth;
        lps.height = targetHeight;
        imageView.setLayoutParams(lps);
    }
}
