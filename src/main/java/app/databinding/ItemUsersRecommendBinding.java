/*
 * Binds one row of the recommended-users list: a LinearLayout holding an avatar, a nickname,
 * online time, a signature, three TagViews, three RoundedImageViews and a nested LinearLayout.
 * inflate produces R.layout.item_users_recommend, and bind resolves the eleven children in a fixed
 * order. It stops at the first child it cannot find and throws a NullPointerException naming that
 * resource. All fields are final and set once, so a bound instance keeps pointing at the same
 * views for as long as it is held.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUsersRecommendBinding implements ViewBinding {
    @NonNull
    public final TagView astroTagView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TagView genderAgeTagView;

    /**
     * img1, img2 and img3 are separate fields, each bound to its own id. A layout lacking any one
     * of them fails bind even when the other two exist.
     */
    @NonNull
    public final RoundedImageView img1;

    @NonNull
    public final RoundedImageView img2;

    @NonNull
    public final RoundedImageView img3;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView onlineTime;

    @NonNull
    public final LinearLayout pictureLay;

    @NonNull
    public final TextView signature;

    /**
     * The top-level view of the inflated row, which getRoot returns with its LinearLayout type
     * intact.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TagView vipTagView;

    /**
     * The parameter order differs from the field declaration order. root comes first, then the
     * children in alphabetical order by field name, which is the order bind passes them.
     */
    public ItemUsersRecommendBinding(@NonNull LinearLayout root, @NonNull TagView astroTagView,
            @NonNull CircleImageView avatar, @NonNull TagView genderAgeTagView,
            @NonNull RoundedImageView img1, @NonNull RoundedImageView img2,
            @NonNull RoundedImageView img3, @NonNull TextView nickname, @NonNull TextView onlineTime,
            @NonNull LinearLayout pictureLay, @NonNull TextView signature,
            @NonNull TagView vipTagView) {
        this.root = root;
        this.astroTagView = astroTagView;
        this.avatar = avatar;
        this.genderAgeTagView = genderAgeTagView;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.nickname = nickname;
        this.onlineTime = onlineTime;
        this.pictureLay = pictureLay;
        this.signature = signature;
        this.vipTagView = vipTagView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemUsersRecommendBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error below.
        int id;
        missingId: {
            // Lookups follow the same alphabetical order as the constructor, so the reported id is
            // the alphabetically first missing child. For example, if both nickname and signature
            // are absent, the break at nickname leaves id at R.id.nickname, and signature is never
            // checked.
            id = R.id.astro_tagview;
            TagView astroTagView = ViewBindings.findChildViewById(rootView, id);
            if (astroTagView == null) {
                break missingId;
            }

            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.gender_age_tagview;
            TagView genderAgeTagView = ViewBindings.findChildViewById(rootView, id);
            if (genderAgeTagView == null) {
                break missingId;
            }

            id = R.id.img1;
            RoundedImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            RoundedImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            RoundedImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.online_time;
            TextView onlineTime = ViewBindings.findChildViewById(rootView, id);
            if (onlineTime == null) {
                break missingId;
            }

            id = R.id.picture_lay;
            LinearLayout pictureLay = ViewBindings.findChildViewById(rootView, id);
            if (pictureLay == null) {
                break missingId;
            }

            id = R.id.signature;
            TextView signature = ViewBindings.findChildViewById(rootView, id);
            if (signature == null) {
                break missingId;
            }

            id = R.id.vip_tagview;
            TagView vipTagView = ViewBindings.findChildViewById(rootView, id);
            if (vipTagView == null) {
                break missingId;
            }

            // The cast to LinearLayout is the last step and runs only after all eleven lookups
            // succeed. A different root type throws ClassCastException here rather than the
            // missing-view error.
            return new ItemUsersRecommendBinding((LinearLayout) rootView, astroTagView, avatar,
                    genderAgeTagView, img1, img2, img3, nickname, onlineTime, pictureLay, signature,
                    vipTagView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemUsersRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUsersRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the view passed to bind is the row itself, not the parent.
        // When attachToParent is true the parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_users_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
