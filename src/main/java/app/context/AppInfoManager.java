/*
 * Holds the app's key and id configuration fetched from the server in three places: a static
 * in-memory model, a JSON copy in the disk cache under "app_config.json", and a last-sync
 * timestamp in preferences. refresh decides between reusing the cache and issuing a request. A
 * successful request flows through onResult into saveAppInfo, while a failure flows through
 * onRequestFailed into scheduleRetry, which re-issues the request after 500 ms. The retry counter
 * is shared by every AppInfoRequest of the manager; refresh resets it and each request call raises
 * it. Every getter reads through getAppInfo, so the first access loads lazily from the disk cache.
 */
package app.context;

import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.model.AppInfoModel;
import com.belvinex.shejiao.net.AppConfigInfoRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import app.codec.PreferenceHelper;
import com.google.gson.Gson;

import okhttp3.Call;

public class AppInfoManager {

    public static final int MAX_RETRY_COUNT = 5;

    /**
     * Static, so it is shared across the process whichever manager instance wrote it; it stays
     * null until a cache load or a successful request supplies a non-null model.
     */
    public static AppInfoModel appInfo;
    public static AppInfoManager instance;
    /**
     * Counts requests issued since the last refresh. With MAX_RETRY_COUNT 5, a refresh yields at
     * most five requests: the first raises the count to 1, and retries are posted only while it is
     * below 5.
     */
    public int retryCount = 0;

    private void startRequest() {
        new AppInfoRequest().request();
    }

    public static synchronized AppInfoManager getInstance() {
        if (instance == null) instance = new AppInfoManager();
        return instance;
    }

    /**
     * 获取 小米 App Key
     *
     * @return String
     */
    public String getMiAppKey() {
        // Falls back to "" when there is no model or the field is empty, so callers never get
        // null; the other string getters follow the same pattern.
        return getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().getMiAppkey()) ? getAppInfo().getMiAppkey() : "";
    }

    /**
     * 获取 阿里云 一键登录
     *
     * @return String
     */
    public String getAliyunPhoneAuthSecret() {
        return getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().getAliyunPhoneAuthSecretkey()) ? getAppInfo().getAliyunPhoneAuthSecretkey() : "";
    }

    /**
     * 获取 华为 App Id
     *
     * @return String
     */
    public String getHuaweiAppId() {
        return getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().getHuaweiAppid()) ? getAppInfo().getHuaweiAppid() : "";
    }

    /**
     * 获取本地App信息
     *
     * @return AppInfoModel
     */
    public AppInfoModel getAppInfo() {
        // Only a null model triggers a disk read, so once any model is set the cache is not read
        // again here; the result is still null when the cache holds nothing.
        if (appInfo == null) {
            loadFromCache();
        }

        return appInfo;
    }

    /**
     * 获取 小米 App Id
     *
     * @return String
     */
    public String getMiAppId() {
        return getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().getMiAppid()) ? getAppInfo().getMiAppid() : "";
    }

    /**
     * 获取 Oppo App Key
     *
     * @return String
     */
    public String getOppoAppKey() {
        return getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().getOppoAppkey()) ? getAppInfo().getOppoAppkey() : "";
    }

    /**
     * 获取 Oppo App Secret
     *
     * @return String
     */
    public String getOppoAppSecret() {
        return getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().getOppoAppsecret()) ? getAppInfo().getOppoAppsecret() : "";
    }

    /**
     * 获取 友盟 App Key
     *
     * @return String
     */
    public String getUmengAppKey() {
        return getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().getUmengAppkey()) ? getAppInfo().getUmengAppkey() : "";
    }

    /**
     * 获取 VIVO App Key
     *
     * @return String
     */
    public String getVpushAppKey() {
        return getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().getVpushAppkey()) ? getAppInfo().getVpushAppkey() : "";
    }

    /**
     * 获取 VIVO App Id
     *
     * @return String
     */
    public String getVpushAppId() {
        return getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().getVpushAppid()) ? getAppInfo().getVpushAppid() : "";
    }

    /**
     * 获取 微信 App Id
     *
     * @return String
     */
    public String getWxAppId() {
        return getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().getWxAppid()) ? getAppInfo().getWxAppid() : "";
    }

    /**
     * 从本地缓存读取App信息
     */
    public final void loadFromCache() {
        try {
            // 先加载缓存
            String content = CacheDiskUtils.getInstance().getString("app_config.json");
            if (!TextUtils.isEmpty(content)) {
                // setAppInfo ignores a null result, so an unparsable entry leaves the current
                // model in place; a Gson parse exception is caught below and only printed.
                setAppInfo(new Gson().fromJson(content, AppInfoModel.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isAliyunPhoneAuthEnabled() {
        return getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().getAliyunPhoneAuthSecretkey());
    }

    public void refresh() {
        try {
            long lastTime = PreferenceHelper.getLong(MyApplication.getInstance(), "app_config_info_syn_time");
            // The cache counts as stale after 180000 ms (three minutes). For example, a sync
            // 200000 ms ago gives 200000 > 180000 and forces a new request, while one 60000 ms ago
            // just reloads from disk.
            boolean isExpired = System.currentTimeMillis() - lastTime > 180000L;
            String config = CacheDiskUtils.getInstance().getString("app_config.json");
            if (isExpired || TextUtils.isEmpty(config)) {
                // Reset before the request so that request() raises it to 1 and the retry budget
                // starts fresh for this refresh.
                retryCount = 0;
                new AppInfoRequest().request();
            } else {
                loadFromCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否开启微信登录
     *
     * @return 是否
     */
    public boolean isWxEnabled() {
        return getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().getWxAppid());
    }

    public final void saveAppInfo(AppInfoModel model) {
        if (model != null) {
            try {
                // The in-memory model is updated first, so it holds even if the later preference
                // or disk write throws; the timestamp written next is what refresh compares
                // against.
                setAppInfo(model);
                PreferenceHelper.putLong(MyApplication.getInstance(), "app_config_info_syn_time", System.currentTimeMillis());
                CacheDiskUtils.getInstance().put("app_config.json", new Gson().toJson(model));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void setAppInfo(AppInfoModel model) {
        if (model != null) {
            appInfo = model;
        }
    }

    // 安排重试
    public final void scheduleRetry() {
        if (retryCount < MAX_RETRY_COUNT) {
            // new Handler() binds to the looper of the calling thread, so this needs a thread with
            // a looper. Each retry builds a fresh AppInfoRequest whose request() increments
            // retryCount, and once the count reaches 5 further failures post nothing.
            new Handler().postDelayed(() -> startRequest(), 500);
        }
    }

    /**
     * Inner, non-static class, so each request reaches the manager that created it and shares its
     * retryCount.
     */
    public class AppInfoRequest extends AppConfigInfoRequest {
        @Override
        public void onPostExecute(AppInfoModel data) {
            AppInfoManager.onResult(AppInfoManager.this, data);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            AppInfoManager.onRequestFailed(AppInfoManager.this);
        }

        @Override
        public Call request() {
            // Incremented before the network call, so the count covers attempts started, not
            // attempts finished.
            retryCount++;
            return super.request();
        }
    }

    /**
     * 请求成功时调用
     *
     * @param appInfoManager 管理器实例
     * @param data           返回的App信息
     */
    public static void onResult(AppInfoManager appInfoManager, AppInfoModel data) {
        // saveAppInfo ignores a null model, which leaves the cache and the timestamp untouched.
        appInfoManager.saveAppInfo(data);
    }

    /**
     * 请求失败时调用
     */
    public static void onRequestFailed(AppInfoManager appInfoManager) {
        appInfoManager.scheduleRetry();
    }
}
