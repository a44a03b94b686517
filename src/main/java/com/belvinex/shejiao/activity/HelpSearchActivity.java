/*
 * Runs a help-question search screen. Each non-blank change to the query text starts a network
 * search, and the results fill a shimmer-backed list; tapping a result opens the answer screen and
 * closes this one. onCreate inflates the binding, hides the toolbar title and navigation icon, and
 * styles the search view. It then creates the list and adapter before attaching the query
 * listener, because the request callbacks write into that adapter. The latest search call is kept
 * in searchCall so the next keystroke can cancel it, and the cancel menu item simply finishes the
 * activity.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;

import app.adapter.HelpProblemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.codec.ToastHelper;
import app.databinding.HelpSearchBinding;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.HelpProblemModel;
import com.belvinex.shejiao.net.UserHelpSearchRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 客服搜索界面
 */
public class HelpSearchActivity extends BaseActivity {

    // View Binding
    public HelpSearchBinding searchBinding;

    /**
     * Backing list handed to the adapter at creation; openAnswerActivity reads the clicked model
     * from this list by its position.
     */
    public List<HelpProblemModel> problems;
    public HelpProblemAdapter adapter;
    /**
     * Latest search request, kept so a newer query can cancel it before its reference is replaced.
     */
    public Call searchCall;

    /**
     * 打开问题界面
     */
    private void openAnswerActivity(BaseQuickAdapter listAdapter, View view, int position) {
        // The chosen model goes out as the "problem" extra, and finish() removes the search
        // screen, so back from the answer screen does not return here.
        Intent intent = new Intent(HelpSearchActivity.this, HelpAnswerActivity.class);
        intent.putExtra("problem", problems.get(position));
        startActivity(intent);
        finish();
    }

    /**
     * Inner (non-static) request so its callbacks can reach the activity's list, adapter and
     * binding; both outcomes stop the shimmer placeholder that the listener started.
     */
    public class HelpSearchRequest extends UserHelpSearchRequest {
        @Override
        public void onPostExecute(List<HelpProblemModel> models) {
            problems.clear();
            adapter.setList(models);
            searchBinding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            searchBinding.recyclerView.hideShimmerAdapter();
            ToastHelper.showToast(errorResult.msg);
        }
    }

    /**
     * 初始化适配器
     */
    public final void initAdapter() {
        // Depends on problems already being assigned, which is why initProblems creates the list
        // before calling this.
        this.adapter = new HelpProblemAdapter(this.problems);
        searchBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::openAnswerActivity);
    }

    /**
     * Creates an empty list first; calling initAdapter alone would give the adapter a null list.
     */
    public final void initProblems() {
        this.problems = new ArrayList<>();
        this.initAdapter();
    }

    /**
     * 搜索视图的一些处理
     */
    public void setupSearchView() {
        // The lookups use internal appcompat ids; any exception is printed, and the remaining
        // styling steps after the failing one are skipped.
        try {
            // 移除android系统的默认背景
            View plate = searchBinding.searchView.findViewById(androidx.appcompat.R.id.search_plate);
            plate.setBackground(null);
            View submitAreaView = searchBinding.searchView.findViewById(androidx.appcompat.R.id.submit_area);
            submitAreaView.setBackground(null);
            searchBinding.searchView.onActionViewExpanded();
            searchBinding.searchView.setIconified(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void setupQueryListener() {
        searchBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; searching
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty or whitespace-only text, for example "  " which trims to "", hides the
                // list and sends no request.
                if (TextUtils.isEmpty(newText) || TextUtils.isEmpty(newText.trim())) {
                    searchBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    // Only a call that has started and is not already cancelled is cancelled, so
                    // the older query stops before a new call replaces it.
                    if (searchCall != null && searchCall.isExecuted() && !searchCall.isCanceled()) {
                        searchCall.cancel();
                    }
                    searchBinding.recyclerView.setVisibility(View.VISIBLE);
                    // The shimmer stays visible until onPostExecute or onErrorResult hides it.
                    searchBinding.recyclerView.showShimmerAdapter();
                    searchCall = new HelpSearchRequest().request(newText);
                }
                return false;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchBinding = HelpSearchBinding.inflate(getLayoutInflater());
        setContentView(searchBinding.getRoot());
        ActionBar actionBar = this.getSupportActionBar();
        // Both the action bar and BaseActivity's toolbar must exist before the title and
        // navigation icon are cleared.
        if (actionBar != null && getToolbar() != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            getToolbar().setNavigationIcon(null);
        }
        // The search view is styled first; the listener is attached last, after the adapter
        // exists.
        setupSearchView();
        initProblems();
        setupQueryListener();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.belvinex.shejiao.R.menu.cancel_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The cancel item closes the screen, and any other item falls through to the superclass.
        if (item.getItemId() == com.belvinex.shejiao.R.id.cancel) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
