/*
 * Lists the help problems of one category. The category id and title come from the "id" and
 * "title" intent extras. The list and adapter are built first, then a remote request fills them.
 * Tapping a problem opens its answer.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.HelpProblemModel;
import com.belvinex.shejiao.net.ProblemsListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.HelpProblemBinding;

import app.adapter.HelpProblemAdapter;

import app.codec.ToastHelper;

public class HelpCategoryProblemActivity extends BaseActivity {
    public HelpProblemBinding binding;
    public List<HelpProblemModel> problemList;
    public HelpProblemAdapter problemAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = HelpProblemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadProblems();
    }

    /**
     * 加载问题列表
     */
    public final void loadProblems() {

        // Defaults to 0 when the launching intent has no int "id" extra.
        int categoryId = getIntent().getIntExtra("id", 0);
        String title = getIntent().getStringExtra("title");
        // An empty or missing title leaves the action bar's default title.
        if (!StringUtils.isEmpty(title)) {
            if (null != getSupportActionBar()) {
                getSupportActionBar().setTitle(title);
            }
        }

        // The adapter must exist before the request starts, because the success callback adds data
        // to it.
        problemList = new ArrayList<>();
        initAdapter();
        new ProblemListLoader().request(categoryId);

    }

    /**
     * 初始化适配器
     */
    public final void initAdapter() {
        problemAdapter = new HelpProblemAdapter(problemList);
        binding.recyclerView.setAdapter(problemAdapter);
        problemAdapter.setOnItemClickListener((adapter, view, position) -> onProblemClick(adapter, view, position));
    }

    private void onProblemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, HelpAnswerActivity.class);
        // HelpAnswerActivity reads this extra with getParcelableExtra under the same "problem"
        // key.
        intent.putExtra("problem", problemList.get(position));
        startActivity(intent);
    }

    /**
     * 远程加载
     */
    public class ProblemListLoader extends ProblemsListRequest {
        @Override
        public void onPostExecute(List<HelpProblemModel> problemModels) {
            // A null response leaves the spinner showing and the content hidden.
            if (null != problemModels) {
                problemList.clear();
                problemAdapter.addData(problemModels);

                binding.spinKit.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // An error only shows a toast, so the spinner stays visible.
            ToastHelper.showToast(result.msg);
        }
    }

}
