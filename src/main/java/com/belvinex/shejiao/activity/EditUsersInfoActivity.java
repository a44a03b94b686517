/*
 * Lets the logged-in user edit profile fields (avatar, nickname, birthday, signature, hometown,
 * job, education, emotion) and manage the tag, movie, music, book and answer lists, then submit
 * the edits. On creation the session user is copied into separate editable fields and the lists
 * are built from it. Edits change only those fields and the views until a save. Saving either
 * uploads a newly picked avatar and submits the profile from the upload success callback, or
 * submits at once; a successful submit replaces the session user and closes the screen. Child
 * screens report back through onActivityResult or through CategoryEvent posts on EventBus, which
 * rebuild the matching list from the user field.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.fragment.AvatarSelectorSheetDialogFragment;
import com.belvinex.shejiao.model.CityModel;
import com.belvinex.shejiao.model.EduModel;
import com.belvinex.shejiao.model.EmotionModel;
import com.belvinex.shejiao.model.JobModel;
import com.belvinex.shejiao.model.LoveBooksModel;
import com.belvinex.shejiao.model.LoveMovieModel;
import com.belvinex.shejiao.model.LoveMusicModel;
import com.belvinex.shejiao.model.MyAnswerModel;
import com.belvinex.shejiao.model.MyProblemModel;
import com.belvinex.shejiao.model.ProvinceModel;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.model.UsersTagModel;
import com.belvinex.shejiao.net.DeleteMyAnswerRequest;
import com.belvinex.shejiao.net.ModifyUsersInfoRequesst;
import com.belvinex.shejiao.net.OSSFileUploadRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.ClientException;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.permission.EditUserInfoPermissions;

import app.databinding.EditUsersInfoBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.adapter.MyAnswerAdapter;
import app.adapter.BookAdapter2;
import app.adapter.EditMusicAdapter;
import app.adapter.MovieSelectAdapter;

import app.config.OssPaths;

import app.listeners.ActivityRegistry;
import app.listeners.EventListener;

import app.picker2.PictureSelectorHelper;

import app.context.UserSessionManager;
import app.context.ConfigManager;
import app.context.LocationStore;

import app.codec.ImageLoadHelper;
import app.codec.ToastHelper;
import app.codec.BirthdayPicker;

import app.ui.loading.LoadingManager;

import event.CategoryEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.annotation.FeaturePermission;
import app.annotation.ManifestPermission;
import app.annotation.PermissionRequirement;
import app.annotation.Cancelable;
import app.annotation.Marker;
import app.annotation.ServicePermission;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state is split in two: user keeps the profile as loaded from the session, and the
 * separate fields hold the edited values, so hasUnsavedChanges can compare the two and
 * collectUserInfo can build the submission. The class also implements EventListener to receive
 * avatar upload callbacks through ActivityRegistry.
 */
@Marker
public class EditUsersInfoActivity extends BaseActivity implements EventListener {
    /**
     * Request codes given to startActivityForResult; onActivityResult uses them to decide which
     * extras to read and which row to update.
     */
    public static final int CITY_REQUEST_CODE = 102;
    public static final int NICKNAME_REQUEST_CODE = 103;
    public static final int SIGNATURE_REQUEST_CODE = 104;
    public static final int JOB_REQUEST_CODE = 105;
    public EditUsersInfoBinding binding;
    /**
     * -1 means no birthday is known; showBirthdayPicker replaces it with a default before opening
     * the picker.
     */
    public long birthday = -1;//存储选择的出生日期时间戳
    public ProvinceModel hometownProvince;
    public CityModel hometownCity;
    public EmotionModel emotion;
    public EduModel edu;
    public JobModel job;
    /**
     * Starts as the session avatar URL and becomes the local cropped file path once a new image is
     * picked; saveUserInfo detects a new avatar by comparing this with user.avatarUrl.
     */
    public String avatarUrl;
    public String nickname;
    public String signature;
    /**
     * Holds the object key of the avatar upload in progress, or null when the avatar is unchanged;
     * the upload callbacks match on it and collectUserInfo sends it as the avatar.
     */
    public String uploadedAvatarUrl;
    /**
     * Profile as loaded in loadUserInfo; edits are kept in the other fields, so this serves as the
     * baseline for change detection and as the source for list rebuilds.
     */
    public UsersLoginModel user;
    public MyAnswerAdapter answerAdapter;
    public BookAdapter2 bookAdapter;
    public EditMusicAdapter musicAdapter;
    public MovieSelectAdapter movieAdapter;
    /**
     * Set back to true on each avatar tap; the rationale handlers set it to false, and the denial
     * dialogs are not shown while it is false.
     */
    public boolean permissionTipEnabled = true;
    /**
     * Rows of the answer list: the user's answers, plus one blank entry with id 0 at the end while
     * there are fewer answers than cached problems.
     */
    public List<MyAnswerModel> myAnswers;
    public List<LoveBooksModel> booksLoves;
    public List<LoveMusicModel> musicLoves;
    public List<LoveMovieModel> movieLoves;
    /**
     * Both lists are parsed afresh each time their dialog opens, and the selection handlers index
     * into the list built for that dialog.
     */
    public List<EmotionModel> emotionList;
    public List<EduModel> eduList;
    /**
     * Problems read from the disk cache; null when nothing is cached, which hides the answer
     * section.
     */
    public List<MyProblemModel> myProblems;

