/*
 * Shows the problems the user can still answer. loadProblems reads the cached allproblem.json
 * list, drops each problem already linked from the login user's myAnswers and hands the rest to
 * the adapter. Tapping a row opens EditMyAnswerActivity for a result, and a RESULT_OK return
 * closes this screen.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.MyAnswerModel;
import com.belvinex.shejiao.model.MyProblemModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.ActivityMyProblemSelBinding;

import app.adapter.MyProblemAdapter;

import app.context.UserSessionManager;

public class MyProblemSelActivity extends BaseActivity {
    public static final int REQUEST_CODE_EDIT_ANSWER = 101;
    public ActivityMyProblemSelBinding binding;
    public MyProblemAdapter adapter;
    public List<MyProblemModel> problems;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with this request code and RESULT_OK finishes the screen; any other result
        // leaves it open.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_EDIT_ANSWER) {
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onProblemItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, EditMyAnswerActivity.class);
        // position indexes problems, the same list the adapter was built from.
        intent.putExtra("my_problem", problems.get(position));
        startActivityForResult(intent, REQUEST_CODE_EDIT_ANSWER);
    }

    public final void setupRecyclerView() {
        adapter = new MyProblemAdapter(problems);
        adapter.setOnItemClickListener(this::onProblemItemClick);
        binding.recyclerView.setAdapter(adapter);
    }

    public final void loadProblems() {
        try {
            // A new list is made on every call, so an empty or missing cache gives an empty list
            // and the adapter is still set up below.
            problems = new ArrayList<>();
            String data = CacheDiskUtils.getInstance().getString("allproblem.json");
            if (!TextUtils.isEmpty(data)) {
                Type type = new TypeToken<List<MyProblemModel>>() {
                }.getType();
                Gson parser = new Gson();
                List<MyProblemModel> allProblems = parser.fromJson(data, type);
                List<MyAnswerModel> myAnswers = null;
                if (UserSessionManager.getInstance().getLoginUser() != null) {
                    myAnswers = UserSessionManager.getInstance().getLoginUser().myAnswers;
                }
                // With no login user or no answers, nothing is filtered and every cached problem
                // is listed.
                if (myAnswers != null && myAnswers.size() > 0) {
                    if (allProblems != null && allProblems.size() > 0) {
                        for (MyProblemModel problem : allProblems) {
                            boolean contains = false;
                            for (MyAnswerModel answer : myAnswers) {
                                // Matching is by problem id, and answers without a myProblem never
                                // match. Example: cached ids 1, 2 and 3 with one answer for
                                // problem 2 leave 1 and 3.
                                if (answer.myProblem != null && answer.myProblem.id == problem.id) {
                                    contains = true;
                                    break;
                                }
                            }
                            if (!contains) {
                                problems.add(problem);
                            }
                        }
                    }
                } else {
                    if (allProblems != null && allProblems.size() > 0) {
                        problems.addAll(allProblems);
                    }
                }
            }
            setupRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyProblemSelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadProblems();
    }
}
