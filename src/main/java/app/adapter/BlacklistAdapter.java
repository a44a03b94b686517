/*
 * Binds each blocked-user entry to a blacklist row, showing the user's avatar, nickname and the
 * time stored in the entry. The list library calls convert once per visible row with a recycled
 * view holder and the model at that position.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.BlacklistModel;

import java.util.List;

import app.codec.ImageLoadHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BlacklistAdapter extends BaseQuickAdapter<BlacklistModel, BaseViewHolder> {

    public BlacklistAdapter(@Nullable List<BlacklistModel> data) {
        super(R.layout.item_blacklist ,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BlacklistModel item) {
        try {
            RoundedImageView avatar = helper.getView(R.id.avatar);
            TextView nickname = helper.getView(R.id.nickname);
            TextView time = helper.getView(R.id.time);
            // The default avatar serves as both placeholder and error image, so a missing or
            // failed URL still shows an avatar.
            ImageLoadHelper.loadWebpImage(getContext(), avatar, item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            nickname.setText(item.nickname);
            time.setText(getContext().getString(R.string.blacklist_time_format,
                    TimeUtils.millis2String(item.mtime)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
