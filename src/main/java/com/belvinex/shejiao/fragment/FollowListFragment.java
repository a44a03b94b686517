/*
 * Shows a paged list of followed users, 20 rows per page, in a fragment that builds its view once
 * and hands the same view back on later view creations. The refresh and load-more handlers set the
 * shared `page` counter and start an inner request. That request's callbacks read the same counter
 * to replace rows on page 0 or append them otherwise, and then switch the refresh gestures on or
 * off. Tapping a row opens that user's home screen. Tapping the follow button sends a follow
 * request whose result is saved and posted on the default EventBus, and while registered (onStart
 * to onDestroyView) the fragment updates the matching row from that event.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.adapter.FollowAdapter;
import app.codec.ToastHelper;
import app.dao.FollowDao;
import app.databinding.FollowListBinding;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.net.FollowListRequest;
import com.belvinex.shejiao.net.FollowRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import event.FollowEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.ThreadMode;

public class FollowListFragment extends Fragment {

    public FollowListBinding binding;
    public FollowAdapter adapter;
    public List<FollowModel> follows;
    public View rootView;
    public int page = 0;
    public final int pageSize = 20;


    /**
     * Resetting to page 0 makes onPostExecute clear the adapter and replace its rows instead of
     * appending.
     */
    private void onRefresh(RefreshLayout refreshLayoutParam) {
        page = 0;
        new FollowListLoader().request(page, pageSize);
    }

    /**
     * The counter moves forward before the request; onErrorResult steps it back, so a failed page
     * is requested again on the next pull.
     */
    private void onLoadMore(RefreshLayout refreshLayoutParam) {
        page++;
        new FollowListLoader().request(page, pageSize);
    }

    /**
     * Inflated with the list's parent only for layout params and not attached; the adapter shows
     * it while it has no rows, with its action button hidden so only the tip text remains.
     */
    public final View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);

        TextView tv1 = emptyView.findViewById(R.id.tv1);
        TextView button = emptyView.findViewById(R.id.button);

        tv1.setText(R.string.empty_tips_01);

        button.setVisibility(View.GONE);
        return emptyView;
    }

    public final void setupAdapter() {
        adapter = new FollowAdapter(follows);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        // Both gestures start disabled while shimmer placeholders show; the first non-empty page
        // enables both, and a failed first page enables refresh alone.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.recyclerView.showShimmerAdapter();
        adapter.setOnItemClickListener(this::openUserHome);
        // The static child-click handler needs nothing from this fragment; its result reaches the
        // list only through the EventBus event.
        adapter.setOnItemChildClickListener(FollowListFragment::onFollowButtonClick);
    }

    /**
     * Needs the binding to exist, because setupAdapter and createEmptyView read it; the first
     * request uses the current `page`, which is 0 on a new fragment.
     */
    public final void loadInitial() {
        follows = new ArrayList<>();
        setupAdapter();
        FollowListLoader loader = new FollowListLoader();
        loader.request(page, pageSize);
    }

    public final void bindRefreshListeners() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }


    public static void onFollowButtonClick(BaseQuickAdapter adapter1, View view, int position) {
        // Only the follow button reacts, and a null item for the position sends nothing.
        if (view.getId() == R.id.follow_btn) {
            FollowModel model = (FollowModel) adapter1.getItem(position);
            if (model != null) {
                FollowActionRequest request = new FollowActionRequest();
                request.request(model.uid);
            }
        }
    }

    private void openUserHome(BaseQuickAdapter adapter1, View view, int position) {
        FollowModel model = (FollowModel) adapter1.getItem(position);
        if (model != null) {
            Intent intent = new Intent(getContext(), UsersHomeActivity.class);
            intent.putExtra("uid", model.uid);
            startActivity(intent);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built, filled and wired once per fragment instance; later calls reuse it, so
        // coming back to this fragment does not reload the list.
        if (rootView == null) {
            binding = FollowListBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            loadInitial();
            bindRefreshListeners();
        }

        // A reused view may still sit in its previous container, and a view with a parent cannot
        // be added elsewhere, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onStart, so follow events stop touching rows once the
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread so the adapter can be notified directly; only the first row with a
     * matching uid is updated, and any exception is printed instead of reaching the poster.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(FollowEvent event) {
        try {
            //关注状态有变化，刷新对应条目
            if (follows != null) {
                for (int i = 0; i < follows.size(); i++) {
                    if (event.model.uid == follows.get(i).uid) {
                        follows.get(i).isFollow = event.model.isFollow;
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times while the view lives, and EventBus rejects a second
        // registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Non-static so its callbacks work on this fragment's binding, adapter and page counter.
     */
    public class FollowListLoader extends FollowListRequest {

        private void scrollToTop() {
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onPostExecute(List<FollowModel> lists) {
            try {
                // Both indicators are stopped, whichever gesture started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // An empty first page clears the old rows so the empty view appears.
                if (page == 0 && (lists == null || lists.size() == 0)) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // A non-empty first page enables both gestures and replaces the rows; later pages
                // are appended.
                if (lists != null && lists.size() > 0) {
                    if (page == 0) {
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }
                    adapter.addData(lists);
                }
                // A page shorter than pageSize counts as the last one: 15 rows turn load-more off,
                // while a full 20 leave it on until an empty page arrives.
                if (lists == null || lists.size() <= 0 || lists.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }

                // scrollToTop hides the shimmer placeholders 300 ms later; this happens on page 0
                // or while `follows` is still empty.
                if (follows == null || follows.size() == 0 || page == 0) {
                    //第一次进去，或者手动刷新，滚动到顶部
                    binding.recyclerView.postDelayed(this::scrollToTop, 300);
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
            // A failed first page removes the shimmer and enables refresh so the user can retry.
            if (page == 0) {
                //下拉刷新-出错
                binding.refreshLayout.finishRefresh(false);
                binding.recyclerView.hideShimmerAdapter();
                binding.refreshLayout.setEnableRefresh(true);
            } else {
                //加载更多-出错
                binding.refreshLayout.finishLoadMore(false);
                // Undoes the increment from onLoadMore so the next attempt asks for the same page.
                page--;
            }
        }
    }

    /**
     * Static, so it holds no fragment reference; a non-null result is stored through FollowDao and
     * then posted, and onFollowChangeEvent applies it to the list.
     */
    public static class FollowActionRequest extends FollowRequest {

        @Override
        public void onPostExecute(FollowModel followModel) {
            if (followModel != null) {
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
