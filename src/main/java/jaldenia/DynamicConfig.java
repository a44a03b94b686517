/*
 * Holds a process-wide set of remotely tunable flags and limits, each starting at its DEFAULT_
 * constant. getInstance creates the single instance and seeds it from the JSON saved in
 * preferences. fetchConfigAsync pulls a fresh response through ConfigFetcher, copies its
 * st_sdk_config object into the fields via readFields, then writes the whole field set back with
 * toJson and saveConfig. Stored JSON is flat, one key per field, while the fetched body wraps
 * those same keys in st_sdk_config, which is why two apply paths exist. The utdid factor is kept
 * under its own preference key, apart from that JSON.
 */
package jaldenia;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import logging.BizLogger;

import util.ConfigUtil;
import util.DeviceInfo;
import util.LogUtil;
import util.PrefsUtil;

import letter.Letter;

import rpc.ConfigFetcher;

import sdk.AppRuntime;
import sdk.BizSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DynamicConfig {

    public static final String LOG_TAG = "DynCon";
    public static final String KEY_TIMEOUT = "timeout";
    public static final String KEY_H5_PORT_DEGRADE = "h5_port_degrade";
    public static final String KEY_TBRETURL = "tbreturl";
    public static final String KEY_CONFIG_QUERY_INTERVAL = "configQueryInterval";
    public static final String KEY_LAUNCH_APP_SWITCH = "launchAppSwitch";
    public static final String KEY_SCHEME_PAY = "scheme_pay_2";
    public static final String KEY_INTERCEPT_BATCH = "intercept_batch";
    public static final String KEY_DEG_LOG_MCGW = "deg_log_mcgw";
    public static final String KEY_DEG_START_SRV_FIRST = "deg_start_srv_first";
    public static final String KEY_PREV_JUMP_DUAL = "prev_jump_dual";
    public static final String KEY_USE_SC_ONLY = "use_sc_only";
    public static final String KEY_BIND_USE_IMP = "bind_use_imp";
    public static final String KEY_RETRY_BIND_ONCE = "retry_bnd_once";
    public static final String KEY_SKIP_TRANS = "skip_trans";
    public static final String KEY_START_TRANS = "start_trans";
    public static final String KEY_UP_BEFORE_PAY = "up_before_pay";
    public static final String KEY_LCK_K = "lck_k";
    public static final String KEY_USE_SC_LCK_A = "use_sc_lck_a";
    public static final String KEY_RETRY_AIDL_ACTIVITY_NOT_START = "retry_aidl_activity_not_start";
    public static final String KEY_BIND_WITH_START_ACTIVITY = "bind_with_startActivity";
    public static final String KEY_START_ACTIVITY_INSTEAD_OF_SCHEME = "startActivity_InsteadOf_Scheme";
    public static final String KEY_CFG_MAX_TIME = "cfg_max_time";
    public static final String KEY_GET_OA_ID = "get_oa_id";
    public static final String KEY_UTDID_FACTOR = "utdid_factor";
    public static final String KEY_ENABLE_START_ACTIVITY_FALLBACK = "enableStartActivityFallback";
    public static final String KEY_ENABLE_BIND_EX_FALLBACK = "enableBindExFallback";
    public static final String KEY_NOTIFY_FAIL_APP = "notifyFailApp";
    public static final String KEY_START_ACTIVITY_IN_UI_THREAD = "startactivity_in_ui_thread";
    public static final String KEY_ST_SDK_CONFIG = "st_sdk_config";

    /**
     * Preference key holding the flat JSON that saveConfig writes and loadFromStorage reads.
     */
    public static final String KEY_CONFIG = "alipay_cashier_dynamic_config";

    public static final int DEFAULT_TIMEOUT = 10000;
    public static final boolean DEFAULT_H5_PORT_DEGRADE = false;
    public static final String DEFAULT_TBRETURL = "https://h5.m.taobao.com/mlapp/olist.html";
    public static final int DEFAULT_QUERY_INTERVAL = 10;
    public static final boolean DEFAULT_SCHEME_PAY = true;
    public static final boolean DEFAULT_INTERCEPT_BATCH = true;
    public static final boolean DEFAULT_DEG_LOG_MCGW = false;
    public static final boolean DEFAULT_DEG_START_SRV_FIRST = true;
    public static final boolean DEFAULT_PREV_JUMP_DUAL = true;
    public static final String DEFAULT_USE_SC_ONLY = "";
    public static final boolean DEFAULT_BIND_USE_IMP = false;
    public static final boolean DEFAULT_RETRY_BIND_ONCE = false;
    public static final boolean DEFAULT_SKIP_TRANS = false;
    public static final boolean DEFAULT_START_TRANS = false;
    public static final boolean DEFAULT_UP_BEFORE_PAY = true;
    public static final String DEFAULT_LCK_K = "";
    public static final boolean DEFAULT_USE_SC_LCK_A = false;
    public static final boolean DEFAULT_RETRY_AIDL = false;
    public static final String DEFAULT_BIND_WITH_START_ACTIVITY = "";
    public static final boolean DEFAULT_START_ACTIVITY_INSTEAD_OF_SCHEME = false;
    public static final int DEFAULT_CFG_MAX_TIME = 1000;
    public static final boolean DEFAULT_GET_OA_ID = true;
    public static final boolean DEFAULT_ENABLE_START_ACTIVITY_FALLBACK = false;
    public static final boolean DEFAULT_ENABLE_BIND_EX_FALLBACK = false;
    public static final boolean DEFAULT_NOTIFY_FAIL_APP = false;
    /**
     * Inclusive bounds used by getTimeoutMs, so exactly 1000 or 20000 is accepted.
     */
    public static final int MIN_TIMEOUT = 1000;
    public static final int MAX_TIMEOUT = 20000;

    /**
     * Single shared instance, created on the first getInstance call; nothing else in this class
     * assigns it.
     */
    public static DynamicConfig instance;
    /**
     * Starts false in the constructor and changes only through setEnabled or direct assignment;
     * readFields, toJson and loadFromStorage leave it alone, so it is neither fetched nor
     * persisted.
     */
    public boolean enabled;

    // --- Config fields ---
    public int timeoutMs = DEFAULT_TIMEOUT;
    public boolean h5PortDegrade = DEFAULT_H5_PORT_DEGRADE;
    public String tbreturlUrl = DEFAULT_TBRETURL;
    public int configQueryInterval = DEFAULT_QUERY_INTERVAL;
    /**
     * Null when the last applied JSON had no launchAppSwitch array; otherwise holds one entry per
     * object element of that array.
     */
    public List<AppSwitch> launchAppSwitch;
    public boolean schemePay = DEFAULT_SCHEME_PAY;
    public boolean interceptBatch = DEFAULT_INTERCEPT_BATCH;

    public boolean degLogMcgw = DEFAULT_DEG_LOG_MCGW;

    public boolean degStartSrvFirst = DEFAULT_DEG_START_SRV_FIRST;

    public boolean prevJumpDual = DEFAULT_PREV_JUMP_DUAL;

    public String useScOnly = DEFAULT_USE_SC_ONLY;

    public boolean bindUseImp = DEFAULT_BIND_USE_IMP;

    public boolean retryBindOnce = DEFAULT_RETRY_BIND_ONCE;

    public boolean skipTrans = DEFAULT_SKIP_TRANS;
    public boolean startTrans = DEFAULT_START_TRANS;

    public boolean upBeforePay = DEFAULT_UP_BEFORE_PAY;

    public String lckK = DEFAULT_LCK_K;
    public boolean useScLckA = DEFAULT_USE_SC_LCK_A;

    public boolean retryAidlActivityNotStart = DEFAULT_RETRY_AIDL;

    public String bindWithStartActivity = DEFAULT_BIND_WITH_START_ACTIVITY;
    public boolean startActivityInsteadOfScheme = DEFAULT_START_ACTIVITY_INSTEAD_OF_SCHEME;

    public int cfgMaxTime = DEFAULT_CFG_MAX_TIME;
    public boolean getOaId = DEFAULT_GET_OA_ID;
    public boolean enableStartActivityFallback = DEFAULT_ENABLE_START_ACTIVITY_FALLBACK;
    public boolean enableBindExFallback = DEFAULT_ENABLE_BIND_EX_FALLBACK;
    public boolean notifyFailApp = DEFAULT_NOTIFY_FAIL_APP;
    public boolean startActivityInUiThread = false;
    /**
     * Raw ap_args object from the last applied JSON, or null when absent; toJson writes it back
     * unchanged.
     */
    public JSONObject apArgs;
    /**
     * -1 means not yet computed, in which case checkUtdidFactor derives it from DeviceInfo and
     * persists it. It is loaded from its own preference key, not from the config JSON.
     */
    public int utdidFactor = -1;

    public DynamicConfig() {
        this.enabled = false;
    }

    /**
     * Creates the instance on first use and loads the saved config into it before returning, so
     * the first caller already sees persisted values rather than bare defaults.
     */
    public static DynamicConfig getInstance() {
        if (instance == null) {
            instance = new DynamicConfig();
            instance.loadFromStorage();
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Runs one fetch, apply and save cycle, either bounded in time on the calling worker thread or
     * on a fresh thread. The begin and end log entries carry the same async and priority values so
     * a pair can be matched; the end entry is written only after a non-null response has been
     * applied and saved.
     */
    public void fetchConfigAsync(final BizSession session, final Context context, boolean async, final int priority) {
        BizLogger.log(session, "biz", "oncfg|" + async + "|" + priority);
        Runnable r = new Runnable() {
            @Override
            public void run() {
                // A null response skips apply, save and the end log; any throwable inside is
                // printed and swallowed, so a failed fetch leaves the current fields in place.
                try {
                    ConfigFetcher fetcher = new ConfigFetcher();
                    Letter response = fetcher.fetch(session, context);
                    if (response != null) {
                        String config = response.getBody();
                        applyConfig(DynamicConfig.this, session, config);
                        // Saving right after applying means the next loadFromStorage starts from
                        // this response; the save uses BizSession.current(), not the session
                        // passed in.
                        fetchAndSave(DynamicConfig.this, BizSession.current());
                        BizLogger.log(session, "biz", "offcfg|" + async + "|" + priority);
                    }
                } catch (Throwable t) {
                    LogUtil.printException(t);
                }
            }
        };
        // off the main thread, wait at most cfg_max_time for the fetch
        if (async && !DeviceInfo.isMainThread()) {
            int maxTime = getCfgMaxTime();
            boolean done = DeviceInfo.runWithTimeout(maxTime, r, "AlipayDCPBlok");
            // A false result from runWithTimeout is reported as a timeout event carrying the limit
            // in milliseconds, for example "1000" with the default.
            if (!done) {
                BizLogger.logEvent(session, "biz", "LogAppFetchConfigTimeout", "" + maxTime);
            }
        } else {
            // Reached when async is false or the caller is on the main thread; the caller does not
            // wait for the result.
            Thread t = new Thread(r);
            t.setName("AlipayDCP");
            t.start();
        }
    }

    /**
     * Called by getInstance; reads the flat JSON written by saveConfig and the separately stored
     * utdid factor. With nothing stored, the config string is null, applyConfigJson returns early
     * and every field keeps its default.
     */
    public void loadFromStorage() {
        AppRuntime rt = AppRuntime.getInstance();
        Context ctx = rt.getContext();
        String configStr = PrefsUtil.getString(BizSession.current(), ctx, KEY_CONFIG, null);
        // The "-1" default leaves the factor marked as not yet computed for checkUtdidFactor.
        String utdidFactorStr = PrefsUtil.getString(BizSession.current(), ctx, KEY_UTDID_FACTOR, "-1");
        try {
            utdidFactor = Integer.parseInt(utdidFactorStr);
        } catch (Exception e) {
            // keep the current factor
        }
        applyConfigJson(configStr);
    }

    /**
     * Parses a flat field object such as the one toJson produces. A null or empty string is
     * ignored; a string that is not valid JSON fails in the constructor before readFields runs, so
     * no field changes.
     */
    public final void applyConfigJson(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            readFields(json);
        } catch (Throwable t) {
            LogUtil.printException(t);
        }
    }

    /**
     * Static forwarder used from the fetch runnable; same as calling applyConfigString on inst.
     */
    public static void applyConfig(DynamicConfig inst, BizSession session, String configJson) {
        inst.applyConfigString(session, configJson);
    }

    /**
     * Takes a fetched body: the wrapper object goes to ConfigUtil alongside its st_sdk_config
     * child, and only that child is copied into the fields. For {"st_sdk_config":{"timeout":5000}}
     * the timeout becomes 5000 and every other field resets to its default.
     */
    public final void applyConfigString(BizSession session, String configJson) {
        if (TextUtils.isEmpty(configJson)) {
            return;
        }
        try {
            JSONObject wrapper = new JSONObject(configJson);
            JSONObject sdkConfig = wrapper.optJSONObject(KEY_ST_SDK_CONFIG);
            // Runs even when st_sdk_config is missing, in which case ConfigUtil receives null as
            // the config object.
            ConfigUtil.handleSdkConfig(session, sdkConfig, ConfigUtil.extractInfo(session, wrapper));
            if (sdkConfig != null) {
                readFields(sdkConfig);
            } else {
                LogUtil.warn(LOG_TAG, "empty config");
            }
        } catch (Throwable t) {
            LogUtil.printException(t);
        }
    }

    /**
     * Assigns every field from json, falling back to the matching default for each absent key, so
     * a partial object does not merge with earlier values: omitted keys revert to defaults.
     * launchAppSwitch and apArgs become null when absent. Neither utdidFactor nor enabled is
     * touched.
     */
    public final void readFields(JSONObject json) {
        // No range check here; an out-of-range value is stored as-is and only replaced by
        // getTimeoutMs when read.
        timeoutMs = json.optInt(KEY_TIMEOUT, DEFAULT_TIMEOUT);
        h5PortDegrade = json.optBoolean(KEY_H5_PORT_DEGRADE, DEFAULT_H5_PORT_DEGRADE);
        // Surrounding whitespace is removed, e.g. " x " becomes "x".
        tbreturlUrl = json.optString(KEY_TBRETURL, DEFAULT_TBRETURL).trim();
        configQueryInterval = json.optInt(KEY_CONFIG_QUERY_INTERVAL, DEFAULT_QUERY_INTERVAL);
        JSONArray switchArr = json.optJSONArray(KEY_LAUNCH_APP_SWITCH);
        launchAppSwitch = AppSwitch.parseList(switchArr);
        schemePay = json.optBoolean(KEY_SCHEME_PAY, DEFAULT_SCHEME_PAY);
        interceptBatch = json.optBoolean(KEY_INTERCEPT_BATCH, DEFAULT_INTERCEPT_BATCH);
        degLogMcgw = json.optBoolean(KEY_DEG_LOG_MCGW, DEFAULT_DEG_LOG_MCGW);
        degStartSrvFirst = json.optBoolean(KEY_DEG_START_SRV_FIRST, DEFAULT_DEG_START_SRV_FIRST);
        prevJumpDual = json.optBoolean(KEY_PREV_JUMP_DUAL, DEFAULT_PREV_JUMP_DUAL);
        useScOnly = json.optString(KEY_USE_SC_ONLY, DEFAULT_USE_SC_ONLY);
        bindUseImp = json.optBoolean(KEY_BIND_USE_IMP, DEFAULT_BIND_USE_IMP);
        retryBindOnce = json.optBoolean(KEY_RETRY_BIND_ONCE, DEFAULT_RETRY_BIND_ONCE);
        skipTrans = json.optBoolean(KEY_SKIP_TRANS, DEFAULT_SKIP_TRANS);
        startTrans = json.optBoolean(KEY_START_TRANS, DEFAULT_START_TRANS);
        upBeforePay = json.optBoolean(KEY_UP_BEFORE_PAY, DEFAULT_UP_BEFORE_PAY);
        lckK = json.optString(KEY_LCK_K, DEFAULT_LCK_K);
        useScLckA = json.optBoolean(KEY_USE_SC_LCK_A, DEFAULT_USE_SC_LCK_A);
        retryAidlActivityNotStart = json.optBoolean(KEY_RETRY_AIDL_ACTIVITY_NOT_START, DEFAULT_RETRY_AIDL);
        notifyFailApp = json.optBoolean(KEY_NOTIFY_FAIL_APP, DEFAULT_NOTIFY_FAIL_APP);
        bindWithStartActivity = json.optString(KEY_BIND_WITH_START_ACTIVITY, DEFAULT_BIND_WITH_START_ACTIVITY);
        startActivityInsteadOfScheme = json.optBoolean(KEY_START_ACTIVITY_INSTEAD_OF_SCHEME, DEFAULT_START_ACTIVITY_INSTEAD_OF_SCHEME);
        cfgMaxTime = json.optInt(KEY_CFG_MAX_TIME, DEFAULT_CFG_MAX_TIME);
        getOaId = json.optBoolean(KEY_GET_OA_ID, DEFAULT_GET_OA_ID);
        enableStartActivityFallback = json.optBoolean(KEY_ENABLE_START_ACTIVITY_FALLBACK, DEFAULT_ENABLE_START_ACTIVITY_FALLBACK);
        enableBindExFallback = json.optBoolean(KEY_ENABLE_BIND_EX_FALLBACK, DEFAULT_ENABLE_BIND_EX_FALLBACK);
        startActivityInUiThread = json.optBoolean(KEY_START_ACTIVITY_IN_UI_THREAD, false);
        // Read with a literal key that has no KEY_ constant; toJson writes the same literal.
        apArgs = json.optJSONObject("ap_args");
    }

    /**
     * Static forwarder to saveConfig; it saves the current fields and fetches nothing.
     */
    public static void fetchAndSave(DynamicConfig inst, BizSession session) {
        inst.saveConfig(session);
    }

    /**
     * Serializes the fields with toJson and writes the string under KEY_CONFIG, the same key
     * loadFromStorage reads. Any Exception is printed and the previously stored value stays.
     */
    public final void saveConfig(BizSession session) {
        try {
            JSONObject json = toJson();
            AppRuntime rt = AppRuntime.getInstance();
            Context ctx = rt.getContext();
            PrefsUtil.putString(session, ctx, KEY_CONFIG, json.toString());
        } catch (Exception e) {
            LogUtil.printException(e);
        }
    }

    /**
     * Produces the flat form read back by applyConfigJson. Values pass through the getters, so a
     * timeout outside 1000..20000 is written as 10000; e.g. 30000 in memory is saved as 10000.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(KEY_TIMEOUT, getTimeoutMs());
        json.put(KEY_H5_PORT_DEGRADE, isH5PortDegrade());
        json.put(KEY_TBRETURL, getTbreturl());
        json.put(KEY_CONFIG_QUERY_INTERVAL, getConfigQueryInterval());
        json.put(KEY_LAUNCH_APP_SWITCH, AppSwitch.toJsonArray(getLaunchAppSwitch()));
        json.put(KEY_SCHEME_PAY, isSchemePay());
        json.put(KEY_INTERCEPT_BATCH, isInterceptBatch());
        json.put(KEY_DEG_LOG_MCGW, isDegLogMcgw());
        json.put(KEY_DEG_START_SRV_FIRST, isDegStartSrvFirst());
        json.put(KEY_PREV_JUMP_DUAL, isPrevJumpDual());
        json.put(KEY_USE_SC_ONLY, getUseScOnly());
        json.put(KEY_BIND_USE_IMP, isBindUseImp());
        json.put(KEY_RETRY_BIND_ONCE, isRetryBindOnce());
        json.put(KEY_SKIP_TRANS, isSkipTrans());
        json.put(KEY_START_TRANS, isStartTrans());
        json.put(KEY_UP_BEFORE_PAY, isUpBeforePay());
        json.put(KEY_USE_SC_LCK_A, isUseScLckA());
        json.put(KEY_LCK_K, getLckK());
        json.put(KEY_BIND_WITH_START_ACTIVITY, getBindWithStartActivity());
        json.put(KEY_START_ACTIVITY_INSTEAD_OF_SCHEME, isStartActivityInsteadOfScheme());
        json.put(KEY_RETRY_AIDL_ACTIVITY_NOT_START, isRetryAidlActivityNotStart());
        json.put(KEY_CFG_MAX_TIME, getCfgMaxTime());
        json.put(KEY_GET_OA_ID, isGetOaId());
        json.put(KEY_NOTIFY_FAIL_APP, isNotifyFailApp());
        json.put(KEY_ENABLE_START_ACTIVITY_FALLBACK, isEnableStartActivityFallback());
        json.put(KEY_ENABLE_BIND_EX_FALLBACK, isEnableBindExFallback());
        json.put(KEY_START_ACTIVITY_IN_UI_THREAD, isStartActivityInUiThread());
        // org.json removes the key when the value is null, so a missing ap_args or launchAppSwitch
        // stays missing across a save and load.
        json.put("ap_args", getApArgs());
        return json;
    }

    /**
     * Substitutes the default rather than clamping to the nearest bound: 500 and 25000 both yield
     * 10000, while 1000 and 20000 pass through. Each call writes an info log line.
     */
    public int getTimeoutMs() {
        if (timeoutMs >= MIN_TIMEOUT && timeoutMs <= MAX_TIMEOUT) {
            LogUtil.info(LOG_TAG, "time = " + timeoutMs);
            return timeoutMs;
        } else {
            LogUtil.info(LOG_TAG, "time(def) = 10000");
            return DEFAULT_TIMEOUT;
        }
    }

    public boolean isH5PortDegrade() {
        return h5PortDegrade;
    }

    public String getTbreturl() {
        return tbreturlUrl;
    }

    public int getConfigQueryInterval() {
        return configQueryInterval;
    }

    public List<AppSwitch> getLaunchAppSwitch() {
        return launchAppSwitch;
    }

    public boolean isSchemePay() {
        return schemePay;
    }

    public boolean isInterceptBatch() {
        return interceptBatch;
    }

    public boolean isDegLogMcgw() {
        return degLogMcgw;
    }

    public boolean isDegStartSrvFirst() {
        return degStartSrvFirst;
    }

    public boolean isPrevJumpDual() {
        return prevJumpDual;
    }

    public String getUseScOnly() {
        return useScOnly;
    }

    public boolean isBindUseImp() {
        return bindUseImp;
    }

    public boolean isRetryBindOnce() {
        return retryBindOnce;
    }

    public boolean isSkipTrans() {
        return skipTrans;
    }

    public boolean isStartTrans() {
        return startTrans;
    }

    public boolean isUpBeforePay() {
        return upBeforePay;
    }

    public String getLckK() {
        return lckK;
    }

    public boolean isUseScLckA() {
        return useScLckA;
    }

    public boolean isRetryAidlActivityNotStart() {
        return retryAidlActivityNotStart;
    }

    public String getBindWithStartActivity() {
        return bindWithStartActivity;
    }

    public boolean isStartActivityInsteadOfScheme() {
        return startActivityInsteadOfScheme;
    }

    public final int getCfgMaxTime() {
        return cfgMaxTime;
    }

    public boolean isGetOaId() {
        return getOaId;
    }

    public boolean isEnableStartActivityFallback() {
        return enableStartActivityFallback;
    }

    public boolean isEnableBindExFallback() {
        return enableBindExFallback;
    }

    public boolean isNotifyFailApp() {
        return notifyFailApp;
    }

    public boolean isStartActivityInUiThread() {
        return startActivityInUiThread;
    }

    public JSONObject getApArgs() {
        return apArgs;
    }

    /**
     * Computes the factor on first use, caches it in the field and persists it as a string so
     * later processes reuse it via loadFromStorage. Returns true when the factor is below thresh:
     * with a factor of 30, thresh 50 gives true and thresh 30 gives false.
     */
    public boolean checkUtdidFactor(Context context, int thresh) {
        if (this.utdidFactor == -1) {
            int newFactor = DeviceInfo.getUtdidFactor();
            this.utdidFactor = newFactor;
            PrefsUtil.putString(BizSession.current(), context, KEY_UTDID_FACTOR, String.valueOf(newFactor));
        }
        return this.utdidFactor < thresh;
    }

    /**
     * One launch-app switch entry, stored in JSON as pn, v and pk; its fields are final, so an
     * entry does not change once built.
     */
    public static final class AppSwitch {
        public final String packageName;
        public final int version;
        public final String packageKey;

        public AppSwitch(String packageName, int version, String packageKey) {
            this.packageName = packageName;
            this.version = version;
            this.packageKey = packageKey;
        }

        /**
         * Null input gives null, not an empty list, so an absent array stays distinguishable from
         * an empty one. Elements that are not JSON objects make optJSONObject return null, parse
         * returns null, and they are skipped; [{"pn":"a"},5] yields one entry.
         */
        public static List<AppSwitch> parseList(JSONArray arr) {
            if (arr == null) {
                return null;
            }
            ArrayList<AppSwitch> list = new ArrayList<AppSwitch>();
            int len = arr.length();
            for (int i = 0; i < len; i++) {
                JSONObject obj = arr.optJSONObject(i);
                AppSwitch item = parse(obj);
                if (item != null) {
                    list.add(item);
                }
            }
            return list;
        }

        public static AppSwitch parse(JSONObject obj) {
            if (obj == null) {
                return null;
            }
            String pn = obj.optString("pn");
            // A missing v becomes 0; a missing pn or pk becomes the empty string via optString.
            int v = obj.optInt("v", 0);
            String pk = obj.optString("pk");
            return new AppSwitch(pn, v, pk);
        }

        /**
         * A null list maps to null so the key is dropped on save.
         */
        public static JSONArray toJsonArray(List<AppSwitch> list) {
            if (list == null) {
                return null;
            }
            JSONArray arr = new JSONArray();
            for (AppSwitch item : list) {
                arr.put(toJson(item));
            }
            return arr;
        }

        /**
         * Returns null for a null item, or when a put throws JSONException, after printing it.
         */
        public static JSONObject toJson(AppSwitch item) {
            if (item == null) {
                return null;
            }
            try {
                JSONObject obj = new JSONObject();
                obj.put("pn", item.packageName);
                obj.put("v", item.version);
                obj.put("pk", item.packageKey);
                return obj;
            } catch (JSONException e) {
                LogUtil.printException(e);
                return null;
            }
        }

        @Override
        public String toString() {
            return String.valueOf(toJson(this));
        }
    }
}
