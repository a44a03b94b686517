/*
 * Shows the user's feedback threads and opens one when tapped. loadFeedbacks creates an empty
 * list, builds the adapter on it with an empty-state view, then fires
 * MyFeedbackListRequestHandler. The handler adds the returned models to the adapter. Tapping an
 * item starts FeedbackMessageActivity with that item's id.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.FeedbackModel;
import com.belvinex.shejiao.net.MyFeedbackListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.ActivityMyFeedbackBinding;

import app.adapter.FeedbackAdapter;

import app.codec.ToastHelper;

public class MyFeedbackActivity extends BaseActivity  {
    public ActivityMyFeedbackBinding binding;

    public List<FeedbackModel> feedbacks;
    public FeedbackAdapter adapter;

    /**
     * 创建无数据时显示的view
     */
    public final View createEmptyView() {
        // The view is inflated against the recycler view's parent without attaching it, so its
        // layout params come from that parent while the adapter decides where the view is placed.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        TextView button = emptyView.findViewById(R.id.button);

        tv1.setText(R.string.empty_tips_12);
        // The empty view here carries only the tips text; its action button is hidden.
        button.setVisibility(View.GONE);


        return emptyView;
    }

    /**
     * 初始化适配器
     */
    public final void setupAdapter() {
        adapter = new FeedbackAdapter(feedbacks);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onFeedbackItemClick);
    }

    /**
     * 加载反馈消息列表
     */
    public final void loadFeedbacks() {
        feedbacks = new ArrayList<>();
        // The adapter has to exist before the request starts, because the handler's callback calls
        // adapter.addData.
        setupAdapter();
        // 请求网络
        FeedbackListRequestHandler handler = new FeedbackListRequestHandler();
        handler.request();
    }

    private void onFeedbackItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, FeedbackMessageActivity.class);
        // The clicked position is used as an index into feedbacks to get the id passed as the "id"
        // extra.
        intent.putExtra("id", this.feedbacks.get(position).id);
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadFeedbacks();
    }

    /**
     * 反馈列表请求处理类
     */
    public class FeedbackListRequestHandler extends MyFeedbackListRequest {
        @Override
        public void onPostExecute(List<FeedbackModel> models) {
            // A null result is ignored. An empty list still runs both the clear and the add.
            if (models != null) {
                feedbacks.clear();
               adapter.addData(models);
            }
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            ToastHelper.showToast(e.msg);
        }
    }
}
