/*
 * Shows chat message search results with each sender's avatar and nickname, looked up through two
 * caches keyed by sender uid. On a cache miss, loadAvatar fills the caches from the contact table.
 * For the logged-in user's messages it overwrites them with that user's own profile. convert then
 * reads the nickname from the cache, so loadAvatar must run first.
 */
package app.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.IMessageTable;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.context.UserSessionManager;
import app.dao.IMContactDao;
import app.codec.ImageLoadHelper;

public class IMessageSearchAdapter extends BaseQuickAdapter<IMessageTable, BaseViewHolder> {

    /**
     * Maps sender uid to avatar URL. It is filled lazily by loadAvatar and kept for the adapter's
     * lifetime.
     */
    public SparseArray<String> avatarCache = new SparseArray<>();
    /**
     * Maps sender uid to nickname. It is written only together with avatarCache, inside
     * loadAvatar.
     */
    public SparseArray<String> nickNameCache = new SparseArray<>();

    public IMessageSearchAdapter(@Nullable List<IMessageTable> data) {
        super(R.layout.item_full_chat_imessage_search, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, IMessageTable item) {
        try {
            CircleImageView img = helper.getView(R.id.avatar);

            TextView nickName = helper.getView(R.id.nickname);
            TextView content = helper.getView(R.id.imessage);

            loadAvatar(item, img);
            // Read after loadAvatar so a sender seen for the first time is already cached. A
            // sender who has no contact row and is not the login user shows no nickname.
            nickName.setText(nickNameCache.get(item.sender_uid));
            content.setText(item.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadAvatar(IMessageTable imm, CircleImageView img) {
        try {
            String imgAvatar = avatarCache.get(imm.sender_uid);
            //发送者为当前登录用户
            boolean acceptor = UserSessionManager.getInstance().getLoginUser() != null
                    && imm.sender_uid == UserSessionManager.getInstance().getLoginUser().uid;
            // An absent or empty cached URL triggers a contact lookup. A sender with no contact
            // row is never cached, so that sender is looked up again on every bind.
            if (TextUtils.isEmpty(imgAvatar)) {
                IMContactTable contact = IMContactDao.findContact(imm.sender_uid);
                if (contact != null) {
                    imgAvatar = contact.avatarUrl;
                    avatarCache.put(imm.sender_uid, imgAvatar);
                    nickNameCache.put(imm.sender_uid, contact.nickname);
                }
            }
            // The login user's profile replaces whatever the contact lookup returned, so the
            // user's own messages show the current avatar and nickname.
            if (acceptor && UserSessionManager.getInstance().getLoginUser() != null) {
                imgAvatar = UserSessionManager.getInstance().getLoginUser().avatarUrl;
                avatarCache.put(imm.sender_uid, imgAvatar);
                nickNameCache.put(imm.sender_uid, UserSessionManager.getInstance().getLoginUser().nickname);
            }
            // The default avatar fills both fallback arguments and also shows when no URL was
            // found.
            ImageLoadHelper.loadWebpImage(getContext(), img, imgAvatar, R.mipmap.default_avatar, R.mipmap.default_avatar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
