/*
 * Renders notification rows in one of three layouts, chosen by each record's item type: one with
 * an image on the right, one with a follow button, and a fallback for unsupported types. Every row
 * shows the send time and a preview text built from the message type. Sender details are looked up
 * from the locally cached contacts by sender uid each time the row binds. For the follow layout,
 * follow state is read from the local follow store rather than from the record. Binding errors are
 * printed and swallowed.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.NoticeMessageTable;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import app.codec.DateHelper;
import app.codec.ImageLoadHelper;
import app.dao.FollowDao;
import app.dao.IMContactDao;

/**
 * 通知消息
 */
public class NoticeMessageAdapter extends BaseMultiItemQuickAdapter<NoticeMessageTable, BaseViewHolder> {

    public NoticeMessageAdapter( List<NoticeMessageTable> data) {
        super(data);

        // Each record's getItemType value selects one of these three layouts.
        addItemType(NoticeMessageTable.LAYOUT_01, R.layout.item_notice_msg_list_01);
        addItemType(NoticeMessageTable.LAYOUT_02, R.layout.item_notice_msg_list_02);
        addItemType(NoticeMessageTable.NOT_SUPPORT, R.layout.item_imessage_not_support);


        // Only the follow button is registered, so its taps reach the child click listener; the
        // right-hand image gets no child click.
        addChildClickViewIds(
                R.id.follow_btn
        );
    }


    //信息预览
    public final String getPreviewText(NoticeMessageTable noticeMessage){
        // Types 0, 3, 4 and 5 show the content unchanged, while types 1 and 2 add a prefix, e.g.
        // type 1 with content "好看" gives "评论了你：好看". Any other type, or a null record, returns
        // null, which a TextView shows as empty.
        String previewText= null;
        try {
            switch (noticeMessage.msgType){
                case 0:
                case 3:
                case 4:
                    previewText=noticeMessage.content;
                    break;
                case 1://评论了你
                    previewText="评论了你："+noticeMessage.content;
                    break;
                case 2://回复了你
                    previewText="回复了你："+noticeMessage.content;
                    break;
                case 5:
                    previewText=noticeMessage.content;
                    break;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return previewText;
    }

    @Override
    public void convert( @NonNull BaseViewHolder holder, NoticeMessageTable item) {
        try {
            CircleImageView avatar=holder.getView(R.id.avatar);
            TextView nickname=holder.getView(R.id.nickname);
            TextView content=holder.getView(R.id.content);
            TextView time=holder.getView(R.id.time);

            TagView genderAgeTV=holder.getView(R.id.gender_age_tagview);
            TagView astroTV=holder.getView(R.id.astro_tagview);
            TagView vipTV=holder.getView(R.id.vip_tagview);

            // sendTime is treated as epoch milliseconds and formatted as month-day plus 24-hour
            // time, with no year.
            time.setText(TimeUtils.millis2String(item.sendTime,"MM-dd HH:mm"));
            content.setText(getPreviewText(item));

            //需要加载用户信息的
            IMContactTable imContact = IMContactDao.findContact(item.fromUid);
            // With no cached contact, nickname, avatar and tags are cleared to defaults.
            if (imContact!=null){
                nickname.setText(imContact.nickname);
                ImageLoadHelper.loadWebpImage(getContext(),avatar,imContact.avatarUrl,R.mipmap.default_avatar,R.mipmap.default_avatar);

                //星座和vip
                astroTV.setText(TimeUtils.getZodiac(imContact.birthday));
                // Set in both branches so a recycled row never keeps a badge from a previous
                // sender.
                if (imContact.isMember){
                    vipTV.setVisibility(View.VISIBLE);
                }else {
                    vipTV.setVisibility(View.GONE);
                }
                genderAgeTV.setText(String.valueOf(DateHelper.getAge(new Date(imContact.birthday))));//设置年龄
                // Only 0 and 1 restyle the gender tag; other values leave its icon and background
                // unchanged.
                int sex=imContact.sex;
                //UI设置性别和背景
                if (sex==0){
                    genderAgeTV.setIconResource(R.mipmap.ic_female);
                    genderAgeTV.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
                }else if (sex==1){
                    genderAgeTV.setIconResource(R.mipmap.ic_male);
                    genderAgeTV.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
                }
            }else {
                nickname.setText("");
                avatar.setImageResource(R.mipmap.default_avatar);
                astroTV.setText("");
                genderAgeTV.setText("");
                vipTV.setVisibility(View.GONE);
            }

            // Views that belong to one layout are fetched only inside its case. NOT_SUPPORT has no
            // case and gets only the shared fields set above.
            switch (item.getItemType()){
                case NoticeMessageTable.LAYOUT_01:
                    //右侧图
                    RoundedImageView imgWebp=holder.getView(R.id.right_img);
                    ImageLoadHelper.loadWebpImage(getContext(),imgWebp,item.image,R.drawable.default_img_load_bg,R.drawable.default_img_load_bg);
                    break;
                case NoticeMessageTable.LAYOUT_02:
                    //关注
                    FancyButton followBtn=holder.getView(R.id.follow_btn);

                    //判断是否关注
                    if (FollowDao.isFollowing(item.fromUid)){
                        // Follow state comes from FollowDao by sender uid at bind time, not from
                        // the record, so a follow made elsewhere shows once the row rebinds.
                        followBtn.setBackgroundColor(Color.parseColor("#EBEBEB"));
                        followBtn.setFocusBackgroundColor(Color.parseColor("#D6D6D6"));
                        followBtn.setTextColor(Color.parseColor("#5E5E5E"));
                        followBtn.setText(getContext().getResources().getString(R.string.is_follow));
                    }else {
                        followBtn.setBackgroundColor(getContext().getResources().getColor(R.color.fb_defaultColor));
                        followBtn.setFocusBackgroundColor(getContext().getResources().getColor(R.color.fb_focusColor));
                        followBtn.setTextColor(getContext().getResources().getColor(R.color.fb_textColor));
                        followBtn.setText(getContext().getResources().getString(R.string.follow));
                    }



                    break;
            }


        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
