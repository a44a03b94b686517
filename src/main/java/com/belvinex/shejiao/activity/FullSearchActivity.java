/*
 * Runs a live local search over followed contacts and chat messages as the user types. Each change
 * of the SearchView text goes to updateResults, which queries FollowDao and MessageDbUtils. It
 * refills the two lists behind the contact and message adapters, then shows or hides each result
 * section. Tapping a contact opens that user's home, and tapping a message group opens either a
 * per-conversation search or the chat; both paths close this screen. Scrolling or dragging the
 * refresh layout hides the soft keyboard.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.db.table.FollowTable;
import com.belvinex.shejiao.model.FullSearchIMessageModel;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import app.databinding.FullSearchBinding;

import app.adapter.FullSearchContactAdapter;
import app.adapter.FullSearchIMessageAdapter;

import app.dao.FollowDao;
import app.dao.MessageDbUtils;

import com.scwang.smart.refresh.layout.listener.OnMultiListener;

public class FullSearchActivity extends BaseActivity {
    public FullSearchBinding binding;

    /**
     * Adapter for the contact section; its click handler reads followList by position, so
     * followList must hold the same items in the same order as the adapter shows.
     */
    public FullSearchContactAdapter followAdapter;
    public List<FollowTable> followList;
    /**
     * Adapter for the message section; each model groups a conversation with its matching
     * messages, and clicks read messageList by position.
     */
    public FullSearchIMessageAdapter messageAdapter;
    public List<FullSearchIMessageModel> messageList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FullSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // If both an action bar and a toolbar exist, the title and navigation icon are hidden,
        // which leaves the cancel menu item as the way to close the screen.
        ActionBar actionbar = getSupportActionBar();
        if (null != actionbar) {
            if (null != getToolbar()) {
                actionbar.setDisplayShowTitleEnabled(false);
                getToolbar().setNavigationIcon(null);
            }
        }

        initSearchView();
        initLists();
        initListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.belvinex.shejiao.R.menu.cancel_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == com.belvinex.shejiao.R.id.cancel) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * 初始化SearchView
     */
    public void initSearchView() {
        try {
            // Clears the default backgrounds of SearchView's internal query plate and submit area.
            // If either lookup returns null, the exception is caught below and the rest of the
            // setup, including the query listener, is skipped.
            View view = binding.searchView.findViewById(androidx.appcompat.R.id.search_plate);
            view.setBackground(null);
            view = binding.searchView.findViewById(androidx.appcompat.R.id.submit_area);
            view.setBackground(null);

            binding.searchView.onActionViewExpanded();
            binding.searchView.setIconified(true);
            binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Fires on every keystroke, including when the text is cleared, and an empty
                    // query hides the whole results area.
                    updateResults(newText);
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the lists before the adapters because each adapter is constructed from its list, and
     * updateResults later refills these same list fields.
     */
    public final void initLists() {
        followList = new ArrayList<>();
        messageList = new ArrayList<>();
        initFollowAdapter();
        initMessageAdapter();

    }

    public final void initFollowAdapter() {
        followAdapter = new FullSearchContactAdapter(followList);
        binding.recyclerView1.setAdapter(followAdapter);
        followAdapter.setOnItemClickListener((adapter, view, position) -> onFollowItemClick(adapter, view, position));
    }

    public final void initMessageAdapter() {
        messageAdapter = new FullSearchIMessageAdapter(messageList);
        binding.recyclerView2.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener((adapter, view, position) -> onMessageItemClick(adapter, view, position));
    }

    public final void initListeners() {
        // The cast picks NestedScrollView's own scroll listener overload over View's, because a
        // bare lambda would match both.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY));

        // Only the header and footer moving callbacks do anything; they hide the keyboard while
        // the user drags past either end. The refresh and load-more callbacks are left empty, so
        // dragging never reloads data.
        binding.refreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                hideKeyboard();
            }

            @Override
            public void onFooterMoving(RefreshFooter content, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                hideKeyboard();
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int offset, int extendOffset) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int offset, int extendOffset) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean isVisible) {

            }

            @Override
            public void onStateChanged(
                    @NonNull RefreshLayout refreshLayout,
                    @NonNull RefreshState oldState,
                    @NonNull RefreshState newState) {
            }

            @Override
            public void onRefresh(
                    @NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(
                    @NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onFooterReleased(
                    RefreshFooter content, int dx, int dy) {
            }

            @Override
            public void onFooterStartAnimator(
                    RefreshFooter content, int x, int y) {
            }

            @Override
            public void onFooterFinish(
                    RefreshFooter content, boolean isSelected) {
            }
        });
    }

    /**
     * Checks visibility first, because this runs on every scroll change and every drag frame and
     * should only hide a keyboard that is showing.
     */
    public final void hideKeyboard() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
    }


    private void onFollowItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            FollowTable follow = this.followList.get(position);
            // 打开好友主页
            Intent intent = new Intent(this, UsersHomeActivity.class);
            // The contact's to_uid is cast and stored as an int extra under "uid". A bad position
            // or a failure to start the activity is caught and logged, and this screen stays open.
            intent.putExtra("uid", (int) follow.to_uid);
            startActivity(intent);

            // Finishing after the launch means Back from the user's home does not return to the
            // search.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMessageItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            FullSearchIMessageModel model = this.messageList.get(position);
            // A group with two or more matches opens the conversation-level search with the
            // current query. A single match opens the chat with that message's id. An empty group
            // fails at get(0), the exception is caught, and nothing opens.
            if (model.iMessages.size() > 1) {
                // 打开全部消息
                Intent intent = new Intent(this, FullChatIMessageSearchActivity.class);
                intent.putExtra("conversation_id", model.conversation.id);
                intent.putExtra("keywords", binding.searchView.getQuery().toString());
                startActivity(intent);
            } else {
                // 打开聊天
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("to_account", model.conversation.to_account);
                intent.putExtra("to_top_imessage_id", model.iMessages.get(0).id);

                // CLEAR_TOP reuses a ChatActivity already in the task by removing the activities
                // above it, instead of stacking a second chat.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            // 关闭当前页面
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        hideKeyboard();

    }


    /**
     * 本地查询
     *
     * @param keywords 关键词
     */
    public final void updateResults(String keywords) {
        try {
            // TextUtils.isEmpty treats both null and "" as empty, so a query of only spaces still
            // runs a search.
            if (!TextUtils.isEmpty(keywords)) {
                binding.searchContentLayout.setVisibility(View.VISIBLE);

                //查询联系人
                List<FollowTable> followTables = FollowDao.searchFollows(keywords);
                // Clearing and notifying before addData makes the list show only the new results;
                // a null followTables counts as no contact matches.
                followList.clear();
                followAdapter.notifyDataSetChanged();
                if (null != followTables && followTables.size() > 0) {
                    followAdapter.addData(followTables);
                }

                //查询消息表
                List<FullSearchIMessageModel> iMessageModels = MessageDbUtils.searchMessages(keywords);
                messageList.clear();
                messageAdapter.notifyDataSetChanged();
                if (iMessageModels.size() > 0) {
                    messageAdapter.addData(iMessageModels);
                }

                //展示搜索结果
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.contactLayout.setVisibility(View.VISIBLE);
                binding.imessageLayout.setVisibility(View.VISIBLE);
                binding.emptyView.rootLayout.setVisibility(View.GONE);
                if ((null == followTables || followTables.size() == 0) && iMessageModels.size() == 0) {
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.emptyView.rootLayout.setVisibility(View.VISIBLE);
                } else {
                    if (null == followTables || followTables.size() == 0) {
                        binding.contactLayout.setVisibility(View.GONE);
                    }
                    if (iMessageModels.size() == 0) {
                        binding.imessageLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                // The lists are not cleared here, so the previous results stay in the adapters
                // until the next non-empty query.
                binding.searchContentLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure, such as a query error, is logged, and the views stay in whatever state
            // they had reached.
            e.printStackTrace();
        }

    }
}
