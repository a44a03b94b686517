/*
 * Binds friend rows: it loads each friend's avatar into the circular image, falling back to the
 * default avatar, and sets the nickname and signature text. Exceptions during binding are printed
 * and leave the row partly bound.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FriendModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.codec.ImageLoadHelper;

public class FriendAdapter extends BaseQuickAdapter<FriendModel, BaseViewHolder> {

    public FriendAdapter(@Nullable List<FriendModel> data) {
        super(R.layout.item_friend, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FriendModel item) {
        try {

            CircleImageView img = helper.getView(R.id.avatar);
            TextView nameView = helper.getView(R.id.nickname);
            TextView desView = helper.getView(R.id.signature);

            // The default avatar is passed for both fallback image arguments, so the same picture
            // shows while loading and when the load fails.
            ImageLoadHelper.loadWebpImage(getContext(), img, item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            nameView.setText(item.nickname);
            desView.setText(item.signature);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
