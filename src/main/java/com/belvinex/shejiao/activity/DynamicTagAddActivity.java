/*
 * Lets the user choose up to five tags, either from a cloud of recommended tags or from a live
 * search, and returns the chosen tags to the caller. onCreate reads the "tags" (recommended) and
 * "tags_sel" (already selected) extras. If no recommended tags arrive, it asks
 * RecommendTagsRequestTask to fetch them. It then builds two adapters over the shared
 * searchResults and selectedTags lists, which are changed in place and redrawn with
 * notifyDataSetChanged. Typing in the search field refills searchResults through
 * SearchTagsRequestTask, and picking from the cloud or the results goes through addSelectedTag.
 * The ok menu item hands selectedTags back under "tags".
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import co.lujun.androidtagview.TagView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.DynamicTagModel;
import com.belvinex.shejiao.net.DynamicTagRecommendRequest;
import com.belvinex.shejiao.net.DynamicTagSearchRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.databinding.DynamicTagAddBinding;

import app.adapter.TagSearchAdapter;
import app.adapter.SelectedTagAdapter;

import app.codec.ToastHelper;

import com.scwang.smart.refresh.layout.listener.OnMultiListener;

import okhttp3.Call;

public class DynamicTagAddActivity extends BaseActivity {

    public DynamicTagAddBinding binding;
    public TagSearchAdapter searchAdapter;
    public SelectedTagAdapter selectedAdapter;
    public List<DynamicTagModel> searchResults;
    public List<DynamicTagModel> selectedTags;
    public List<DynamicTagModel> recommendedTags;

    public Call searchCall;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DynamicTagAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupRecyclerViews();
        loadTagLists();
        bindListeners();

        initSelectedAdapter();
        initSearchAdapter();

        showRecommendedTags();
    }

    @Override
    public void finish() {
        super.finish();
        // When the screen closes, hides the keyboard and resets the search field.
        hideSearchPanel();
    }

    @Override
    public void onBackPressed() {
        // While search is active (the field has focus, the keyboard is up or results are showing),
        // the first back press only closes the search panel; a later press leaves the screen.
        if (binding.searchContent.hasFocus() || KeyboardUtils.isSoftInputVisible(DynamicTagAddActivity.this) || binding.recyclerView2.getVisibility() == View.VISIBLE) {
            hideSearchPanel();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ok_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The toolbar home button follows the same two-step rule as onBackPressed: close search
        // first, then finish.
        if (i == android.R.id.home) {
            if (binding.searchContent.hasFocus() || KeyboardUtils.isSoftInputVisible(DynamicTagAddActivity.this) || binding.recyclerView2.getVisibility() == View.VISIBLE) {
                hideSearchPanel();
            } else {
                finish();
            }

            return true;
        }
        if (i == R.id.ok) {
            // An empty selection shows a toast and keeps the screen open instead of returning
            // nothing.
            if (selectedTags != null && selectedTags.size() > 0) {
                // 返回
                Intent intent = new Intent();
                Bundle bundle = new Bundle();

                // The cast holds because selectedTags is either the ArrayList read from "tags_sel"
                // or a new ArrayList created in loadTagLists.
                bundle.putParcelableArrayList("tags", (ArrayList<DynamicTagModel>) selectedTags);

                intent.putExtras(bundle);

                setResult(RESULT_OK, intent);

                finish();
            } else {
                ToastHelper.showToast(R.string.no_sel_tag_tips);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindListeners() {
        KeyboardUtils.registerSoftInputChangedListener(DynamicTagAddActivity.this, this::onKeyboardVisibilityChanged);

        binding.searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 搜索
                if (binding.searchContent.getText() != null && !TextUtils.isEmpty(binding.searchContent.getText().toString())) {
                    binding.recyclerView2.setVisibility(View.VISIBLE);

                    // Cancels the earlier search call if it is still running, so only the call for
                    // the latest text stays in flight.
                    if (searchCall != null && searchCall.isExecuted() && !searchCall.isCanceled()) {
                        searchCall.cancel();
                    }

                    searchCall = new SearchTagsRequestTask().request(binding.searchContent.getText().toString());
                } else {
                    binding.recyclerView2.setVisibility(View.GONE);
                    searchResults.clear();
                }
            }
        });

        // Dragging the refresh header or footer only hides the keyboard; the other callbacks do
        // nothing.
        binding.refreshLayout.setOnMultiListener(new OnMultiListener() {

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                hideKeyboard();
            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
                hideKeyboard();
            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

            }
        });

        binding.tagView.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // 添加
                DynamicTagModel tagModel = recommendedTags.get(position);
                addSelectedTag(tagModel);

                if (binding.searchContent.hasFocus() || KeyboardUtils.isSoftInputVisible(DynamicTagAddActivity.this) || binding.recyclerView2.getVisibility() == View.VISIBLE) {
                    hideSearchPanel();
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });

        binding.searchViewLay.setOnClickListener(this::onShowButtonClick);
        binding.searchIcon.setOnClickListener(this::onRecommendButtonClick);
        binding.searchContent.setOnClickListener(this::onInputClick);
    }

    /**
     * A height of 0 means the keyboard closed. The panel is reset only if the field holds nothing
     * but whitespace, so typed text survives. A positive height means the keyboard opened, so the
     * field takes focus.
     */
    private void onKeyboardVisibilityChanged(int height) {
        if (height == 0) {
            // 键盘隐藏
            if (binding.searchContent.getText() != null && TextUtils.isEmpty(binding.searchContent.getText().toString().trim())) {
                hideSearchPanel();
            }
        } else if (height > 0) {
            // 键盘显示
            showSearchInput();
        }
    }

    private void onInputClick(View view) {
        showSearchInput();
    }

    private void onRecommendButtonClick(View view) {
        showSearchInput();
    }

    private void onShowButtonClick(View view) {
        showSearchInput();
    }

    public final void setupRecyclerViews() {
        try {
            binding.recyclerView1.setHasFixedSize(true);
            binding.recyclerView2.setHasFixedSize(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before the adapters are built, since they wrap searchResults and selectedTags.
     * recommendedTags starts empty, so the "popular" title stays hidden until the request fills
     * the list.
     */
    public final void loadTagLists() {
        searchResults = new ArrayList<>();
        recommendedTags = new ArrayList<>();

        List<DynamicTagModel> tags = getIntent().getParcelableArrayListExtra("tags");
        if (tags != null && tags.size() > 0) {
            recommendedTags = tags;
        } else {
            // 加载默认标签
            new RecommendTagsRequestTask().request();
        }

        selectedTags = getIntent().getParcelableArrayListExtra("tags_sel");
        if (selectedTags == null) {
            selectedTags = new ArrayList<>();
        }
    }

    /**
     * Skips a tag whose name exactly matches one already selected, and caps the selection at five.
     * Example: with five distinct tags chosen, a sixth new name shows the max toast, while a
     * repeated name is ignored without a message. Exceptions are printed and swallowed.
     */
    public void addSelectedTag(DynamicTagModel tagModel) {
        try {
            boolean flag = false;

            for (DynamicTagModel m : selectedTags) {
                if (m.name.equals(tagModel.name)) {
                    flag = true;
                    break;
                }
            }

            if (!flag) {
                if (selectedTags.size() < 5) {
                    selectedTags.add(tagModel);
                    selectedAdapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(R.string.max_add_tag_num);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initSelectedAdapter() {
        // addSelectedTag adds to selectedTags and then only notifies this adapter, so it relies on
        // the adapter showing that same list.
        selectedAdapter = new SelectedTagAdapter(selectedTags);
        selectedAdapter.setOnItemChildClickListener(this::onSelectedTagRemoved);
        binding.recyclerView1.setAdapter(selectedAdapter);
    }

    public final void initSearchAdapter() {
        searchAdapter = new TagSearchAdapter(searchResults);
        searchAdapter.setAnimationEnable(true);
        // Load-more is turned off because each search result set arrives in one response.
        searchAdapter.getLoadMoreModule().setEnableLoadMore(false);
        searchAdapter.setOnItemClickListener(this::onSearchResultClick);

        binding.recyclerView2.setAdapter(searchAdapter);
    }

    /**
     * Only taps on the del_tag child view remove a tag. Removing one also closes an open search
     * panel.
     */
    private void onSelectedTagRemoved(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.del_tag) {
            selectedAdapter.remove(position);

            if (binding.searchContent.hasFocus() ||
                    KeyboardUtils.isSoftInputVisible(DynamicTagAddActivity.this) ||
                    binding.recyclerView2.getVisibility() == View.VISIBLE) {
                hideSearchPanel();
            }
        }
    }

    /**
     * hideSearchPanel turns focusability off, so it has to be turned back on here or requestFocus
     * would fail.
     */
    public final void showSearchInput() {
        try {
            binding.searchContent.setFocusable(true);
            binding.searchContent.setFocusableInTouchMode(true);
            binding.searchContent.requestFocus();
            KeyboardUtils.showSoftInput(binding.searchContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives each tag a random color from the tag_colors array, used for background, pressed state
     * and border, with white text. Example: with 3 colors, Math.random()*3 falls in [0,3) and
     * truncates to index 0, 1 or 2. The tag view is cleared first so a reload does not stack tags.
     */
    public final void showRecommendedTags() {
        if (recommendedTags != null && recommendedTags.size() > 0) {
            binding.popularTagTitle.setVisibility(View.VISIBLE);
            binding.tagView.removeAllTags();

            List<String> tags = new ArrayList<>();
            String[] tagBgColors = getResources().getStringArray(R.array.tag_colors);
            int len = tagBgColors.length;

            // 动态更改标签属性
            List<int[]> colorList = new ArrayList<>();
            int[] colors;
            int tagBgColor, tagPressedBgColor, tagTextColor, tagBorderColor;

            for (DynamicTagModel tag : recommendedTags) {
                tagBgColor = Color.parseColor(tagBgColors[(int) (Math.random() * len)]);
                tagPressedBgColor = tagBgColor;
                tagTextColor = 0xFFFFFFFF;
                tagBorderColor = tagBgColor;

                colors = new int[]{tagBgColor, tagPressedBgColor, tagTextColor, tagBorderColor};
                colorList.add(colors);

                tags.add(tag.name);
            }

            binding.tagView.setTags(tags, colorList);
        } else {
            binding.popularTagTitle.setVisibility(View.GONE);
        }
    }

    /**
     * A search result is added to the selection like a cloud tag, and then the search panel
     * closes.
     */
    private void onSearchResultClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicTagModel tagModel = searchResults.get(position);
        addSelectedTag(tagModel);

        hideSearchPanel();
    }

    public final void hideKeyboard() {
        if (KeyboardUtils.isSoftInputVisible(DynamicTagAddActivity.this)) {
            KeyboardUtils.hideSoftInput(DynamicTagAddActivity.this);
        }
    }

    /**
     * Setting the text to null fires afterTextChanged, which hides the list and clears
     * searchResults. Focusability is then turned off so a stray touch does not reopen the keyboard
     * until showSearchInput turns it back on.
     */
    public final void hideSearchPanel() {
        try {
            KeyboardUtils.hideSoftInput(DynamicTagAddActivity.this);

            binding.recyclerView2.setVisibility(View.GONE);
            binding.searchContent.setText(null);
            binding.searchContent.clearFocus();
            binding.searchContent.setFocusableInTouchMode(false);
            binding.searchContent.setFocusable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty response leaves recommendedTags as it was, so the title stays hidden.
     */
    public class RecommendTagsRequestTask extends DynamicTagRecommendRequest {
        public void onPostExecute(List<DynamicTagModel> list) {
            if (list != null && list.size() > 0) {
                recommendedTags = list;

                showRecommendedTags();
            }
        }
    }

    /**
     * The request override stores the query so the result handler can offer the typed text itself
     * as a tag.
     */
    public class SearchTagsRequestTask extends DynamicTagSearchRequest {
        public String query;

        public void onPostExecute(List<DynamicTagModel> list) {
            // This entry has only its name set, taken from the typed query.
            DynamicTagModel tagModel = new DynamicTagModel();
            tagModel.name = query;

            searchResults.clear();

            if (list != null && list.size() > 0) {
                // 需要添加当前搜索内容
                if (!list.get(0).name.equals(query))
                    searchResults.add(tagModel);

                searchResults.addAll(list);
            } else {
                searchResults.add(tagModel);
            }

            searchAdapter.notifyDataSetChanged();
        }

        /**
         * Shows the server's error message as a toast.
         */
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }

        // 覆盖请求方法，保存当前搜索内容
        @Override
        public Call request(String query) {
            // The query is stored before the request goes out, so onPostExecute can read it.
            this.query = query;
            return super.request(query);
        }
    }
}
