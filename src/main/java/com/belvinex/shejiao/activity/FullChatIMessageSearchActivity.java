/*
 * Searches the stored messages of one conversation as the user types and opens the chat at a
 * tapped result. onCreate installs the query listener in initSearchView before calling initData.
 * initData loads the conversation named by the intent, builds the adapter and puts the intent's
 * keywords into the SearchView, and that text change runs searchMessages at once. Every later edit
 * queries MessageDbUtils again for the same conversation and replaces the list contents. Scrolling
 * the results, or dragging the refresh layout's header or footer, closes the soft keyboard, and
 * the cancel menu item finishes the screen.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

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
import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.IMessageTable;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import app.databinding.ChatSearchBinding;

import app.adapter.IMessageSearchAdapter;

import app.dao.ConversationDao;
import app.dao.IMContactDao;
import app.dao.MessageDbUtils;

import app.codec.ToastHelper;

import com.scwang.smart.refresh.layout.listener.OnMultiListener;

/**
 * 单聊搜索消息
 */
public class FullChatIMessageSearchActivity extends BaseActivity {

    public ChatSearchBinding binding;
    /**
     * This is the list given to messageAdapter. searchMessages clears and refills it, and the
     * click handler indexes it by position.
     */
    public List<IMessageTable> messages;
    public IMessageSearchAdapter messageAdapter;

    //会话
    public ConversationTable conversation;
    //关键字
    public String keywords;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ChatSearchBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        // The title and navigation icon are hidden only when both the action bar and the toolbar
        // exist.
        if (actionBar != null && getToolbar() != null) {
            //不显示
            actionBar.setDisplayShowTitleEnabled(false);
            getToolbar().setNavigationIcon(null);
        }
        //初始化搜索视图
        initSearchView();
        // initSearchView must come first, because setQuery in initData fires onQueryTextChange.
        // That listener has to be in place for the passed keywords to be searched.
        this.initData();
        this.bindListeners();
    }

    /**
     * Static forwarders called from the anonymous listeners in bindListeners and initSearchView.
     */
    public static void dismissKeyboard(FullChatIMessageSearchActivity activity) {
        activity.hideKeyboard();
    }

    public static void onSearchQueryChanged(FullChatIMessageSearchActivity activity, String newText) {
        activity.searchMessages(newText);
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        //关闭键盘
        hideKeyboard();
    }

    /**
     * Closes the keyboard only when it is showing, so the frequent scroll callbacks do nothing
     * otherwise.
     */
    public final void hideKeyboard() {
        //关闭键盘
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cancel_menu, menu);
        return true;
    }

    public final void initAdapter() {
        //初始化消息列表
        this.messageAdapter = new IMessageSearchAdapter(this.messages);
        binding.recyclerView.setAdapter(messageAdapter);

        messageAdapter.setOnItemClickListener((holder, view, position) -> onMessageItemClick(holder, view, position));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The cancel item from cancel_menu closes the screen; other items go to the
            // superclass.
            case R.id.cancel:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void bindListeners() {
        //列表滚动
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));

        // Only the header and footer moving callbacks act, closing the keyboard while the layout
        // is dragged. Refresh and load-more do nothing.
        binding.refreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                FullChatIMessageSearchActivity.dismissKeyboard(FullChatIMessageSearchActivity.this);
            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
                FullChatIMessageSearchActivity.dismissKeyboard(FullChatIMessageSearchActivity.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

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
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }
        });
    }

    public final void initData() {
        try {
            this.messages = new ArrayList<>();
            //会话id
            long conversationId = getIntent().getLongExtra("conversation_id", -1);
            // A missing conversation_id extra yields -1, and keywords is null when that extra is
            // absent.
            this.keywords = getIntent().getStringExtra("keywords");

            //查询会话
            this.conversation = ConversationDao.findById(conversationId);
            // When the conversation exists, the adapter is built before setQuery, so the search
            // that setQuery fires has an adapter to fill. Otherwise the screen finishes with a
            // find_error toast.
            if (conversation != null) {
                //初始化adapter
                this.initAdapter();
                //填入关键字
                binding.searchView.setQuery(keywords, false);
                //显示搜索提示
                if (this.conversation != null) {
                    // The hint names the contact by nickname and appears only when a contact
                    // exists for conversation.to_account.
                    IMContactTable contact = IMContactDao.findContact(conversation.to_account);
                    if (contact != null) {
                        binding.searchTips.setVisibility(View.VISIBLE);
                        binding.searchTips.setText(getString(R.string.search_chat_imessage_tips_format, contact.nickname));
                    }
                }
            } else {
                finish();
                ToastHelper.showToast(R.string.find_error);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initSearchView() {
        try {
            // These look up AppCompat's internal search_plate and submit_area views to drop their
            // backgrounds. A null lookup throws, the catch below handles it, and the query
            // listener is then never set.
            binding.searchView.findViewById(androidx.appcompat.R.id.search_plate).setBackground(null);
            binding.searchView.findViewById(androidx.appcompat.R.id.submit_area).setBackground(null);

            binding.searchView.onActionViewExpanded();
            binding.searchView.setIconified(true);
            binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves the submit to the SearchView's default handling;
                    // searching already happens on every text change.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    FullChatIMessageSearchActivity.onSearchQueryChanged(FullChatIMessageSearchActivity.this, newText);
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void searchMessages(String newText) {
        try {
            // Empty text, including a cleared query or null keywords, only hides the results area.
            // The old list contents stay until the next non-empty query.
            if (!TextUtils.isEmpty(newText)) {
                binding.searchContentLay.setVisibility(View.VISIBLE);
                //进行查询
                List<IMessageTable> searchMessages = MessageDbUtils.searchMessagesInConversation(this.conversation.id, newText);
                messages.clear();
                messageAdapter.notifyDataSetChanged();
                if (searchMessages != null && searchMessages.size() > 0) {
                    messageAdapter.addData(searchMessages);
                }
                //显示内容
                binding.refreshLayout.setVisibility(View.VISIBLE);
                //暂无数据
                binding.emptyView.rootLayout.setVisibility(View.GONE);
                // This checks messages, the list the adapter was built with, after addData.
                // Example: a query with no matches leaves it empty, so the empty view shows and
                // the refresh layout is hidden; a single match keeps the empty view gone.
                if (messages != null && messages.size() > 0) {
                    binding.emptyView.rootLayout.setVisibility(View.GONE);
                } else {
                    binding.emptyView.rootLayout.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                }
            } else {
                binding.searchContentLay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMessageItemClick(BaseQuickAdapter holder, View view, int position) {
        try {
            // position indexes messages directly, which lines up with the adapter because the
            // adapter was built on this list.
            IMessageTable message = messages.get(position);

            //打开聊天界面，并跳到此消息
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("to_account", this.conversation.to_account);
            intent.putExtra("to_top_imessage_id", message.id);
            // With CLEAR_TOP, activities above an existing ChatActivity in the task are closed and
            // it receives this intent. to_top_imessage_id carries the tapped message's id.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
