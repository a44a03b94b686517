/*
 * Maps an inflated follow-list item to nine typed fields: the root LinearLayout, an inner content
 * LinearLayout, the avatar, the follow button, two text views and three TagView instances. Both
 * inflate overloads funnel into bind, which resolves the eight children by id one after another.
 * bind constructs the binding only after all eight are found. Any missing child aborts
 * construction with an exception that names its id, so code holding a FollowBinding can use every
 * field without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FollowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TagView astroTagview;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final LinearLayout contentLay;

    @NonNull
    public final FancyButton followBtn;

    @NonNull
    public final TagView genderAgeTagview;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView signature;

    @NonNull
    public final TagView vipTagview;

    public FollowBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TagView astroTagview,
            @NonNull CircleImageView avatar,
            @NonNull LinearLayout contentLay,
            @NonNull FancyButton followBtn,
            @NonNull TagView genderAgeTagview,
            @NonNull TextView nickname,
            @NonNull TextView signature,
            @NonNull TagView vipTagview) {
        this.rootLayout = rootLayout;
        this.astroTagview = astroTagview;
        this.avatar = avatar;
        this.contentLay = contentLay;
        this.followBtn = followBtn;
        this.genderAgeTagview = genderAgeTagview;
        this.nickname = nickname;
        this.signature = signature;
        this.vipTagview = vipTagview;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FollowBinding inflate(
            @NonNull
            LayoutInflater inflater
    ) {
        // Delegates with a null parent and no attaching, so the root gets no layout params from a
        // container and is returned detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FollowBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is not forwarded to the inflater; parent only supplies layout params
        // here. Attaching happens in the addView call below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FollowBinding bind(
            @NonNull
            View rootView
    ) {
        int id;
        // Lookups run in the order astro_tagview, avatar, content_lay, follow_btn,
        // gender_age_tagview, nickname, signature, vip_tagview, and id is updated before each one.
        // The reported id is therefore the first absent one: if avatar and signature were both
        // missing, the message names avatar.
        missingId: {
            id = R.id.astro_tagview;
            TagView astroTagview = ViewBindings.findChildViewById(rootView, id);
            if (astroTagview == null) {
                break missingId;
            }

            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.content_lay;
            LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
            if (contentLay == null) {
                break missingId;
            }

            id = R.id.follow_btn;
            FancyButton followBtn = ViewBindings.findChildViewById(rootView, id);
            if (followBtn == null) {
                break missingId;
            }

            id = R.id.gender_age_tagview;
            TagView genderAgeTagview = ViewBindings.findChildViewById(rootView, id);
            if (genderAgeTagview == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.signature;
            TextView signature = ViewBindings.findChildViewById(rootView, id);
            if (signature == null) {
                break missingId;
            }

            id = R.id.vip_tagview;
            TagView vipTagview = ViewBindings.findChildViewById(rootView, id);
            if (vipTagview == null) {
                break missingId;
            }

            // The root cast is unchecked, and the arguments follow the constructor's parameter
            // order, so adding or reordering fields means updating both places together.
            return new FollowBinding((LinearLayout) rootView, astroTagview, avatar, contentLay,
                    followBtn, genderAgeTagview, nickname, signature, vipTagview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
