/*
 * Help home screen that loads help categories and common problems with one request and shows them
 * in two lists. Tapping a problem opens its answer, and tapping a category opens that category's
 * problem list. The search bar, the feedback button and the "my feedback" menu item each open
 * their own screen.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.HelpCategoryModel;
import com.belvinex.shejiao.model.HelpHomeModel;
import com.belvinex.shejiao.model.HelpProblemModel;
import com.belvinex.shejiao.net.HelpHomeRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.HelpFeedbackBinding;

import app.adapter.HelpCategoryAdapter;
import app.adapter.HelpProblemAdapter2;

import app.codec.ToastHelper;

public class HelpFeedbackActivity extends BaseActivity {
    public HelpFeedbackBinding binding;

    public HelpCategoryAdapter categoryAdapter;
    public List<HelpCategoryModel> categoryList;

    public HelpProblemAdapter2 problemAdapter;
    public List<HelpProblemModel> problemList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = HelpFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadData();

        initClickListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_feedback_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.my_feedback) {
            startActivity(new Intent(this, MyFeedbackActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Lists and adapters are created before the request, because its success callback adds data to
     * both adapters.
     */
    public final void loadData() {
        categoryList = new ArrayList<>();
        problemList = new ArrayList<>();
        initProblemAdapter();
        initCategoryAdapter();

        new HelpHomeLoader().request();
    }

    public final void initProblemAdapter() {
        problemAdapter = new HelpProblemAdapter2(problemList);
        binding.recyclerView1.setAdapter(problemAdapter);
        problemAdapter.setOnItemClickListener((adapter, view, position) -> onProblemClick(adapter, view, position));
    }

    public final void initCategoryAdapter() {
        categoryAdapter = new HelpCategoryAdapter(categoryList);
        binding.recyclerView2.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> onCategoryClick(adapter, view, position));
    }

    public final void initClickListeners() {
        binding.searchLayout.setOnClickListener(v -> onSearchClick(v));
        binding.feedbackButton.setOnClickListener(v -> onFeedbackClick(v));
    }

    private void onSearchClick(View v) {
        Intent intent = new Intent(this, HelpSearchActivity.class);
        startActivity(intent);
    }

    private void onProblemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, HelpAnswerActivity.class);
        // The key matches what HelpAnswerActivity reads with getParcelableExtra.
        intent.putExtra("problem", problemList.get(position));
        startActivity(intent);
    }

    private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        HelpCategoryModel category = categoryList.get(position);

        Intent intent = new Intent(this, HelpCategoryProblemActivity.class);
        // The keys "id" and "title" are the ones HelpCategoryProblemActivity reads. Because it
        // reads "id" with getIntExtra, an id stored as any other type reads back as 0.
        intent.putExtra("id", category.id);
        intent.putExtra("title", category.name);
        startActivity(intent);
    }


    private void onFeedbackClick(View v) {
        Intent intent = new Intent(this, FeedbackActivity.class);
        startActivity(intent);
    }

    public class HelpHomeLoader extends HelpHomeRequest {
        @Override
        public void onPostExecute(HelpHomeModel home) {
            // A null response leaves the spinner showing and the content hidden.
            if (null != home) {
                categoryList.clear();
                // Both lists are refilled from the same response, and the content is shown only
                // after both are set.
                categoryAdapter.addData(home.helpCategorys);

                problemList.clear();
                problemAdapter.addData(home.helpProblems);

                binding.spinKitView.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // An error only shows the server message, so the spinner keeps running.
            ToastHelper.showToast(result.msg);
        }
    }

}
