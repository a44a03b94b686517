/*
 * Builds the screen for composing a post from text, up to nine images, tags and an optional place,
 * then hands the post to DynamicPublisher when the menu's publish item is tapped. The screen state
 * lives in a few lists. mediaList holds the chosen media plus a null "add" tile. poiList holds the
 * chosen place in slot 0 (null for none), followed by nearby search results. selectedTags holds
 * the picked tags, and tagList holds the recommended ones. Tag picking, place picking and the
 * image viewer run as separate screens, and their results are merged back in onActivityResult by
 * request code. Permission requests go through PublishDynamicPermissions, which reaches the
 * annotated methods here, and the show*Rationale flags decide whether a settings dialog appears.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import co.lujun.androidtagview.TagView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.model.DynamicTagModel;
import com.belvinex.shejiao.model.LocationModel;
import com.belvinex.shejiao.model.PoiModel;
import com.belvinex.shejiao.net.DynamicTagRecommendRequest;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.permission.PublishDynamicPermissions;

import app.databinding.PublishDynamicBinding;

import app.adapter.PoiTagAdapter;
import app.adapter.PublishImageAdapter;

import app.feature.DynamicPublisher;

import app.picker2.PictureSelectorHelper;

import app.location.PoiCallback;
import app.location.PoiSearcher;
import app.location.PoiSearchTask;

import app.context.ConfigManager;
import app.context.LocationService;
import app.context.LocationStore;

import app.codec.ToastHelper;

import app.annotation.ServicePermission;
import app.annotation.Cancelable;
import app.annotation.FeaturePermission;
import app.annotation.ManifestPermission;
import app.annotation.Marker;
import app.annotation.PermissionRequirement;

import app.location.LocationCallback;
import app.location.LocationClient;
import app.location.LocationOption;

@Marker
public class PublishDynamicActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult uses to tell which sub-screen is returning; they must
     * stay distinct from each other.
     */
    public static final int PICTURE_VIEW_REQUEST_CODE = 106;
    public static final int POI_SELECT_REQUEST_CODE = 102;
    public static final int TAG_SELECT_REQUEST_CODE = 104;
    /**
     * Cap on chosen media. The null "add" tile takes a cell only while fewer than this many media
     * are chosen.
     */
    public static final int MAX_MEDIA_COUNT = 9;

    public PublishDynamicBinding binding;
    
    /**
     * Kept in the same order as the tag views, minus the trailing add button, so a tag view's
     * index is also its index here.
     */
    public List<DynamicTagModel> selectedTags;
    /**
     * Recommended tags handed to the tag picker; this stays an empty list until RecommendTagTask
     * delivers a non-empty result.
     */
    public List<DynamicTagModel> tagList;
    /**
     * Slot 0 is reserved for the chosen place, null meaning none; nearby results are appended
     * after it.
     */
    public List<PoiModel> poiList;
    public PoiSearchTask poiSearchTask;
    /**
     * Chosen media followed by at most one null entry, the "add" tile, which stays last in every
     * path that rebuilds the list.
     */
    public List<LocalMedia> mediaList;
    public PublishImageAdapter mediaAdapter;
    public PoiTagAdapter poiAdapter;
    public LocationClient locationTask;
    /**
     * Passed as-is to DynamicPublisher.publishDynamic; it starts at 0.
     */
    public int visibility = 0;

    /**
     * Each rationale flag gates its settings dialog and is cleared once the matching request
     * callback runs; only the storage flag is set back to true in this class, when the add tile is
     * tapped.
     */
    public boolean showCameraRationale = true;
    public boolean showStorageRationale = true;
    public boolean showLocationRationale = true;

    @ServicePermission(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onStoragePermissionGranted() {
    }

    @ServicePermission(value = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onCameraPermissionGranted(){
    }

    @ServicePermission(value = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    })
    public void onLocationPermissionAccepted(){
        
    }

    
    /**
     * 初始化数据
     */
    public final void initData() {
        try {
            poiList = new ArrayList<>();
            selectedTags = new ArrayList<>();
            tagList = new ArrayList<>();
            // Reserves slot 0 of poiList for the chosen place before any search results arrive.
            poiList.add(null);
            mediaList = new ArrayList<>();
            // Starts with just the add tile, so an empty selection still shows one cell to tap.
            mediaList.add(null);
            
            // 加载推荐标签
            new RecommendTagTask().request();
            // With selectedTags still empty this renders only the add-tag button.
            refreshTagView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the add tile only while there is room. Example: 9 media plus the tile is size 10, so
     * the tile is removed. 8 media without the tile is size 8, so the tile is added to make 9. 9
     * media without the tile stays unchanged.
     */
    public void updateMediaPlaceholder() {
        if (mediaList.size() > MAX_MEDIA_COUNT) {
            mediaList.remove(null);
        } else if (mediaList.size() < MAX_MEDIA_COUNT && !mediaList.contains(null)) {
            mediaList.add(null);
        }
    }

    public int getMediaCount() {
        return getSelectedMedia().size();
    }
    
    /**
     * Works on a copy, so mediaList and the adapter over it keep the add tile; remove(null) drops
     * that single tile.
     */
    public List<LocalMedia> getSelectedMedia() {
        try {
            List<LocalMedia> medias = new ArrayList<>(mediaList);
            medias.remove(null);
            return medias;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupTagView() {
        // The input field asks its parents not to steal the touch, so the text can scroll inside
        // the field.
        binding.feedInput.setOnTouchListener(PublishDynamicActivity::disallowParentIntercept);

        binding.tagGroup.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // The last tag is always the add button appended by refreshTagView; taps on any
                // other tag do nothing.
                if (position == binding.tagGroup.getTags().size() - 1) {
                    Intent intent = new Intent(PublishDynamicActivity.this, DynamicTagAddActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("tags", (ArrayList<? extends Parcelable>) tagList);
                    bundle.putParcelableArrayList("tags_sel", (ArrayList<? extends Parcelable>) selectedTags);
                    intent.putExtras(bundle);
                    // The picker's result comes back as TAG_SELECT_REQUEST_CODE and replaces
                    // selectedTags in onActivityResult.
                    startActivityForResult(intent, TAG_SELECT_REQUEST_CODE);
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {
                
            }

            @Override
            public void onTagCrossClick(int position) {
                // The view and the model are removed at the same index, which stays valid because
                // the add button has its cross disabled and the other tags follow selectedTags
                // order.
                binding.tagGroup.removeTag(position);
                selectedTags.remove(position);
            }

            @Override
            public void onSelectedTagDrag(int position, String text) {
                
            }
        });
    }

    public final void setupMediaRecycler() {
        // The adapter wraps mediaList itself, so every later change to the list shows after
        // notifyDataSetChanged.
        mediaAdapter = new PublishImageAdapter(mediaList);
        // The long-press handler returns false, so long presses are not consumed.
        mediaAdapter.setOnItemLongClickListener(PublishDynamicActivity::onAdapterItemLongClick);
        binding.recyclerView.setAdapter(mediaAdapter);
        mediaAdapter.setOnItemClickListener(this::onMediaItemClick);
    }

    public final void locateUser() {
        try {
            // No permission prompt here: without location permission the screen just skips the
            // nearby search until the user taps the place header.
            boolean isGranted = PermissionUtils.isGranted(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            );
            
            if (!isGranted) {
                return;
            }
            
            LocationModel location = LocationStore.getInstance().getLocation();
            // A stored fix is reused when its coordinates are non-zero and it is under 900000 ms
            // (15 minutes) old. For example, a fix from 10 minutes ago (600000 ms) goes straight
            // to the POI search. A zero coordinate or an older fix triggers a new location
            // request.
            if (location != null && 
                location.latitude != 0.0 && 
                location.longitude != 0.0 && 
                (System.currentTimeMillis() - location.time < 900000L)) {
                searchNearbyPois(location);
            } else {
                startLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupPoiRecycler() {
        // Click positions from this adapter are used directly as poiList indexes in
        // onPoiItemClick.
        poiAdapter = new PoiTagAdapter(poiList);
        poiAdapter.setHeaderEnabled(true);
        poiAdapter.setOnItemClickListener(this::onPoiItemClick);
        binding.recyclerView2.setAdapter(poiAdapter);
    }

    public final void setupRecyclerViews() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView2.setHasFixedSize(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Results other than RESULT_OK are ignored, so backing out of a sub-screen keeps the
            // current state.
            if (resultCode == RESULT_OK && requestCode == POI_SELECT_REQUEST_CODE) {
                PoiModel poi = data.getParcelableExtra("poi");
                // A returned place without a title leaves slot 0 as it was.
                if (poi != null && !TextUtils.isEmpty(poi.title)) {
                    poiList.set(0, poi);
                    poiAdapter.notifyDataSetChanged();
                }
            } else if (resultCode == RESULT_OK && requestCode == TAG_SELECT_REQUEST_CODE) {
                // The picker's list replaces selectedTags outright; a null list makes
                // refreshTagView show only the add button.
                selectedTags = data.getParcelableArrayListExtra("tags");
                refreshTagView();
            } else if (resultCode == RESULT_OK && requestCode == PICTURE_VIEW_REQUEST_CODE) {
                // The viewer returns the media left after any deletions, with null treated as
                // none. The list is rebuilt, and the add tile is appended again at the end.
                List<LocalMedia> medias = data.getParcelableArrayListExtra("picture_urls");
                medias = medias == null ? new ArrayList<>() : medias;
                mediaList.clear();
                mediaList.addAll(medias);
                updateMediaPlaceholder();
                mediaAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same discard check as the toolbar's home button.
        confirmExit();
    }
    
    /**
     * Takes a View only so it fits the dialog's cancel-listener signature.
     */
    private void closeActivity(View view) {
        finish();
    }

    private void onMediaItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            LocalMedia media = mediaList.get(position);
            // A null item is the add tile. Android 13 (TIRAMISU) and later requests the media
            // permission and older versions the storage permission, and the storage rationale is
            // re-enabled before each request.
            if (media == null) {
                showStorageRationale = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PublishDynamicPermissions.requestMediaPermission(this);
                } else {
                    PublishDynamicPermissions.requestStoragePermission(this);
                }
            } else {
                // Because the add tile is always last, the tapped position indexes the same item
                // in getSelectedMedia, which is the list the viewer receives.
                Intent intent = new Intent(PublishDynamicActivity.this, PhotoViewPagerDeleteActivity.class);
                intent.putExtra("position", position);
                intent.putParcelableArrayListExtra("picture_urls", (ArrayList<? extends Parcelable>) getSelectedMedia());
                startActivityForResult(intent, PICTURE_VIEW_REQUEST_CODE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean onAdapterItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    /**
     * A tap on row 0 while it is empty asks for location permission. A tap on a filled row 0
     * clears the choice. A tap on any other row copies that place into slot 0; for example,
     * tapping row 3 sets poiList[0] to poiList[3], and the row stays in the list.
     */
    private void onPoiItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            PoiModel poi = poiList.get(position);
            if (poi == null) {
                PublishDynamicPermissions.requestLocationPermission(this);
            } else {
                poiList.set(0, null);
            }
        } else {
            poiList.set(0, poiList.get(position));
        }
        poiAdapter.notifyDataSetChanged();
    }

    /**
     * 255 masks the action, as MotionEvent.ACTION_MASK does, and 1 is ACTION_UP, so parents may
     * intercept again once the finger lifts. Returning false lets the field still handle the
     * touch.
     */
    public static boolean disallowParentIntercept(View view, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        if ((event.getAction() & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    public final void confirmExit() {
        try {
            // Asks before leaving only when there is text or at least one image. The cancel button
            // ("giveup") closes the screen, and the confirm button just dismisses the dialog to
            // keep editing.
            if ((binding.feedInput.getText() != null && !TextUtils.isEmpty(binding.feedInput.getText().toString()) || getMediaCount() > 0)) {
                KeyboardUtils.hideSoftInput(this);
                new OKBottomDialog(this)
                    .setMessage(getString(R.string.back_tips_05))
                    .setConfirmText(getString(R.string.continue_edit))
                    .setCancelText(getString(R.string.giveup))
                    .setCancelListener(this::closeActivity)
                    .show();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @PermissionRequirement(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void openGallery() {
        // The current selection is passed in, and the result replaces the whole media list rather
        // than adding to it.
        PictureSelectorHelper.openMultiImageWithSelected(this, getSelectedMedia(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                try {
                    mediaList.clear();
                    if (result != null && result.size() > 0) {
                        for (LocalMedia media : result) {
                            // getMediaCount counts what has been added since the clear, so only
                            // the first nine picked files that still exist on disk are kept. For
                            // example, twelve picks with one missing file keep the first nine
                            // existing ones.
                            if (FileUtils.isFileExists(media.getPath()) && getMediaCount() < 9) {
                                mediaList.add(media);
                            }
                        }
                    }
                    updateMediaPlaceholder();
                    mediaAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @ManifestPermission(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void showStoragePermissionRationale() {
        // The confirm button is labelled cancel and only closes the dialog; the other button opens
        // this app's system settings page.
        if (showStorageRationale) {
            new OKBottomDialog(this)
                .setTitle(getString(R.string.permission_title))
                .setMessage(getString(R.string.permission_content_01))
                .setConfirmText(getString(R.string.cancel))
                .setCancelText(getString(R.string.go_open))
                .setCancelListener(PublishDynamicActivity::openStorageSettings)
                .show();
        }
    }

    public static void openStorageSettings(View view) {
        PermissionUtils.launchAppDetailsSettings();
    }

    @FeaturePermission(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onStoragePermissionRequest(Cancelable finish) {
        // Runs finish on the given Cancelable, then suppresses the storage settings dialog until
        // the add tile is tapped again.
        finish.finish();
        showStorageRationale = false;
    }

    @PermissionRequirement(value = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void openCamera() {
        // Unlike the gallery, the camera result is added after the media already chosen instead of
        // replacing them.
        PictureSelectorHelper.openCamera(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    // The "add" tile is taken out so the photo follows the media already chosen;
                    // updateMediaPlaceholder puts the tile back at the end.
                    mediaList.remove(null);
                    for (LocalMedia media : result) {
                        // Appends to the media already chosen, up to the cap of 9.
                        if (FileUtils.isFileExists(media.getPath()) && getMediaCount() < MAX_MEDIA_COUNT) {
                            mediaList.add(media);
                        }
                    }
                }
                updateMediaPlaceholder();
                mediaAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {
            }
        });
    }
    
    @ManifestPermission(value = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void showCameraPermissionRationale(){
        // Shown only until onCameraPermissionRequest clears the flag; no method in this class sets
        // it back to true.
        if (showCameraRationale) {
            new OKBottomDialog(this)
                .setTitle(getString(R.string.permission_title))
                .setMessage(getString(R.string.permission_content_02))
                .setConfirmText(getString(R.string.cancel))
                .setCancelText(getString(R.string.go_open))
                .setCancelListener(PublishDynamicActivity::openCameraSettings)
                .show();
        }
    }

    public static void openCameraSettings(View view) {
        PermissionUtils.launchAppDetailsSettings();
    }

    @FeaturePermission(value = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onCameraPermissionRequest(Cancelable finish){
        finish.finish();
        // Suppresses the camera settings dialog from now on, since this class never resets the
        // flag.
        showCameraRationale = false;
    }

    @ManifestPermission(value = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    })
    public void showLocationPermissionRationale(){
        // Shown only until onLocationPermissionRequest clears the flag.
        if (showLocationRationale) {
            new OKBottomDialog(this)
                .setTitle(getString(R.string.permission_title))
                .setMessage(getString(R.string.permission_content_04))
                .setConfirmText(getString(R.string.cancel))
                .setCancelText(getString(R.string.go_open))
                .setCancelListener(PublishDynamicActivity::openLocationSettings)
                .show();
        }
    }

    public static void openLocationSettings(View view) {
        PermissionUtils.launchAppDetailsSettings();
    }

    @PermissionRequirement(value = {
            Manifest.permission.ACCESS_FINE_LOCATION, 
            Manifest.permission.ACCESS_COARSE_LOCATION
    })
    public void onLocationPermissionGranted(){
        // On grant, opens the place picker with the current poiList and starts a fresh fix for the
        // nearby search. LocationService is also started when no fix is stored or the stored fix
        // has type 1.
        openPoiSelection();
        startLocation();
        if (LocationStore.getInstance().getLocation() == null ||
                LocationStore.getInstance().getLocation().type == 1) {
            LocationService.getInstance().startLocation();
        }
    }

    @FeaturePermission(value = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    })
    public void onLocationPermissionRequest(Cancelable finish){
        finish.finish();
        // Suppresses the location settings dialog from now on.
        showLocationRationale = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // A press that starts outside the input field hides the keyboard, using flag 2
            // (HIDE_NOT_ALWAYS). The event is still passed on to super, so the touched view gets
            // it as usual.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                if (!isTouchInsideView(binding.feedInput, ev.getX(), ev.getY())) {
                    View focus = getCurrentFocus();
                    if (focus != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(focus.getWindowToken(), 2);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Edges count as inside. Example: a view at (0, 300) measuring 1080 by 200 covers y from 300
     * to 500, so a touch at y = 500 is inside. A null view or any failure counts as outside.
     */
    public final boolean isTouchInsideView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        try {
            int[] coords = new int[2];
            view.getLocationOnScreen(coords);
            int left = coords[0];
            int top = coords[1];
            int right = left + view.getMeasuredWidth();
            int bottom = top + view.getMeasuredHeight();
            if (y >= top && y <= bottom && x >= left && x <= right) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @FeaturePermission(value = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onMediaPermissionRequest(Cancelable finish) {
        // Same handling as the storage request, used on Android 13 and later where the media
        // permission is asked for instead.
        finish.finish();
        showStorageRationale = false;
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @ManifestPermission(value = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void showMediaPermissionRationale() {
        // Shares the storage flag, so one request callback turns off both the storage and the
        // media settings dialogs.
        if (showStorageRationale) {
            new OKBottomDialog(this)
                .setTitle(getString(R.string.permission_title))
                .setMessage(getString(R.string.permission_content_05))
                .setConfirmText(getString(R.string.cancel))
                .setCancelText(getString(R.string.go_open))
                .setCancelListener(PublishDynamicActivity::openMediaSettings)
                .show();
        }
    }

    public static void openMediaSettings(View view) {
        PermissionUtils.launchAppDetailsSettings();
    }

    public final void refreshTagView() {
        try {
            binding.tagGroup.removeAllTags();
            // Each selected tag gets a random entry from the tag_colors array, so colors may
            // change on every refresh. The -1 in each color set is white.
            String[] tagColors = getResources().getStringArray(R.array.tag_colors);
            List<int[]> colorList = new ArrayList<>();
            List<String> tagNames = new ArrayList<>();
            
            if (selectedTags != null && selectedTags.size() > 0) {
                for (DynamicTagModel tag : selectedTags) {
                    int colorIdx = (int) (Math.random() * tagColors.length);
                    int color = Color.parseColor(tagColors[colorIdx]);
                    colorList.add(new int[]{color, color, -1, color});
                    tagNames.add(tag.name);
                }
            }
            
            // The add button is always appended last, which is what onTagClick relies on to
            // recognise it by index.
            tagNames.add(getString(R.string.add_tag_btn_text));
            int accentColor = getResources().getColor(R.color.colorAccent);
            colorList.add(new int[]{accentColor, accentColor, -1, accentColor});
            binding.tagGroup.setTags(tagNames, colorList);
            
            // Restyles the add button in the accent color with white text and no cross, so it
            // cannot be removed like a normal tag.
            TagView addTagButton = binding.tagGroup.getTagView(tagNames.size() - 1);
            addTagButton.setTagBackgroundColor(getResources().getColor(R.color.colorAccent));
            addTagButton.setTagTextColor(-1);
            addTagButton.setTagBorderColor(getResources().getColor(R.color.colorAccent));
            addTagButton.setEnableCross(false);
            addTagButton.setRippleDuration(300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startLocation() {
        // Each call builds a new client and stores it in locationTask, the field that onDestroy
        // stops.
        locationTask = new LocationClient(new LocationOption(), new LocationCallback() {
            @Override
            public void onLocationReceived(LocationModel location) {
                // The fix is cached in LocationStore, where locateUser can reuse it within 15
                // minutes, and then used for the nearby search.
                LocationStore.getInstance().saveLocation(location);
                searchNearbyPois(location);
            }

            @Override
            public void onPermissionDenied() {
                Log.d("test", "没有权限");
            }

            @Override
            public void onLocationError(String error) {
                Log.d("test", error);
            }
        });
        
        locationTask.start();
    }

    public final void searchNearbyPois(LocationModel location) {
        PoiSearcher.PoiOptions options = new PoiSearcher.PoiOptions();
        // An empty keyword searches around the given coordinates, for the POI type from the app
        // config.
        options.setKeyword("");
        options.setType(ConfigManager.getInstance().getConfig().getPoiCode01());
        // Coordinates come from the fix passed in, which is either the stored one or a newly
        // received one.
        options.setLatitude(location.latitude);
        options.setLongitude(location.longitude);
        
        poiSearchTask = new PoiSearchTask(options, new PoiSearcher(), new PoiCallback() {
            @Override
            public void onResult(List<PoiModel> pois) {
                // Results are appended after slot 0 and after any earlier results; an empty or
                // null result changes nothing.
                if (pois != null && pois.size() > 0) {
                    poiList.addAll(pois);
                    poiAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
            }
        });
        // The search runs through the task stored in poiSearchTask, which onDestroy cancels.
        poiSearchTask.searchIfPermitted();
    }

    public final void openPoiSelection() {
        Intent intent = new Intent(PublishDynamicActivity.this, SharePoiSelActivity.class);
        Bundle bundle = new Bundle();
        // Sends the whole poiList, including slot 0 even when it is null; the chosen place comes
        // back as POI_SELECT_REQUEST_CODE.
        bundle.putParcelableArrayList("pois", (ArrayList<? extends Parcelable>) poiList);
        intent.putExtras(bundle);
        startActivityForResult(intent, POI_SELECT_REQUEST_CODE);
    }
    
    @PermissionRequirement(value = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void openMediaGallery() {
        // Same flow as openGallery but capped with MAX_MEDIA_COUNT; used on Android 13 and later.
        PictureSelectorHelper.openMultiImageWithSelected(this, getSelectedMedia(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                try {
                    mediaList.clear();
                    if (result != null && result.size() > 0) {
                        for (LocalMedia media : result) {
                            if (FileUtils.isFileExists(media.getPath()) && getMediaCount() < MAX_MEDIA_COUNT) {
                                mediaList.add(media);
                            }
                        }
                    }
                    updateMediaPlaceholder();
                    mediaAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void publishDynamic() {
        try {
            // Publishing needs at least one image; otherwise only a toast is shown.
            if (getMediaCount() > 0) {
                String content = binding.feedInput.getText() != null ? binding.feedInput.getText().toString() : "";
                PoiModel poi = null;
                int position = 0;
                
                // Picks the place to send along with a position value. For example, [P, A] sends P
                // with 1, and [null, A, B] sends A with 0. A list with only slot 0 sends null with
                // 0.
                if (poiList != null && poiList.size() > 1) {
                    poi = poiList.get(0);
                    if (poi == null || TextUtils.isEmpty(poi.title)) {
                        poi = poiList.get(1);
                        position = 0;
                    } else {
                        position = 1;
                    }
                }
                
                // Media are sent without the add tile, together with the text, place, visibility
                // and selected tags.
                DynamicPublisher.getInstance().publishDynamic(getSelectedMedia(), content, 0, poi, position, visibility, selectedTags);
                // After hand-off, every open activity except MainActivity is finished, including
                // this one.
                for (Activity activity : ActivityUtils.getActivityList()) {
                    if (!(activity instanceof MainActivity)) {
                        activity.finish();
                    }
                }
            } else {
                ToastHelper.showToast(R.string.sel_image_tips);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PublishDynamicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        if (toolbar != null) {
            setNavigationIconTinted(R.mipmap.icon_action_bar_close_black, 
                    Color.parseColor("#646464"), 
                    12);
        }
        
        // initData runs before the setup methods because they read the lists it creates: the
        // adapters wrap those lists and the tag view renders from them.
        setupRecyclerViews();
        initData();
        setupTagView();
        locateUser();
        setupMediaRecycler();
        setupPoiRecycler();
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.publish, menu);
        return true;
    }

    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location client and cancels the POI search so their callbacks do not touch
        // this screen after it is gone.
        if (locationTask != null) {
            locationTask.stop();
        }
        if (poiSearchTask != null) {
            poiSearchTask.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The publish item sends the post, and the home button uses the same discard check as
        // back.
        if (id == R.id.publish){
            publishDynamic();
            return true;
        } else if (id == android.R.id.home) {
            confirmExit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to PublishDynamicPermissions, which reaches the annotated grant,
        // rationale and request methods of this activity.
        PublishDynamicPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Keeps the previous tagList when the recommendation comes back null or empty, so the tag
     * picker never receives null from here.
     */
    public class RecommendTagTask extends DynamicTagRecommendRequest {
        @Override
        public void onPostExecute(List<DynamicTagModel> models) {
            if (models != null && models.size() > 0) {
                tagList = models;
            }
        }
    }

}
