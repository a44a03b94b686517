/*
 * Displays feedback images from their stored paths in rounded image views, one per model, using
 * the same default background while loading and on error.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FeedbackPictureModel;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.codec.ImageLoadHelper;

/**
 * 用户反馈图片
 */
public class FeedbackPictureAdapter extends BaseQuickAdapter<FeedbackPictureModel, BaseViewHolder> {
    public FeedbackPictureAdapter(@Nullable List<FeedbackPictureModel> data) {
        super(R.layout.item_feedback_message_img, data);
    }

    @Override
    public void convert( @NonNull BaseViewHolder holder, FeedbackPictureModel item) {
        try {
            RoundedImageView img=holder.getView(R.id.image);

            //设置图片
            ImageLoadHelper.loadWebpImage(getContext(),img,item.path,R.drawable.default_publish_img_bg,R.drawable.default_publish_img_bg);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
