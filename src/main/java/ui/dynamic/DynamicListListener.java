/*
 * Turns taps on a feed of posts (DynamicModel rows) and on their child views into screen launches,
 * a popup menu of owner or visitor actions, and network requests whose callbacks are the nested
 * classes. Praise and collect flip the LikeButton at once and keep it disabled until the request
 * answers. Results are broadcast on the default EventBus. Reporting takes two steps: the menu
 * stores the chosen post in the dynamicModel field and fetches report reasons for a sheet, and a
 * later reportDynamic call sends the report for that stored post. Exceptions in the click paths
 * are caught and printed.
 */
package ui.dynamic;

import androidx.annotation.NonNull;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.ChatActivity;
import com.belvinex.shejiao.activity.DynamicDetailActivity;
import com.belvinex.shejiao.activity.LocationMapActivity;
import com.belvinex.shejiao.activity.MyHomeActivity;
import com.belvinex.shejiao.activity.RecommendFollowActivity;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.fragment.ReportBottomSheetDialogFragment;
import com.belvinex.shejiao.model.DynamicCollectModel;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.DynamicPraiseModel;
import com.belvinex.shejiao.model.DynamicPublicResultModel;
import com.belvinex.shejiao.model.MapInfoModel;
import com.belvinex.shejiao.model.ReportModel;
import com.belvinex.shejiao.net.DeleteDynamicRequest;
import com.belvinex.shejiao.net.DynamicCollectRequest;
import com.belvinex.shejiao.net.DynamicPraiseRequest;
import com.belvinex.shejiao.net.DynamicPublicRequest;
import com.belvinex.shejiao.net.ReportDynamicRequest;
import com.belvinex.shejiao.net.ReportRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.ui.widget.LikeButton;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.context.UserSessionManager;

import app.codec.ToastHelper;

import event.PositionEvent;
import event.DynamicResultEvent;
import event.FilterStateEvent;
import event.DynamicCollectEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance serves both row clicks and child-view clicks of the same adapter.
 */
public class DynamicListListener implements OnItemClickListener, OnItemChildClickListener {

    /**
     * Kept so DynamicPraiseCallback can read the row again when its request fails.
     */
    public final BaseQuickAdapter<DynamicModel, BaseViewHolder> adapter;
    /**
     * Passed on to ReportBottomSheetDialogFragment when the reason sheet is opened.
     */
    public final int sourceType;
    public final FragmentActivity activity;
    /**
     * Set only when the report menu item is chosen, and read by reportDynamic. It stays null until
     * then, and each new report choice overwrites it.
     */
    public DynamicModel dynamicModel;

