/*
 * Shows a paged list of same-city users once both location permissions are granted, and a prompt
 * with an enable button until then. The view is built once and reused. First load,
 * pull-to-refresh, load-more and the empty-view tap all go through SameCityRequest. Its callbacks
 * share the page counter, users, adapter and binding with the fragment. Refresh and load-more stay
 * off until a first page 0 response with data arrives, and the permission callbacks share the
 * permissionGranted flag.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.ChatActivity;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.model.UsersRecommendModel;
import com.belvinex.shejiao.net.UsersSameCityRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.databinding.FragmentMainNav0202Binding;

import app.adapter.SameCityAdapter;

import app.permission2.LocationPermission;

import app.codec.ToastHelper;

import app.annotation.FeaturePermission;
import app.annotation.PermissionRequirement;
import app.annotation.ManifestPermission;
import app.annotation.Cancelable;
import app.annotation.Marker;

import app.context.LocationService;

/**
 * 首页同城
 */
@Marker
public class MainNavFragment_02_02 extends Fragment {
    /**
     * Reused across view recreation so the list, adapter and scroll state survive; onCreateView
     * inflates only while it is null.
     */
    public FragmentMainNav0202Binding binding;
    public View rootView;
    public SameCityAdapter adapter;
    public List<UsersRecommendModel> users;

    /**
     * Zero-based page index sent with each request; 0 means replace the list, higher values
     * append.
     */
    public final int pageSize = 20;
    public int page = 0;
    /**
     * Cleared on each permission-button tap and set by the rationale callback. The denied handler
     * opens app settings only while it is still false.
     */
    public boolean permissionGranted = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            binding = FragmentMainNav0202Binding.inflate(inflater, container, false);
            rootView = binding.getRoot();

            checkLocationPermission();
            setListeners();
        }
        // The cached view may still be attached to the container of an earlier view; a view with a
        // parent cannot be added again, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public final void checkLocationPermission() {
        // The list path is taken only when both fine and coarse location are granted; otherwise
        // the list is hidden and the permission prompt is shown.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            loadFirstPage();
        } else {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.include.openLocationPermissions.setVisibility(View.VISIBLE);
        }
    }

    public final View createEmptyView() {
        // The recycler's parent is passed only for layout params (attach is false), and tapping
        // the empty view reloads from page 0.
        View view = getLayoutInflater().inflate(R.layout.empty_view_09, (ViewGroup) binding.recyclerView.getParent(), false);
        ((TextView) view.findViewById(R.id.tv1)).setText(R.string.empty_tips_17);
        ((TextView) view.findViewById(R.id.tv2)).setText(R.string.empty_tips_18);
        view.setOnClickListener(this::reloadData);
        return view;
    }

    public final void loadFirstPage() {
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.include.openLocationPermissions.setVisibility(View.GONE);
        // A fresh list and adapter are created on every call, so a grant after the prompt starts
        // from an empty list.
        users = new ArrayList<>();
        setupAdapter();
        new SameCityRequest().request(page, pageSize);
    }

    public final void setupAdapter() {
        adapter = new SameCityAdapter(users);
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());
        // Both gestures stay disabled until onPostExecute gets a non-empty page 0, so the user
        // cannot page past a first load that returned nothing.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        // The shimmer placeholder stays until a response arrives while users is still empty, and
        // is hidden 300 ms later.
        binding.recyclerView.showShimmerAdapter();
        adapter.setOnItemClickListener(this::onUserItemClick);
        adapter.setOnItemChildClickListener(this::onGreetClick);
    }

    public final void setListeners() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.include.button.setOnClickListener(this::onRequestPermissionClick);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request; it is rolled back if the request fails, but not
        // if it returns nothing.
        page++;
        new SameCityRequest().request(page, pageSize);
    }

    private void onRequestPermissionClick(View v) {
        permissionGranted = false;
        LocationPermission.requestPermission(this);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 makes onPostExecute clear the old rows before adding the new ones.
        page = 0;
        new SameCityRequest().request(page, pageSize);
    }

    private void onUserItemClick(BaseQuickAdapter adapter, View view, int position) {
        UsersRecommendModel model = users.get(position);
        Intent intent = new Intent(getContext(), UsersHomeActivity.class);
        intent.putExtra("uid", model.uid);
        startActivity(intent);
    }

    private void onGreetClick(BaseQuickAdapter adapter, View view, int position) {
        // 聊天
        UsersRecommendModel model = users.get(position);
        // Only the child view with id greet opens the chat; other child clicks on the row are
        // ignored.
        if (view.getId() == R.id.greet) {
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("to_account", model.uid);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    private void reloadData(View view) {
        binding.recyclerView.showShimmerAdapter();
        page = 0;
        new SameCityRequest().request(page, pageSize);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationPermission.handlePermissionResult(this, requestCode, grantResults);
    }

    @FeaturePermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onLocationPermissionDenied() {
        if (!permissionGranted)
            PermissionUtils.launchAppDetailsSettings(); // 拒绝并且勾选了不再询问后执行
    }

    @ManifestPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onLocationPermissionGranted() {
        LocationService.getInstance().startLocation();
        loadFirstPage();
    }

    @PermissionRequirement({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onLocationPermissionRationale(Cancelable cancelable) {
        // Running this callback sets permissionGranted, which stops the denied handler from
        // opening the settings screen for this request.
        cancelable.finish();      //  结束验证
        permissionGranted = true; // 标记已经第一次请求了
    }

    /**
     * Kept as an inner class so its callbacks read and update the fragment's page, users, adapter
     * and binding directly.
     */
    public class SameCityRequest extends UsersSameCityRequest {

        @Override
        public void onPostExecute(List<UsersRecommendModel> models) {
            try {
                if (users == null || users.size() == 0) {
                    binding.recyclerView.postDelayed(this::refreshAdapterOnSuccess, 300);
                }
                // Both indicators are finished before the empty-result return, so a refresh or
                // load-more with no data still stops spinning.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (models == null || models.size() <= 0) {
                    return;
                }
                // Example: a refresh (page 0) returning 20 users clears the old rows and shows 20;
                // a following load-more (page 1) returning 20 appends them for 40.
                if (page == 0) {
                    binding.refreshLayout.setEnableRefresh(true);
                    binding.refreshLayout.setEnableLoadMore(true);
                    adapter.getData().clear();
                }
                adapter.addData(models);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            if (users == null || users.size() == 0) {
                binding.recyclerView.postDelayed(this::refreshAdapterOnError, 300);
            }
            ToastHelper.showToast(result.msg);
            // Rolling back the page lets the next load-more ask for the same page again; page 0 is
            // never decremented. Example: load-more moves page 1 to 2, the request fails, and page
            // returns to 1.
            if (page > 0) {
                page--;
            }
            // Passing false finishes the refresh and load-more indicators as failed rather than
            // successful.
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
        }

        private void refreshAdapterOnSuccess() {
            binding.recyclerView.hideShimmerAdapter();
        }

        private void refreshAdapterOnError() {
            binding.recyclerView.hideShimmerAdapter();
        }
    }
}
