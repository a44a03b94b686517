/*
 * Binds contact search results from FollowTable records: the avatar with the default avatar as
 * fallback, then the nickname and signature. Exceptions during binding are printed and leave the
 * row partly bound.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.FollowTable;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.codec.ImageLoadHelper;

public class FullSearchContactAdapter extends BaseQuickAdapter<FollowTable, BaseViewHolder> {

    public FullSearchContactAdapter(@Nullable List<FollowTable> data) {
        super(R.layout.item_full_search_contact, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FollowTable item) {
        try {

            CircleImageView img = helper.getView(R.id.avatar);
            TextView nameView = helper.getView(R.id.nickname);
            TextView desView = helper.getView(R.id.signature);

            // The default avatar fills both fallback arguments, so a row that is still loading and
            // one whose load failed look the same.
            ImageLoadHelper.loadWebpImage(getContext(), img, item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            nameView.setText(item.nickname);
            desView.setText(item.signature);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
