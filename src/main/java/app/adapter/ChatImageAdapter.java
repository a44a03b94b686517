/*
 * Shows the images of chat messages as thumbnails, choosing for each message between a local file
 * and its remote URL.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.IMessageTable;

import java.util.List;

import app.codec.ImageLoadHelper;
import app.context.UserSessionManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChatImageAdapter extends BaseQuickAdapter<IMessageTable, BaseViewHolder> {

    public ChatImageAdapter(@Nullable List<IMessageTable> data) {
        super(R.layout.item_chat_setting_img ,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, IMessageTable item) {
        try {
            ImageView image = helper.getView(R.id.image);
            // A message counts as sent by the current user only when someone is logged in and the
            // sender uid matches; with no login every image loads from its URL.
            boolean isMe = UserSessionManager.getInstance().getLoginUser() != null
                    && item.sender_uid == UserSessionManager.getInstance().getLoginUser().uid;
            // The local copy is used only for the user's own messages whose file still exists on
            // disk; otherwise fileUrl is loaded.
            String url = isMe && FileUtils.isFileExists(item.localPath) ? item.localPath : item.fileUrl;
            ImageLoadHelper.loadImage(getContext(), image, url, R.drawable.default_img_bg, R.drawable.default_img_bg);
        } catch (Exception e) {e.printStackTrace();}
    }
}
