/*
 * Lets the user search music and keep a personal loved-music list. Two lists share the screen:
 * recyclerView1 shows loveMusics and recyclerView2 shows searchResults. onQueryTextChange swaps
 * between them depending on whether the query is empty, and transparentBg covers the loved list
 * while search is open with no text. Tapping a result sends an add request, and long-pressing a
 * loved item asks before sending a delete request. Both request callbacks pass the returned list
 * to updateLoveMusics, which refills loveMusics in place, stores it on the logged-in user and
 * posts a MUSIC CategoryEvent. searchView is only assigned once onCreateOptionsMenu has run.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.model.LoveMusicModel;
import com.belvinex.shejiao.model.MusicModel;
import com.belvinex.shejiao.net.AddLoveMusicRequest;
import com.belvinex.shejiao.net.DeleteMusicRequest;
import com.belvinex.shejiao.net.SearchMusicRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.SearchAddMusicBinding;

import app.adapter.MusicAdapter;
import app.adapter.SearchMusicAdapter;

import app.context.UserSessionManager;

import app.codec.ToastHelper;

import app.ui.loading.LoadingManager;

import event.CategoryEvent;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

public class SearchAddMusicActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    public SearchAddMusicBinding binding;

    public SearchView searchView;

    /**
     * Fed by SearchMusicCallback; the index a click handler receives is an index into
     * searchResults.
     */
    public SearchMusicAdapter searchAdapter;
    public List<MusicModel> searchResults;

    /**
     * Backs recyclerView1. The same loveMusics list is also handed to searchAdapter, so that list
     * object must be refilled rather than replaced.
     */
    public MusicAdapter loveAdapter;
    public List<LoveMusicModel> loveMusics;

    /**
     * The most recent search request, kept so a newer query can cancel it before its result
     * arrives.
     */
    public Call searchCall;

    public class AddLoveMusicCallback extends AddLoveMusicRequest {
        @Override
        public void onPostExecute(List<LoveMusicModel> res) {
            LoadingManager.getInstance().dismiss();
            // A null or empty result gives no toast, but updateLoveMusics still runs, so the loved
            // list still refreshes.
            if (res != null && res.size() > 0) {
                ToastHelper.showToast(R.string.add_success);
            }
            updateLoveMusics(res);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(error.msg);
        }

    }

    public class DeleteMusicCallback extends DeleteMusicRequest {
        @Override
        public void onPostExecute(List<LoveMusicModel> res) {
            LoadingManager.getInstance().dismiss();
            // Deleting the last loved item returns an empty list, so no success toast appears, yet
            // updateLoveMusics still clears the list.
            if (res != null && res.size() > 0) {
                ToastHelper.showToast(R.string.delete_success);
            }
            updateLoveMusics(res);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(error.msg);
        }

    }

    public class SearchMusicCallback extends SearchMusicRequest {
        @Override
        public void onPostExecute(List<MusicModel> res) {
            // The old results are cleared even when the response is null or empty, so a query with
            // no matches shows the empty view instead of stale rows.
            searchResults.clear();
            if (res != null && res.size() > 0) {
                searchResults.addAll(res);
            }
            binding.recyclerView2.hideShimmerAdapter();
            searchAdapter.notifyDataSetChanged();
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // On error searchResults is left untouched, so the previous results stay on screen
            // once the shimmer hides.
            binding.recyclerView2.hideShimmerAdapter();
            ToastHelper.showToast(error.msg);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchAddMusicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initLists();
        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // While the search field is open, Back only closes it and hides the overlay; a second Back
        // leaves the screen.
        if (!searchView.isIconified()) {
            searchView.onActionViewCollapsed();
            binding.transparentBg.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view, menu);
        MenuItem item = menu.findItem(R.id.search);
        // The toolbar search view is created here, which is why searchView is null until the
        // options menu has been built.
        setupSearchView(item);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (!searchView.isIconified()) {
                searchView.onActionViewCollapsed();
                binding.transparentBg.setVisibility(View.GONE);
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView, because searching already runs on
        // every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (!TextUtils.isEmpty(newText)) {
            // Cancel the previous search before starting a new one
            if (searchCall != null && searchCall.isExecuted() && !searchCall.isCanceled()) {
                // Requests that have not started or are already cancelled are skipped, so cancel
                // is only called on a live call.
                searchCall.cancel();
            }
            binding.recyclerView2.showShimmerAdapter();
            searchCall = new SearchMusicCallback().request(newText);
            // The visibility check means the list swap happens once, on the first non-empty text,
            // and not on every keystroke.
            if (binding.recyclerView2.getVisibility() == View.GONE) {
                binding.recyclerView1.setVisibility(View.GONE);
                binding.recyclerView2.setVisibility(View.VISIBLE);
                binding.transparentBg.setVisibility(View.GONE);
            }
        } else {
            // Empty text clears results and brings back the loved list with the overlay, which the
            // user can tap to close search.
            searchResults.clear();
            searchAdapter.notifyDataSetChanged();
            if (binding.recyclerView2.getVisibility() == View.VISIBLE) {
                binding.recyclerView1.setVisibility(View.VISIBLE);
                binding.recyclerView2.setVisibility(View.GONE);
                binding.transparentBg.setVisibility(View.VISIBLE);
            }
        }
        return false;
    }

    public final void initLists() {
        searchResults = new ArrayList<>();
        loveMusics = new ArrayList<>();

        initLoveList();
        initSearchAdapter();
    }

    public final void initLoveList() {
        try {
            // Copies the session user's saved loved music into loveMusics; a missing user or list
            // leaves it empty, and the adapter then shows the empty view.
            if (UserSessionManager.getInstance().getLoginUser() != null
                    && UserSessionManager.getInstance().getLoginUser().musicLoves != null) {
                if (UserSessionManager.getInstance().getLoginUser().musicLoves.size() > 0) {
                    loveMusics.addAll(UserSessionManager.getInstance().getLoginUser().musicLoves);
                }
            }
            loveAdapter = new MusicAdapter(loveMusics);
            loveAdapter.setEmptyView(createEmptyView());
            loveAdapter.setOnItemLongClickListener(this::onLoveItemLongClick);
            binding.recyclerView1.setAdapter(loveAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initSearchAdapter() {
        // Passes loveMusics as well as the results, giving the search adapter access to the
        // current loved list alongside the results.
        searchAdapter = new SearchMusicAdapter(searchResults, loveMusics);
        searchAdapter.setOnItemClickListener(this::onSearchItemClick);
        searchAdapter.setOnItemChildClickListener(this::onAddMusicItemClick);
        binding.recyclerView2.setAdapter(searchAdapter);
        // The search list uses a plain layout for its empty view, unlike the loved list, whose
        // empty view has a button.
        searchAdapter.setEmptyView(R.layout.empty_view_02);
    }

    public final View createEmptyView() {
        // Inflated against recyclerView1's parent so it gets layout params, but with attach set to
        // false because the adapter places it.
        View noDataView = getLayoutInflater().inflate(R.layout.empty_view_01,
                (ViewGroup) binding.recyclerView1.getParent(), false);
        TextView tv1 = noDataView.findViewById(R.id.tv1);
        Button button = noDataView.findViewById(R.id.button);
        tv1.setText(R.string.empty_add_music_tips);
        // The empty-state button opens the search field so the user can start adding music.
        button.setOnClickListener(this::expandSearchView);
        return noDataView;
    }

    public final void initListeners() {
        binding.recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll-state change on the results hides the keyboard, so results hidden
                // under it can be reached.
                if (KeyboardUtils.isSoftInputVisible(SearchAddMusicActivity.this)) {
                    KeyboardUtils.hideSoftInput(searchView);
                }
            }
        });
        // Keyboard height changes are routed to onKeyboardVisibilityChanged, where a height of
        // zero means the keyboard has closed.
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardVisibilityChanged);
        binding.transparentBg.setOnClickListener(this::collapseSearchView);
    }

    public final void setupSearchView(MenuItem searchItem) {
        try {
            searchView = (SearchView) searchItem.getActionView();
            searchView.setQueryHint(getString(R.string.search_music));
            View searchPlate = searchView.findViewById(androidx.appcompat.R.id.search_plate);
            searchPlate.setBackground(null);
            View submitArea = searchView.findViewById(androidx.appcompat.R.id.submit_area);
            submitArea.setBackground(null);
            // Expanding and then iconifying straight away leaves the view as a collapsed icon in
            // the toolbar until the user taps it.
            searchView.onActionViewExpanded();
            searchView.setIconified(true);
            LinearLayout searchEditFrame = searchView.findViewById(androidx.appcompat.R.id.search_edit_frame);
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) searchEditFrame.getLayoutParams();
            // Zeroing both margins lets the text field use the whole toolbar width.
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            searchEditFrame.setLayoutParams(layoutParams);
            searchView.setOnQueryTextListener(this);
            searchView.setOnSearchClickListener(this::onSearchOpened);
            searchView.setOnCloseListener(this::onSearchClosed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateLoveMusics(List<LoveMusicModel> items) {
        try {
            if (items != null) {
                // A null list leaves loveMusics as it was, but the adapter is still notified and
                // the event is still posted.
                loveMusics.clear();
                loveMusics.addAll(items);
                if (UserSessionManager.getInstance().getLoginUser() != null) {
                    // Saves the server's list on the session user and persists it, so initLoveList
                    // sees the same items next time the screen opens.
                    UserSessionManager.getInstance().getLoginUser().musicLoves = items;
                    UserSessionManager.getInstance().persistUserInfo(
                            UserSessionManager.getInstance().getLoginUser());
                }
            }
            loveAdapter.notifyDataSetChanged();
            // Lets other screens know the music category changed so they can reload.
            EventBus.getDefault().post(new CategoryEvent(CategoryEvent.Category.MUSIC));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean onSearchClosed() {
        binding.transparentBg.setVisibility(View.GONE);
        return false;
    }

    private void onSearchOpened(View v) {
        // Shown as soon as search opens, before any text is typed, so the loved list sits behind
        // the overlay.
        binding.transparentBg.setVisibility(View.VISIBLE);
    }

    private void onSearchItemClick(BaseQuickAdapter adapter, View view, int index) {
        addMusic(index);
    }

    public final void addMusic(int index) {
        // The loading dialog is dismissed by AddLoveMusicCallback in both its result and error
        // paths.
        LoadingManager.getInstance().showResId(this, R.string.dialog_request_submit);
        MusicModel item = searchResults.get(index);
        new AddLoveMusicCallback().request(item.id);
        // Closes the search field after the request is sent, as long as it is still open.
        if (searchView != null && !searchView.isIconified()) {
            searchView.onActionViewCollapsed();
            binding.transparentBg.setVisibility(View.GONE);
        }
    }

    private boolean onLoveItemLongClick(BaseQuickAdapter adapter, View view, int index) {
        // Here the confirm button carries the cancel string and the cancel button carries the ok
        // string, and deletion is tied to the cancel listener.
        new OKBottomDialog(this)
                .setMessage(getString(R.string.tips_delete_data))
                .setConfirmText(getString(R.string.cancel))
                .setCancelText(getString(R.string.ok))
                .setCancelListener(v -> onDeleteConfirmed(index, v))
                .show();
        // Returning false means the long press is not reported as consumed.
        return false;
    }

    private void onAddMusicItemClick(BaseQuickAdapter adapter, View view, int index) {
        addMusic(index);
    }

    private void collapseSearchView(View v) {
        // Used by taps on transparentBg; does nothing when the search field is already closed.
        if (searchView != null && !searchView.isIconified()) {
            searchView.onActionViewCollapsed();
            binding.transparentBg.setVisibility(View.GONE);
        }
    }

    private void expandSearchView(View v) {
        // Opens the search field and moves focus into it.
        searchView.setIconifiedByDefault(true);
        searchView.setIconified(false);
        searchView.setFocusable(true);
        searchView.requestFocus();
        searchView.requestFocusFromTouch();
    }

    // Collapses the open search view once the soft keyboard is hidden
    private void onKeyboardVisibilityChanged(int keyboardHeightInPx) {
        if (keyboardHeightInPx == 0
                && searchView != null
                && !searchView.isIconified()) {
            searchView.clearFocus();
            // The view only collapses while the overlay is visible, which means the query is
            // empty. With typed text only focus is cleared, so the results stay on screen.
            if (binding.transparentBg.getVisibility() == View.VISIBLE) {
                searchView.onActionViewCollapsed();
                binding.transparentBg.setVisibility(View.GONE);
            }
        }
    }

    private void onDeleteConfirmed(int index, View view) {
        LoadingManager.getInstance().showResId(this, R.string.dialog_request_submit);
        // The index comes from the long-pressed row, so it points into loveMusics as it was when
        // the dialog opened.
        LoveMusicModel item = loveMusics.get(index);
        new DeleteMusicCallback().request(item.id);
    }

}
