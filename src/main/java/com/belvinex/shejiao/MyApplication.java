/*
 * Sets up process-wide state at startup. It stores itself for getInstance, then runs SDK setup
 * only if the stored privacy-consent flag is true: configuration and app info refresh, periodic
 * server time sync, the pay client, default pull-to-refresh header and footer creators, the
 * logged-in user, the utility library and the ObjectBox store. Push registration for three vendor
 * channels is a separate method that reads its keys from AppInfoManager. Exceptions are caught and
 * printed, so startup goes on when a step throws, though the rest of that try block is skipped.
 */
package com.belvinex.shejiao;

import android.app.Application;
import android.content.Context;

import app.codec.PreferenceHelper;
import app.context.AppInfoManager;
import app.context.ConfigManager;
import app.context.PayManager;
import app.context.ServerTimeSync;
import app.context.UserSessionManager;
import app.db.BoxStoreHolder;
import app.widget.DonutRefreshHeader;
import app.widget.LoadingHeader;

import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.shejiao.push.huawei.HuaWeiRegister;
import com.belvinex.shejiao.push.oppo.OppoRegister;
import com.belvinex.shejiao.push.xiaomi.MiPushRegistar;

import io.objectbox.android.AndroidObjectBrowser;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MyApplication extends Application {

    // 全局Application实例
    public static MyApplication instance;

    // 注册小米、华为、OPPO推送 SDK
    public void registerPushChannels() {
        // Each registration has its own try, so an exception from one does not skip the others.
        try {
            // 注册华为推送
            HuaWeiRegister.register(this, AppInfoManager.getInstance().getHuaweiAppId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // 注册小米推送
            MiPushRegistar.register(this, AppInfoManager.getInstance().getMiAppId(), AppInfoManager.getInstance().getMiAppKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // 注册OPPO推送
            OppoRegister.register(this, AppInfoManager.getInstance().getOppoAppKey(), AppInfoManager.getInstance().getOppoAppSecret());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 定义下拉刷新头部组件
    public final void setupRefreshLayoutCreators() {
        // These creators are static on SmartRefreshLayout, so calling this affects every refresh
        // layout created afterwards that has no header or footer of its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createRefreshHeader(context, layout));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> createRefreshFooter(context, layout));
    }

    // 下拉刷新装饰器
    public static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Applies the two color resources to the layout as its primary colors before the donut
        // header is returned.
        layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
        DonutRefreshHeader header = new DonutRefreshHeader(context);
        return header;
    }

    // 上拉加载刷新装饰器
    public static RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        // LoadingHeader is returned as the footer, so that class must implement RefreshFooter for
        // this line to compile.
        return new LoadingHeader(context);
    }

    // 获取全局Application实例
    public static synchronized MyApplication getInstance() {
        // Returns null until onCreate has assigned the field.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Assigned before any SDK setup so that code reached from initSdkAfterPrivacy can
            // already use getInstance.
            instance = this;
            // 同意隐私协议，初始化SDK
            initSdkAfterPrivacy();
            // 是否同意登录隐私协议
            initLoginPrivacyFlag();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 同意隐私协议后，初始化SDK
    public void initSdkAfterPrivacy() {
        try {
            // With the flag false, which is the default when it was never stored, nothing below
            // runs, including the refresh creators and the database.
            if (PreferenceHelper.getBoolean(this, "is_agree_privacy", false)) {
                // 刷新应用配置
                ConfigManager.getInstance().refresh();
                // 刷新应用信息
                AppInfoManager.getInstance().refresh();
                // 服务器时间同步
                ServerTimeSync.getInstance().startPeriodicSync();
                // 初始化OSS客户端
                PayManager.getInstance().initClient();
                // 下拉刷新布局&上拉加载布局
                setupRefreshLayoutCreators();
                // 用户Session会话管理器初始化
                UserSessionManager.getInstance().loadLoginUser();
                // 初始化工具类
                Utils.init(this);
                // 初始化DB
                BoxStoreHolder.init(this);
                // 仅调试模式执行
                if (PreferenceHelper.getBoolean(this, "is_debug_model", false)) {
                    // Starts only when the debug flag toggled in AboutActivity is set, and needs
                    // the store that BoxStoreHolder.init opened just above, so the order of these
                    // two steps matters.
                    new AndroidObjectBrowser(BoxStoreHolder.getStore()).start(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 登录是否同意隐私协议
    public void initLoginPrivacyFlag() {
        boolean isLoginAgreePrivacy = PreferenceHelper.getBoolean(this, "is_login_agree_privacy", false);
    }

}
