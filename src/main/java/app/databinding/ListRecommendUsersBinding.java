/*
 * Binds the item_dynamic_list_recommend_users layout, giving typed access to its avatar, follow
 * button, gender/age tag and nickname views. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks these four views up in order and, if any is absent, throws
 * an exception naming the first missing ID. The root LinearLayout is stored both as rootView and
 * as actionLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection InflateParams
 */
public final class ListRecommendUsersBinding implements ViewBinding {
    @NonNull
    public static ListRecommendUsersBinding bind(@NonNull View view) {
        // Each assignment to i comes before its lookup, so a failure message names the view that
        // was not found, for example R.id.follow when only the avatar exists.
        int i = R.id.avatar;
        CircleImageView avatarView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatarView != null) {
            i = R.id.follow;
            FancyButton followButton = (FancyButton) ViewBindings.findChildViewById(view, R.id.follow);
            if (followButton != null) {
                i = R.id.gender_age_tagview;
                TagView genderAgeTagView = (TagView) ViewBindings.findChildViewById(view, R.id.gender_age_tagview);
                if (genderAgeTagView != null) {
                    i = R.id.nickname;
                    TextView nicknameView = (TextView) ViewBindings.findChildViewById(view, R.id.nickname);
                    if (nicknameView != null) {
                        // The root view is passed twice and becomes both rootView and
                        // actionLayout, so both fields refer to the same LinearLayout.
                        return new ListRecommendUsersBinding((LinearLayout) view, avatarView, followButton, genderAgeTagView, nicknameView, (LinearLayout) view);
                    }
                }
            }
        }
        String resName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    
    @NonNull
    public static ListRecommendUsersBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ListRecommendUsersBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with the parent but not attaching gives the root layout params from viewGroup
        // while returning the root itself. z then decides whether addView attaches it, and z true
        // with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.item_dynamic_list_recommend_users, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final FancyButton followButton;
    @NonNull
    public final TagView genderAgeTagView;
    @NonNull
    public final TextView nicknameView;
    /**
     * Same object as rootView; it is not looked up by ID.
     */
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout rootView;
    
    public ListRecommendUsersBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatarView, @NonNull FancyButton followButton, @NonNull TagView genderAgeTagView, @NonNull TextView nicknameView, @NonNull LinearLayout actionLayout) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.followButton = followButton;
        this.genderAgeTagView = genderAgeTagView;
        this.nicknameView = nicknameView;
        this.actionLayout = actionLayout;
    }
    
    @Override // viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
