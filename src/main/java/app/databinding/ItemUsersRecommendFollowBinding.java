/*
 * Binds a recommended-user row that carries a follow button. inflate builds
 * R.layout.item_users_recommend_follow, and bind resolves the avatar, follow button, gender-age
 * tag and nickname before building the holder. The root LinearLayout is stored twice, as root and
 * as rootCopy, and both point at the same object, so either one reaches the row's top-level view.
 * A child that is not found ends bind with a NullPointerException naming its resource.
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

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ItemUsersRecommendFollowBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final FancyButton follow;

    @NonNull
    public final TagView genderAgeTagView;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final LinearLayout root;

    /**
     * Same object as root. bind assigns both from the single rootView, so a change made through
     * one is seen through the other.
     */
    @NonNull
    public final LinearLayout rootCopy;

    public ItemUsersRecommendFollowBinding(@NonNull LinearLayout root,
            @NonNull CircleImageView avatar, @NonNull FancyButton follow,
            @NonNull TagView genderAgeTagView, @NonNull TextView nickname,
            @NonNull LinearLayout rootCopy) {
        this.root = root;
        this.avatar = avatar;
        this.follow = follow;
        this.genderAgeTagView = genderAgeTagView;
        this.nickname = nickname;
        this.rootCopy = rootCopy;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemUsersRecommendFollowBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error below.
        int id;
        missingId: {
            // Checked in the order avatar, follow, gender_age_tagview, nickname. For example, a
            // row missing only follow passes the first check and breaks with id set to
            // R.id.follow.
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.follow;
            FancyButton follow = ViewBindings.findChildViewById(rootView, id);
            if (follow == null) {
                break missingId;
            }

            id = R.id.gender_age_tagview;
            TagView genderAgeTagView = ViewBindings.findChildViewById(rootView, id);
            if (genderAgeTagView == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            // rootCopy comes from the root view itself, so it needs no lookup and cannot trigger
            // the missing-view path. The cast still requires a LinearLayout root.
            LinearLayout rootCopy = (LinearLayout) rootView;

            return new ItemUsersRecommendFollowBinding((LinearLayout) rootView, avatar, follow, genderAgeTagView, nickname, rootCopy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemUsersRecommendFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUsersRecommendFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the row root is returned, then attaches by hand when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_users_recommend_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