    /**
     * Order matters: the binding must exist before any view is touched, the RecyclerViews are
     * configured before loadUserInfo attaches adapters, and initListeners adds the upload listener
     * that onDestroy removes.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditUsersInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupRecyclerViews();
        loadUserInfo();
        initListeners();
    }

    /**
     * Each list gets a fixed size and nested scrolling turned off, so the lists do not scroll on
     * their own and scrolling is left to the enclosing scroll view.
     */
    public final void setupRecyclerViews() {
        binding.movieRecyclerView.setHasFixedSize(true);
        binding.movieRecyclerView.setNestedScrollingEnabled(false);
        binding.musicRecyclerView.setHasFixedSize(true);
        binding.musicRecyclerView.setNestedScrollingEnabled(false);
        binding.booksRecyclerView.setHasFixedSize(true);
        binding.booksRecyclerView.setNestedScrollingEnabled(false);
        binding.replyRecyclerView.setHasFixedSize(true);
        binding.replyRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Index 0 is a blank LoveBooksModel that acts as the add entry, followed by the user's books;
     * with two saved books the list holds three rows. The rows live in a new ArrayList, so later
     * changes to this list do not touch the list on user.
     */
    public final void setupBooksList() {
        booksLoves = new ArrayList<>();
        //默认添加一个
        if (user.booksLoves != null && user.booksLoves.size() > 0) {
            booksLoves.addAll(user.booksLoves);
        }
        booksLoves.add(0, new LoveBooksModel());
        bookAdapter = new BookAdapter2(booksLoves);
        binding.booksRecyclerView.setAdapter(bookAdapter);
        bookAdapter.setOnItemClickListener((adapter, view, position) -> {
            onBookItemClick(adapter, view, position);
        });
    }

    /**
     * Same layout as the books list: a blank LoveMovieModel at index 0 as the add entry, then the
     * user's movies.
     */
    public final void setupMovieList() {
        movieLoves = new ArrayList<>();
        //默认添加一个
        if (user.movieLoves != null && user.movieLoves.size() > 0) {
            movieLoves.addAll(user.movieLoves);
        }
        movieLoves.add(0, new LoveMovieModel());
        movieAdapter = new MovieSelectAdapter(movieLoves);
        binding.movieRecyclerView.setAdapter(movieAdapter);
        movieAdapter.setOnItemClickListener((adapter, view, position) -> {
            onMovieItemClick(adapter, view, position);
        });
    }

    /**
     * Same layout with a blank LoveMusicModel at index 0; unlike the books and movie lists it also
     * checks user for null and prints its own exceptions, so a failure here does not stop the rest
     * of loadUserInfo.
     */
    public final void setupMusicList() {
        try {
            musicLoves = new ArrayList<>();
            //默认添加一个
            if (user != null && user.musicLoves != null && user.musicLoves.size() > 0) {
                musicLoves.addAll(user.musicLoves);
            }
            musicLoves.add(0, new LoveMusicModel());
            musicAdapter = new EditMusicAdapter(musicLoves);
            binding.musicRecyclerView.setAdapter(musicAdapter);
            musicAdapter.setOnItemClickListener((adapter, view, position) -> {
                onMusicItemClick(adapter, view, position);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the add entry at position 0 responds; taps on saved books do nothing. The search screen
     * is started without a result, so this list is rebuilt only when a BOOKS CategoryEvent
     * arrives.
     */
    private void onBookItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            startActivity(new Intent(this, SearchAddBooksActivity.class));
        }
    }

    private void onMovieItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            startActivity(new Intent(this, SearchAddMovieActivity.class));
        }
    }

    private void onMusicItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            startActivity(new Intent(this, SearchAddMusicActivity.class));
        }
    }

    /**
     * Example: with three cached problems and two saved answers, a blank MyAnswerModel is
     * appended, giving three rows where the last opens problem selection; with two problems and
     * two answers no blank row is added. When no problems are cached the section is hidden, but
     * the adapter is still attached.
     */
    public final void setupAnswersList() {
        myProblems = loadAllProblems();
        myAnswers = new ArrayList<>();
        //默认添加一个
        if (user.myAnswers != null && user.myAnswers.size() > 0) {
            myAnswers.addAll(user.myAnswers);
        }

        if (myProblems != null) {
            binding.answerLayout.setVisibility(View.VISIBLE);
            if (myProblems.size() > myAnswers.size()) {
                myAnswers.add(new MyAnswerModel());
            }
        } else {
            binding.answerLayout.setVisibility(View.GONE);
        }
        answerAdapter = new MyAnswerAdapter(myAnswers);
        binding.replyRecyclerView.setAdapter(answerAdapter);
        answerAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            return onAnswerLongClick(adapter, view, position);
        });
        answerAdapter.setOnItemClickListener((adapter, view, position) -> {
            onAnswerItemClick(adapter, view, position);
        });
    }

    /**
     * Rows with id 0 are the blank add entry, so they get no delete dialog and the long press is
     * reported as not handled; saved answers show a confirm dialog and the press is consumed.
     */
    private boolean onAnswerLongClick(BaseQuickAdapter adapter, View view, int position) {
        MyAnswerModel model = myAnswers.get(position);
        if (model != null && model.id != 0) {
            new OKBottomDialog(this)
                    .setMessage(getString(R.string.tips_delete_data))
                    .setCancelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.ok))
                    .setConfirmListener(
                            v -> {
                                removeAnswer(position, v);
                            })
                    .show();
        }
        return model != null && model.id != 0;
    }

    /**
     * A row with id 0 starts problem selection; any other row opens the answer editor with its
     * problem and content in the my_problem and answer_content extras.
     */
    private void onAnswerItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyAnswerModel model = myAnswers.get(position);
        Intent intent = new Intent();
        if (model.id == 0) {
            intent.setClass(this, MyProblemSelActivity.class);
            startActivity(intent);
        } else {
            intent.setClass(this, EditMyAnswerActivity.class);
            intent.putExtra("my_problem", model.myProblem);
            intent.putExtra("answer_content", model.content);
            startActivity(intent);
        }
    }

    /**
     * Sends a delete for the answer at this position by its id; the list is not changed here, and
     * it is refreshed when DeleteAnswerRequest posts an ANSWER event after the server replies.
     */
    private void removeAnswer(int position, View view) {
        DeleteAnswerRequest deleteAnswerRequest = new DeleteAnswerRequest();
        deleteAnswerRequest.request(myAnswers.get(position).id);
    }

    /**
     * Builds n+1 tags for n user tags: each user tag gets a colour picked at random from
     * R.array.tag_colors, and the last tag is the add label in the accent colour, so keys and
     * colorList always have equal length. Each colour array is four ints, with the colour in slots
     * 0, 1 and 3 and opaque white in slot 2. The index (int)(Math.random()*length) stays within
     * 0..length-1; with five colours a random value of 0.93 gives index 4. Colours change on every
     * refresh. With no tags the group is hidden and the separate add layout is shown.
     */
    public final void refreshTags() {
        binding.tagGroup.removeAllTags();
        if (user.usersTags != null && user.usersTags.size() > 0) {
            binding.addTagLay.setVisibility(View.GONE);
            binding.tagGroup.setVisibility(View.VISIBLE);
            //随机生成标签颜色
            String[] colors = getResources().getStringArray(R.array.tag_colors);
            List<int[]> colorList = new ArrayList<>();
            List<String> keys = new ArrayList<>();
            for (UsersTagModel t : user.usersTags) {
                String random = colors[(int) (Math.random() * colors.length)];
                int color = Color.parseColor(random);
                colorList.add(new int[]{color, color, 0xFFFFFFFF, color});
                keys.add(t.name);
            }
            keys.add(getString(R.string.add_tag2));
            int color = getResources().getColor(R.color.colorAccent);
            colorList.add(new int[]{color, color, 0xFFFFFFFF, color});
            binding.tagGroup.setTags(keys, colorList);
        } else {
            binding.addTagLay.setVisibility(View.VISIBLE);
            binding.tagGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when the cache holds no allproblem.json, which setupAnswersList uses to hide
     * the answer section; otherwise returns the list parsed by Gson.
     */
    public final List<MyProblemModel> loadAllProblems() {
        String json = CacheDiskUtils.getInstance().getString("allproblem.json");
        List<MyProblemModel> list;
        if (!TextUtils.isEmpty(json)) {
            Type type = new TypeToken<List<MyProblemModel>>() {
            }.getType();
            list = new Gson().fromJson(json, type);
        } else {
            list = null;
        }
        return list;
    }

    /**
     * The pre-draw listener removes itself first so it runs only on the first draw; it scrolls the
     * page back to the top and returns true so that draw goes ahead.
     */
    public final void initListeners() {
        binding.tagGroup.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.tagGroup.getViewTreeObserver().removeOnPreDrawListener(this);
                binding.scrollView.scrollTo(0, 0);
                return true;
            }
        });
        // Registers for upload callbacks (onUploadFailure, onUploadSuccess). The matching removal is in onDestroy.
        ActivityRegistry.getInstance().addListener(this);
        binding.avatarSetting.setOnClickListener(this::onAvatarClick);
        binding.nicknameSetting.setOnClickListener(this::onNicknameClick);
        binding.birthdaySetting.setOnClickListener(this::onBirthdayClick);
        binding.signatureSetting.setOnClickListener(this::onSignatureClick);
        binding.jobsSetting.setOnClickListener(this::onJobClick);
        binding.eduSetting.setOnClickListener(this::onEduClick);
        binding.emotionSetting.setOnClickListener(this::onEmotionClick);
        binding.hometownSetting.setOnClickListener(this::onCityClick);
        binding.tagsLay.setOnClickListener(this::onTagsClick);
        binding.addTag.setOnClickListener(this::onTagsEditClick);
    }

    /**
     * Copies each editable field from the session user so later edits leave user untouched; if no
     * one is logged in the fields keep their defaults and user stays null. The movie, books and
     * music sections are built only when enabled in the config, so otherwise their lists and
     * adapters stay null. One try wraps every step, so an exception in any step skips the steps
     * after it.
     */
    public final void loadUserInfo() {
        try {
            if (UserSessionManager.getInstance().getLoginUser() != null) {
                this.user = UserSessionManager.getInstance().getLoginUser();
                this.avatarUrl = user.avatarUrl;
                this.nickname = user.nickname;
                this.birthday = user.birthday;
                this.signature = user.signature;
                this.hometownProvince = user.hometownProvince;
                this.hometownCity = user.hometownCity;
                this.job = user.job;
                this.edu = user.edu;
                this.emotion = user.emotion;
            }
            bindUserInfoToViews();
            refreshTags();
            if (ConfigManager.getInstance().getConfig().getIsEnableLoveMovie()) {
                binding.loveMovieLay.setVisibility(View.VISIBLE);
                setupMovieList();
            } else {
                binding.loveMovieLay.setVisibility(View.GONE);
            }
            if (ConfigManager.getInstance().getConfig().getIsEnableLoveBooks()) {
                binding.loveBooksLay.setVisibility(View.VISIBLE);
                setupBooksList();
            } else {
                binding.loveBooksLay.setVisibility(View.GONE);
            }
            if (ConfigManager.getInstance().getConfig().getIsEnableLoveMusic()) {
                binding.loveMusicLay.setVisibility(View.VISIBLE);
                setupMusicList();
            } else {
                binding.loveMusicLay.setVisibility(View.GONE);
            }
            setupAnswersList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty signature, or a null job, education or emotion, leaves that row's existing text;
     * the hometown is shown only when both province and city are set, as "province city".
     */
    public final void bindUserInfoToViews() {
        try {
            ImageLoadHelper.loadWebpImage(this, binding.avatarSetting.getCenterIcon()
                    , avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            binding.nicknameSetting.setCenterText(nickname);
            binding.birthdaySetting.setCenterText(TimeUtils.millis2String(birthday, "yyyy-MM-dd"));
            if (!TextUtils.isEmpty(signature)) {
                binding.signatureSetting.setCenterText(signature);
            }
            if (hometownProvince != null && hometownCity != null) {
                binding.hometownSetting.setCenterText(hometownProvince.name + " " + hometownCity.name);
            }
            if (job != null) {
                binding.jobsSetting.setCenterText(job.name);
            }
            if (edu != null) {
                binding.eduSetting.setCenterText(edu.name);
            }
            if (emotion != null) {
                binding.emotionSetting.setCenterText(emotion.name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Android 13 and above request the media image permission, older versions the read and write
     * storage permissions. The tip flag is reset first so each new request may show the denial
     * dialogs again.
     */
    private void onAvatarClick(View v) {
        permissionTipEnabled = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //Android 13 及以上的媒体权限
            EditUserInfoPermissions.requestMediaPermissions(this);
        } else {
            EditUserInfoPermissions.requestStoragePermissions(this);
        }
    }

    public final void showAvatarSelector() {
        AvatarSelectorSheetDialogFragment.newInstance(this::pickAvatarImage)
                .show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Takes the first result's cropped path as the new avatar and previews it; cancelling or an
     * empty result leaves avatarUrl unchanged. Nothing is uploaded until saveUserInfo.
     */
    private void pickAvatarImage() {
        PictureSelectorHelper.openSingleImage(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    avatarUrl = result.get(0).getCutPath();
                    ImageLoadHelper.loadImage(EditUsersInfoActivity.this,
                            binding.avatarSetting.getCenterIcon(),
                            avatarUrl, R.mipmap.default_avatar,
                            R.mipmap.default_avatar);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Passes the current edited nickname, not the saved one, so the editor opens with any earlier
     * unsaved change.
     */
    private void onNicknameClick(View v) {
        Intent intent = new Intent(this, EditNicknameActivity.class);
        intent.putExtra("nickname", nickname);
        startActivityForResult(intent, NICKNAME_REQUEST_CODE);
    }

    private void onBirthdayClick(View v) {
        showBirthdayPicker();
    }

    private void onSignatureClick(View v) {
        Intent intent = new Intent(this, EditSignatureActivity.class);
        intent.putExtra("signature", signature);
        startActivityForResult(intent, SIGNATURE_REQUEST_CODE);
    }

    /**
     * The chosen job comes back in onActivityResult under JOB_REQUEST_CODE.
     */
    private void onJobClick(View v) {
        Intent intent = new Intent(this, EditJobsSelActivity.class);
        startActivityForResult(intent, JOB_REQUEST_CODE);
    }

    private void onEduClick(View v) {
        showEduDialog();
    }

    /**
     * Province and city come back in onActivityResult under CITY_REQUEST_CODE.
     */
    private void onCityClick(View v) {
        Intent intent = new Intent(this, CitySelActivity.class);
        startActivityForResult(intent, CITY_REQUEST_CODE);
    }

    private void onEmotionClick(View v) {
        showEmotionDialog();
    }

    /**
     * Opens tag selection without a result; the tag group refreshes only when a TAGS CategoryEvent
     * arrives.
     */
    private void onTagsEditClick(View v) {
        Intent intent = new Intent(this, EditUsersTagsSelActivity.class);
        startActivity(intent);
    }

    /**
     * Does the same as onTagsEditClick, for taps on the whole tags row.
     */
    private void onTagsClick(View v) {
        Intent intent = new Intent(this, EditUsersTagsSelActivity.class);
        startActivity(intent);
    }

    /**
     * The 1990-01-01 default is written into birthday itself, parsed in the device's default
     * locale, so it stays set after the picker closes and counts as a change in hasUnsavedChanges
     * when the saved birthday was -1.
     */
    public void showBirthdayPicker() {
        if (birthday == -1)
            birthday = TimeUtils.string2Millis("1990-01-01",
                    new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(birthday);
        BirthdayPicker.showBirthdayPicker(this, c,
                (Date date, View v) ->
                        onBirthdaySet(date, v));
    }

    /**
     * Stores the chosen date as epoch milliseconds and shows it as yyyy-MM-dd.
     */
    private void onBirthdaySet(Date date, View view) {
        try {
            this.birthday = date.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            binding.birthdaySetting.setCenterText(TimeUtils.millis2String(birthday, sdf));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Results count only with RESULT_OK, and each request code reads its own extras: nickname,
     * province and city, signature, or job. Both hometown fields take whatever came back, but the
     * row text changes only when both are present. A null data Intent throws before any field is
     * assigned, and the exception is caught.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == Activity.RESULT_OK && requestCode == NICKNAME_REQUEST_CODE) {
                nickname = data.getStringExtra("nickname");
                binding.nicknameSetting.setCenterText(nickname);
            } else if (resultCode == Activity.RESULT_OK && requestCode == CITY_REQUEST_CODE) {
                hometownProvince = data.getParcelableExtra("province");
                hometownCity = data.getParcelableExtra("city");
                if (hometownProvince != null && hometownCity != null) {
                    binding.hometownSetting.setCenterText(hometownProvince.name + " " + hometownCity.name);
                }
            } else if (resultCode == Activity.RESULT_OK && requestCode == SIGNATURE_REQUEST_CODE) {
                signature = data.getStringExtra("signature");
                if (!TextUtils.isEmpty(signature)) {
                    binding.signatureSetting.setCenterText(signature);
                }
            } else if (resultCode == Activity.RESULT_OK && requestCode == JOB_REQUEST_CODE) {
                job = data.getParcelableExtra("job");
                if (job != null) {
                    binding.jobsSetting.setCenterText(job.name);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entries come from the cached edus.json, falling back to the bundled raw resource when the
     * cache is empty. The preselected index is the entry whose id matches the current edu, else 0;
     * for example, if the current id matches the third entry, select is 2.
     */
    public final void showEduDialog() {
        try {
            MaterialAlertDialogBuilder editDialogBuilder = new MaterialAlertDialogBuilder(this);
            String json = CacheDiskUtils.getInstance()
                    .getString("edus.json");
            if (TextUtils.isEmpty(json)) {
                json = ResourceUtils.readRaw2String(R.raw.edus);
            }
            Type type = new TypeToken<List<EduModel>>() {
            }.getType();
            eduList = new Gson().fromJson(json, type);
            List<String> strings = new ArrayList<>();
            int select = 0;
            for (int i = 0; i < eduList.size(); i++) {
                strings.add(eduList.get(i).name);
                if (edu != null && edu.id == eduList.get(i).id) {
                    select = i;
                }
            }
            editDialogBuilder.setSingleChoiceItems(strings.toArray(new String[0]), select,
                    (DialogInterface.OnClickListener) (dialog, which) -> onEduSelected(dialog, which));
            editDialogBuilder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * which is the tapped index into eduList as parsed for this dialog; the choice is applied and
     * the dialog closed on the first tap, with no confirm step.
     */
    private void onEduSelected(DialogInterface dialog, int which) {
        edu = eduList.get(which);
        if (edu != null) {
            binding.eduSetting.setCenterText(edu.name);
        }
        dialog.dismiss();
    }

    /**
     * Works like showEduDialog, using the cached emotions.json or the raw emotions resource and
     * preselecting by emotion id.
     */
    public final void showEmotionDialog() {
        try {
            MaterialAlertDialogBuilder editDialogBuilder = new MaterialAlertDialogBuilder(this);
            String json = CacheDiskUtils.getInstance().getString("emotions.json");
            if (TextUtils.isEmpty(json)) {
                json = ResourceUtils.readRaw2String(R.raw.emotions);
            }
            Type type = new TypeToken<List<EmotionModel>>() {
            }.getType();
            emotionList = new Gson().fromJson(json, type);
            List<String> strings = new ArrayList<>();
            int select = 0;
            for (int i = 0; i < emotionList.size(); i++) {
                strings.add(emotionList.get(i).name);
                if (emotion != null && emotion.id == emotionList.get(i).id) {
                    select = i;
                }
            }
            editDialogBuilder.setSingleChoiceItems(strings.toArray(new String[0]), select,
                    (DialogInterface.OnClickListener) (dialog, which) -> onEmotionSelected(dialog, which));
            editDialogBuilder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like onEduSelected, for the emotion list.
     */
    private void onEmotionSelected(DialogInterface dialog, int which) {
        emotion = emotionList.get(which);
        if (emotion != null) {
            binding.emotionSetting.setCenterText(emotion.name);
        }
        dialog.dismiss();

    }

    /**
     * 处理后退按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on key down and consumed with true, so the default back handling never
        // runs; unsaved edits lead to the save-or-discard dialog instead of closing.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (hasUnsavedChanges())
                showDiscardDialog();
            else
                finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A field left empty on both sides counts as unchanged. Only the city id is compared for
     * hometown, not the province.
     */
    public final boolean hasUnsavedChanges() {
        // The result starts false, so if any comparison throws, for example when the saved
        // nickname is null, the screen reports no changes and closes without asking. Avatar and
        // signature use TextUtils.equals, nickname uses equals, birthday compares milliseconds,
        // and the object fields compare ids.
        boolean hasChange = false;
        try {
            //用户是否修改了信息
            hasChange = !(TextUtils.equals(user.avatarUrl, avatarUrl)
                    && user.nickname.equals(nickname)
                    && user.birthday == birthday
                    && (user.hometownCity == null ? hometownCity == null : hometownCity != null && user.hometownCity.id == hometownCity.id)
                    && TextUtils.equals(user.signature, signature)
                    && (user.job == null ? job == null : job != null && user.job.id == job.id)
                    && (user.edu == null ? edu == null : edu != null && user.edu.id == edu.id)
                    && (user.emotion == null ? emotion == null : emotion != null && user.emotion.id == emotion.id));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasChange;
    }

    /**
     * Confirm saves and cancel closes without saving; on the save path the screen closes only
     * after the server accepts the profile, in SaveUsersInfoRequest.
     */
    public final void showDiscardDialog() {
        new OKBottomDialog(this)
                .setMessage(getString(R.string.users_info_edit_back_tips))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.save))
                .setConfirmListener(
                        v -> {
                            onSaveClick(v);
                        })
                .setCancelListener(
                        v -> {
                            onDiscardClick(v);
                        })
                .show();
    }

    private void onSaveClick(View v) {
        saveUserInfo();
    }

    private void onDiscardClick(View v) {
        finish();
    }

    /**
     * A changed avatar is uploaded first under a key built by OssPaths.buildObjectKey from the
     * shejiao_v2/avatar/ prefix, a generated UUID and the local file name, and the profile is then
     * submitted from onUploadSuccess. uploadedAvatarUrl must be set before the upload starts,
     * because the upload callbacks compare object keys with it. An unchanged avatar clears
     * uploadedAvatarUrl and submits directly.
     */
    public final void saveUserInfo() {
        if (!user.avatarUrl.equals(avatarUrl)) {
            // 头像有变化时先上传，上传完成后再提交资料
            uploadedAvatarUrl = OssPaths.buildObjectKey("shejiao_v2/avatar/", LocationStore.getInstance().generateUuid(),
                    FileUtils.getFileName(avatarUrl));
            OSSFileUploadRequest request = new OSSFileUploadRequest();
            request.request("app-bucket", uploadedAvatarUrl, avatarUrl);
            LoadingManager.getInstance().showResId(this, R.string.dialog_request_submit);
        } else {
            uploadedAvatarUrl = null;
            SaveUsersInfoRequest request = new SaveUsersInfoRequest();
            request.request(collectUserInfo());
        }
    }

    /**
     * Builds a fresh model holding only the edited fields; the avatar is the uploaded object key,
     * or null when unchanged, and the hometown province is not included.
     */
    public final UsersLoginModel collectUserInfo() {
        UsersLoginModel userInfo = new UsersLoginModel();
        userInfo.avatarUrl = uploadedAvatarUrl;
        userInfo.nickname = nickname;
        userInfo.birthday = birthday;
        userInfo.hometownCity = hometownCity;
        userInfo.signature = signature;
        userInfo.job = job;
        userInfo.edu = edu;
        userInfo.emotion = emotion;
        return userInfo;
    }

    /**
     * Undoes the EventBus registration made in onStart and the upload listener added in
     * initListeners.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityRegistry.getInstance().removeListener(this);
    }

    /**
     * On Android 13 and above, opens the avatar source sheet.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @PermissionRequirement(value = {Manifest.permission.READ_MEDIA_IMAGES})
    public void onStoragePermissionGranted() {
        showAvatarSelector();
    }

    /**
     * Shows the settings prompt only while permissionTipEnabled is true; confirming opens this
     * app's details page in system settings.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @ManifestPermission(value = {Manifest.permission.READ_MEDIA_IMAGES})
    public void onStoragePermissionDenied() {
        if (permissionTipEnabled) {
            new OKBottomDialog(this)
                    .setTitle(getString(R.string.permission_title))
                    .setMessage(getString(R.string.permission_content_05))
                    .setCancelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.go_open))
                    .setConfirmListener(
                            v -> openAppSettings(v))
                    .show();
        }
    }

    /**
     * Finishes the pending request through cancelable and turns off the settings prompts until the
     * next avatar tap.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @FeaturePermission(value = {Manifest.permission.READ_MEDIA_IMAGES})
    public void onStoragePermissionRationale(Cancelable cancelable) {
        cancelable.finish();
        permissionTipEnabled = false;
    }

    /**
     * Legacy storage version of onStoragePermissionRationale, with the same effect.
     */
    @FeaturePermission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onLegacyStoragePermissionRationale(Cancelable cancelable) {
        cancelable.finish();
        permissionTipEnabled = false;
    }

    /**
     * Takes no action.
     */
    @ServicePermission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onLegacyStoragePermissionDenied() {

    }

    /**
     * Below Android 13, opens the avatar source sheet.
     */
    @PermissionRequirement(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onLegacyStoragePermissionGranted() {
        showAvatarSelector();
    }

    /**
     * Legacy storage version of onStoragePermissionDenied, with its own message and the same
     * settings page.
     */
    @ManifestPermission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showStorageRationale() {
        if (permissionTipEnabled) {
            new OKBottomDialog(this)
                    .setTitle(getString(R.string.permission_title))
                    .setMessage(getString(R.string.permission_content_01))
                    .setCancelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.go_open))
                    .setConfirmListener(
                            v -> openStorageSettings(v))
                    .show();
        }
    }

    /**
     * Other uploads reported through ActivityRegistry are skipped by matching the object key; for
     * the avatar the loading dialog closes and an error toast is shown. uploadedAvatarUrl keeps
     * its value until the next save builds a new key.
     */
    @Override
    public void onUploadFailure(PutObjectRequest task, ClientException result, ServiceException listener) {
        if (task.getObjectKey().equals(uploadedAvatarUrl)) {
            //只处理用戶头像上传
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(R.string.upload_file_error);
        }
    }

    /**
     * Upload progress is not shown.
     */
    @Override
    public void onUploadProgress(PutObjectRequest task, long progress, long total) {

    }

    /**
     * Only the avatar upload triggers the submit, and collectUserInfo then sends the key held in
     * uploadedAvatarUrl; SaveUsersInfoRequest.request shows the loading dialog again before
     * sending.
     */
    @Override
    public void onUploadSuccess(PutObjectRequest task, PutObjectResult error) {
        if (task.getObjectKey().equals(uploadedAvatarUrl)) {
            SaveUsersInfoRequest request = new SaveUsersInfoRequest();
            request.request(collectUserInfo());
        }
    }

    /**
     * Non-static so that it can close this activity once the server accepts the profile.
     */
    public class SaveUsersInfoRequest extends ModifyUsersInfoRequesst {

        /**
         * A null user leaves everything as it is; otherwise the session user is replaced and
         * persisted, a USERS event is posted, a success toast is shown and the screen closes.
         */
        @Override
        public void onPostExecute(UsersLoginModel user) {
            if (user != null) {
                LoadingManager.getInstance().dismiss();
                UserSessionManager.getInstance().setLoginUser(user);
                UserSessionManager.getInstance().persistUserInfo(user);
                EventBus.getDefault().post(new CategoryEvent(CategoryEvent.Category.USERS));
                ToastHelper.showToast(R.string.users_info_modify_success_review);
                EditUsersInfoActivity.this.finish();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(result.msg);
        }

        /**
         * Shows the loading dialog before sending, so every submit path shows it, including the
         * one after the avatar upload.
         */
        @Override
        public Call request(UsersLoginModel usersInfo) {
            LoadingManager.getInstance().showResId(EditUsersInfoActivity.this, R.string.dialog_request_submit);
            return super.request(usersInfo);
        }

    }

    /**
     * Static, so it works only through the session user and EventBus; this activity's answer list
     * updates when its ANSWER subscriber runs.
     */
    public static class DeleteAnswerRequest extends DeleteMyAnswerRequest {

        /**
         * A null result becomes an empty list, so the session user's answers are set to an empty
         * list rather than null.
         */
        @Override
        public void onPostExecute(List<MyAnswerModel> result) {
            if (result == null) result = new ArrayList<>();
            UserSessionManager.getInstance().getLoginUser().myAnswers = result;
            UserSessionManager.getInstance().persistUserInfo(UserSessionManager.getInstance().getLoginUser());
            EventBus.getDefault().post(new CategoryEvent(CategoryEvent.Category.ANSWER));
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastHelper.showToast(result.msg);
        }
    }

    /**
     * Both helpers open this app's details settings page; the View parameter lets them serve as
     * click listeners.
     */
    public static void openStorageSettings(View view) {
        PermissionUtils.launchAppDetailsSettings();
    }

    public static void openAppSettings(View view) {
        PermissionUtils.launchAppDetailsSettings();
    }

    /**
     * Creates a new DeleteAnswerRequest for each call and passes position to request; the reply is
     * handled by that request's callbacks.
     */
    public static void deleteAnswer(int position, View view) {
        DeleteAnswerRequest deleteAnswerRequest = new DeleteAnswerRequest();
        deleteAnswerRequest.request(position);
    }

    /**
     * Same confirmation dialog as the long press on a saved answer; confirming calls deleteAnswer.
     */
    public final void confirmDeleteAnswer(int position) {
        new OKBottomDialog(this)
                .setMessage(getString(R.string.tips_delete_data))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.ok))
                .setConfirmListener(
                        v -> deleteAnswer(position, v))
                .show();
    }

    /**
     * With unsaved changes, save submits and leaves the screen open until the server replies;
     * without changes it just closes. The toolbar home button behaves like back in onKeyDown.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.save) {
            if (hasUnsavedChanges()) {
                saveUserInfo();
            } else {
                finish();
            }
            return true;
        } else if (id == android.R.id.home) {
            if (hasUnsavedChanges())
                showDiscardDialog();
            else
                finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inflates save_menu, whose save item is handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    /**
     * Runs on the main thread because it changes adapters. Each list is cleared and refilled from
     * the user field, then the blank entry is put back: at index 0 for movies, music and books,
     * and at the end for answers while there are fewer answers than problems. If a section was
     * disabled its list is null, the exception is caught and the event has no effect. USERS events
     * match no branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersInfoChangeEvent(CategoryEvent event) {

        try {
            if (event.category == CategoryEvent.Category.MOVIE) {
                movieLoves.clear();
                if (user != null && user.movieLoves != null
                        && user.movieLoves.size() > 0) {
                    movieLoves.addAll(user.movieLoves);
                }
                movieLoves.add(0, new LoveMovieModel());
                movieAdapter.notifyDataSetChanged();
            } else if (event.category == CategoryEvent.Category.MUSIC) {
                musicLoves.clear();
                if (user != null &&
                        user.musicLoves != null && user.musicLoves.size() > 0) {
                    musicLoves.addAll(user.musicLoves);
                }
                musicLoves.add(0, new LoveMusicModel());
                musicAdapter.notifyDataSetChanged();
            } else if (event.category == CategoryEvent.Category.BOOKS) {
                booksLoves.clear();
                if (user != null &&
                        user.booksLoves != null && user.booksLoves.size() > 0) {
                    booksLoves.addAll(user.booksLoves);
                }
                booksLoves.add(0, new LoveBooksModel());
                bookAdapter.notifyDataSetChanged();
            } else if (event.category == CategoryEvent.Category.ANSWER) {
                myAnswers.clear();
                if (user != null &&
                        user.myAnswers != null && user.myAnswers.size() > 0) {
                    myAnswers.addAll(user.myAnswers);
                }
                binding.answerLayout.setVisibility(View.VISIBLE);
                if (myProblems.size() > myAnswers.size()) {
                    myAnswers.add(new MyAnswerModel());
                }
                answerAdapter.notifyDataSetChanged();
            } else if (event.category == CategoryEvent.Category.TAGS) {
                refreshTags();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes this activity, the request code and the grant results to EditUserInfoPermissions
     * after the default handling.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EditUserInfoPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Registration is checked first because EventBus throws when the same subscriber registers
     * twice, and onStart runs on every return to the foreground. Unregistering happens only in
     * onDestroy, so events still arrive while the screen is stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

}
