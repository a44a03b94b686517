/*
 * Gives typed access to the views of a detail screen layout, including two included sub-layouts
 * that are held as their own binding objects. Both inflate overloads end in bind, which finds each
 * required view by ID in a fixed order, throws on the first one that is absent, and otherwise
 * builds the binding from what it found. For the footer and shimmer includes, bind first finds the
 * included root as a plain View and then hands it to that layout's own bind, keeping the binding
 * it returns. The result is immutable, and getRoot returns the LinearLayout given as the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.library.chattoolbar.CommentToolBar;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDynamicDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final RecyclerView commentRecyclerView;

    @NonNull
    public final CommentToolBar commentToolLay;

    @NonNull
    public final TextView content;

    @NonNull
    public final FancyButton follow;

    @NonNull
    public final TagView genderTagview;

    /**
     * Holds the binding returned by DynamicFooterBinding.bind for the included footer, not the
     * footer view itself.
     */
    @NonNull
    public final DynamicFooterBinding includeFooter;

    @NonNull
    public final ImageView moodIcon;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final RecyclerView pictureRecyclerView;

    @NonNull
    public final ImageView privateIcon;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A RelativeLayout found by ID below the root. It is a different object from the root field.
     */
    @NonNull
    public final RelativeLayout rootLay;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Holds the binding returned by ShimmerFrameBinding.bind for the included view, not the view
     * itself.
     */
    @NonNull
    public final ShimmerFrameBinding shimmer;

    /**
     * Takes the two include bindings already built, so the constructor does no lookup or wrapping
     * of its own. Like the other views, they are stored unchecked.
     */
    public ActivityDynamicDetailBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView avatar,
            @NonNull RecyclerView commentRecyclerView,
            @NonNull CommentToolBar commentToolLay, @NonNull TextView content,
            @NonNull FancyButton follow, @NonNull TagView genderTagview,
            @NonNull DynamicFooterBinding includeFooter,
            @NonNull ImageView moodIcon, @NonNull TextView nickname,
            @NonNull RecyclerView pictureRecyclerView,
            @NonNull ImageView privateIcon, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rootLay, @NonNull NestedScrollView scrollView,
            @NonNull ShimmerFrameBinding shimmer) {
        this.root = rootView;
        this.avatar = avatar;
        this.commentRecyclerView = commentRecyclerView;
        this.commentToolLay = commentToolLay;
        this.content = content;
        this.follow = follow;
        this.genderTagview = genderTagview;
        this.includeFooter = includeFooter;
        this.moodIcon = moodIcon;
        this.nickname = nickname;
        this.pictureRecyclerView = pictureRecyclerView;
        this.privateIcon = privateIcon;
        this.refreshLayout = refreshLayout;
        this.rootLay = rootLay;
        this.scrollView = scrollView;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityDynamicDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent with no attachment, so no layout parameters are derived from a
        // parent and the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never left to the inflater. The parent only supplies layout parameters,
        // and adding happens on the next step.
        View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
        // parent must be non-null when attachToParent is true. The view is added before bind, so
        // it is already attached if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
        // Keeps the last attempted ID after a break out of the labeled block, so the failure
        // message can name it.
        int id;
        missingId: {
            // Fifteen lookups run in this order. For example, if follow is absent, id is
            // R.id.follow at the break, four views have been found, and the ten lookups after it
            // never run.
            id = R.id.avatar;
            CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.comment_recycler_view;
            RecyclerView commentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (commentRecyclerView == null) {
                break missingId;
            }

            id = R.id.comment_tool_lay;
            CommentToolBar commentToolLay = (CommentToolBar) ViewBindings.findChildViewById(rootView, id);
            if (commentToolLay == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.follow;
            FancyButton follow = (FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (follow == null) {
                break missingId;
            }

            id = R.id.gender_tagview;
            TagView genderTagview = (TagView) ViewBindings.findChildViewById(rootView, id);
            if (genderTagview == null) {
                break missingId;
            }

            id = R.id.include_footer;
            // Fetched without a cast because only its presence is checked here. The typed wrapping
            // is done by the footer binding on the next step.
            View includeFooter = ViewBindings.findChildViewById(rootView, id);
            if (includeFooter == null) {
                break missingId;
            }
            // Runs before the remaining lookups in this layout. If the footer's bind throws, that
            // happens before any later missing ID here would be reported.
            DynamicFooterBinding binding_includeFooter = DynamicFooterBinding.bind(includeFooter);

            id = R.id.mood_icon;
            ImageView moodIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (moodIcon == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.picture_recycler_view;
            RecyclerView pictureRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (pictureRecyclerView == null) {
                break missingId;
            }

            id = R.id.private_icon;
            ImageView privateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (privateIcon == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.root_lay;
            RelativeLayout rootLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootLay == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.shimmer;
            // Like the footer, only its presence is checked here before it is wrapped. Being last
            // in the order, it is bound only after every other lookup has passed.
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            ShimmerFrameBinding binding_shimmer = ShimmerFrameBinding.bind(shimmer);

            // All fifteen lookups passed. rootView must itself be a LinearLayout for this cast to
            // succeed.
            return new ActivityDynamicDetailBinding((LinearLayout) rootView, avatar,
                    commentRecyclerView, commentToolLay, content, follow, genderTagview,
                    binding_includeFooter, moodIcon, nickname, pictureRecyclerView, privateIcon,
                    refreshLayout, rootLay, scrollView, binding_shimmer);
        }
        // Resolves the failed ID to its resource name for the exception message. An ID that cannot
        // be resolved makes getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
