/*
 * Pages through covers passed in the launching Intent as full-screen zoomable photos, starting at
 * the given position, and returns the one on screen when the confirm control is tapped. initPager
 * reads the list and position, sets the "current of total" title and installs CoverPagerAdapter.
 * setupListeners keeps the title in step with page changes and wires confirm. Each page is a
 * PhotoView whose tap toggles the toolbar and bottom bar with slide animations and switches the
 * status bar between black and the theme color through setStatusBarColor. The chosen cover goes
 * back as the "cover" extra with RESULT_OK.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.CoverModel;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

import app.databinding.CoverPagerPreviewBinding;

import app.codec.ImageLoadHelper;
import app.codec.SystemBarUtils;

public class CoverViewPagerPreviewActivity extends BaseActivity {

    public CoverPagerPreviewBinding binding;
    /**
     * Loaded once in initPager from the Intent, then read by the adapter, the title updates and
     * confirm.
     */
    public List<CoverModel> covers;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtils.setStatusBarLightMode(getWindow(), false);
        binding = CoverPagerPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // toolbar is inherited and may be null, so it is checked before use.
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.icon_action_bar_back_white);
        }
        // initPager may call finish on empty input, and setupListeners still runs afterwards.
        initPager();
        setupListeners();
    }

    public final void setupListeners() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The title shows a one-based page number: selecting position 2 in a list of 5
                // formats 3 and 5 into the string resource.
                if (titleView != null) {
                    titleView.setText(String.format(getString(R.string.photo_view_page_num)
                            , position + 1, covers.size()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.settingCover.setOnClickListener(this::onConfirmClicked);
    }

    private void onConfirmClicked(View v) {
        // The adapter serves covers in order, so the pager's current index is also the index into
        // covers.
        CoverModel model = covers.get(binding.viewPager.getCurrentItem());
        if (model != null) {
            Intent intent = new Intent();
            intent.putExtra("cover", model);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public final void initPager() {
        try {
            covers = getIntent().getParcelableArrayListExtra("cover");
            // A missing position defaults to the first cover.
            int position = getIntent().getIntExtra("position", 0);
            if (covers != null && covers.size() > 0) {
                if (titleView != null) {
                    titleView.setText(String.format(getString(R.string.photo_view_page_num)
                            , position + 1, covers.size()));
                }
                PagerAdapter pagerAdapter = new CoverPagerAdapter();
                binding.viewPager.setAdapter(pagerAdapter);
                binding.viewPager.setCurrentItem(position);
            } else {
                // A null or empty list closes the screen at once, since there is nothing to show.
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class CoverPagerAdapter extends PagerAdapter {

        // 刷新数量
        public int pendingUpdates = 0;

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Each page inflates its own layout without attaching it, because the view is added to
            // the container explicitly below.
            View v = LayoutInflater.from(container.getContext()).inflate(R.layout.item_photo_view, container, false);
            try {
                CoverModel cover = covers.get(position);
                PhotoView photoView = v.findViewById(R.id.iv_photo);
                // enable() switches on the PhotoView's gesture zooming.
                photoView.enable();

                ImageLoadHelper.loadImage(container.getContext(), photoView, cover.url);
                photoView.setOnClickListener(this::toggleChrome);

                container.addView(v, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The inflated view itself is the page key, which isViewFromObject and destroyItem
            // rely on.
            return v;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // After notifyDataSetChanged with 3 covers, pendingUpdates is 3, so the next 3 queries
            // report their pages as changed, and then the default answer resumes.
            if (pendingUpdates > 0) {
                pendingUpdates -= 1;
                // -2 makes the pager recreate the page
                return -2;
            }
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            // Returns 0 for a null list, so the pager can ask for a count before covers is loaded.
            return covers == null ? 0 : covers.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
            // The object is the view returned by instantiateItem, so removing it undoes that add.
            container.removeView((View) object);
        }

        @Override
        public void notifyDataSetChanged() {
            // Set before the super call, because the pager queries getItemPosition for its
            // existing pages during that call.
            pendingUpdates = getCount();
            super.notifyDataSetChanged();
        }

        // 显示或者隐藏系统 UI
        private void toggleChrome(View childView) {
            try {
                // A visible toolbar means the controls are shown, so a tap hides the toolbar and
                // bottom bar and turns the status bar black. Otherwise it restores both bars and
                // the theme color.
                if (toolbar.getVisibility() == View.VISIBLE) {
                    Animation overlayAnimation = AnimationUtils.loadAnimation(CoverViewPagerPreviewActivity.this, R.anim.translate_up_in_02);
                    toolbar.startAnimation(overlayAnimation);
                    toolbar.setVisibility(View.GONE);
                    setStatusBarColor(Color.BLACK);

                    binding.bottomLay.startAnimation(AnimationUtils.loadAnimation(CoverViewPagerPreviewActivity.this, R.anim.translate_up_in_01));
                    binding.bottomLay.setVisibility(View.GONE);

                } else {
                    Animation downAnimation = AnimationUtils.loadAnimation(CoverViewPagerPreviewActivity.this, R.anim.translate_down_out_02);
                    toolbar.startAnimation(downAnimation);
                    toolbar.setVisibility(View.VISIBLE);
                    //noinspection deprecation
                    setStatusBarColor(getResources().getColor(R.color.photoview_colorPrimary));

                    binding.bottomLay.startAnimation(AnimationUtils.loadAnimation(CoverViewPagerPreviewActivity.this, R.anim.translate_down_out_01));
                    binding.bottomLay.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Any failure is printed, and the tap has no further effect.
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置状态栏颜色
     */
    public void setStatusBarColor(int statusColor) {
        // toggleChrome calls this with black when the controls hide and with the theme color when
        // they show.
        Window window = getWindow();
        //去除半透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(statusColor);
    }

}
