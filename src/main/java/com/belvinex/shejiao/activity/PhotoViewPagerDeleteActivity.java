/*
 * Full-screen photo pager that lets the user delete pictures from the list in the "picture_urls"
 * extra and returns what remains. loadPictures reads the list and start position,
 * PhotoPagerAdapter builds one image page per entry, and the title shows "current of total" after
 * page changes and deletions. Confirming the delete dialog removes the current entry and makes the
 * pager rebuild its pages. Back, the toolbar home button and deleting the last picture all end
 * through finishWithResult with RESULT_OK and the edited list.
 */
package com.belvinex.shejiao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.entity.LocalMedia;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.dialog.OKBottomDialog;

import app.databinding.PhotoViewItemBinding;
import app.databinding.PhotoViewPagerDeleteBinding;

import java.util.ArrayList;
import java.util.List;

import app.codec.ImageLoadHelper;
import app.codec.SystemBarUtils;

public class PhotoViewPagerDeleteActivity extends BaseActivity {
    public PhotoViewPagerDeleteBinding binding;
    public PhotoPagerAdapter adapter;
    /**
     * Read by the adapter and every title update; deletions remove items from this same list in
     * place.
     */
    public List<LocalMedia> pictureUrls;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtils.setStatusBarLightMode(getWindow(), false);
        binding = PhotoViewPagerDeleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (toolbar != null) toolbar.setNavigationIcon(R.mipmap.icon_action_bar_back_white);
        loadPictures();
        setupPageListener();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.delete_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Delete only opens the confirmation dialog, then falls through to the superclass handler.
        if (id == R.id.delete) {
            showDeleteDialog();
        } else if (id == android.R.id.home) {
            // The up arrow returns the edited list just as back does.
            finishWithResult();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    private void onDeleteConfirmed(View v) {
        // Removes the page shown when the dialog was confirmed; if the list becomes empty the
        // screen closes and returns an empty list.
        pictureUrls.remove(binding.viewPager.getCurrentItem());
        if (pictureUrls == null || pictureUrls.size() == 0) {
            finishWithResult();
        } else {
            // The overridden notifyDataSetChanged makes existing pages rebuild from the shorter
            // list, and the pager clamps its current item, so deleting the third of three pages
            // leaves it on the second and the title reads 2 of 2.
            adapter.notifyDataSetChanged();
            if (titleView != null) {
                titleView.setText(String.format(
                        getString(R.string.photo_view_page_num),
                        binding.viewPager.getCurrentItem() + 1,
                        pictureUrls.size()));
            }
        }
    }

    public final void loadPictures() {
        pictureUrls = getIntent().getParcelableArrayListExtra("picture_urls");
        int position = getIntent().getIntExtra("position", 0);
        if (pictureUrls != null && pictureUrls.size() > 0) {
            if (titleView != null) {
                // Position is zero-based, so starting at 0 with three pictures shows 1 and 3.
                titleView.setText(String.format(
                        getString(R.string.photo_view_page_num),
                        position + 1,
                        pictureUrls.size()));
            }
            adapter = new PhotoPagerAdapter();
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setCurrentItem(position);
        } else {
            // A missing or empty list closes at once without setResult, so the caller gets
            // RESULT_CANCELED and no data.
            finish();
        }
    }

    public final void finishWithResult() {
        Intent intent = new Intent();
        // The raw cast holds because getParcelableArrayListExtra returned an ArrayList, and
        // deletions only removed items from it.
        intent.putParcelableArrayListExtra("picture_urls",  (ArrayList) pictureUrls);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void setupPageListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                if (titleView != null) {
                    titleView.setText(String.format(
                            getString(R.string.photo_view_page_num),
                            position + 1,
                            pictureUrls.size()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    public final void showDeleteDialog() {
        try {
            // The delete runs from the cancel listener, which here belongs to the button labelled
            // with the ok string; the button labelled cancel has no listener set.
            new OKBottomDialog(this)
                    .setMessage(getString(R.string.photo_view_delete_image_tips))
                    .setConfirmText(getString(R.string.cancel))
                    .setCancelText(getString(R.string.ok))
                    .setCancelListener(this::onDeleteConfirmed)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setStatusBarColor(int color) {
        Window window = getWindow();
        // Translucent status must be cleared and system bar backgrounds enabled, or the status bar
        // colour set below has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public class PhotoPagerAdapter extends PagerAdapter {
        // number of pages still to be rebuilt after a data change
        public int pendingRemoveCount = 0;

        /**
         * After notifyDataSetChanged, the first pendingRemoveCount queries return POSITION_NONE,
         * so those pages are destroyed and rebuilt from the list; later queries use the default,
         * which keeps the page. Deleting one of four pictures sets the count to 3.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            if (pendingRemoveCount > 0) {
                pendingRemoveCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            return pictureUrls == null ? 0 : pictureUrls.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets a fresh binding; its root view is the key object that
            // isViewFromObject compares and destroyItem removes.
            PhotoViewItemBinding itemBinding = PhotoViewItemBinding.inflate(getLayoutInflater());
            try {
                LocalMedia media = pictureUrls.get(position);
                itemBinding.photoView.enable();
                ImageLoadHelper.loadImage(container.getContext(), itemBinding.photoView, media.getPath());
                itemBinding.photoView.setOnClickListener(this::onImageClick);
                container.addView(itemBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return itemBinding.getRoot();
        }

        private void onImageClick(View v) {
            // A tap hides the toolbar with an animation and turns the status bar black, or brings
            // both back with the photo-view colour.
            if (toolbar.getVisibility() == View.VISIBLE) {
                toolbar.startAnimation(AnimationUtils.loadAnimation(PhotoViewPagerDeleteActivity.this, R.anim.translate_up_in_02));
                toolbar.setVisibility(View.GONE);
                setStatusBarColor(Color.BLACK);
            } else {
                toolbar.startAnimation(AnimationUtils.loadAnimation(PhotoViewPagerDeleteActivity.this, R.anim.translate_down_out_02));
                toolbar.setVisibility(View.VISIBLE);
                setStatusBarColor(getResources().getColor(R.color.photoview_colorPrimary));
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public void notifyDataSetChanged() {
            // The counter is set before super so the pager's getItemPosition calls during the
            // update already see it.
            pendingRemoveCount = getCount();
            super.notifyDataSetChanged();
        }
    }
}
