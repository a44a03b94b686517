/*
 * Binds the item_fans row: a RelativeLayout root holding an avatar, nickname and signature text,
 * three tag views, a content container and a follow button. Callers inflate it, or bind an already
 * inflated root, and then read the final fields instead of calling findViewById on every use. bind
 * resolves all eight children by id in a fixed order and constructs the binding only when every
 * one is present; otherwise it throws with the name of the first missing id. The instance keeps no
 * other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each field is set once in the constructor and never reassigned, so a binding stays tied to the
 * views it was built from.
 */
public final class FanItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TagView astroTags;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FancyButton followButton;

    @NonNull
    public final TagView genderAgeTags;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView signature;

    @NonNull
    public final TagView vipTags;

    public FanItemBinding(@NonNull RelativeLayout root, @NonNull TagView astroTags,
                           @NonNull CircleImageView avatar, @NonNull LinearLayout contentLayout,
                           @NonNull FancyButton followButton, @NonNull TagView genderAgeTags,
                           @NonNull TextView nickname, @NonNull TextView signature,
                           @NonNull TagView vipTags) {
        this.root = root;
        this.astroTags = astroTags;
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.followButton = followButton;
        this.genderAgeTags = genderAgeTags;
        this.nickname = nickname;
        this.signature = signature;
        this.vipTags = vipTags;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FanItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to generate layout params from, so the
        // root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // false stops the inflater from attaching the view. Attaching is done by addView below
        // only when attachToParent is true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FanItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // In this labelled block, any null lookup breaks out with id still holding the id just
        // tried, so all eight checks share one error path. For example, if avatar and nickname are
        // both absent, avatar is checked first and the exception names avatar.
        missingId: {
            id = R.id.astro_tagview;
            TagView astroTags = ViewBindings.findChildViewById(rootView, id);
            if (astroTags == null) {
                break missingId;
            }

            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.content_lay;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.follow_btn;
            FancyButton followButton = ViewBindings.findChildViewById(rootView, id);
            if (followButton == null) {
                break missingId;
            }

            id = R.id.gender_age_tagview;
            TagView genderAgeTags = ViewBindings.findChildViewById(rootView, id);
            if (genderAgeTags == null) {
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
            TagView vipTags = ViewBindings.findChildViewById(rootView, id);
            if (vipTags == null) {
                break missingId;
            }

            // This is reached only after all eight lookups succeed. The root cast assumes the
            // layout's root is a RelativeLayout.
            return new FanItemBinding((RelativeLayout) rootView, astroTags, avatar, contentLayout,
                    followButton, genderAgeTags, nickname, signature, vipTags);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
