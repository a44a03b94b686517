/*
 * Binds one search result row per conversation. It shows the conversation's avatar and nickname,
 * plus either the single matching message or a count when several messages matched. Exceptions are
 * printed and leave the row partly bound.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FullSearchIMessageModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.codec.ImageLoadHelper;

public class FullSearchIMessageAdapter extends BaseQuickAdapter<FullSearchIMessageModel, BaseViewHolder> {

    public FullSearchIMessageAdapter(@Nullable List<FullSearchIMessageModel> data) {
        super(R.layout.item_full_search_imessage, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FullSearchIMessageModel item) {
        try {

            CircleImageView img = helper.getView(R.id.avatar);
            TextView nameView = helper.getView(R.id.nickname);
            TextView contentView = helper.getView(R.id.imessage);

            ImageLoadHelper.loadWebpImage(getContext(), img, item.conversation.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            nameView.setText(item.conversation.nickname);
            //多条聊天记录
            if (item.iMessages.size() > 1) {
                // The match count fills the argument of the search_chat_num string, so three
                // matching messages pass 3.
                contentView.setText(getContext().getString(R.string.search_chat_num, item.iMessages.size()));
            } else {
                // With exactly one match, that message's content is shown directly instead of a
                // count.
                contentView.setText(item.iMessages.get(0).content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
