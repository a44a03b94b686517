/*
 * Builds a two-page pager under a toolbar and drives it from a tab strip whose count, titles,
 * indicator and clicks all come from an anonymous CommonNavigatorAdapter reading the same
 * PagerAdapter. The page order is chosen by a location-permission check made when the view is
 * first built: with permission, MainNavFragment_02_01 comes first, otherwise MainNavFragment_02_02
 * does. Because the inherited rootView is cached, the tabs and their child fragments are created
 * only once.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

import com.blankj.utilcode.util.PermissionUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.fragment.base.BaseNavFragment;

import app.databinding.MainNavBinding3;

import app.adapter.PagerAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

//附近
public class MainNavFragment_02 extends BaseNavFragment {

    public MainNavBinding3 binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The toolbar and tabs are built only on the first call, so the permission check is not
        // repeated when the cached view is reused.
        if (rootView == null) {
            binding = MainNavBinding3.inflate(inflater, container, false);
            rootView = binding.getRoot();
            initToolbar(R.string.bottom_navigation_title_02, R.id.toolbar);
            setupTabs();
        }

        // The cached view may still sit in its previous container, and adding a view that already
        // has a parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    public final void setupTabs() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);//隐藏返回键
            }
        }

        //必须要有activity
        if (getActivity() != null) {
            //判断是否有定位权限
            PagerAdapter adapter = new PagerAdapter(getChildFragmentManager());
            // The result only changes the order of the two pages. Since page 0 is selected at the
            // end, whichever fragment is added first is the page shown initially, and granting
            // permission later does not reorder tabs until the view is rebuilt.
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                adapter.addFragment(new MainNavFragment_02_01(), "\u63a8\u8350");//添加推荐
                adapter.addFragment(new MainNavFragment_02_02(), "\u540c\u57ce");//添加同城
            } else {
                adapter.addFragment(new MainNavFragment_02_02(), "\u540c\u57ce");//添加同城
                adapter.addFragment(new MainNavFragment_02_01(), "\u63a8\u8350");//添加推荐
            }
            binding.viewPager.setAdapter(adapter);

            // 初始化滑动指示器
            CommonNavigator commonNavigator = new CommonNavigator(getActivity());
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {

                @Override
                public int getCount() {
                    // Reading the count from the pager adapter keeps the strip and the pages in
                    // step.
                    return adapter.getCount();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(2);
                    indicator.setLineHeight(UIUtil.dip2px(context, 5.0));
                    indicator.setLineWidth(UIUtil.dip2px(context, 8.0));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setColors(getResources().getColor(android.R.color.black));
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                    // Titles come from the pager adapter by index, so they follow the order in
                    // which the fragments were added.
                    titleView.setText(adapter.getPageTitle(index));
                    titleView.setTextSize(22);
                    titleView.setNormalColor(getResources().getColor(R.color.text_gray));
                    titleView.setSelectedColor(getResources().getColor(android.R.color.black));
                    // index is captured per title, so each tab jumps to its own page.
                    titleView.setOnClickListener(view -> selectPage(index, view));
                    return titleView;
                }

                private void selectPage(int position, View v) {
                    //切换item
                    binding.viewPager.setCurrentItem(position);
                }
            });
            binding.magicIndicator.setNavigator(commonNavigator);

            // 滑动指示器与ViewPager联动
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
            binding.viewPager.setCurrentItem(0);//设置要显示的界面索引
        }
    }

}
