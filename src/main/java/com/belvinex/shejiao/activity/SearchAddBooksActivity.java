/*
 * Shows the logged-in user's favourite books and lets them search for more to add, or long-press
 * one to delete it. The toolbar SearchView switches between two lists: recyclerView1 holds the
 * favourites and recyclerView2 holds search results. transparentBg is an overlay shown while the
 * search is open but the query is empty. Each text change starts a SearchBooksTask, whose results
 * fill books. The add and delete tasks return a whole favourites list, which notifyLoveBooks
 * copies into loveBooks, the session user and an EventBus event. searchView is only assigned in
 * onCreateOptionsMenu, so code that uses it runs after the menu is built.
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
import com.belvinex.shejiao.model.BooksModel;
import com.belvinex.shejiao.model.LoveBooksModel;
import com.belvinex.shejiao.net.AddLoveBooksRequest;
import com.belvinex.shejiao.net.DeleteBooksRequest;
import com.belvinex.shejiao.net.SearchBooksRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.ActivitySearchAddBooksBinding;

import app.adapter.BookAdapter;
import app.adapter.SearchBooksAdapter;

import app.context.UserSessionManager;

import app.codec.ToastHelper;

import app.ui.loading.LoadingManager;

import event.CategoryEvent;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

public class SearchAddBooksActivity extends BaseActivity implements SearchView.OnQueryTextListener {


    public ActivitySearchAddBooksBinding binding;
    public SearchView searchView;
    /**
     * The same instance is given to both adapters, so favourites changes show in recyclerView1 and
     * in whatever SearchBooksAdapter does with it.
     */
    public List<LoveBooksModel> loveBooks;
    public List<BooksModel> books;
    public BookAdapter loveBooksAdapter;
    public SearchBooksAdapter booksAdapter;
    /**
     * Holds the latest search request so the next keystroke can cancel it before starting another.
     */
    public Call searchCall;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initData, because the adapters are attached to its
        // recycler views.
        binding = ActivitySearchAddBooksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
        initListeners();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The SearchView comes from this menu, so searchView stays null until the options menu is
        // created.
        getMenuInflater().inflate(R.menu.search_view, menu);
        final MenuItem searchItem = menu.findItem(R.id.search);
        initSearchView(searchItem);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // With the search open, the home arrow only closes the search. Only when it is already
        // iconified does the arrow leave the screen.
        if (id == android.R.id.home) {
            if (searchView.isIconified()) {
                finish();
            } else {
                searchView.onActionViewCollapsed();
                binding.transparentBg.setVisibility(View.GONE);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; searching already
        // happens on every text change.
        return false;
    }


    @Override
    public boolean onQueryTextChange(String newText) {
        // A non-empty query searches and shows results; an empty one clears the results and
        // returns to the favourites with the overlay.
        if (!TextUtils.isEmpty(newText)) {
            // Typing "a" then "ab" cancels the "a" call if it has started and is not yet
            // cancelled. A slower reply for "a" therefore cannot replace the "ab" results.
            if (searchCall != null && searchCall.isExecuted() && !searchCall.isCanceled()) {
                searchCall.cancel();
            }
            // Placeholder rows stay until SearchBooksTask hides them in either callback.
            binding.recyclerView2.showShimmerAdapter();
            searchCall = new SearchBooksTask().request(newText);
            if (binding.recyclerView2.getVisibility() == View.GONE) {
                binding.recyclerView1.setVisibility(View.GONE);
                binding.recyclerView2.setVisibility(View.VISIBLE);
                binding.transparentBg.setVisibility(View.GONE);
            }
        } else {
            books.clear();
            booksAdapter.notifyDataSetChanged();
            if (binding.recyclerView2.getVisibility() == View.VISIBLE) {
                binding.recyclerView1.setVisibility(View.VISIBLE);
                binding.recyclerView2.setVisibility(View.GONE);
                binding.transparentBg.setVisibility(View.VISIBLE);
            }
        }
        return false;
    }


    @Override
    public void onBackPressed() {
        // Back closes an open search first; a second back press leaves the screen.
        if (!searchView.isIconified()) {
            searchView.onActionViewCollapsed();
            binding.transparentBg.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }


    public final void initData() {
        // The lists must exist before the adapters are built from them. Later updates change them
        // in place with clear and addAll rather than assigning new lists.
        books = new ArrayList<>();
        loveBooks = new ArrayList<>();
        initLoveBooksList();
        initBooksList();
    }


    public final void initListeners() {
        this.binding.recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (KeyboardUtils.isSoftInputVisible(SearchAddBooksActivity.this)) {
                    KeyboardUtils.hideSoftInput(searchView);
                }
            }
        });

        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardVisibilityChanged);
        this.binding.transparentBg.setOnClickListener(this::collapseSearchView);
    }


    public final void initLoveBooksList() {
        try {
            List<LoveBooksModel> tempList = null;
            // When no user is logged in, or the user has no favourites, the list stays empty and
            // the custom empty view is shown.
            if (UserSessionManager.getInstance().getLoginUser() != null) {
                tempList = UserSessionManager.getInstance().getLoginUser().booksLoves;
            }
            if (tempList != null && tempList.size() > 0) {
                loveBooks.addAll(tempList);
            }
            loveBooksAdapter = new BookAdapter(loveBooks);
            loveBooksAdapter.setEmptyView(createEmptyView());
            loveBooksAdapter.setOnItemLongClickListener(this::onLoveItemLongClick);
            this.binding.recyclerView1.setAdapter(loveBooksAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void initBooksList() {
        // The adapter also gets the favourites list alongside the results.
        booksAdapter = new SearchBooksAdapter(books, loveBooks);
        booksAdapter.setOnItemClickListener(this::onBookItemClick);
        booksAdapter.setOnItemChildClickListener(this::onBookItemChildClick);
        binding.recyclerView2.setAdapter(booksAdapter);
        booksAdapter.setEmptyView(R.layout.empty_view_02);
    }


    public final View createEmptyView() {
        // The parent is passed only for layout params; false keeps the view unattached so the
        // adapter can place it.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) this.binding.recyclerView1.getParent(), false);
        TextView emptyTipsView1 = emptyView.findViewById(R.id.tv1);
        Button emptyButton = emptyView.findViewById(R.id.button);
        emptyTipsView1.setText(R.string.empty_add_books_tips);
        // The empty view's button opens the search field, giving a way in when there are no
        // favourites.
        emptyButton.setOnClickListener(this::expandSearchView);
        return emptyView;
    }


    public final void initSearchView(MenuItem searchItem) {
        try {
            searchView = (SearchView) searchItem.getActionView();
            searchView.setQueryHint(getString(R.string.search_books));

            // Clearing the plate and submit backgrounds removes the SearchView's default
            // underline.
            View searchPlate = searchView.findViewById(androidx.appcompat.R.id.search_plate);
            searchPlate.setBackground(null);

            View submitArea = searchView.findViewById(androidx.appcompat.R.id.submit_area);
            submitArea.setBackground(null);

            // The view is expanded and then iconified, so it starts as the collapsed search icon.
            searchView.onActionViewExpanded();
            searchView.setIconified(true);
            LinearLayout searchEditFrame = searchView.findViewById(androidx.appcompat.R.id.search_edit_frame);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) searchEditFrame.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            searchEditFrame.setLayoutParams(params);
            searchView.setOnQueryTextListener(this);
            searchView.setOnSearchClickListener(this::showSearchEdit);
            searchView.setOnCloseListener(this::onSearchClose);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // A height of 0 means the soft keyboard was hidden
    private void onKeyboardVisibilityChanged(int keyboardHeight) {
        // When the keyboard hides during a search, focus is cleared. The search also collapses if
        // the overlay is visible, which means the query is empty, since a non-empty query hides
        // the overlay.
        if (keyboardHeight == 0 && searchView != null) {
            if (!searchView.isIconified()) {
                searchView.clearFocus();
                if (binding.transparentBg.getVisibility() == View.VISIBLE) {
                    searchView.onActionViewCollapsed();
                    binding.transparentBg.setVisibility(View.GONE);
                }
            }
        }
    }


    private void expandSearchView(View view) {
        // setIconified(false) opens the field, and the focus requests then bring up the keyboard.
        searchView.setIconifiedByDefault(true);
        searchView.setIconified(false);
        searchView.setFocusable(true);
        searchView.requestFocus();
        searchView.requestFocusFromTouch();
    }


    private void collapseSearchView(View view) {
        // Tapping the overlay closes an open search, the same as back.
        if (searchView != null && !searchView.isIconified()) {
            searchView.onActionViewCollapsed();
            binding.transparentBg.setVisibility(View.GONE);
        }
    }


    /**
     * A tap on the row and a tap on a child view both add the book.
     */
    private void onBookItemClick(BaseQuickAdapter adapter, View view, int position) {
        addBook(position);
    }


    private void onBookItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        addBook(position);
    }


    /**
     * position indexes books, the current search results, not the favourites.
     */
    public final void addBook(int position) {
        // The loading dialog stays until one of AddLoveBooksTask's callbacks dismisses it.
        LoadingManager.getInstance().showResId(SearchAddBooksActivity.this, R.string.dialog_request_submit);
        BooksModel bookTemp = books.get(position);
        new AddLoveBooksTask().request(bookTemp.id);
        // The search closes right away without waiting for the server reply.
        if (searchView != null && !searchView.isIconified()) {
            searchView.onActionViewCollapsed();
            binding.transparentBg.setVisibility(View.GONE);
        }
    }


    private boolean onLoveItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The labels are swapped against the setter names: the "cancel" setter gets the cancel
        // text and the "cancel" listener deletes. So the button labelled OK runs the delete.
        new OKBottomDialog(SearchAddBooksActivity.this)
                .setMessage(SearchAddBooksActivity.this.getString(R.string.tips_delete_data))
                .setConfirmText(SearchAddBooksActivity.this.getString(R.string.cancel))
                .setCancelText(SearchAddBooksActivity.this.getString(R.string.ok))
                .setCancelListener(v -> deleteLoveBook(position, v))
                .show();
        return false;
    }


    private void showSearchEdit(View view) {
        this.binding.transparentBg.setVisibility(View.VISIBLE);
    }


    private boolean onSearchClose() {
        this.binding.transparentBg.setVisibility(View.GONE);
        // Returning false lets the SearchView carry on with its own close handling.
        return false;
    }


    private void deleteLoveBook(int pos, View view) {
        LoadingManager.getInstance().showResId(SearchAddBooksActivity.this, R.string.dialog_request_submit);
        // pos is the index captured at long-press time, read against loveBooks when the button is
        // pressed.
        new DeleteBooksTask().request(loveBooks.get(pos).id);
    }


    /**
     * A non-null list, even an empty one, replaces the favourites and is saved to the session user
     * and persisted. A null list leaves everything as is, but the adapter is still refreshed and
     * the event still posted.
     */
    public final void notifyLoveBooks(List<LoveBooksModel> books) {
        try {
            if (books != null) {
                loveBooks.clear();
                loveBooks.addAll(books);
                if (UserSessionManager.getInstance().getLoginUser() != null) {
                    UserSessionManager.getInstance().getLoginUser().booksLoves = books;
                    UserSessionManager.getInstance().persistUserInfo(UserSessionManager.getInstance().getLoginUser());
                }
            }
            loveBooksAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new CategoryEvent(CategoryEvent.Category.BOOKS));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * An inner class, so the server callbacks can reach the activity's lists and adapters.
     */
    public class DeleteBooksTask extends DeleteBooksRequest {
        @Override
        public void onErrorResult(ErrorResult errorResult) {
            LoadingManager.getInstance().dismiss();
            // On error the favourites are left as they were and the server's message is shown.
            ToastHelper.showToast(errorResult.msg);
        }


        @Override
        public void onPostExecute(List<LoveBooksModel> books) {
            LoadingManager.getInstance().dismiss();
            // The toast needs a non-empty reply, so deleting the last favourite updates the list
            // without a toast.
            if (books != null && books.size() > 0) {
                ToastHelper.showToast(R.string.delete_success);
            }
            notifyLoveBooks(books);
        }
    }

    public class AddLoveBooksTask extends AddLoveBooksRequest {
        @Override
        public void onErrorResult(ErrorResult errorResult) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(errorResult.msg);
        }


        @Override
        public void onPostExecute(List<LoveBooksModel> books) {
            LoadingManager.getInstance().dismiss();
            // The same check as delete: the success toast appears only when the returned list has
            // entries.
            if (books != null && books.size() > 0) {
                ToastHelper.showToast(R.string.add_success);
            }
            notifyLoveBooks(books);
        }
    }


    public class SearchBooksTask extends SearchBooksRequest {
        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // A failed search hides the placeholder rows but keeps the previous results.
            binding.recyclerView2.hideShimmerAdapter();
            ToastHelper.showToast(errorResult.msg);
        }


        @Override
        public void onPostExecute(List<BooksModel> LoveBooks) {
            // Clearing first means a null or empty reply leaves no results, so empty_view_02 is
            // shown.
            books.clear();
            if (LoveBooks != null && LoveBooks.size() > 0) {
                books.addAll(LoveBooks);
            }
            binding.recyclerView2.hideShimmerAdapter();
            booksAdapter.notifyDataSetChanged();
        }
    }


}
