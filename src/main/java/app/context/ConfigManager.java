/*
 * Manages the server configuration model with a static in-memory copy, a JSON copy in the disk
 * cache under "config.json", and a sync time in preferences under "config_syn_time". refresh
 * chooses between a network request and a cache reload. ConfigRequest callbacks route success to
 * saveConfig and failure to a delayed retry bounded by MAX_RETRY_COUNT. getConfig never returns
 * null.
 */
package app.context;

import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.model.ConfigModel;
import com.belvinex.shejiao.net.AppConfigRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import app.codec.PreferenceHelper;
import com.google.gson.Gson;

import okhttp3.Call;

/**
 * 服务端配置管理
 */
public class ConfigManager {
    // 最大重试次数
    public static final int MAX_RETRY_COUNT = 5;

    public static ConfigModel config;//配置信息对象
    public static ConfigManager instance;
    public int retryCount = 0;

    // 开始执行请求
    private void startRequest() {
        new ConfigRequest().request();
    }

    /**
     * 获取单例实例
     *
     * @return ConfigManager实例
     */
    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    /**
     * 获取缓存的配置信息
     *
     * @return ConfigModel对象
     */
    public ConfigModel getConfig() {
        // When neither memory nor cache has a value, a blank ConfigModel is installed. Because
        // config is then non-null, later calls do not read the disk cache again until setConfig
        // replaces it.
        if (config == null) {
            loadFromCache();

            if (config == null) {
                config = new ConfigModel();
            }
        }

        return config;
    }

    /**
     * 保存配置信息
     *
     * @param data 配置信息对象
     */
    public final void saveConfig(ConfigModel data) {
        if (data != null) {
            // The timestamp and disk copy are written before the in-memory field, and nothing here
            // catches exceptions. A failing write therefore leaves config unchanged and propagates
            // to the caller, which is onPostExecute when reached through onResult.
            PreferenceHelper.putLong(MyApplication.getInstance(), "config_syn_time", System.currentTimeMillis());
            CacheDiskUtils.getInstance().put("config.json", new Gson().toJson(data));
            setConfig(data);
        }
    }

    /**
     * 从缓存中读取配置信息
     */
    public final void loadFromCache() {
        try {
            // 先加载缓存
            String content = CacheDiskUtils.getInstance().getString("config.json");
            if (!TextUtils.isEmpty(content)) {
                setConfig(new Gson().fromJson(content, ConfigModel.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新配置信息
     */
    public void refresh() {
        try {
            long lastTime = PreferenceHelper.getLong(MyApplication.getInstance(), "config_syn_time");
            // A three-minute window, as for app info: a stale or missing cache starts a new
            // request, otherwise the cached JSON is parsed again.
            boolean isExpired = System.currentTimeMillis() - lastTime > 180000L;
            // This local string shadows the static config field; it only holds the raw cached JSON
            // for the emptiness check.
            String config = CacheDiskUtils.getInstance().getString("config.json");
            if (isExpired || TextUtils.isEmpty(config)) {
                retryCount = 0;
                new ConfigRequest().request();
            } else {
                loadFromCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setConfig(ConfigModel data) {
        if (data != null) ConfigManager.config = data;
    }

    // 安排重试
    public final void scheduleRetry() {
        if (retryCount < MAX_RETRY_COUNT) {
            // Posts to the calling thread's looper. A refresh makes at most five requests, since
            // the first brings retryCount to 1 and retries stop once it reaches 5.
            new Handler().postDelayed(() -> startRequest(), 500);
        }
    }

    public class ConfigRequest extends AppConfigRequest {
        @Override
        public void onPostExecute(ConfigModel data) {
            ConfigManager.onResult(ConfigManager.this, data);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ConfigManager.onRequestFailed(ConfigManager.this);
        }

        @Override
        public Call request() {
            retryCount++;
            return super.request();
        }
    }

    /**
     * 请求成功时调用
     *
     * @param configManager 管理器实例
     * @param data          返回的配置信息
     */
    public static void onResult(ConfigManager configManager, ConfigModel data) {
        configManager.saveConfig(data);
    }

    /**
     * 请求失败时调用
     */
    public static void onRequestFailed(ConfigManager configManager) {
        configManager.scheduleRetry();
    }
}
