package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersTaskModel;

import java.util.List;

import app.codec.ImageLoadHelper;
import o00OOOO0.o00Oo0_2;

/**
 * Task rows with an optional coin reward, icon and text; the to_task control is registered for
 * child clicks.
 */
public class TaskAdapter extends o00Oo0_2<UsersTaskModel, BaseViewHolder> {

    public TaskAdapter( @OooO0Oo.o0000OO0_2 List<UsersTaskModel> data) {
        super(R.layout.item_users_task, data);
        OooO0oO(R.id.to_task);
    }

    @Override
    public void OooOoo0(@OooO0Oo.o000OO_2 BaseViewHolder holder, UsersTaskModel item) {
        try {
            TextView reward = holder.getView(R.id.reward);
            ImageView icon = holder.getView(R.id.icon);
            TextView title = holder.getView(R.id.title);
            TextView description = holder.getView(R.id.description);

            //奖励积分
            if (item.rewardCoinNum > 0) {
                reward.setVisibility(View.VISIBLE);
                // add_symbol_format takes rewardCoinNum as its single argument.
                reward.setText(Oooo0OO().getString(R.string.add_symbol_format, item.rewardCoinNum));
            } else {
                reward.setVisibility(View.GONE);
            }

            title.setText(item.title);
            description.setText(item.description);

            ImageLoadHelper.loadImage(Oooo0OO(), icon, item.icon,R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
