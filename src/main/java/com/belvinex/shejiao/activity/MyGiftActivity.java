/*
 * Shows received gifts and sent gifts as two swipeable tabs. setupTabs puts ReceiveGiftFragment at
 * index 0 and SendGiftFragment at index 1 in a PagerAdapter. A CommonNavigator then builds one
 * title view per page from that adapter's titles, plus a line indicator. ViewPagerHelper ties the
 * indicator to the pager's scrolling, and tapping a tab moves the pager to that index. The pager
 * starts on the received tab.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.fragment.ReceiveGiftFragment;
import com.belvinex.shejiao.fragment.SendGiftFragment;

import app.databinding.ActivityMyGiftBinding;

import app.adapter.PagerAdapter;

import app.widget.ScaleCircleIndicator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MyGiftActivity extends BaseActivity {
    public ActivityMyGiftBinding binding;

    public final void setupTabs() {
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager());

        pagerAdapter.addFragment(new ReceiveGiftFragment(), getString(R.string.receive_gift));
        pagerAdapter.addFragment(new SendGiftFragment(), getString(R.string.send_gift));
        binding.viewPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the pager adapter, so a fragment added above gets a tab
                // without any change here.
                return pagerAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title uses the adapter's page title at the same index. It is black when
                // selected and text_gray otherwise.
                ScaleCircleIndicator titleView = new ScaleCircleIndicator(context);
                titleView.setText(pagerAdapter.getPageTitle(index));
                titleView.setTextSize(24);
                titleView.setNormalColor(getResources().getColor(R.color.text_gray));
                titleView.setSelectedColor(getResources().getColor(android.R.color.black));
                // The final index is captured so each tab's click selects its own page.
                titleView.setOnClickListener(v -> onTabClick(index, v));

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                // The 3 dp radius is half the 6 dp line height, which gives the 10 dp wide line
                // fully rounded ends.
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The accelerating start and decelerating end interpolators shape how the line's
                // two edges follow a page change.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(android.R.color.black));
                return indicator;
            }

            private void onTabClick(int index, View v) {
                binding.viewPager.setCurrentItem(index);
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);

        // This binds the indicator to the pager's page and scroll callbacks, so both swipes and
        // tab taps move the line.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        // The screen opens on index 0, the received gifts tab.
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyGiftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupTabs();

    }
}
