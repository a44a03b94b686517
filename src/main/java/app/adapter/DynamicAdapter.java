/*
 * Binds a feed of posts to a RecyclerView, picking a layout by item type: type 0 shows a post's
 * author, text, tags, location and picture grid; type 102 nests a list of recommended users; type
 * 101 gets a layout with nothing bound. convert sends type 0 to bindContent and then bindPictures,
 * and type 102 to bindRecommend. The three setters change flags that bindContent reads on each
 * bind, so a change applies to items bound after it. A tap on a picture opens a preview screen
 * with the whole post and the tapped index. Each bind method catches and prints its own
 * exceptions, so a malformed item leaves its views partly bound rather than breaking the list.
 */
package app.adapter;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.library.picturecombine.PictureCombineView;
import com.belvinex.shejiao.activity.DynamicPhotoViewPagerPreviewActivity;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.DynamicPictureModel;
import com.belvinex.shejiao.model.DynamicTagModel;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import app.codec.BasicImageLoaderAdapter;
import app.codec.ImageLoadHelper;
import app.context.UserSessionManager;
import picture.PictureInfo;
import ui.dynamic.FollowRecommendListener;

public class DynamicAdapter extends BaseMultiItemQuickAdapter<DynamicModel, BaseViewHolder> {

    /** Lines a long text shows until it is tapped open, while expanding is enabled. */
    private static final int COLLAPSED_LINES = 6;
    /** Own posts keep the more button (its menu holds delete); off, it shows on others' posts only. */
    private boolean showDelete;
    /** A post's text opens and closes on tap. */
    private boolean expandEnabled;
    /** A post's tags are listed under it. */
    private boolean tagEnabled = true;

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setExpandEnabled(boolean expandEnabled) {
        this.expandEnabled = expandEnabled;
    }

    public void setTagEnabled(boolean tagEnabled) {
        this.tagEnabled = tagEnabled;
    }

