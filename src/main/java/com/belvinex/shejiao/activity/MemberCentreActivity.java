/*
 * Shows the membership screen: price options, a privilege list, the login user's membership state
 * and a buy button. loadMemberPrices fills the shared memberPrices list from the disk cache,
 * builds both adapters, then asks MemberPriceLoader for fresh prices when the cache is empty or
 * stale. The loader refills the same list, notifies the adapter and rewrites the cache and sync
 * time. The buy button pays for the price at the adapter's selected position, and EventBus events
 * redraw the user info after wallet changes and pass payment responses to PayManager.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.MemberPriceModel;
import com.belvinex.shejiao.net.MemberPriceListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.Gson;

import app.databinding.MemberCentreBinding;

import app.adapter.MemberPrivilegeAdapter;
import app.adapter.MemberPriceAdapter;

import app.feature.PayManager;

import app.codec.ImageLoadHelper;
import app.codec.PreferenceHelper;
import app.codec.SystemBarUtils;
import app.codec.ToastHelper;

import app.context.UserSessionManager;

import event.PayResponseEvent;
import event.WalletEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.ThreadMode;

public class MemberCentreActivity extends BaseActivity
{
    public MemberCentreBinding binding;

    /**
     * One list shared by the price adapter and MemberPriceLoader; it is cleared and refilled in
     * place, never reassigned after loadMemberPrices.
     */
    public List<MemberPriceModel> memberPrices;

    public MemberPriceAdapter memberAdapter;
    public MemberPrivilegeAdapter rightsAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = MemberCentreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SystemBarUtils.setStatusBarLightMode(getWindow(), false);

        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.icon_action_bar_back_white);
        }

        applyTopMargin();

        // loadMemberPrices creates memberAdapter before it sends the network request, so
        // MemberPriceLoader has an adapter to notify when results arrive.
        loadMemberPrices();

        bindPayButton();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletChangeEvent(WalletEvent event)
    {
        // Redraws the avatar, nickname and membership line from the current session user.
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayEvent(PayResponseEvent resp)
    {
        // 处理微信支付结果
        PayManager.getInstance().handleWxPayResponse(resp);
    }

    public final void loadMemberPrices()
    {
        try {
            memberPrices = new ArrayList<>();
            // 读取本地缓存文件数据
            String jsonData = CacheDiskUtils.getInstance().getString("member_price.json");
            // A missing or empty cache entry leaves memberPrices empty, and an empty list forces a
            // sync below.
            if (!TextUtils.isEmpty(jsonData)) {
                Type type = new TypeToken<List<MemberPriceModel>>()
                {
                }.getType();
                List<MemberPriceModel> models = null;
                // Malformed cached JSON only prints the error; models stays null and the list
                // stays empty.
                try {
                    models = new Gson().fromJson(jsonData, type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (models != null && models.size() > 0) {
                    memberPrices.addAll(models);
                }
            }
            // 初始化Adapter
            initPriceList();
            initRightsList();
            // 判断是否需要同步会员价格
            long syncTime = PreferenceHelper.getLong(this, "syn_member_price_time");
            // 距上次同步超过5分钟则需要同步数据
            boolean isSyn = (System.currentTimeMillis() - syncTime) > 300000L;
            // 判断是否同步
            if (memberPrices.size() <= 0 || isSyn) {
                // 同步会员价格
                (new MemberPriceLoader()).request();
            }
            // 刷新界面
            refreshUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initPriceList()
    {
        // 设置Adapter
        memberAdapter = new MemberPriceAdapter(memberPrices);
        binding.recyclerView.setAdapter(memberAdapter);
        // 添加item点击事件处理
        memberAdapter.setOnItemClickListener(this::onPriceSelected);
    }

    public final void initRightsList()
    {
        rightsAdapter = new MemberPrivilegeAdapter();
        binding.recyclerView2.setAdapter(rightsAdapter);
    }

    public final void applyTopMargin()
    {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.memberContentLayout.getLayoutParams();
        // The sum of the status bar and action bar heights places the content below both bars; the
        // params object is changed in place during onCreate, before the first layout, without
        // calling setLayoutParams.
        lp.topMargin = BarUtils.getStatusBarHeight() + BarUtils.getActionBarHeight();
    }

    public final void bindPayButton()
    {
        binding.buyButton.setOnClickListener(this::onPayClick);
    }

    /**
     * Handles the price-list response: it replaces memberPrices, redraws the list, caches the JSON
     * under the key loadMemberPrices reads, and records the sync time used for the 5-minute check.
     */
    public class MemberPriceLoader extends MemberPriceListRequest
    {
        @Override
        public void onPostExecute(List<MemberPriceModel> prices)
        {
            // A null response leaves the list, the cache and the sync time unchanged.
            if (prices != null) {
                try {
                    // 更新数据
                    memberPrices.clear();
                    memberPrices.addAll(prices);
                    // 刷新Adapter
                    memberAdapter.notifyDataSetChanged();
                    // 将最新数据存储在本地
                    CacheDiskUtils.getInstance().put("member_price.json", new Gson().toJson(prices));
                    // 更新本地会员价格同步时间
                    PreferenceHelper.putLong(MemberCentreActivity.this, "syn_member_price_time", System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult result)
        {
            // Shows the server message; the list keeps whatever the cache supplied.
            ToastHelper.showToast(result.msg);
        }
    }

    public final void refreshUserInfo()
    {
        try {
            // If there is no login user, the first dereference throws, the exception is caught,
            // and the header views keep their old contents.
            ImageLoadHelper.loadWebpImage(this, binding.avatarView, UserSessionManager.getInstance().getLoginUser().avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);

            binding.nicknameView.setText(UserSessionManager.getInstance().getLoginUser().nickname);

            if (UserSessionManager.getInstance().getLoginUser().isMember) {
                // Members see their deadline formatted as yyyy-MM-dd inside the memebr_deadline
                // string; others see not_memebr.
                binding.memberInfoView.setText(getString(R.string.memebr_deadline, TimeUtils.millis2String(UserSessionManager.getInstance().getLoginUser().memberDeadline, "yyyy-MM-dd")));
            } else {
                binding.memberInfoView.setText(R.string.not_memebr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPriceSelected(BaseQuickAdapter adapter, View view, int position)
    {
        // Only records the choice; onPayClick reads it when the buy button is pressed.
        memberAdapter.setSelectedPosition(position);
    }

    private void onPayClick(View view)
    {
        try {
            // 选择支付方式并支付所选会员价格
            PayManager.getInstance().choosePayMethodAndPay(this, memberPrices.get(memberAdapter.getSelectedPosition()).payInfo, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
