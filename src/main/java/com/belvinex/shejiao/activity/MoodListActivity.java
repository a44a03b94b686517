/*
 * Shows a list of moods and hands the one the user taps back to the screen that started this one.
 * onCreate inflates the layout and calls loadMoods. loadMoods uses the moods passed in the "moods"
 * extra. When none arrive, it starts a MoodListRequestHandler fetch, whose result replaces the
 * list contents and refreshes the adapter. Tapping an item puts that mood in the result Intent
 * under "mood" and closes the screen.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.DynamicMoodModel;
import com.belvinex.shejiao.net.MoodListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.ActivityMoodListBinding;

import app.adapter.MoodAdapter;

import app.codec.ToastHelper;

public class MoodListActivity extends BaseActivity {
    public ActivityMoodListBinding binding;

    public MoodAdapter adapter;
    public List<DynamicMoodModel> moods;

    /**
     * 加载数据
     */
    public final void loadMoods() {
        try {
            moods = getIntent().getParcelableArrayListExtra("moods");

            // A missing extra and an empty one are treated the same: moods becomes a new empty
            // list and a network request starts. The adapter is still built right away on that
            // empty list.
            if (moods == null || moods.size() <= 0) {
                moods = new ArrayList<>();
                // 请求网络
                MoodListRequestHandler handler = new MoodListRequestHandler();
                handler.request();
            }

            adapter = new MoodAdapter(moods);
            adapter.setOnItemClickListener(this::onMoodItemClick);

            binding.recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMoodItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // position is used as an index into moods to pick the mood returned as the result.
        intent.putExtra("mood", this.moods.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoodListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadMoods();
    }

    public class MoodListRequestHandler extends MoodListRequest {
        @Override
        public void onPostExecute(List<DynamicMoodModel> models) {
            // A null or empty response leaves the current list untouched instead of clearing it.
            if (models != null && models.size() > 0) {
                moods.clear();
                moods.addAll(models);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onErrorResult(ErrorResult e) {
            ToastHelper.showToast(e.msg);
        }
    }
}
