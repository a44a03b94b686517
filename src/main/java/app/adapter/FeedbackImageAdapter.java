/*
 * Shows the images picked for feedback, using a trailing null entry as the slot for an add button.
 * The list owner keeps that null at the end for the placeholder to appear. Each non-null entry is
 * loaded from its local path.
 */
package app.adapter;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;

import java.util.List;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.codec.ImageLoadHelper;

/**
 * 反馈图片
 */
public class FeedbackImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public FeedbackImageAdapter(List<LocalMedia> data) {
        super(R.layout.item_feedback_img, data);
    }

    @Override
    public void convert( @NonNull BaseViewHolder holder,  LocalMedia item) {
        try {
            RoundedImageView imageView = holder.getView(R.id.image);

            // The placeholder is used only when the row is the last one and its item is null, e.g.
            // position 2 of size 3 with two picks plus the null. The add icon goes through the
            // same loader as an android.resource URI built from the package name and the
            // drawable's id.
            if (holder.getAdapterPosition() ==(getData().size()-1) && item==null) {
                //显示占位 添加按钮
                String uri = "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.publish_add_img;
                //直接显示
                ImageLoadHelper.loadImage(getContext(),imageView,uri,R.drawable.default_publish_img_bg,R.drawable.default_publish_img_bg);
            }else {
                //图片
                ImageLoadHelper.loadImage(getContext(),imageView,item.getPath(),R.drawable.default_publish_img_bg,R.drawable.default_publish_img_bg);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