    /**
     * Registers each view type with its layout, so an item type other than 0, 101 or 102 has no
     * layout here. Taps on the listed child ids are passed to the adapter's item child click
     * listener, which the code holding the adapter sets.
     */
    public DynamicAdapter(List<DynamicModel> data) {
        super(data);
        addItemType(0, R.layout.item_dynamic_01);
        addItemType(102, R.layout.item_dynamic_recommend_users);
        addItemType(101, R.layout.item_no_type_lay);


        addChildClickViewIds(R.id.more, R.id.location, R.id.praise_btn, R.id.collect_btn
                , R.id.avatar, R.id.nickname, R.id.comment_btn
        );
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, DynamicModel data) {
        try {
            // Type 101 and any unknown type reach the default branch and get no binding at all.
            switch (viewHolder.getItemViewType()) {
                case 0:
                    bindContent(viewHolder, data);
                    bindPictures(viewHolder, data);
                    break;

                case 102:
                    bindRecommend(viewHolder, data);
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void bindContent(BaseViewHolder viewHolder, DynamicModel data) {
        try {
            TextView content = viewHolder.getView(R.id.content);
            ImageView moodIcon = viewHolder.getView(R.id.mood_icon);
            ImageView isPrivate = viewHolder.getView(R.id.private_icon);
            TextView nickname = viewHolder.getView(R.id.nickname);
            CircleImageView avatar = viewHolder.getView(R.id.avatar);
            TagView location = viewHolder.getView(R.id.location);
            TextView tagsView = viewHolder.getView(R.id.tags_view);

            LikeButton btnPraise = viewHolder.getView(R.id.praise_btn);
            LikeButton btnCollect = viewHolder.getView(R.id.collect_btn);
            LikeButton btnComment = viewHolder.getView(R.id.comment_btn);


            // Both states are set on every bind, true or false, because rows are recycled and
            // would otherwise keep the previous post's state.
            btnCollect.setLiked(data.isCollect);
            btnPraise.setLiked(data.isPraise);


            // Hidden first so a recycled row doesn't keep an earlier post's tags; the separator is
            // added only once the builder holds text, so tags named a and b read "#a  #b".
            tagsView.setVisibility(View.GONE);
            if (tagEnabled && data.tags != null && !data.tags.isEmpty()) {
                StringBuilder tags = new StringBuilder();
                for (DynamicTagModel tag : data.tags) {
                    tags.append(tags.length() > 0 ? "  #" : "#").append(tag.name);
                }
                tagsView.setVisibility(View.VISIBLE);
                tagsView.setText(tags);
            }
            // Same reset-then-show pattern: only a publicLocation of 1 shows the address title,
            // and any other value leaves it hidden.
            location.setVisibility(View.GONE);
            if (data.publicLocation == 1) {
                location.setVisibility(View.VISIBLE);
                location.setText(data.releaseAddressTitle);
            }

            // The private icon needs both publicType 1 and the logged-in user being the author;
            // with no logged-in user it stays hidden.
            if (data.publicType == 1 &&
                    UserSessionManager.getInstance().getLoginUser() != null &&
                    UserSessionManager.getInstance().getLoginUser().uid == data.users.uid) {
                isPrivate.setVisibility(View.VISIBLE);
            } else {
                isPrivate.setVisibility(View.GONE);
            }
            boolean own = UserSessionManager.getInstance().getLoginUser() != null
                    && UserSessionManager.getInstance().getLoginUser().uid == data.users.uid;
            // For an own post with showDelete false, own && !showDelete is true and the more
            // button is gone; with showDelete true it stays for every post.
            viewHolder.setGone(R.id.more, own && !showDelete);
            ImageLoadHelper.loadWebpImage(getContext(), avatar, data.users.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            nickname.setText(data.users.nickname);

            if (data.dynamicMood != null && !TextUtils.isEmpty(data.dynamicMood.icon)) {
                moodIcon.setVisibility(View.VISIBLE);
                ImageLoadHelper.loadImage(getContext(), moodIcon, data.dynamicMood.icon);
            } else {
                moodIcon.setVisibility(View.GONE);
            }
            content.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.content)) {
                content.setVisibility(View.VISIBLE);
                content.setText(data.content);
                // When expanding is off, neither the line limit nor the click listener is set
                // here. Each tap flips the limit: 6 becomes Integer.MAX_VALUE, which becomes 6
                // again.
                if (expandEnabled) {
                    content.setMaxLines(COLLAPSED_LINES);
                    content.setOnClickListener(v -> content.setMaxLines(
                            content.getMaxLines() == COLLAPSED_LINES ? Integer.MAX_VALUE : COLLAPSED_LINES));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindPictures(BaseViewHolder viewHolder, DynamicModel data) {
        try {
            PictureCombineView pictureCombineView = viewHolder.getView(R.id.pictures_view);
            List<PictureInfo> uriInfos = new ArrayList<>();
            // Each picture model is copied into a PictureInfo, with the picture id used as its
            // index. A null pictures list throws here, and the catch leaves the grid as it was.
            for (DynamicPictureModel pictureModel : data.pictures) {
                PictureInfo photoInfo = new PictureInfo();
                photoInfo.index = pictureModel.id;
                photoInfo.path = pictureModel.path;
                photoInfo.width = pictureModel.width;
                photoInfo.height = pictureModel.height;
                uriInfos.add(photoInfo);
            }
            // The post id is handed to the grid as the parent id and comes back as parentId in the
            // click callback.
            pictureCombineView.setImagesAtPosition(uriInfos, data.id, new BasicImageLoaderAdapter());
            pictureCombineView.setOnItemClickListener((parentId, position, view) -> {
                openPreview(viewHolder, parentId, position, view);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks the post up again by the holder's current binding position rather than using the model
     * passed to bindPictures, and ignores parentId and the clicked view. The post must be
     * Parcelable, or the cast throws and is caught here.
     */
    private void openPreview(BaseViewHolder viewHolder, int parentId, int position, View view) {
        try {
            Intent intent = new Intent(getContext(), DynamicPhotoViewPagerPreviewActivity.class);
            intent.putExtra("dynamic", (Parcelable) getData().get(viewHolder.getBindingAdapterPosition()));
            intent.putExtra("position", position);
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh RecommendUsersAdapter over data.recommendUsers on every bind. A single
     * FollowRecommendListener handles both child-view clicks and whole-item clicks.
     */
    public final void bindRecommend(BaseViewHolder viewHolder, DynamicModel data) {
        try {
            RecyclerView recyclerView = viewHolder.getView(R.id.recycler_view);

            BaseQuickAdapter<UsersRecommendFollowModel, BaseViewHolder> UsersRecommendAdapter =
                    new RecommendUsersAdapter(data.recommendUsers);
            recyclerView.setAdapter(UsersRecommendAdapter);
            FollowRecommendListener listener = new FollowRecommendListener(getContext());
            UsersRecommendAdapter.setOnItemChildClickListener(listener);
            UsersRecommendAdapter.setOnItemClickListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
