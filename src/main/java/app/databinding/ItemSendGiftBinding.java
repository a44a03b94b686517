/*
 * Holds typed references to the item_send_gift layout: an avatar image, a content container, two
 * TagViews, a gift image, and text views for gift name, nickname and time, all under a root
 * RelativeLayout. inflate creates the layout and passes its root to bind. bind looks up eight
 * children, one after another, in a fixed order, and builds the binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first ID that was not found, so
 * the order of lookups decides which missing view gets reported.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemSendGiftBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    /**
     * Typed as CircleImageView, so the layout's avatar view must be that class or a subclass, or
     * the cast in bind fails.
     */
    @NonNull
    public final CircleImageView avatar;
    /**
     * Unlike the root fields, contentLay is a child found by ID, not the root reused.
     */
    @NonNull
    public final LinearLayout contentLay;
    @NonNull
    public final TagView genderAgeTagView;
    @NonNull
    public final ImageView giftImg;
    @NonNull
    public final TextView giftName;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final TextView time;
    @NonNull
    public final TagView vipTagView;

    public ItemSendGiftBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView avatar, @NonNull LinearLayout contentLay,
            @NonNull TagView genderAgeTagView, @NonNull ImageView giftImg,
            @NonNull TextView giftName, @NonNull TextView nickname,
            @NonNull TextView time, @NonNull TagView vipTagView) {
        this.root = rootView;
        this.avatar = avatar;
        this.contentLay = contentLay;
        this.genderAgeTagView = genderAgeTagView;
        this.giftImg = giftImg;
        this.giftName = giftName;
        this.nickname = nickname;
        this.time = time;
        this.vipTagView = vipTagView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is turned off here, so the inflater returns the layout's own root for bind; a
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_send_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSendGiftBinding bind(@NonNull View rootView) {
        // Lookup order is avatar, content_lay, gender_age_tagview, gift_img, gift_name, nickname,
        // time, vip_tagview, and each step runs only if the step before found its view. Example:
        // if everything but vip_tagview exists, seven lookups succeed, id ends as
        // R.id.vip_tagview, and the message names vip_tagview. If avatar is missing, none of the
        // other seven IDs are checked.
        int id;
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = R.id.content_lay;
                LinearLayout contentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (contentLay != null) {
                    id = R.id.gender_age_tagview;
                    // genderAgeTagView and vipTagView below are the same TagView type but are told
                    // apart only by their IDs, gender_age_tagview and vip_tagview.
                    TagView genderAgeTagView = (TagView) ViewBindings.findChildViewById(rootView, id);
                    if (genderAgeTagView != null) {
                        id = R.id.gift_img;
                        ImageView giftImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (giftImg != null) {
                            id = R.id.gift_name;
                            TextView giftName = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (giftName != null) {
                                id = R.id.nickname;
                                TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (nickname != null) {
                                    id = R.id.time;
                                    TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (time != null) {
                                        id = R.id.vip_tagview;
                                        TagView vipTagView = (TagView) ViewBindings.findChildViewById(rootView, id);
                                        if (vipTagView != null) {
                                            // The root is cast to RelativeLayout only after all
                                            // eight lookups succeed, so a root of another type
                                            // throws ClassCastException, not the missing-view
                                            // error.
                                            return new ItemSendGiftBinding((RelativeLayout) rootView, avatar, contentLay, genderAgeTagView, giftImg, giftName, nickname, time, vipTagView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
