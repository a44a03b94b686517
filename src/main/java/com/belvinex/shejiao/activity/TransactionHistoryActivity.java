/*
 * Shows transaction history as two swipeable pages, a coin bill fragment and a cash bill fragment,
 * with a tab strip above them. setupViewPager fills the pager adapter first. It then builds a
 * navigator whose tab count, titles and clicks all read from that adapter, and finally binds the
 * indicator to the pager so swipes and tab taps stay in step.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.ActionBar;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.fragment.CoinBillFragment;
import com.belvinex.shejiao.fragment.WalletBillFragment;

import app.databinding.ActivityTransactionHistoryBinding;

import app.adapter.PagerAdapter;

import app.widget.ScaleCircleIndicator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class TransactionHistoryActivity extends BaseActivity {

    public ActivityTransactionHistoryBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransactionHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Only the action bar's title is hidden; the bar itself stays.
            actionBar.setDisplayShowTitleEnabled(false);
        }

        setupViewPager();
    }

    public final void setupViewPager() {
        final PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new CoinBillFragment(), getString(R.string.coin_bill));
        pagerAdapter.addFragment(new WalletBillFragment(), getString(R.string.cash_bill));
        // Fragments are added before the adapter is set and before the navigator is built, because
        // getCount and getTitleView read from this adapter.
        binding.viewPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count follows the pager adapter, here 2, so each fragment added above
                // gets its own tab.
                return pagerAdapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // The line is 6 dp tall and 10 dp wide with a 3 dp corner radius, half its height,
                // so its ends are fully rounded. The accelerate and decelerate interpolators on
                // its start and end set how it stretches while moving between tabs.
                indicator.setLineHeight(UIUtil.dip2px(context, 6.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 10.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.colorAccent));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleCircleIndicator colorTransitionPagerTitleView = new ScaleCircleIndicator(context);
                // Titles come from the names passed to addFragment, so tab 0 shows the coin bill
                // string and tab 1 the cash bill string.
                colorTransitionPagerTitleView.setText(pagerAdapter.getPageTitle(index));
                colorTransitionPagerTitleView.setTextSize(20);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.text_gray));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorAccent));
                colorTransitionPagerTitleView.setOnClickListener(v -> onTabClick(index, v));
                return colorTransitionPagerTitleView;
            }

            private void onTabClick(int index, View v) {
                binding.viewPager.setCurrentItem(index);
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and page-change events to the indicator; without it
        // the strip would not follow swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        // Starts on the first page, the coin bill.
        binding.viewPager.setCurrentItem(0);
    }

}
