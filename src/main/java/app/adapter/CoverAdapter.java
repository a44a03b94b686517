/*
 * Displays cover images as rounded thumbnails, one per cover model, loading each from its URL.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.CoverModel;

import java.util.List;

import app.codec.ImageLoadHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CoverAdapter extends BaseQuickAdapter<CoverModel, BaseViewHolder> {

    public CoverAdapter(@Nullable List<CoverModel> data) {
        super(R.layout.item_cover ,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CoverModel item) {
        try {
            RoundedImageView img = helper.getView(R.id.img);
            // The same rounded placeholder is shown while loading and when loading fails, so a
            // failed load still keeps the rounded look.
            ImageLoadHelper.loadImage(getContext(), img, item.url, R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);
        } catch (Exception e) {e.printStackTrace();}
    }
}
