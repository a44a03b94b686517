/*
 * Shows a paged feed of dynamics in a pull-to-refresh list and keeps its rows in step with changes
 * made elsewhere in the app. The first request loads page 0 behind a shimmer placeholder.
 * Pull-to-refresh reloads page 0, and load-more asks for the items after the last loaded id.
 * EventBus handlers, registered in onStart, find the matching row by dynamic id and patch its
 * model and its visible widget. Publish events add a progress header or insert the new post at the
 * top.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.PublishDynamicPictureTable;
import com.belvinex.shejiao.db.table.PublishDynamicTable;
import com.belvinex.shejiao.fragment.base.BaseNavFragment;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
import com.belvinex.shejiao.net.MainRecommendDynamicListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.ui.widget.LikeButton;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.databinding.FragmentMainNav0103Binding;

import app.adapter.DynamicAdapter;

import ui.dynamic.DynamicListListener;

import app.dao.PublishPictureDbUtils;
import app.dao.PublishDynamicDbUtils;

import app.codec.ImageLoadHelper;
import app.codec.ToastHelper;

import event.PositionEvent;
import event.DynamicResultEvent;
import event.FollowEvent;
import event.DynamicEvent;
import event.ReportEvent;
import event.DynamicCollectEvent;
import event.FilterStateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class MainNavFragment_01_02 extends BaseNavFragment {
    /**
     * Created once in onCreateView; every later method assumes the view has already been inflated.
     */
    public FragmentMainNav0103Binding binding;
    public DynamicAdapter adapter;
    /**
     * List handed to the adapter; the event handlers walk it and patch the adapter row at the same
     * index.
     */
    public List<DynamicModel> dynamics;
    public DynamicListListener previewHelper;
    /**
     * A value of 0 means the next successful response replaces the list instead of appending to
     * it.
     */
    public int pageIndex = 0;
    /**
     * Also compared with ReportEvent.index, so only reports raised from this page's list are
     * handled here.
     */
    public final int requestCode = 1009; //标识当前页面

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is cached, so the data load and listener setup run only on the first call.
        if (rootView == null) {
            binding = FragmentMainNav0103Binding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            disableRefresh();
            loadData();
            bindListeners();
        }
        // A View can have only one parent, so the cached root is detached from its old container
        // before it is returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public void bindListeners() {
        binding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> onLoadMore(refreshLayout));
        binding.refreshLayout.setOnRefreshListener((refreshLayout) -> onRefresh(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 0;
        new DynamicListRequest().request(0);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The last loaded id is the cursor for the next page, e.g. loaded ids 50, 42, 37 request
        // 37. An empty list falls back to 0, which is a first-page request.
        pageIndex++;
        int id = 0;
        if (dynamics != null && dynamics.size() > 0) {
            id = dynamics.get(dynamics.size() - 1).id;
        }
        new DynamicListRequest().request(id);
    }

    public void loadData() {
        // Order matters here: the adapter is built on this list, and the request needs the adapter
        // to exist for its callbacks.
        dynamics = new ArrayList<>();
        initAdapter();
        pageIndex = 0;
        new DynamicListRequest().request(0);
    }

    public void disableRefresh() {
        // Both gestures stay off until a non-empty first page arrives, which turns them on in
        // onPostExecute; an error turns on only refresh.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
    }

    public final void initAdapter() {
        adapter = new DynamicAdapter(dynamics);
        View emptyView = createEmptyView();
        adapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(false);
        // The shimmer placeholder stays up until the first response hides it.
        binding.recyclerView.showShimmerAdapter();
        // One listener handles both row taps and child-view taps and later files reports; the
        // requestCode ties its report events back to this page.
        previewHelper = new DynamicListListener(getActivity(), binding.recyclerView, adapter, requestCode);
        adapter.setOnItemClickListener(previewHelper);
        adapter.setOnItemChildClickListener(previewHelper);
    }

    public final View createEmptyView() {
        View root = getLayoutInflater().inflate(R.layout.empty_view_09, (ViewGroup) binding.recyclerView.getParent(), false);
        ((TextView) root.findViewById(R.id.tv1)).setText(R.string.empty_tips_17);
        ((TextView) root.findViewById(R.id.tv2)).setText(R.string.empty_tips_18);
        // Tapping the empty view acts as a retry: the shimmer comes back and page 0 is requested
        // again.
        root.setOnClickListener((v) -> onEmptyClick(v));
        return root;
    }

    private void onEmptyClick(View v) {
        binding.recyclerView.showShimmerAdapter();
        pageIndex = 0;
        new DynamicListRequest().request(0);
    }

    /**
     * 设置列表点赞状态
     */
    public final void updatePraiseState(int position, boolean isPraise, int praiseNum) {
        try {
            // The model is updated first so a row that scrolls into view later binds with the new
            // state. Any exception, such as an out-of-range position, is printed and ignored.
            adapter.getData().get(position).isPraise = isPraise;
            adapter.getData().get(position).praiseNum = praiseNum;
            // getViewByPosition returns null when the row is not on screen.
            LikeButton btn = (LikeButton) adapter.getViewByPosition(position, R.id.praise_btn);
            if (btn != null) {
                btn.setLiked(isPraise);
                btn.setRightTextNum(praiseNum);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public class DynamicListRequest extends MainRecommendDynamicListRequest {
        @Override
        public void onPostExecute(List<DynamicModel> list) {
            // This checks for an empty list before the new data is added, so the shimmer is hidden
            // only on the first load, after a 300 ms delay.
            if (dynamics == null || dynamics.size() == 0) {
                binding.recyclerView.postDelayed(() -> refreshAfterSuccess(), 300);
            }
            // Both spinners are stopped whichever gesture started the request.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // A null or empty page leaves the current rows untouched. On page 0 the old rows are
            // cleared and the gestures are enabled before appending.
            if (list != null && list.size() > 0) {
                if (pageIndex == 0) {
                    binding.refreshLayout.setEnableRefresh(true);
                    binding.refreshLayout.setEnableLoadMore(true);
                    adapter.getData().clear();
                }
                adapter.addData(list);
            }
        }

        private void refreshAfterSuccess() {
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            try {
                // With no rows on screen the shimmer would never go away, so it is hidden. Refresh
                // is re-enabled so the user can pull to retry.
                if (adapter.getData().size() == 0) {
                    binding.recyclerView.postDelayed(() -> refreshAfterError(), 300);
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableRefresh(true);
                // The server message is shown even when rows are already present.
                ToastHelper.showToast(result.msg);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        private void refreshAfterError() {
            binding.recyclerView.hideShimmerAdapter();
        }
    }

    /**
     * 刷新动态的一些发生变化的状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicCollectEvent(DynamicCollectEvent event) {
        //如果是收藏操作，则更新列表收藏状态
        if (dynamics != null && dynamics.size() > 0) {
            // The loop does not stop at the first match, so every row with that id gets the new
            // collect state.
            for (int i = 0; i < dynamics.size(); i++) {
                if (event.model.dynamic_id == dynamics.get(i).id) {
                    adapter.getData().get(i).isCollect = event.model.isCollect;
                    LikeButton likeButton = (LikeButton) adapter.getViewByPosition(i, R.id.collect_btn);
                    if (likeButton != null) {
                        likeButton.setLiked(event.model.isCollect);
                    }
                }
            }
        }
    }

    /**
     * 刷新动态的点赞状态
     *
     * @param event 动态的点赞状态发生了变化，需要在列表更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(FilterStateEvent event) {
        // FilterStateEvent is shared with other tabs, and only the DYNAMIC state applies here. For
        // that state, index carries the dynamic id and enabled/count carry the praise state and
        // count.
        if (event.state != FilterStateEvent.Tab.DYNAMIC) {
            return;
        }
        //如果是点赞操作，则更新列表点赞状态
        if (dynamics != null && dynamics.size() > 0) {
            for (int i = 0; i < dynamics.size(); i++) {
                if (dynamics.get(i).id == event.index) {
                    updatePraiseState(i, event.enabled, event.count);
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPublicChangeEvent(DynamicResultEvent event) {
        try {
            //动态公开状态发生变化，则更新列表中该条数据
            if (dynamics != null && dynamics.size() > 0) {
                for (int i = 0; i < dynamics.size(); i++) {
                    if (event.result.dynamicId == dynamics.get(i).id) {
                        // Unlike collect and praise, this rebinds the whole row with
                        // notifyItemChanged instead of touching a single widget.
                        adapter.getData().get(i).publicType = event.result.publicType;
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 关注状态变化时，刷新推荐用户列表中对应的条目
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(FollowEvent event) {
        try {
            if (dynamics != null) {
                // Each dynamic can carry a nested list of recommended users. A match rebinds only
                // that user's cell in the row's inner RecyclerView; no model field is changed
                // here.
                for (int i = 0; i < dynamics.size(); i++) {
                    DynamicModel model = dynamics.get(i);
                    if (model != null) {
                        List<UsersRecommendFollowModel> recommendUsers = model.recommendUsers;
                        if (recommendUsers != null && recommendUsers.size() > 0) {
                            for (int j = 0; j < model.recommendUsers.size(); j++) {
                                if (event.model.uid == model.recommendUsers.get(j).uid) {
                                    RecyclerView recyclerView = (RecyclerView) adapter.getViewByPosition(i, R.id.recycler_view);
                                    if (recyclerView != null && recyclerView.getAdapter() != null) {
                                        recyclerView.getAdapter().notifyItemChanged(j);
                                    }
                                    // Stops at the first matching user in this dynamic but goes on
                                    // checking the other dynamics.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts until onDestroy, so events that arrive while the fragment is stopped
        // still update the list.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the fragment becomes visible, and EventBus rejects a second
        // register call for the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //////动态删除///////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamicEvent(PositionEvent event) {
        //如果动态被删除，则动态列表中移除该条数据
        try {
            if (dynamics != null && dynamics.size() > 0) {
                for (int i = 0; i < dynamics.size(); i++) {
                    // The event's position field holds a dynamic id, not a list index; only the
                    // first matching row is removed.
                    if (dynamics.get(i).id == event.position) {
                        adapter.remove(i);
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSelectEvent(ReportEvent event) {
        if (event.index == requestCode) {
            previewHelper.reportDynamic(event.report);
        }
    }

    ////////////////////////////// 发布动态相关 ///////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishDynamicEvent(DynamicEvent event) {
        try {
            // Clearing headers first keeps at most one progress header. Any type other than 0 or 2
            // only removes it.
            adapter.removeAllHeaderView();
            if (event.type == 0) {
                // Type 0 means a publish is in progress, and event.id is the stored publish record
                // shown in the header.
                adapter.addHeaderView(createPublishProgressView(event.id));
                binding.recyclerView.scrollToPosition(0);
            } else if (event.type == 2) {
                if (event.model != null) {
                    // Type 2 means the publish finished; the new post goes in at index 0 and the
                    // list scrolls to it.
                    adapter.addData(0, event.model);
                    binding.recyclerView.scrollToPosition(0);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final View createPublishProgressView(long id) {
        View root = getLayoutInflater().inflate(R.layout.header_publish_dynamic_progress, (ViewGroup) binding.recyclerView.getParent(), false);
        try {
            RoundedImageView imageView = root.findViewById(R.id.img);
            // Looks up the saved publish record and then its pictures, and uses the first
            // picture's local path as the thumbnail. Without a record or pictures the header
            // appears with no image, and lookup errors still return the header.
            PublishDynamicTable table = PublishDynamicDbUtils.getPublishDynamicById(id);
            if (table != null) {
                List<PublishDynamicPictureTable> pictures = PublishPictureDbUtils.getPublishPictures(table.id);
                if (pictures != null && pictures.size() > 0) {
                    ImageLoadHelper.loadImage(getContext(), imageView, pictures.get(0).localPath);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return root;
    }
}
