/*
 * Collapsing profile header for a user page. setContentView styles the status bar and toolbar,
 * links the tabs to the pager, and registers an app-bar offset listener. On each scroll that
 * listener measures the header once. It then drives three effects from one derived flip line:
 * shrinking the large avatar, swapping in a small toolbar avatar with the title slid beside it,
 * and switching the toolbar between white icons on transparent and black icons on white.
 * bindUserInfo and bindTagViews fill the header from plain profile values, and each step catches
 * and prints its own exceptions.
 */
package com.belvinex.shejiao.activity.base;

import androidx.annotation.Nullable;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

import com.kekstudio.dachshundtablayout.indicators.DachshundIndicator;

import app.adapter.PagerAdapter;

import app.codec.ViewAnimations;
import app.codec.DateHelper;
import app.codec.ImageLoadHelper;
import app.codec.SystemBarUtils;

public class BaseHomeActivity extends BaseActivity {
    /**
     * Header height in pixels; 0 means not measured yet, which makes measureHeader read it again.
     */
    public int headerHeight = 0;
    /**
     * Added to the header height for the scrim trigger; starts at 85dp and is replaced by status
     * bar plus action bar height in setupTabs.
     */
    public int scrimOffset = SizeUtils.dp2px(85F);
    /**
     * 0 is transparent with white icons, 1 is white with black icons; setToolbarStyle repaints
     * only when asked for a different value.
     */
    public int toolbarStyle = 0;
    /**
     * Last state the small avatar was animated to, so the show and hide animations start once per
     * crossing rather than on every scroll callback.
     */
    public int smallAvatarVisibility = View.INVISIBLE;
    public final int scrimExtraOffset = 0;

    public CircleImageView smallAvatar, avatar;
    public TextView titleView2, subtitleView;
    public TextView followCountView;
    public TextView fansCountView;
    public TextView dynamicCountView;

    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbar;
    public CoordinatorLayout coordinatorLayout;
    public RelativeLayout headerLayout;
    public ImageView coverImage;
    public ViewPager viewPager;
    public DachshundTabLayout tabLayout;
    public LinearLayout infoLayout;

    public TextView nicknameView;
    public TagView timeTag, dateTag, extraTag;

