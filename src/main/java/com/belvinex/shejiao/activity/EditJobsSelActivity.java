/*
 * Two-list job picker fed from the disk-cached JSON string "jobs.json", which Gson parses into
 * categories. The first category's jobs are shown at the start. Choosing a category refills the
 * shared jobs list in place and redraws it. Choosing a job returns that JobModel as the "job"
 * extra with RESULT_OK. If the cache is empty or parses to no categories, no adapters are set.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.JobCategoryModel;
import com.belvinex.shejiao.model.JobModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import app.databinding.EditJobsSelBinding;

import app.adapter.JobCategoryAdapter;
import app.adapter.JobAdapter;

public class EditJobsSelActivity extends BaseActivity {

    public EditJobsSelBinding binding;
    public JobCategoryAdapter categoryAdapter;
    public JobAdapter jobAdapter;
    public List<JobCategoryModel> categories;
    public List<JobModel> jobs;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = EditJobsSelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadJobData();
    }

    /**
     * jobs is created before parsing so setupJobAdapter and onCategoryClick work on the same list.
     * A malformed JSON string is caught and printed.
     */
    public final void loadJobData() {
        try {
            jobs = new ArrayList<>();
            String str = CacheDiskUtils.getInstance().getString("jobs.json");
            if (!TextUtils.isEmpty(str)) {
                Type type = new TypeToken<List<JobCategoryModel>>() {
                }.getType();
                categories = new Gson().fromJson(str, type);
            }

            if (categories != null && categories.size() > 0) {
                setupCategoryAdapter();
                setupJobAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupJobAdapter() {
        try {
            // Clears and refills jobs rather than replacing it, because onCategoryClick later does
            // the same and then only notifies jobAdapter.
            jobs.clear();
            jobs.addAll(categories.get(0).jobs);

            jobAdapter = new JobAdapter(jobs);
            jobAdapter.setOnItemClickListener(this::onJobClick);
            binding.itemDetailList.setAdapter(jobAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupCategoryAdapter() {
        try {
            categoryAdapter = new JobCategoryAdapter(categories);
            categoryAdapter.setOnItemClickListener(this::onCategoryClick);
            binding.itemList.setAdapter(categoryAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the tapped category, swaps its jobs into the shared list and redraws the job list.
     */
    private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        categoryAdapter.setSelectedPosition(position);
        jobs.clear();
        jobs.addAll(categories.get(position).jobs);
        jobAdapter.notifyDataSetChanged();
    }

    private void onJobClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("job", jobs.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }
}
