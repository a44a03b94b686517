/*
 * Shows an in-app banner at the top of the current screen for a newly arrived incoming chat
 * message and opens that chat when the banner is tapped. showNotification picks the newest
 * received message and passes it through a chain of gates: known contact, a 3-second gap since the
 * last banner, a message at most 6 seconds old, the sender uid bound, and no ChatActivity on top.
 * It then fills the banner with the contact's avatar, nickname and getMessagePreview text.
 * lastMessage and lastNotifyTime live on the singleton across calls and drive both throttling and
 * which chat openChat opens.
 */
package app.context;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.ChatActivity;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.IMessageTable;

import java.util.Collections;
import java.util.List;

import app.codec.ImageLoadHelper;
import app.dao.IMContactDao;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

public class MessageNotifier {


    /**
     * Set when a banner is shown and again when one is tapped; openChat reads its sender_uid.
     */
    public IMessageTable lastMessage;
    /**
     * Time of the last banner in ms; starting at 0 lets the first banner pass the 3-second gap.
     */
    public long lastNotifyTime;

    public static MessageNotifier instance;

    public static synchronized MessageNotifier getInstance() {

        if (instance == null)
            instance = new MessageNotifier();

        return instance;
    }

    /**
     * Types 0, 5 and 7 show the content, 1, 2 and 4 a fixed bracketed label, and 3 the content in
     * brackets or a label when empty; any other type gives null, as does a null model, whose
     * exception is caught.
     */
    public final String getMessagePreview(IMessageTable model) {
        String result = null;
        try {

            switch (model.msgType) {
                case 0:
                    result = model.content;
                    break;

                case 1:
                    result = "[图片]";
                    break;

                case 2:
                    result = "[语音]";
                    break;

                case 3:
                    if (TextUtils.isEmpty(model.content))
                        result = "[贴图]";
                    else
                        result = "[" + model.content + "]";
                    break;

                case 4:
                    result = "[位置]";
                    break;

                case 5:
                    result = model.content;
                    break;

                case 7:
                    result = model.content;
                    break;


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void showNotification(List<IMessageTable> newMessages) {

        try {

            if (newMessages == null || newMessages.size() == 0)
                return;

            // After reversing, the first received message is the newest incoming one
            IMessageTable firstMessage = null;
            // Reverses the caller's list in place, so its order stays changed after this call.
            Collections.reverse(newMessages);
            for (IMessageTable table : newMessages) {
                if (!table.isSend) {
                    firstMessage = table;
                    break;
                }
            }

            if (firstMessage == null)
                return;

            IMContactTable user = IMContactDao.findContact(firstMessage.sender_uid);

            if (user == null)
                return;



            // Example: a banner at 10,000 ms blocks another until 13,000 ms; a message sent at
            // 20,000 ms still passes at 26,000 but not at 26,001.
            if (System.currentTimeMillis() - lastNotifyTime >= 3000) {

                if (System.currentTimeMillis() - firstMessage.sendTime <= 6000) {

                    if (firstMessage.sender_uid >= 10000000) {

                        Activity currentActivity = ActivityUtils.getTopActivity();

                        if (currentActivity instanceof ChatActivity)
                            return;

                        // Both fields are set before the dialog is shown, so another call within 3
                        // seconds is throttled.
                        lastMessage = firstMessage;
                        final IMessageTable bannerMessage = firstMessage;
                        lastNotifyTime = System.currentTimeMillis();

                        // The click listener restores lastMessage to this banner's message,
                        // because a later banner may have replaced it and openChat reads the
                        // field.
                        DialogPlus dialog = DialogPlus.newDialog(currentActivity).setContentHolder(new ViewHolder(R.layout.custom_notification_layout)).setGravity(Gravity.TOP)
                        .setContentBackgroundResource(R.color.app_color_transparent)
                        .setCancelable(false)
                        .setOnClickListener((shown, view) -> { shown.dismiss(); lastMessage = bannerMessage; openChat(currentActivity, view); }).create();
                        dialog.show();

                        // Views are filled after show; without a holder view the banner stays
                        // unfilled.
                        if (dialog.getHolderView() != null) {

                            RoundedImageView icon = dialog.getHolderView().findViewById(R.id.icon);
                            AppCompatTextView title = dialog.getHolderView().findViewById(R.id.title);
                            AppCompatTextView text = dialog.getHolderView().findViewById(R.id.text);

                            ImageLoadHelper.loadWebpImage(currentActivity,
                                    icon,
                                    user.avatarUrl,
                                    R.mipmap.default_avatar,
                                    R.mipmap.default_avatar);


                            title.setText(user.nickname);
                            text.setText(getMessagePreview(firstMessage));
                        }

                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the chat with the sender of the tapped banner (the banner dismisses itself first).
     * NEW_TASK together with CLEAR_TOP reuses an existing chat activity in the stack.
     */
    private void openChat(Activity currentActivity, View view) {
        Intent intent = new Intent(currentActivity, ChatActivity.class);
        intent.putExtra("to_account", lastMessage.sender_uid);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        currentActivity.startActivity(intent);
    }
}
