/*
 * Handles taps in a list of recommended users: the follow button sends a follow request for that
 * row's uid, and a tap elsewhere on the row opens that user's home page. On success FollowCallback
 * stores the follow result through FollowDao, then posts a FollowEvent. Failures show the server
 * message as a toast.
 */
package ui.dynamic;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
import com.belvinex.shejiao.net.FollowRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.dao.FollowDao;

import app.codec.ToastHelper;

import event.FollowEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 推荐关注
 */
public class FollowRecommendListener implements OnItemChildClickListener, OnItemClickListener {

    /**
     * Used to start UsersHomeActivity. The intent sets no FLAG_ACTIVITY_NEW_TASK, so this needs to
     * be an Activity context.
     */
    public Context context;

    public FollowRecommendListener(Context context) {
        this.context = context;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UsersRecommendFollowModel item = (UsersRecommendFollowModel) adapter.getData().get(position);
        // Only the follow child id sends a request; other child ids are ignored.
        if (view.getId() == R.id.follow) {
            new FollowCallback().request(item.uid);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on the row opens the recommended user's home page by uid.
        UsersRecommendFollowModel item = (UsersRecommendFollowModel) adapter.getData().get(position);
        Intent intent = new Intent(context, UsersHomeActivity.class);
        intent.putExtra("uid", item.uid);
        context.startActivity(intent);
    }

    public static class FollowCallback extends FollowRequest {

        @Override
        public void onPostExecute(FollowModel followModel) {
            if (followModel != null) {
                // The record is saved before the event is posted; a null result does neither.
                FollowDao.saveFollow(followModel);
                EventBus.getDefault().post(new FollowEvent(followModel));
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }
}
