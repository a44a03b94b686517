/*
 * Screen for keeping the user's list of loved movies: typing in the toolbar search view searches
 * movies, tapping a result adds it, and long-pressing a loved movie offers to delete it. Two
 * lists, loved movies in recyclerView and search results in shimmerRecyclerView, are swapped by
 * whether the query text is empty. The transparentBg overlay is shown while the search view is
 * expanded, and tapping it collapses the search. Add and delete responses carry the new loved
 * list, which replaces the local list and the session user's copy, is persisted, and is announced
 * with a CategoryEvent.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.belvinex.shejiao.model.LoveMovieModel;
import com.belvinex.shejiao.model.MovieModel;
import com.belvinex.shejiao.net.AddLoveMovieRequest;
import com.belvinex.shejiao.net.DeleteMovieRequest;
import com.belvinex.shejiao.net.SearchMovieRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.SearchAddMovieBinding;

import app.adapter.MovieAdapter;
import app.adapter.SearchMovieAdapter;

import app.context.UserSessionManager;

import app.codec.ToastHelper;

import app.ui.loading.LoadingManager;

import event.CategoryEvent;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

/**
 * 添加心动的电影
 */
public class SearchAddMovieActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    public SearchAddMovieBinding binding;
    public SearchView searchView;
    /**
     * The search request in flight; kept so that a newer query can cancel it before it returns.
     */
    public Call searchCall;
    /**
     * Both lists are created once and handed to the adapters, so later updates must change their
     * contents in place rather than assign new lists.
     */
    public List<MovieModel> movies;//搜索电影列表
    public List<LoveMovieModel> loveMovies;//我的电影列表
    public MovieAdapter loveMovieAdapter;//我的电影适配器
    public SearchMovieAdapter movieAdapter;//搜索电影适配器

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews, because the list setup reads its views.
        binding = SearchAddMovieBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        initListeners();
    }

    public final void initViews() {
        // The lists are created before the adapters that take them as their data.
        movies = new ArrayList<>();
        loveMovies = new ArrayList<>();
        //初始化心动的电影列表
        initLoveMovieList();
        //初始化搜索的电影列表
        initMovieList();
    }

    public final View createEmptyView() {
        // The parent is passed only for layout params; with attach false the view is returned
        // unattached for the adapter to show.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        Button button = emptyView.findViewById(R.id.button);
        tv1.setText(R.string.empty_add_movie_tips);
        // The empty view's button opens the search, so an empty loved list leads straight to
        // adding one.
        button.setOnClickListener(this::expandSearchView);
        return emptyView;
    }

    public final void initListeners() {
        binding.shimmerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scrolling the results while the keyboard is up calls hideSoftInput on the search view.
                if (KeyboardUtils.isSoftInputVisible(SearchAddMovieActivity.this)) {
                    KeyboardUtils.hideSoftInput(searchView);
                }
            }
        });
        // Keyboard height changes go to onKeyboardStateChanged, which collapses an idle search
        // when the keyboard closes.
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardStateChanged);
        binding.transparentBg.setOnClickListener(this::collapseSearchView);
    }

    public final void initLoveMovieList() {
        try {
            // The session user's loved movies are copied into loveMovies rather than used
            // directly; with no user or an empty list the screen starts with the empty view.
            if (UserSessionManager.getInstance().getLoginUser() != null && UserSessionManager.getInstance().getLoginUser().movieLoves != null && UserSessionManager.getInstance().getLoginUser().movieLoves.size() > 0) {
                loveMovies.addAll(UserSessionManager.getInstance().getLoginUser().movieLoves);
            }
            loveMovieAdapter = new MovieAdapter(loveMovies);
            loveMovieAdapter.setEmptyView(createEmptyView());
            loveMovieAdapter.setOnItemLongClickListener(this::onLoveMovieLongClick);
            binding.recyclerView.setAdapter(loveMovieAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view, menu);
        MenuItem menuItem = menu.findItem(R.id.search);
        setupSearchView(menuItem);
        return super.onCreateOptionsMenu(menu);
    }

    public final void setupSearchView(MenuItem searchItem) {
        try {
            // The action view from the search menu item must be a SearchView; any failure in this
            // setup is only printed and leaves the listeners unset.
            searchView = (SearchView) searchItem.getActionView();
            searchView.setQueryHint(getString(R.string.search_movie));
            View searchPlate = searchView.findViewById(androidx.appcompat.R.id.search_plate);
            searchPlate.setBackground(null);
            View submitArea = searchView.findViewById(androidx.appcompat.R.id.submit_area);
            submitArea.setBackground(null);
            //展开搜索栏
            searchView.onActionViewExpanded();
            searchView.setIconified(true);
            //调整搜索编辑框的边距
            LinearLayout editFrame = searchView.findViewById(androidx.appcompat.R.id.search_edit_frame);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) editFrame.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            editFrame.setLayoutParams(params);
            searchView.setOnQueryTextListener(this);
            //搜索按钮的监听
            searchView.setOnSearchClickListener(this::showSearchFrame);
            //关闭按钮的监听
            searchView.setOnCloseListener(this::onSearchClose);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initMovieList() {
        //搜索的电影列表
        movieAdapter = new SearchMovieAdapter(movies, loveMovies);
        movieAdapter.setOnItemClickListener(this::onSearchItemClick);
        movieAdapter.setOnItemChildClickListener(this::onMovieAddItemClick);
        binding.shimmerRecyclerView.setAdapter(movieAdapter);
        movieAdapter.setEmptyView(R.layout.empty_view_02);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; searching already
        // happens on each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String searchText) {
        if (!TextUtils.isEmpty(searchText)) {
            //搜索输入框有文字，执行搜索
            //取消当前搜索请求
            if (searchCall != null && searchCall.isExecuted() && !searchCall.isCanceled()) {
                searchCall.cancel();
            }
            binding.shimmerRecyclerView.showShimmerAdapter();
            //创建搜索请求
            searchCall = new SearchMovieCallback().request(searchText);
            // The swap to the results list happens only on the first non-empty text; later
            // keystrokes leave the visibility as it is, and the overlay is hidden so the results
            // can be tapped.
            if (binding.shimmerRecyclerView.getVisibility() == View.GONE) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.shimmerRecyclerView.setVisibility(View.VISIBLE);
                binding.transparentBg.setVisibility(View.GONE);
            }
        } else {
            //清空搜索结果
            movies.clear();
            movieAdapter.notifyDataSetChanged();
            //切换RecyclerView和ShimmerRecyclerView
            if (binding.shimmerRecyclerView.getVisibility() == View.VISIBLE) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.shimmerRecyclerView.setVisibility(View.GONE);
                binding.transparentBg.setVisibility(View.VISIBLE);
            }
        }
        return false;
    }

    public class SearchMovieCallback extends SearchMovieRequest {
        @Override
        public void onPostExecute(List<MovieModel> searchMovies) {
            // A null or empty response clears the results, which lets the adapter show its empty
            // view.
            movies.clear();
            if (searchMovies != null && searchMovies.size() > 0) {
                movies.addAll(searchMovies);
            }
            binding.shimmerRecyclerView.hideShimmerAdapter();
            movieAdapter.notifyDataSetChanged();
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // On error the shimmer stops but the previous results stay in place.
            binding.shimmerRecyclerView.hideShimmerAdapter();
            ToastHelper.showToast(errorResult.msg);
        }
    }

    private boolean onSearchClose() {
        binding.transparentBg.setVisibility(View.GONE);
        // Returning false lets the SearchView run its own close handling after the overlay is
        // hidden.
        return false;
    }

    public class AddLoveMovieTask extends AddLoveMovieRequest {
        @Override
        public void onPostExecute(List<LoveMovieModel> movies) {
            LoadingManager.getInstance().dismiss();
            // The success toast appears only for a non-empty returned list; an empty list still
            // replaces the loved list through setLoveMovies.
            if (movies != null && movies.size() > 0) {
                ToastHelper.showToast(R.string.add_success);
            }
            setLoveMovies(movies);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(errorResult.msg);
        }
    }

    public final void setLoveMovies(List<LoveMovieModel> loveMovies) {
        try {
            // A null list leaves the local and session lists unchanged, but the adapter is still
            // refreshed and the event still posted.
            if (loveMovies != null) {
                // The contents are replaced in place because both adapters hold this same list.
                this.loveMovies.clear();
                this.loveMovies.addAll(loveMovies);
                if (UserSessionManager.getInstance().getLoginUser() != null) {
                    // The session user gets the returned list itself and is then persisted, so the
                    // loved movies survive beyond this screen.
                    UserSessionManager.getInstance().getLoginUser().movieLoves = loveMovies;
                    UserSessionManager.getInstance().persistUserInfo(UserSessionManager.getInstance().getLoginUser());
                }
            }
            loveMovieAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new CategoryEvent(CategoryEvent.Category.MOVIE));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping a result row and tapping one of its child views both add the movie.
     */
    private void onSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        addMovie(position);
    }

    private void onMovieAddItemClick(BaseQuickAdapter adapter, View view, int position) {
        addMovie(position);
    }

    public final void addMovie(int position) {
        LoadingManager.getInstance().showResId(this, R.string.dialog_request_submit);
        // The position indexes the current search results, so it is read from movies at click
        // time.
        MovieModel movie = movies.get(position);
        new AddLoveMovieTask().request(movie.id);
        // The search collapses right after the add request is sent, which brings the loved list
        // back.
        if (searchView != null && !searchView.isIconified()) {
            searchView.onActionViewCollapsed();
            binding.transparentBg.setVisibility(View.GONE);
        }
    }

    private boolean onLoveMovieLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The delete runs from the cancel-slot listener, whose button carries the ok text, while
        // the confirm slot carries the cancel text.
        new OKBottomDialog(this).setMessage(getString(R.string.tips_delete_data))
                .setConfirmText(getString(R.string.cancel))
                .setCancelText(getString(R.string.ok))
                .setCancelListener(view1 -> deleteLoveMovie(position, view1)).show();
        return false;
    }

    private void deleteLoveMovie(int position, View view) {
        LoadingManager.getInstance().showResId(this, R.string.dialog_request_submit);
        // The long-pressed position is read from loveMovies only when the user confirms the
        // delete.
        LoveMovieModel movie = loveMovies.get(position);
        new DeleteLoveMovieTask().request(movie.id);
    }

    public class DeleteLoveMovieTask extends DeleteMovieRequest {
        @Override
        public void onPostExecute(List<LoveMovieModel> movies) {
            LoadingManager.getInstance().dismiss();
            // Deleting the last movie returns an empty list, so no toast appears but the loved
            // list is emptied.
            if (movies != null && movies.size() > 0) {
                ToastHelper.showToast(R.string.delete_success);
            }
            setLoveMovies(movies);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(errorResult.msg);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded search and only leaves the screen when the search is
        // already collapsed.
        if (!searchView.isIconified()) {
            searchView.onActionViewCollapsed();
            binding.transparentBg.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button behaves like back, collapsing the search before finishing.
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
    public void onDestroy() {
        super.onDestroy();
    }

    private void expandSearchView(View view) {
        // Calling setIconified(false) expands the search, and the focus requests put the cursor in
        // its text field.
        searchView.setIconifiedByDefault(true);
        searchView.setIconified(false);
        searchView.setFocusable(true);
        searchView.requestFocus();
        searchView.requestFocusFromTouch();
    }

    private void collapseSearchView(View view) {
        if (searchView != null && !searchView.isIconified()) {
            searchView.onActionViewCollapsed();
            binding.transparentBg.setVisibility(View.GONE);
        }
    }

    private void showSearchFrame(View view) {
        binding.transparentBg.setVisibility(View.VISIBLE);
    }

    /**
     * A height of 0 means the keyboard has closed.
     */
    private void onKeyboardStateChanged(int height) {
        if (height == 0) {
            if (searchView != null && !searchView.isIconified()) {
                searchView.clearFocus();
                //还原成搜索收起状态
                if (binding.transparentBg.getVisibility() == View.VISIBLE) {
                    searchView.onActionViewCollapsed();
                    binding.transparentBg.setVisibility(View.GONE);
                }
            }
        }
    }
}
