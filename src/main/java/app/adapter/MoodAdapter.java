/*
 * Binds each mood option as a row showing its text and an optional icon loaded from the item's
 * icon value.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicMoodModel;

import java.util.List;

import app.codec.ImageLoadHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class MoodAdapter extends BaseQuickAdapter<DynamicMoodModel, BaseViewHolder> {

    public MoodAdapter(List<DynamicMoodModel> data) {
        super(R.layout.item_mood, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicMoodModel item) {
        try {
            TextView title = helper.getView(R.id.title);
            ImageView icon = helper.getView(R.id.icon);
            title.setText(item.mood);
            // The icon view is set back to visible whenever there is an icon, because a recycled
            // row may have been hidden by an earlier item that had none.
            if (!TextUtils.isEmpty(item.icon)) {
                icon.setVisibility(View.VISIBLE);
                ImageLoadHelper.loadImage(getContext(), icon, item.icon);
            } else {
                icon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
