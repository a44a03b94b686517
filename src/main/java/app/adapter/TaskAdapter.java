/*
 * Lists user tasks with an icon, a title, a description and an optional coin reward badge. The
 * go-to-task button is registered for child clicks, so the caller handles navigation. Unlike the
 * other adapters, the icon is loaded through loadImage and not loadWebpImage.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersTaskModel;

import java.util.List;

import app.codec.ImageLoadHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TaskAdapter extends BaseQuickAdapter<UsersTaskModel, BaseViewHolder> {

    public TaskAdapter( @Nullable List<UsersTaskModel> data) {
        super(R.layout.item_users_task, data);
        addChildClickViewIds(R.id.to_task);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UsersTaskModel item) {
        try {
            TextView reward = holder.getView(R.id.reward);
            ImageView icon = holder.getView(R.id.icon);
            TextView title = holder.getView(R.id.title);
            TextView description = holder.getView(R.id.description);

            //奖励积分
            if (item.rewardCoinNum > 0) {
                reward.setVisibility(View.VISIBLE);
                // The resource is a format string given the coin count, so a reward of 10 fills
                // its placeholder with 10.
                reward.setText(getContext().getString(R.string.add_symbol_format, item.rewardCoinNum));
            } else {
                reward.setVisibility(View.GONE);
            }

            title.setText(item.title);
            description.setText(item.description);

            ImageLoadHelper.loadImage(getContext(), icon, item.icon,R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
