/*
 * Shows a paged list of visitors, loading pages of 20 through a request subclass whose callback
 * either fills the list or, for non-members when review has not passed, fills a header teaser
 * instead. Refresh and load-more stay disabled until a first non-empty page arrives. The `page`
 * field is shared by the listeners and the callbacks, which read it to decide whether a reply
 * replaces the list or appends to it.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.codec.ImageLoadHelper;
import app.codec.ToastHelper;
import app.adapter.VisitorsAdapter;
import app.context.LocationStore;
import app.context.UserSessionManager;
import app.databinding.ActivityVisitorsBinding;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.VisitorsDataModel;
import com.belvinex.shejiao.model.VisitorsModel;
import com.belvinex.shejiao.net.VisitorsListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class VisitorsActivity extends BaseActivity {

    public ActivityVisitorsBinding binding;
    public VisitorsAdapter adapter;
    /**
     * List passed to the adapter at construction; the callback's empty check reads this field.
     */
    public List<VisitorsModel> visitors;
    /**
     * Page size sent with each request; a reply shorter than this turns load-more off.
     */
    public final int pageSize = 20;
    /**
     * Zero-based page index: 0 makes a reply replace the list, higher values append. onLoadMore
     * increments it before requesting and onErrorResult rolls it back.
     */
    public int page = 0;

    @Override
    public void onCreate(@Nullable Bundle saveInstance) {
        super.onCreate(saveInstance);
        binding = ActivityVisitorsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after the binding is inflated, since setupRecyclerView reads the binding's views.
        initData();
        bindListeners();
    }

    public final void initData() {
        visitors = new ArrayList<>();
        setupRecyclerView();
        // First request for page 0, made while the shimmer placeholder is showing.
        new VisitorsPageRequest().request(page, pageSize);
    }

    public final View createEmptyView() {
        // Inflated with the RecyclerView's parent so layout params resolve, but not attached
        // (false); the adapter shows it when its data is empty.
        View empty = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = empty.findViewById(R.id.tv1);
        TextView button = empty.findViewById(R.id.button);
        tv1.setText(R.string.empty_tips_07);
        // Only the tip text is left visible in the empty view.
        button.setVisibility(View.GONE);
        return empty;
    }

    public final void setupRecyclerView() {
        adapter = new VisitorsAdapter(visitors);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        // Both gestures stay off until page 0 returns a non-empty list in onPostExecute.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        // The shimmer stays until scrollListToTop runs or page 0 fails.
        binding.recyclerView.showShimmerAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> openVisitorProfile(adapter, view, position));
    }

    public final void bindListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.buyMember.setOnClickListener(v -> openMemberCentre(v));
    }

    private void openVisitorProfile(BaseQuickAdapter adapter, View view, int position) {
        VisitorsModel visitors = (VisitorsModel) adapter.getItem(position);
        // The item is null-checked before its uid is passed to the profile screen.
        if (visitors != null) {
            Intent intent = new Intent(this, UsersHomeActivity.class);
            intent.putExtra("uid", visitors.uid);
            startActivity(intent);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 makes the callback replace the rows rather than append.
        page = 0;
        new VisitorsPageRequest().request(page, pageSize);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; onErrorResult decrements it on failure, so the next
        // load-more asks for the same page again.
        page++;
        new VisitorsPageRequest().request(page, pageSize);
    }

    private void openMemberCentre(View view) {
        startActivity(new Intent(this, MemberCentreActivity.class));
    }

    public class VisitorsPageRequest extends VisitorsListRequest {
        @Override
        public void onPostExecute(VisitorsDataModel model) {
            try {
                // Both are finished on every reply because either gesture may have started this
                // request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (model != null) {
                    // Rows are shown only for members or once review has passed; otherwise only
                    // the header teaser is updated.
                    if ((model.isMember || LocationStore.getInstance().isReviewPassed())) {
                        if (model.visitors != null && model.visitors.size() > 0) {
                            // A non-empty page 0, such as after a pull-to-refresh, replaces the
                            // old rows and turns both gestures on.
                            if (page == 0) {
                                binding.refreshLayout.setEnableRefresh(true);
                                binding.refreshLayout.setEnableLoadMore(true);
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            }
                            adapter.addData(model.visitors);
                        } else if (page == 0) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }
                        // A short page means no more data: with pageSize 20, a reply of 12 items
                        // disables load-more, while a full 20 leaves it on.
                        if (model.visitors == null || model.visitors.size() <= 0 || model.visitors.size() < pageSize) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        updateHeader(model);
                    }
                    // Hides the shimmer 300 ms later on page 0 or when the visitors field is
                    // empty.
                    if ((!model.isMember && visitors == null) || visitors.size() == 0 || page == 0) {
                        binding.recyclerView.postDelayed(() -> scrollListToTop(), 300);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            ToastHelper.showToast(e.msg);
            // A failed first page hides the shimmer and enables refresh so the user can retry by
            // pulling.
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
                binding.recyclerView.hideShimmerAdapter();
                binding.refreshLayout.setEnableRefresh(true);
            } else {
                // Undoes the increment from onLoadMore.
                page--;
                binding.refreshLayout.finishLoadMore(false);
            }
        }

        private void scrollListToTop() {
            // Only hides the shimmer placeholder; the list is not moved.
            binding.recyclerView.hideShimmerAdapter();
        }
    }

    public final void updateHeader(VisitorsDataModel model) {
        try {
            // Members get no teaser; non-members see the greeting, the visitor count and avatars.
            if (!model.isMember) {
                binding.notVipLay.setVisibility(View.VISIBLE);
                binding.greetUserName.setText(String.format(getResources().getString(R.string.greet_user_name_format), UserSessionManager.getInstance().getLoginUser().nickname));
                // The formatted count goes through Html.fromHtml, so markup in the format resource
                // is rendered.
                binding.visitorsNum.setText(Html.fromHtml(String.format(getString(R.string.visitors_num_format), model.visitorsNum)));
                // Avatars appear only when at least three visitors came back; fewer hides the row
                // with INVISIBLE, which keeps its space in the layout.
                if (model.visitors != null && model.visitors.size() >= 3) {
                    binding.avatarLay.setVisibility(View.VISIBLE);
                    // Only the first three visitors' avatars are shown
                    for (int i = 0; i < model.visitors.size(); i++) {
                        if (i == 0) {
                            ImageLoadHelper.loadWebpImage(this, binding.avatar1, model.visitors.get(i).avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
                        } else if (i == 1) {
                            ImageLoadHelper.loadWebpImage(this, binding.avatar2, model.visitors.get(i).avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
                        } else if (i == 2) {
                            ImageLoadHelper.loadWebpImage(this, binding.avatar3, model.visitors.get(i).avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
                        } else {
                            // Stops at index 3, as only three avatar views exist.
                            break;
                        }
                    }
                } else {
                    binding.avatarLay.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
