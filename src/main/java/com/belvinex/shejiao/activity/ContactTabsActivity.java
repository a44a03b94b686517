/*
 * Builds a three-tab screen of friend, follow and fan list fragments in a ViewPager, with a
 * MagicIndicator title strip above it. onCreate inflates the binding, hides the action bar title,
 * reads the starting tab from the launching Intent and then wires the pager and indicator, so
 * tabPosition must be set before setupViewPager runs. The indicator's navigator takes its tab
 * count and titles from the same adapter that feeds the pager. ViewPagerHelper keeps the two in
 * step while swiping.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.ActionBar;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.fragment.FansListFragment;
import com.belvinex.shejiao.fragment.FollowListFragment;
import com.belvinex.shejiao.fragment.FriendListFragment;

import app.adapter.PagerAdapter;
import app.databinding.ContactTabsBinding;
import app.widget.ScaleCircleIndicator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 朋友列表
 */
public class ContactTabsActivity extends BaseActivity {

    /**
     * Set in onCreate before any other method touches the views.
     */
    public ContactTabsBinding binding;
    /**
     * Index of the tab to open first, matching the order in which fragments are added in
     * setupViewPager.
     */
    public int tabPosition;

    public final void readTabPosition() {
        // A missing extra yields 0, so the friends tab opens by default.
        tabPosition = getIntent().getIntExtra("tab_position", 0);
    }

    public final void setupViewPager() {
        try {
            PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
            // Add order fixes the page indices: friends 0, follow 1, fans 2.
            adapter.addFragment(new FriendListFragment(), getString(R.string.friend));
            adapter.addFragment(new FollowListFragment(), getString(R.string.follow));
            adapter.addFragment(new FansListFragment(), getString(R.string.fan));
            binding.viewPager.setAdapter(adapter);

            CommonNavigator helper = new CommonNavigator(this);
            helper.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // Reads the pager adapter's count, so the indicator shows one title per page,
                    // three here.
                    return adapter.getCount();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(2);
                    // The line is 6dp tall and 10dp wide, and a 3dp corner radius, half the
                    // height, gives it fully rounded ends.
                    indicator.setLineHeight(UIUtil.dip2px(context, 6));
                    indicator.setLineWidth(UIUtil.dip2px(context, 10));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                    // The leading edge speeds up and the trailing edge slows down (factor 2.0), so
                    // the line stretches and then shrinks as it moves between tabs.
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    //noinspection deprecation
                    indicator.setColors(getResources().getColor(R.color.colorAccent));
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ScaleCircleIndicator titleView = new ScaleCircleIndicator(context);
                    titleView.setText(adapter.getPageTitle(index));
                    titleView.setTextSize(22);
                    //noinspection deprecation
                    titleView.setNormalColor(getResources().getColor(R.color.text_gray));
                    //noinspection deprecation
                    titleView.setSelectedColor(getResources().getColor(R.color.colorAccent));
                    // Tapping a title jumps the pager to that title's captured page index.
                    titleView.setOnClickListener(view -> {
                        binding.viewPager.setCurrentItem(index);
                    });
                    return titleView;
                }
            });
            binding.magicIndicator.setNavigator(helper);
            // Forwards pager scroll and selection events to the indicator, so swipes move the
            // highlighted title and line.
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

            // Runs after binding, so the indicator also starts on the requested tab. ViewPager
            // clamps an out-of-range index to the valid pages.
            binding.viewPager.setCurrentItem(tabPosition);
        } catch (Exception e) {
            // Any failure during setup is printed and not rethrown, so onCreate still completes.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContactTabsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        readTabPosition();
        setupViewPager();
    }

}