    public DynamicListListener(FragmentActivity activity, RecyclerView recyclerView, BaseQuickAdapter<DynamicModel, BaseViewHolder> adapter, int sourceType) {
        this.activity = activity;
        this.adapter = adapter;
        this.sourceType = sourceType;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        try {
            DynamicModel item = (DynamicModel) adapter.getItem(position);
            Intent intent = new Intent();
            if (item == null) {
                return;
            }
            if (view.getId() == R.id.more) {
                // Rows with multiType 1 open RecommendFollowActivity instead of showing the menu.
                if (item.multiType == 1) {
                    intent.setClass(activity, RecommendFollowActivity.class);
                    activity.startActivity(intent);
                } else {
                    showMoreMenu(adapter, view, position);
                }
            } else if (view.getId() == R.id.location) {
                MapInfoModel mapInfoModel = new MapInfoModel();
                mapInfoModel.latitude = item.latitude;
                mapInfoModel.longitude = item.longitude;
                mapInfoModel.title = item.releaseAddressTitle;
                mapInfoModel.address = item.releaseAddress;
                intent.setClass(activity, LocationMapActivity.class);
                intent.putExtra("location", mapInfoModel);
                activity.startActivity(intent);
            } else if (view.getId() == R.id.praise_btn) {
                LikeButton likeButton = (LikeButton) view;
                // The new count is shown before the server answers, for example isPraise false and
                // praiseNum 10 shows 11 and liked, while isPraise true shows 9 and not liked. The
                // item itself is not changed here.
                likeButton.setRightTextNum(item.isPraise ? item.praiseNum - 1 : item.praiseNum + 1);
                likeButton.setLiked(!item.isPraise);
                new DynamicPraiseCallback(position, likeButton).request(item.id);
            } else if (view.getId() == R.id.collect_btn) {
                LikeButton likeButton = (LikeButton) view;
                // Collect flips from the button's own current state, not from a field of the item.
                likeButton.setLiked(!likeButton.isLiked());
                new DynamicCollectCallback(likeButton).request(item.id);
            } else if (view.getId() == R.id.comment_btn) {
                // The comment button does nothing for rows whose multiType is not 0.
                if (item.multiType == 0) {
                    intent.setClass(activity, DynamicDetailActivity.class);
                    intent.putExtra("dynamic", item);
                    intent.putExtra("open_comment_input", true);
                    activity.startActivity(intent);
                }
            } else if (view.getId() == R.id.nickname || view.getId() == R.id.avatar) {
                // The author's own posts open MyHomeActivity. With no logged-in user, or a
                // different uid, UsersHomeActivity opens with the author's uid.
                if (UserSessionManager.getInstance().getLoginUser() != null && item.users.uid == UserSessionManager.getInstance().getLoginUser().uid) {
                    intent.setClass(activity, MyHomeActivity.class);
                    activity.startActivity(intent);
                } else {
                    intent.setClass(activity, UsersHomeActivity.class);
                    intent.putExtra("uid", item.users.uid);
                    activity.startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        try {
            DynamicModel item = (DynamicModel) adapter.getItem(position);
            if (item == null) {
                return;
            }
            // Only rows with multiType 0 open the detail screen; other row types ignore the tap.
            if (item.multiType == 0) {
                Intent intent = new Intent(activity, DynamicDetailActivity.class);
                intent.putExtra("dynamic", item);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示更多功能按钮
     */
    public final void showMoreMenu(BaseQuickAdapter<DynamicModel, BaseViewHolder> adapter, final View moreIcon, final int position) {
        try {
            final DynamicModel dynamicModel = adapter.getItem(position);
            if (dynamicModel == null) {
                return;
            }
            // The style is applied to the activity before the PopupMenu is built from it, so the
            // menu is created under that theme.
            activity.setTheme(R.style.popMenu_style);
            android.widget.PopupMenu popMenu = new android.widget.PopupMenu(activity, moreIcon);
            popMenu.getMenuInflater().inflate(R.menu.dynamic_more_menu, popMenu.getMenu());
            // The owner gets delete plus one visibility toggle: publicType 1 shows public_setting,
            // any other value shows private_setting. Everyone else gets private chat and report.
            if (UserSessionManager.getInstance().getLoginUser() != null && dynamicModel.users.uid == UserSessionManager.getInstance().getLoginUser().uid) {
                popMenu.getMenu().findItem(R.id.delete).setVisible(true);
                popMenu.getMenu().findItem(dynamicModel.publicType == 1 ? R.id.public_setting : R.id.private_setting).setVisible(true);
            } else {
                popMenu.getMenu().findItem(R.id.private_chat).setVisible(true);
                popMenu.getMenu().findItem(R.id.report).setVisible(true);
            }
            popMenu.show();
            // The listener captures position and the post read here, so later menu actions act on
            // this post.
            popMenu.setOnMenuItemClickListener(item -> onMoreMenuItemClick(adapter, position, dynamicModel, item));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean onMoreMenuItemClick(BaseQuickAdapter adapter, int position, DynamicModel dynamicModel, MenuItem item) {
        try {
            // The list may have shrunk while the menu was open, so an out-of-range position ends
            // the action.
            if (adapter.getData().size() <= position) {
                return false;
            }
            switch (item.getItemId()) {
                case R.id.private_chat://私信
                    Intent intent = new Intent(activity, ChatActivity.class);
                    intent.putExtra("to_account", dynamicModel.users.uid);
                    // Starts the chat with the post author's uid; CLEAR_TOP reuses an existing
                    // ChatActivity in the task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    break;
                case R.id.report://举报
                    // Stored for reportDynamic, which runs only after the user picks a reason from
                    // the sheet.
                    this.dynamicModel = dynamicModel;
                    // The fetched reasons reach showReportDialog through ReportCallback.
                    new ReportCallback().request(2);
                    break;
                case R.id.delete://删除
                    // The labels are set crosswise: the confirm slot shows the cancel string and
                    // the cancel slot shows the ok string. The button wired through
                    // setCancelListener is the one that runs deleteDynamic.
                    new OKBottomDialog(activity)
                            .setMessage(activity.getString(R.string.delete_dynamic_dialog_tips))
                            .setConfirmText(activity.getString(R.string.cancel))
                            .setCancelText(activity.getString(R.string.ok))
                            .setCancelListener(v -> deleteDynamic(position, dynamicModel, v))
                            .show();
                    break;
                case R.id.private_setting://仅我可见
                    // Here private_setting sends 1 and public_setting sends 0, matching the menu:
                    // a post with publicType 1 is offered public_setting.
                    new DynamicPublicCallback().request(dynamicModel.id, 1);
                    break;
                case R.id.public_setting://所有人可见
                    new DynamicPublicCallback().request(dynamicModel.id, 0);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // False is returned whichever item was chosen.
        return false;
    }

    /**
     * 删除动态
     */
    private void deleteDynamic(final int position, final DynamicModel dynamicModel, View v) {
        // The post is held on the callback so a success can report its id no matter where the row
        // sits by then.
        DynamicDeleteCallback callback = new DynamicDeleteCallback(position);
        callback.deletedModel = dynamicModel;
        callback.request(dynamicModel.id);
    }


    public final void showReportDialog(List<ReportModel> reportModels) {
        try {
            // A null or empty reason list opens no sheet.
            if (reportModels != null && reportModels.size() > 0) {
                ReportBottomSheetDialogFragment.newInstance(reportModels, sourceType).show(activity.getSupportFragmentManager(), "dialog");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportDynamic(ReportModel reportModel) {
        // Without a post stored by the report menu item, nothing is sent.
        if (dynamicModel != null) {
            new DynamicReportCallback().request(reportModel.id, dynamicModel.id);
        }
    }


    /**
     * Inner so that a failure can read the adapter row again.
     */
    public class DynamicPraiseCallback extends DynamicPraiseRequest {

        public int position;
        public LikeButton likeButton;

        public DynamicPraiseCallback(int position, LikeButton likeButton) {
            this.position = position;
            this.likeButton = likeButton;
            // Disabling in the constructor blocks repeat taps until onPostExecute or onErrorResult
            // enables the button again.
            likeButton.setEnabled(false);
        }

        @Override
        public void onPostExecute(DynamicPraiseModel model) {
            if (model != null) {
                // The event carries the server's praise state and counts, with true as the last
                // argument; a null model posts nothing.
                EventBus.getDefault().post(new FilterStateEvent(FilterStateEvent.Tab.DYNAMIC, model.dynamicId, model.isPraise, model.praiseNum, model.toUsersPraiseNum, model.toUid, true));
            }
            likeButton.setEnabled(true);
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            try {
                ToastHelper.showToast(result.msg);
                likeButton.setEnabled(true);
                // The item was not changed on click, so its fields still hold the state from
                // before the tap. Posting them with false lets listeners restore the button.
                DynamicModel item = adapter.getItem(position);
                if (item != null) {
                    EventBus.getDefault().post(new FilterStateEvent(FilterStateEvent.Tab.DYNAMIC, item.id, item.isPraise, item.praiseNum, 0, 0, false));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Static, since it needs only the button it re-enables.
     */
    public static class DynamicCollectCallback extends DynamicCollectRequest {

        public LikeButton likeButton;

        public DynamicCollectCallback(LikeButton likeButton) {
            this.likeButton = likeButton;
            likeButton.setEnabled(false);
        }

        @Override
        public void onPostExecute(DynamicCollectModel model) {
            // The button is enabled again before the event, and a null model still re-enables it.
            likeButton.setEnabled(true);
            if (model != null) {
                EventBus.getDefault().post(new DynamicCollectEvent(model));
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
            likeButton.setEnabled(true);
        }
    }

    public static class DynamicReportCallback extends ReportDynamicRequest {

        @Override
        public void onPostExecute(Boolean isSuccess) {
            // Only a true result shows the success toast; false shows nothing.
            if (isSuccess) {
                ToastHelper.showToast(R.string.report_success);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }

    /**
     * Inner class whose position field is stored but not read by its own callbacks.
     */
    public class DynamicDeleteCallback extends DeleteDynamicRequest {

        public int position;
        private DynamicModel deletedModel;

        public DynamicDeleteCallback(int position) {
            this.position = position;
        }

        @Override
        public void onPostExecute(Boolean isSuccess) {
            if (isSuccess) {
                // The item captured when the request was sent is used. Its id is
                // posted for listeners to remove it.
                DynamicModel model = deletedModel;
                // Listeners get the deleted post's id, not a list position.
                EventBus.getDefault().post(new PositionEvent(model.id));
                ToastHelper.showToast(R.string.delete_dynamic_success);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }

    public static class DynamicPublicCallback extends DynamicPublicRequest {
        @Override
        public void onPostExecute(DynamicPublicResultModel model) {
            // Shows the toast and broadcasts the new visibility result; a null model does neither.
            if (model != null) {
                ToastHelper.showToast(R.string.setting_success);
                EventBus.getDefault().post(new DynamicResultEvent(model));
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }

    /**
     * Inner so its result can open the reason sheet through showReportDialog.
     */
    public class ReportCallback extends ReportRequest {
        @Override
        public void onPostExecute(List<ReportModel> reportModels) {
            showReportDialog(reportModels);
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }

}
