/*
 * Shows tag categories cached on disk as JSON, with the logged-in user's current tags preselected,
 * and submits the chosen tags to the server. loadTags parses the cache into categories.
 * bindTagAdapter flags the matching tags and hands those same model objects to the adapter. The
 * save item later reads the isSel flags back from them. On a successful reply the returned tags
 * replace the session user's tags and are persisted, a TAGS CategoryEvent is posted and the screen
 * closes.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.UsersTagCategoryModel;
import com.belvinex.shejiao.model.UsersTagModel;
import com.belvinex.shejiao.net.AddUsersTagRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import app.databinding.EditUsersTagsSelBinding;

import app.adapter.UserTagCategoryAdapter;

import app.context.UserSessionManager;

import app.codec.ToastHelper;

import app.ui.loading.LoadingManager;

import event.CategoryEvent;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

public class EditUsersTagsSelActivity extends BaseActivity {

    public EditUsersTagsSelBinding binding;

    public UserTagCategoryAdapter adapter;

    public List<UsersTagCategoryModel> categories;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditUsersTagsSelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadTags();
    }

    public final void loadTags() {
        // If the cache entry is missing or empty, categories stays null and bindTagAdapter sets no
        // adapter, so the list stays blank.
        String string = CacheDiskUtils.getInstance().getString("tags.json");
        if (!TextUtils.isEmpty(string)) {
            Type type = new TypeToken<List<UsersTagCategoryModel>>() {
            }.getType();
            categories = (List<UsersTagCategoryModel>) new Gson().fromJson(string, type);
        }
        bindTagAdapter();
    }

    public final void bindTagAdapter() {
        try {
            if (categories != null && categories.size() > 0) {

                // Starts empty, so with no logged-in user or no user tags nothing is preselected.
                List<UsersTagModel> usersTags = new ArrayList<>();
                if (UserSessionManager.getInstance().getLoginUser() != null
                        && UserSessionManager.getInstance().getLoginUser().usersTags != null)
                    usersTags = UserSessionManager.getInstance().getLoginUser().usersTags;

                // Mark the tags the user already has as selected
                for (UsersTagCategoryModel usersTagCategoryModel : categories) {

                    List<UsersTagModel> usersTagModels = usersTagCategoryModel.usersTags;
                    if (usersTagModels == null)
                        continue;

                    // Compares every user tag with every tag of the category by id. A user tag
                    // that appears in several categories is flagged in each. Flags are only set to
                    // true here, never cleared.
                    for (UsersTagModel usersTag : usersTags) {
                        for (UsersTagModel usersTagModel : usersTagModels) {
                            if (usersTag.id == usersTagModel.id) {
                                usersTagModel.isSel = true;
                            }
                        }
                    }
                }
                // The adapter receives the same list whose flags were just set, so selection state
                // lives on these model objects.
                adapter = new UserTagCategoryAdapter(categories);
                binding.recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (item.getItemId() == R.id.save) {
                // With no categories the save item is not consumed: no request is made and the
                // default handling runs.
                if (categories != null && categories.size() > 0) {

                    // Gathers flagged tags in category order. A tag flagged in two categories is
                    // added twice, and an empty list is still submitted.
                    List<UsersTagModel> usersTags = new ArrayList<>();
                    for (UsersTagCategoryModel usersTagCategoryModel : categories) {

                        List<UsersTagModel> usersTagModels = usersTagCategoryModel.usersTags;
                        if (usersTagModels == null)
                            continue;
                        for (UsersTagModel usersTagModel : usersTagModels) {
                            if (usersTagModel.isSel) {
                                usersTags.add(usersTagModel);
                            }
                        }
                    }

                    // The activity stays open until the request answers, because finishing happens
                    // in onPostExecute.
                    new SubmitUsersTagRequest().request(usersTags);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Ties the tag request to this screen. request shows a loading dialog first, and both
     * callbacks dismiss it before acting on the result.
     */
    public class SubmitUsersTagRequest extends AddUsersTagRequest {

        @Override
        public void onPostExecute(List<UsersTagModel> models) {
            LoadingManager.getInstance().dismiss();
            // A null result counts as failure: it only shows a generic error toast and the screen
            // stays open.
            if (models != null) {
                if (UserSessionManager.getInstance().getLoginUser() != null) {
                    // The server's returned list, not the submitted one, becomes the user's tags,
                    // and it is then persisted through the session manager.
                    UserSessionManager.getInstance().getLoginUser().usersTags = models;
                    UserSessionManager.getInstance().persistUserInfo(UserSessionManager.getInstance().getLoginUser());
                }
                // Notifies EventBus subscribers that the TAGS category changed, before this screen
                // closes.
                EventBus.getDefault().post(new CategoryEvent(CategoryEvent.Category.TAGS));
                EditUsersTagsSelActivity.this.finish();
            } else {
                ToastHelper.showToast(R.string.request_error);
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingManager.getInstance().dismiss();
            // Shows the message from the error result. The screen stays open, so save can be
            // pressed again.
            ToastHelper.showToast(error.msg);
        }

        @Override
        public Call request(List<UsersTagModel> tags) {
            // The dialog appears before the call is issued, so it covers the whole request.
            LoadingManager.getInstance().showResId(EditUsersTagsSelActivity.this,
                    R.string.dialog_request_submit);
            return super.request(tags);
        }
    }
}
