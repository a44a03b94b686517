/*
 * Shows images picked for a post, with a trailing null entry standing for the add button. Non-null
 * entries load from their local path, and the null placeholder is drawn from a bundled drawable.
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
 * 发布图片
 */
public class PublishImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public PublishImageAdapter(List<LocalMedia> data) {
        super(R.layout.item_publish_img, data);
    }

    @Override
    public void convert( @NonNull BaseViewHolder holder,  LocalMedia item) {
        try {
            RoundedImageView imageView = holder.getView(R.id.image);

            // Compares the binding adapter position with the last index, e.g. three picks plus the
            // null give size 4, so only position 3 with a null item becomes the add tile. The
            // drawable is addressed as an android.resource URI, so one loader call handles both
            // cases.
            if (holder.getBindingAdapterPosition()==(getData().size()-1) && item==null) {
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
