/*
 * Applies a per-package traffic policy to outgoing HTTP requests. A JSON config gives host remaps
 * and time-window blocks per API path; it is persisted in shared preferences and mirrored in the
 * static configs map. applyUrlPolicy loads the stored config the first time a package name is
 * seen. It then throws ParamException when an active block period matches the request, and
 * otherwise rewrites the host. cacheResponse and getCachedResponse keep responses, as the server
 * directs, keyed app-wide or by path. Cache hits and blocks are queued as report packets and sent
 * in batches; host remaps and status events are submitted one at a time.
 */
package app.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 流量管控。
 */
public final class HttpPolicy {
    /**
     * 策略配置。
     */
    public static final class PolicyConfig {
        /**
         * host 映射。
         */
        public Map<String, String> domainMap = new HashMap<String, String>(8);
        /**
         * 限时控制。
         */
        public Map<String, List<BlockPeriod>> blocks = new HashMap<String, List<BlockPeriod>>(8);

        /**
         * Two configs are equal when their block maps and domain maps are equal by content, which
         * is the same comparison ConcurrentHashMap-free callers would get from comparing the maps
         * directly.
         */
        @Override
        public final boolean equals(Object o) {
            // 自身比较。
            if (this == o) {
                return true;
            }

            if (null == o || this.getClass() != o.getClass()) {
                return false;
            }

            final PolicyConfig policyConfig = (PolicyConfig) o;
            return blocks.equals(policyConfig.blocks) && domainMap.equals(policyConfig.domainMap);
        }

        /**
         * Sums the hashes of the two maps, counting a null map as 0, so configs that are equal
         * under equals also share a hash.
         */
        @Override
        public final int hashCode() {
            final int result = null == blocks ? 0 : blocks.hashCode();
            return result + (null == domainMap ? 0 : domainMap.hashCode());
        }
    }

    /**
     * 缓存响应。
     */
    public static final class CacheEntry {
        /**
         * 过期时间（ms）。
         */
        public long expireTime;
        /**
         * 响应。
         */
        public ResponseInfo response;
    }

    /**
     * 控制时间段。
     */
    public static final class BlockPeriod {
        /**
         * 限时控制：开始时间。
         */
        public String begin;
        /**
         * 限时控制：持续时长（秒）。
         */
        public int duration;
        /**
         * 限时控制：控制比例。
         */
        public double percent;
    }

    /**
     * Active policy per package name, written by putConfig and clearConfig and read by
     * applyUrlPolicy.
     */
    public static volatile ConcurrentHashMap<String, PolicyConfig> configs = new ConcurrentHashMap<String, PolicyConfig>(8);
    /**
     * Package names whose persisted config has already been looked up; a name is added before the
     * read, so a failed read is not retried in this process.
     */
    public static volatile List<String> checkedNames = Collections.synchronizedList(new ArrayList<String>(8));
    /**
     * Cached responses keyed either by the literal "app" for an app-wide entry or by a URL path.
     */
    public static volatile ConcurrentHashMap<String, CacheEntry> responseCache = new ConcurrentHashMap<String, CacheEntry>(8);
    /**
     * Hosts already reported as remapped, each mapped to its target, so reportDomainRedirect sends
     * at most one report per host per process.
     */
    public static ConcurrentHashMap<String, String> reportedHosts = new ConcurrentHashMap<String, String>(8);
    /**
     * Buffer of cache-hit and block reports; reportBlock flushes it once it holds 15 packets.
     */
    public static List<RequestPacket> pendingReports = Collections.synchronizedList(new ArrayList<RequestPacket>(16));
    public static Random random = new Random();

