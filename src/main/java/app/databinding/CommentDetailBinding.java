/*
 * Holds typed references to the views of the item_dynamic_comment_detail layout, so callers do not
 * repeat lookups. Either inflate overload inflates the layout and hands the new root to bind. bind
 * looks up six required child views by ID in a fixed order and builds the binding only when all of
 * them are present. A missing view stops it with an exception that names that view. The root must
 * be a LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection InflateParams
 */
public final class CommentDetailBinding implements ViewBinding {
    @NonNull
    public static CommentDetailBinding bind(@NonNull View view) {
        // i always holds the ID being searched for, so when a lookup fails the error below names
        // exactly that view; for example, if avatar is found but content is not, i is R.id.content
        // when control falls through.
        int i = R.id.avatar;
        CircleImageView avatarView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatarView != null) {
            i = R.id.content;
            TextView contentView = (TextView) ViewBindings.findChildViewById(view, R.id.content);
            if (contentView != null) {
                i = R.id.gender_age_tagview;
                TagView genderAgeTagView = (TagView) ViewBindings.findChildViewById(view, R.id.gender_age_tagview);
                if (genderAgeTagView != null) {
                    i = R.id.nickname;
                    TextView nicknameView = (TextView) ViewBindings.findChildViewById(view, R.id.nickname);
                    if (nicknameView != null) {
                        i = R.id.praise_btn;
                        LikeButton praiseButton = (LikeButton) ViewBindings.findChildViewById(view, R.id.praise_btn);
                        if (praiseButton != null) {
                            i = R.id.time;
                            TextView timeView = (TextView) ViewBindings.findChildViewById(view, R.id.time);
                            if (timeView != null) {
                                // Reached only when all six lookups succeed; the cast throws
                                // ClassCastException if the bound root is not a LinearLayout.
                                return new CommentDetailBinding((LinearLayout) view, avatarView, contentView, genderAgeTagView, nicknameView, praiseButton, timeView);
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls out of the nested ifs to here, and getResourceName turns the
        // remembered ID into its full resource name for the message.
        String resName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    
    @NonNull
    public static CommentDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static CommentDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed but attachToRoot is false, so the root receives layout params from
        // viewGroup while the returned View stays the inflated root rather than the parent.
        // addView then attaches it only when z is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_dynamic_comment_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TagView genderAgeTagView;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final LikeButton praiseButton;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final LinearLayout rootView;
    
    public CommentDetailBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatarView, @NonNull TextView contentView, @NonNull TagView genderAgeTagView, @NonNull TextView nicknameView, @NonNull LikeButton praiseButton, @NonNull TextView timeView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.contentView = contentView;
        this.genderAgeTagView = genderAgeTagView;
        this.nicknameView = nicknameView;
        this.praiseButton = praiseButton;
        this.timeView = timeView;
    }
    
    @Override // viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
