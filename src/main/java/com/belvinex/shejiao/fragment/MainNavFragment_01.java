/*
 * Shows three swipeable pages under a tab strip, with the first view creation inflating the
 * binding, setting the toolbar title and filling a ViewPager with three child fragments whose
 * titles a MagicIndicator CommonNavigator draws. The inflated root is cached in rootView and
 * handed back on later onCreateView calls, detached from any earlier parent first. The fragment
 * listens on EventBus from onStart until onDestroy. A DynamicEvent of type 0 moves the pager back
 * to the middle page, the same page selected when the tabs are built.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.fragment.base.BaseNavFragment;

import app.adapter.PagerAdapter;
import app.databinding.MainNavBinding2;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import event.DynamicEvent;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.ThreadMode;

public class MainNavFragment_01 extends BaseNavFragment {

    public MainNavBinding2 binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs only once; later calls reuse the cached view, so the pages and the indicator
        // keep their state.
        if (rootView == null) {
            binding = MainNavBinding2.inflate(inflater, container, false);
            rootView = binding.getRoot();
            initToolbar(R.string.bottom_navigation_title_01, R.id.toolbar);
            initTabs();
        }
        // A cached root may still be attached to the container from a previous view, and a View
        // can have only one parent, so it must be removed before being returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * 初始化顶部标签页
     */
    public final void initTabs() {
        // Turns off the action bar's own title so the tab strip acts as the header; it is skipped
        // when there is no activity or no support action bar.
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            final ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }

        if (getActivity() != null) {
            // The child fragment manager ties the pages to this fragment's lifecycle; the order of
            // addFragment calls fixes the page indexes 0, 1 and 2 used below and in
            // onPublishDynamicEvent.
            PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager());
            pagerAdapter.addFragment(new MainNavFragment_01_01(), "关注");
            pagerAdapter.addFragment(new MainNavFragment_01_02(), "推荐");
            pagerAdapter.addFragment(new MainNavFragment_01_03(), "最新");
            binding.viewPager.setAdapter(pagerAdapter);
            CommonNavigator commonNavigator = new CommonNavigator(getActivity());
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // The count is read from the pager adapter, so the strip has exactly one title
                    // per page.
                    return pagerAdapter.getCount();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                    simplePagerTitleView.setText(pagerAdapter.getPageTitle(index));
                    simplePagerTitleView.setTextSize(22);
                    simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_gray));
                    simplePagerTitleView.setSelectedColor(getResources().getColor(android.R.color.black));
                    // Tapping a title selects the page at the captured index, which is that
                    // title's position.
                    simplePagerTitleView.setOnClickListener((View v) -> binding.viewPager.setCurrentItem(index));
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(2);
                    // Sizes are converted from dp to pixels for the screen density; for example,
                    // at density 2.0 the 5 dp line height becomes 10 px. The mode is passed as the
                    // raw value 2.
                    indicator.setLineHeight(UIUtil.dip2px(context, 5.0));
                    indicator.setLineWidth(UIUtil.dip2px(context, 8.0));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                    // The leading edge accelerates and the trailing edge decelerates with factor
                    // 2, so the line stretches and then shrinks as it slides between titles.
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setColors(getResources().getColor(android.R.color.black));
                    return indicator;
                }
            });
            binding.magicIndicator.setNavigator(commonNavigator);
            // Binding lets page scrolls drive the indicator position and the title color
            // transitions.
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
            // Starts on the middle page, index 1, instead of the first.
            binding.viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible again, and EventBus throws if an
        // already registered subscriber registers again, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only on destroy means events still arrive while the fragment is stopped.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishDynamicEvent(DynamicEvent event) {
        try {
            // Only type 0 is handled and other types are ignored; any exception thrown here is
            // printed and swallowed.
            switch (event.type) {
                case 0: {
                    binding.viewPager.setCurrentItem(1);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