    /**
     * 缓存信息。
     * @param varRequest 请求。
     * @param varResponse 响应。
     */
    public static void cacheResponse(URL varRequest, ResponseInfo varResponse) {
        // The first "nb" header value is read as "scope#seconds". For example, "2#60" caches this
        // response under the request path for 60 seconds, and "1#0" caches it app-wide for the
        // default 30 seconds. Other scopes are ignored, and a non-numeric field throws and is
        // swallowed, leaving the cache unchanged.
        try {
            if (null == responseCache) {
                responseCache = new ConcurrentHashMap<String, CacheEntry>(8);
            }
            if (null == varResponse.headers || !varResponse.headers.containsKey("nb")) {
                return;
            }
            List<String> arrDefine = varResponse.headers.get("nb");
            if (null == arrDefine || arrDefine.size() <= 0) {
                return;
            }
            // Any fields after the second '#' are ignored.
            final String[] arr = arrDefine.get(0).split("#");
            if (arr.length < 2) {
                return;
            }
            final int cacheScoop = Integer.parseInt(arr[0]);
            final int inputSeconds = Integer.parseInt(arr[1]);
            CacheEntry entry = new CacheEntry();
            entry.response = varResponse;
            // A zero or negative lifetime falls back to 30 seconds.
            final long seconds = inputSeconds <= 0 ? 30 : inputSeconds;
            // Expiry uses the monotonic elapsed-realtime clock, so wall-clock changes do not
            // shorten or extend it; getCachedResponse compares against the same clock.
            entry.expireTime = SystemClock.elapsedRealtime() + seconds * 1000;
            if (cacheScoop == 1) {
                responseCache.put("app", entry);
            } else if (cacheScoop == 2 && null != varRequest) {
                String path = varRequest.getPath();
                responseCache.put(path, entry);
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * 获取缓存。
     * @param request 请求。
     * @param varPackageName 包名。
     * @return 响应，或 null。
     */
    public static ResponseInfo getCachedResponse(String request, String varPackageName) {
        // An app-wide entry takes precedence. While the "app" key exists, path entries are not
        // consulted at all. If that entry has expired it is removed and this call returns null,
        // and the next call can then fall through to the path lookup.
        try {
            if (null == responseCache) {
                return null;
            }
            if (responseCache.containsKey("app")) {
                CacheEntry entry = responseCache.get("app");
                if (SystemClock.elapsedRealtime() <= entry.expireTime) {
                    if (null != entry.response) {
                        // The flag is cleared on the cached object itself, so every hit returns
                        // the same instance with compressed set to false.
                        entry.response.compressed = false;
                    }
                    // A cache hit is reported like a block, with level 1 for the app-wide entry.
                    reportBlock(true, varPackageName, request, 1);
                    return entry.response;
                } else {
                    // Expired entries are only removed lazily, when a lookup finds them.
                    responseCache.remove("app");
                }
            } else if (!TextUtils.isEmpty(request)) {
                Uri uri = Uri.parse(request);
                if (null != uri) {
                    String path = uri.getPath();
                    // The key is the path parsed from the request string; it must equal
                    // URL.getPath of the request that cacheResponse stored.
                    if (responseCache.containsKey(path)) {
                        CacheEntry entry = responseCache.get(path);
                        if (SystemClock.elapsedRealtime() <= entry.expireTime) {
                            if (null != entry.response) {
                                entry.response.compressed = false;
                            }
                            reportBlock(true, varPackageName, request, 2);
                            return entry.response;
                        } else {
                            responseCache.remove(path);
                        }
                    }
                }
            }
        } catch (Throwable ignore) {
        }

        return null;
    }

    /**
     * 上报。
     */
    public static void flushReports() {
        // Does nothing without an application context; otherwise it drains the buffer and submits
        // it as one batch, passing null when nothing was pending.
        try {
            final Context ctx = SdkConfig.appContext;
            if (null == ctx) {
                return;
            }
            final List<RequestPacket> items = drainReports();
            UploadManager2.submitBatch(items, ctx);
        } catch (Throwable ignore) {
        }
    }

    /**
     * api 请求处理，包括域名映射与限流。
     * @param request 当前请求。
     * @param uploadName 日志上报包名。
     * @return 处理后的请求。
     */
    public static synchronized String applyUrlPolicy(String request, String uploadName)  throws ParamException {
        // Static synchronized, so it shares the class lock with handleConfig and clearConfig. A
        // request or package name that is empty is returned unchanged.
        try {
            if (TextUtils.isEmpty(uploadName) || TextUtils.isEmpty(request)) {
                return request;
            }

            final Context ctx = SdkConfig.appContext;
            try {
                if (null == checkedNames) {
                    checkedNames = Collections.synchronizedList(new ArrayList<String>(8));
                }
                // The persisted JSON is loaded only on the first call for each package; later
                // config changes arrive through handleConfig instead.
                if (null != ctx && !checkedNames.contains(uploadName)) {
                    checkedNames.add(uploadName);
                    String stored = PrefsHelper.getString(ctx, "Yb3Blbl9odHRwX2NvbnRyb2w", uploadName);
                    if (!TextUtils.isEmpty(stored)) {
                        JSONObject jsonObject = new JSONObject(stored);
                        updateConfig(uploadName, jsonObject);
                    }
                }
            } catch (Throwable e1) {
                // Load failures are reported but do not stop the policy check below.
                ErrorReporter.report(e1, "hlUtil", "llhl");
            }

            // A package with no config, or a null config, gets its request back untouched.
            if (null != configs && configs.size() > 0) {
                PolicyConfig config;
                if (configs.containsKey(uploadName)) {
                    config = configs.get(uploadName);
                } else {
                    return request;
                }

                if (null == config) {
                    return request;
                }

                // qps 控制。
                if (isOverQps(request, config, uploadName)) {
                    // Blocking is checked before host rewriting, so a blocked request is reported
                    // with its original host and is never remapped.
                    throw new ParamException("服务QPS超限");
                }

                // host 映射。
                request = rewriteHost(request, config, uploadName);
            }
        } catch (ParamException e) {
            // Only ParamException reaches the caller; any other error is reported and the request
            // is returned as it stands.
            throw e;
        } catch (Throwable e) {
            ErrorReporter.report(e, "hlUtil", "pcr");
        }

        return request;
    }

    /**
     * 更新流量管控信息。
     * @param varConfig 配置来源。
     * @param varJsonObject 配置信息。
     */
    public static synchronized void handleConfig(SdkConfig2 varConfig, JSONObject varJsonObject) {
        // A null source or empty package name is ignored. A null JSON, or an "able" flag that is
        // missing or not true, clears both the in-memory and persisted policy. Otherwise the JSON
        // is stored before it is applied, so a later process picks it up through the lazy load in
        // applyUrlPolicy.
        if (null == varConfig) {
            return;
        }
        try {
            final String uploadName = varConfig.getPackageName();
            if (TextUtils.isEmpty(uploadName)) {
                return;
            }

            if (null == varJsonObject) {
                clearConfig(uploadName);
                return;
            }

            // 没启用。
            if (!SdkConfig.parseBoolean(varJsonObject.optString("able", null), false)) {
                clearConfig(uploadName);
                return;
            }

            // 持久保存。
            PrefsHelper.putString(SdkConfig.appContext, "Yb3Blbl9odHRwX2NvbnRyb2w", uploadName, varJsonObject.toString());

            // 更新到内存。
            updateConfig(uploadName, varJsonObject);
        } catch (Throwable e) {
            ErrorReporter.report(e, "hlUtil", "par");
        }
    }

    /**
     * 更新配置。
     * @param varPackageName 包名。
     * @param varJsonObject 配置项。
     */
    public static void updateConfig(String varPackageName, JSONObject varJsonObject) {
        // Builds a fresh config and swaps it in whole, so the previous config's maps are never
        // mixed with the new ones.
        try {
            PolicyConfig config = new PolicyConfig();
            // Each parser replaces its map only after parsing succeeds, so a missing or failing
            // section leaves that map empty without affecting the other.
            parseBlocks(config, varJsonObject);
            parseDomainMap(config, varJsonObject);
            if (null == config.domainMap && null == config.blocks) {
                clearConfig(varPackageName);
                return;
            }

            // 放入内存。
            putConfig(varPackageName, config);
        } catch (Throwable ignore) {
        }
    }

    /**
     * 移除指定配置。
     * @param varPackageName 包名。
     */
    public static synchronized void clearConfig(String varPackageName) {
        // Removes the in-memory entry and the persisted JSON for the package; failures, including
        // a missing context, are reported.
        try {
            if (configs.containsKey(varPackageName)) {
                // 内存清空。
                configs.remove(varPackageName);
            }
            // 持久清空。
            final SharedPreferences.Editor editor = PrefsHelper.edit(SdkConfig.appContext, "Yb3Blbl9odHRwX2NvbnRyb2w");
            PrefsHelper.remove(editor, varPackageName);
            PrefsHelper.commit(editor);
        } catch (Throwable e) {
            ErrorReporter.report(e, "hlUtil", "rc");
        }
    }

    /**
     * Recreates the map if it was set to null, then replaces any config already held for the
     * package.
     */
    public static void putConfig(String varPackageName, PolicyConfig varConfig) {
        try {
            if (null == configs) {
                configs = new ConcurrentHashMap<String, PolicyConfig>(8);
            }
            configs.put(varPackageName, varConfig);
        } catch (Throwable e) {
            ErrorReporter.report(e, "hlUtil", "ucr");
        }
    }

    /**
     * 解析控制信息。
     * @param varConfig 配置信息实体。
     * @param varJsonObject 配置多条。
     */
    public static void parseBlocks(PolicyConfig varConfig, JSONObject varJsonObject) {
        // Each entry of the "block" array maps an API path to its periods. Paths are normalized to
        // a leading slash and no trailing slash, so "api/v1/" becomes "/api/v1", the form
        // Uri.getPath yields for a request.
        try {
            JSONArray array = varJsonObject.optJSONArray("block");
            if (null == array) {
                return;
            }
            Map<String, List<BlockPeriod>> map = new HashMap<String, List<BlockPeriod>>(8);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                if (null == obj) {
                    continue;
                }
                String api = obj.optString("api");
                if (TextUtils.isEmpty(api)) {
                    continue;
                }
                if (!api.startsWith("/")) {
                    api = "/" + api;
                }
                if (api.endsWith("/")) {
                    api = api.substring(0, api.length() - 1);
                }
                // Missing fields take the opt defaults: begin "", duration 0 and percent NaN. An
                // empty begin or zero duration makes inBlockPeriod return false, and so does NaN,
                // since every comparison with it is false.
                JSONArray periods = obj.optJSONArray("periods");
                List<BlockPeriod> pds = new ArrayList<BlockPeriod>();
                for (int j = 0; j < periods.length(); j++) {
                    JSONObject period = periods.optJSONObject(j);
                    if (null == period) {
                        continue;
                    }
                    BlockPeriod p = new BlockPeriod();
                    p.begin = period.optString("begin");
                    p.duration = period.optInt("duration");
                    p.percent = period.optDouble("percent");
                    pds.add(p);
                }
                // If the same path appears twice, the later entry replaces the earlier one.
                map.put(api, pds);
            }
            // The map is assigned only after the whole array is read, so an exception part-way
            // leaves the previous (initially empty) map.
            varConfig.blocks = map;
        } catch (Throwable e) {
            ErrorReporter.report(e, "hlUtil", "pbr");
        }
    }

    /**
     * 解析域名映射。
     * @param varConfig 配置信息实体。
     * @param varJsonObject 配置多条。
     */
    public static void parseDomainMap(PolicyConfig varConfig, JSONObject varJsonObject) {
        // Each key of the "domainMap" object is an authority (host with any port) to match, and
        // its value is the authority that replaces it. Values are taken through optString, so
        // non-string values are stored as their string form.
        try {
            JSONObject mapNode = varJsonObject.optJSONObject("domainMap");
            if (null == mapNode) {
                return;
            }
            JSONArray keys = mapNode.names();
            if (null == keys) {
                return;
            }
            Map<String, String> map = new HashMap<String, String>(8);
            final int len = keys.length();
            for (int i = 0; i < len; i++) {
                String key = keys.optString(i);
                String value = mapNode.optString(key);
                map.put(key, value);
            }
            varConfig.domainMap = map;
        } catch (Throwable e) {
            ErrorReporter.report(e, "hlUtil", "pdr");
        }
    }

    /**
     * host 映射。
     * @param varInput 请求 url。
     * @param varConfig 热更配置信息。
     * @param varPackageName 日志上报包名。
     * @return host 映射后的 url。
     */
    public static String rewriteHost(String varInput, PolicyConfig varConfig, String varPackageName) {
        // Matches the request's authority exactly against the map keys and swaps only the
        // authority; the scheme, path, query and fragment are kept.
        try {
            if (null == varConfig.domainMap || varConfig.domainMap.size() <= 0) {
                return varInput;
            }
            Uri uri = Uri.parse(varInput);
            String host = uri.getAuthority();
            if (varConfig.domainMap.containsKey(host)) {
                final String val = varConfig.domainMap.get(host);
                varInput = uri.buildUpon().authority(val).toString();
                // Reported only the first time each host is remapped; see reportedHosts.
                reportDomainRedirect(varPackageName, host, val);
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "hlUtil", "pdr");
        }

        return varInput;
    }


    /**
     * 请求是否已超出 qps 限制。
     * @param varInput 请求的url。
     * @param varConfig 热更配置信息。
     * @param varPackageName 日志上报包名。
     * @return 如果超限，则返回 true。
     */
    public static boolean isOverQps(String varInput, PolicyConfig varConfig, String varPackageName) {
        // A "*" key switches to global mode: an active period under any path key blocks every
        // request, reported as level 1. Otherwise only an exact path match counts, with no prefix
        // matching, reported as level 2.
        try {
            if (null == varConfig.blocks || varConfig.blocks.size() <= 0) {
                return false;
            }
            if (varConfig.blocks.containsKey("*")) {
                for (Map.Entry<String, List<BlockPeriod>> entry : varConfig.blocks.entrySet()) {
                    if (anyPeriodActive(entry.getValue())) {
                        reportBlock(false, varPackageName, varInput, 1);
                        // 有一个封禁。
                        return true;
                    }
                }
            } else {
                Uri uri = Uri.parse(varInput);
                String path = uri.getPath();
                if (varConfig.blocks.containsKey(path)) {
                    if (anyPeriodActive(varConfig.blocks.get(path))) {
                        reportBlock(false, varPackageName, varInput, 2);
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "hlUtil", "inb");
        }
        return false;
    }

    /**
     * 当前是否满足超限条件。
     * @param varList 限流配置。
     * @return 如果超限，则返回 true。
     */
    public static boolean anyPeriodActive(List<BlockPeriod> varList) {
        // Stops at the first active period; a null or empty list never blocks.
        if (null != varList && varList.size() > 0) {
            for (BlockPeriod period : varList) {
                if (inBlockPeriod(period)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The percent is the share of requests let through. 1 never blocks, and 0 blocks every request
     * inside the window. Any other value blocks when a random draw in [0,1) exceeds it, so 0.3
     * blocks about 70% of requests in the window.
     */
    public static boolean inBlockPeriod(BlockPeriod varPeriod) {
        if (null == varPeriod) {
            return false;
        }
        if (varPeriod.percent == 1d) {
            // 放行比例 100%，不拦截。
            return false;
        }

        long current = System.currentTimeMillis();
        if (TextUtils.isEmpty(varPeriod.begin) || varPeriod.duration <= 0) {
            return  false;
        }
        Calendar target = StringDecoder.parseTime(varPeriod.begin, "HH:mm:ss");
        // min is the milliseconds elapsed since the parsed begin time. With duration 600 the
        // window is the 600000 ms after begin; both ends are excluded.
        long min = current - target.getTimeInMillis();
        if (min <= 0 || min >= varPeriod.duration * 1000) {
            return false;
        }

        if (varPeriod.percent == 0d) {
            // 放行比例 0%，一直拦截。
            return true;
        }

        // 以下逻辑，控制策略生效的比例。
        if (null == random) {
            random = new Random();
        }
        // The generator is reseeded from a fresh UUID hash plus the current time before each draw.
        final long randSeed = UUID.randomUUID().hashCode() + current;
        random.setSeed(randSeed);
        double generated = random.nextDouble();
        return generated > varPeriod.percent;
    }

    /**
     * 上报命中。
     * @param isCachedResult 是否命中缓存。
     * @param varPackageName 日志上报包名。
     * @param varUrl 请求 url。
     * @param varBlockLevel 1 为全局，2 为指定路径。
     */
    public static void reportBlock(boolean isCachedResult, String varPackageName,
            String varUrl, int varBlockLevel) {
        // Builds a JSON record with timestamp, type (cache hit or QPS block), package name, cached
        // version, request path and level. It buffers the record instead of sending it, and
        // returns without recording when the context, package name or URL is missing.
        try {
            final Context ctx = SdkConfig.appContext;
            if (null == ctx || TextUtils.isEmpty(varPackageName) || TextUtils.isEmpty(varUrl)) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("timestamp", System.currentTimeMillis());
            String ver = StringCache.getCached(varPackageName);
            if (isCachedResult) {
                jsonObject.put("type", StringCache.TYPE_CACHE_HIT);
            } else {
                jsonObject.put("type", StringCache.TYPE_QPS_BLOCK);
            }

            jsonObject.put("name", varPackageName);
            jsonObject.put("version", ver);
            Uri uri = Uri.parse(varUrl);
            jsonObject.put("uri", uri.getPath());
            jsonObject.put("blockLevel", varBlockLevel);

            String v = jsonObject.toString();
            if (TextUtils.isEmpty(v)) {
                return;
            }

            RequestPacket packet = new RequestPacket(ctx, "core", "2.0",
                    "O005");
            packet.setExtraData(v);
            if (null == pendingReports) {
                pendingReports = Collections.synchronizedList(new ArrayList<RequestPacket>(16));
            }
            // drainReports locks the same list; Java monitors are reentrant, so flushing here
            // while holding the lock does not deadlock. No other thread can add between the size
            // check and the drain.
            synchronized (pendingReports) {
                pendingReports.add(packet);
                if (pendingReports.size() >= 15) {
                    flushReports();
                }
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * 上报域名迁移。
     * @param varPackageName 日志上报包名。
     * @param varHost 域名。
     * @param varAnother 迁移后的 host。
     */
    public static void reportDomainRedirect(String varPackageName, String varHost,
        String varAnother) {
        // Reports each host at most once. The check and the put share one lock, so two threads
        // remapping the same host cannot both send a report.
        try {
            final Context ctx = SdkConfig.appContext;
            if (null == ctx || TextUtils.isEmpty(varPackageName)) {
                return;
            }
            if (null == reportedHosts) {
                reportedHosts = new ConcurrentHashMap<String, String>(8);
            }
            synchronized (reportedHosts) {
                if (reportedHosts.containsKey(varHost)) {
                    return;
                }
                // The host is recorded before the packet is built, so a later failure is not
                // retried.
                reportedHosts.put(varHost, varAnother);
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("timestamp", System.currentTimeMillis());
            jsonObject.put("type", StringCache.VALUE_FIVE);
            jsonObject.put("name", varPackageName);
            String ver = StringCache.getCached(varPackageName);
            jsonObject.put("version", ver);
            // Old and new authority are joined as "old#new".
            jsonObject.put("hostname", varHost + "#" + varAnother);
            String data = jsonObject.toString();
            if (TextUtils.isEmpty(data)) {
                return;
            }
            RequestPacket packet = new RequestPacket(ctx, "core", "2.0", "O005");
            packet.setExtraData(data);
            UploadManager2.submitItem(packet, ctx);
        } catch (Throwable ignore) {
        }
    }

    /**
     * 上报。
     * @param isStartUp 上报类型。
     * @param varPackageName 当前包名。
     */
    public static void reportStatus(boolean isStartUp, String varPackageName) {
        // Sends one startup or non-startup record at once, without buffering or de-duplication; it
        // needs a context and a package name.
        try {
            final Context ctx = SdkConfig.appContext;
            if (null == ctx) {
                return;
            }
            if (TextUtils.isEmpty(varPackageName)) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("timestamp", System.currentTimeMillis());
            if (isStartUp) {
                jsonObject.put("type", StringCache.TYPE_STARTUP);
            } else {
                jsonObject.put("type", StringCache.TYPE_NOT_STARTUP);
            }
            jsonObject.put("name", varPackageName);
            jsonObject.put("version", StringCache.getCached(varPackageName));
            String data = jsonObject.toString();
            RequestPacket packet = new RequestPacket(ctx, "core", "2.0", "O005");
            packet.setExtraData(data);
            UploadManager2.submitItem(packet, ctx);
        } catch (Throwable ignore) {
        }
    }

    /**
     * 取出并清空待上报的日志。
     * @return 待上报的日志，没有则为 null。
     */
    public static List<RequestPacket> drainReports() {
        // Copies and clears the buffer under its lock, so each packet is handed out once. Returns
        // null rather than an empty list when nothing is pending.
        List<RequestPacket> updated = null;
        try {
            synchronized (pendingReports) {
                if (null != pendingReports && pendingReports.size() > 0) {
                    updated = new ArrayList<RequestPacket>();
                    updated.addAll(pendingReports);
                    pendingReports.clear();
                }
            }
        } catch (Throwable ignore) {
        }

        return updated;
    }
}