    /**
     * Optional; when set, setToolbarStyle tints its icon to match the toolbar.
     */
    public MenuItem menuItem;

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Puts the toolbar under a transparent status bar, matching toolbar style 0, the starting
        // value.
        ImmersionBar.with(this).titleBar(toolbar)
                .statusBarColor(android.R.color.transparent)
                .init();
        if (toolbar != null)
            toolbar.setNavigationIcon(R.mipmap.icon_action_bar_back_white);
        setupTabs();
        addOffsetListener();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtils.setStatusBarLightMode(getWindow(), false);
    }

    /**
     * 监听头部布局的高度
     */
    public void waitForHeaderLayout() {
        // One-shot: the listener removes itself on the first pre-draw, once the header has its
        // laid-out height. It clears headerHeight so measureHeader reads the new value, and it
        // returns true so that frame is still drawn.
        headerLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                headerLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                headerHeight = 0;
                measureHeader();
                return true;
            }
        });
    }

    /**
     * The body runs only while headerHeight is not positive, so the offset listener can call this
     * on every scroll; an unlaid header reports 0 and the next call tries again. Example: a 600px
     * header with a 200px scrimOffset shows the scrim below 800px visible height, and the app bar
     * becomes 600px plus cover_bg_show_height.
     */
    public final void measureHeader() {
        try {
            if (headerHeight <= 0) {
                headerHeight = headerLayout.getHeight();
                collapsingToolbar.setScrimVisibleHeightTrigger(headerHeight + scrimOffset + 0);
                ViewGroup.LayoutParams params = appBarLayout.getLayoutParams();
                params.height = headerHeight + getResources().getDimensionPixelSize(R.dimen.cover_bg_show_height);
                appBarLayout.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The worked numbers below assume a 900px scroll range, a 600px header, a 200px avatar and
     * 15px padding.
     */
    public void addOffsetListener() {
        try {
            appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
                try {
                    // 首页head大图缩放动画
                    int padding = SizeUtils.dp2px(5F);
                    measureHeader();
                    int halfAvatar = avatar.getMeasuredHeight() / 2;
                    // After measureHeader this equals scroll range minus header height, 900 - 600
                    // = 300; before it runs, the trigger is scrimOffset alone and the line is the
                    // full range.
                    int flipLine = appBarLayout.getTotalScrollRange() - (collapsingToolbar.getScrimVisibleHeightTrigger() - scrimOffset);
                    // The small avatar shows past 300 + 100 + 15 = 415 and hides below it; an
                    // offset of exactly 415 changes neither.
                    if (Math.abs(verticalOffset) > flipLine + halfAvatar + padding) {
                        // 显示小图标
                        if (smallAvatarVisibility != View.VISIBLE) {
                            smallAvatarVisibility = View.VISIBLE;
                            ViewAnimations.setVisibilityAnimated(this, smallAvatar, View.VISIBLE, R.anim.scale_up);
                            ViewAnimations.startTranslateAnimation(titleView, titleView.getX(), smallAvatar.getWidth() + SizeUtils.dp2px(8F), 0, 0, 200, true);
                        }
                    } else if (Math.abs(verticalOffset) < flipLine + halfAvatar + padding) {
                        // 隐藏小图标
                        if (smallAvatarVisibility != View.INVISIBLE) {
                            smallAvatarVisibility = View.INVISIBLE;
                            ViewAnimations.setVisibilityAnimated(this, smallAvatar, View.INVISIBLE, R.anim.scale_down);
                            ViewAnimations.startTranslateAnimation(titleView, smallAvatar.getWidth() + SizeUtils.dp2px(8F), 0, 0, 0, 150, true);
                        }
                    }
                    // Shrinking starts half an avatar before the flip line and hits the 0.5 floor
                    // at it. At offset 250, deltaY = 250 + 100 - 300 = 50 and scale = 1 - 50/100 *
                    // 0.5 = 0.75.
                    if (Math.abs(verticalOffset) + halfAvatar >= flipLine) {
                        float deltaY = Math.abs(verticalOffset) + halfAvatar - flipLine;
                        float avatarScaleFactor = 1 - (deltaY / halfAvatar) * 0.5f;
                        float avatarScale = avatarScaleFactor < 0.5 ? 0.5f : avatarScaleFactor > 1.0f ? 1.0f : avatarScaleFactor;
                        avatar.setScaleX(avatarScale);
                        avatar.setScaleY(avatarScale);

                        // 要缩放的距离
                        int paddingScaleY = (int) ((((avatar.getHeight() - (avatar.getHeight() * avatarScale)) / avatar.getHeight()) * (padding * 2)));

                        //移动坐标
                        float moveY = (avatar.getHeight() - (avatar.getHeight() * avatarScale)) / 2;
                        // (1 - 0.75) * 30 truncates to 7, plus half the lost height, (200 - 150) /
                        // 2 = 25, gives Y 32.
                        avatar.setY(paddingScaleY + (int) moveY);
                    } else if (Math.abs(verticalOffset) + halfAvatar < flipLine) {
                        // Resets only while a scale is still applied, so scrolling in the expanded
                        // range does no repeated work.
                        if (avatar.getScaleX() != 1.0f || avatar.getScaleY() != 1.0f) {
                            avatar.setScaleX(1.0f);
                            avatar.setScaleY(1.0f);
                            avatar.setY(0);
                        }
                    }

                    if (Math.abs(verticalOffset) > flipLine) {
                        setToolbarStyle(1);
                    } else {
                        setToolbarStyle(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nickname fills the toolbar title and nickname view, and the avatar URL fills both avatars.
     * An empty motto hides the subtitle, while an empty avatar or cover URL keeps the current
     * image. An exception skips every later step.
     */
    public void bindUserInfo(int sex, long bithday, boolean relation, String nickname, String avatar, String coverBg, String motto, int followCount, int fansCount, int dynamicCount) {
        try {
            if (titleView != null && nickname != null) {
                titleView.setText(nickname);
            }

            if (!TextUtils.isEmpty(avatar)) {
                ImageLoadHelper.loadWebpImage(this, this.avatar, avatar, R.mipmap.default_avatar, R.mipmap.default_avatar);
                ImageLoadHelper.loadWebpImage(this, smallAvatar, avatar, R.mipmap.default_avatar, R.mipmap.default_avatar);
            }

            if (!TextUtils.isEmpty(motto)) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(motto);
            } else {
                subtitleView.setVisibility(View.GONE);
            }

            this.nicknameView.setText(nickname);
            bindTagViews(sex, bithday, relation);
            this.followCountView.setText(String.valueOf(followCount));
            this.fansCountView.setText(String.valueOf(fansCount));
            this.dynamicCountView.setText(String.valueOf(dynamicCount));

            if (!TextUtils.isEmpty(coverBg)) {
                ImageLoadHelper.loadWebpImage(BaseHomeActivity.this, coverImage, coverBg, R.mipmap.default_cover_bg, R.mipmap.default_cover_bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Age comes from the birthday read as epoch milliseconds. Sex 1 gets the male icon and color,
     * 0 the female ones, and other values keep the current ones. timeTag shows the zodiac sign for
     * the same instant.
     */
    public final void bindTagViews(int sex, long bithday, boolean relation) {
        try {
            dateTag.setText(String.valueOf(DateHelper.getAge(new Date(bithday))));
            if (sex == 1) {
                dateTag.setIconResource(R.mipmap.ic_male);
                dateTag.setBackgroundColor(getResources().getColor(R.color.tag_view_color_male));
            } else if (sex == 0) {
                dateTag.setIconResource(R.mipmap.ic_female);
                dateTag.setBackgroundColor(getResources().getColor(R.color.tag_view_color_female));
            }

            timeTag.setText(TimeUtils.getZodiac(bithday));

            if (relation) {
                extraTag.setVisibility(View.VISIBLE);
            } else {
                extraTag.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter goes first because setupWithViewPager builds tabs from the pager's adapter. The
     * trigger gains the header height only once measureHeader runs.
     */
    public void setupTabs() {
        try {
            setupViewPagerAdapter();

            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setAnimatedIndicator(new DachshundIndicator(tabLayout));
            scrimOffset = BarUtils.getStatusBarHeight() + BarUtils.getActionBarHeight();
            collapsingToolbar.setScrimVisibleHeightTrigger(scrimOffset + 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only 0 and 1 are handled, so other values and repeats do nothing. mutate() keeps the tint on
     * this icon from reaching other users of the same drawable.
     */
    public void setToolbarStyle(int style) {
        try {
            if (style == 0 && style != toolbarStyle) {
                toolbar.setBackgroundColor(0);
                ImmersionBar.with(this).statusBarColor(android.R.color.transparent).statusBarDarkFont(false).init();
                toolbar.setNavigationIcon(R.mipmap.icon_action_bar_back_white);
                titleView.setTextColor(Color.WHITE);
                if (menuItem != null && menuItem.getIcon() != null) {
                    menuItem.getIcon().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                }
                toolbarStyle = 0;
            } else if (style == 1 && style != toolbarStyle) {
                toolbar.setBackgroundColor(Color.WHITE);
                ImmersionBar.with(this).statusBarColor(android.R.color.transparent).statusBarDarkFont(true).init();
                toolbar.setNavigationIcon(R.mipmap.icon_action_bar_back_black);
                titleView.setTextColor(Color.BLACK);
                if (menuItem != null && menuItem.getIcon() != null) {
                    menuItem.getIcon().mutate().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                }
                toolbarStyle = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by setupTabs before the tabs are built; being public and non-final, subclasses can
     * override it to supply their own pages.
     */
    public void setupViewPagerAdapter() {
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }
}
