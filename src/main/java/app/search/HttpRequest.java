/*
 * Describes one outgoing HTTP request as a mutable settings object that subclasses complete by
 * supplying the URL, query params and plat-info map. Callers tune timeouts, protocol, request
 * mode, degrade strategy and proxy through the setters. They then read the final address from
 * getRequestUrl or getUrlWithParams, which pass through appendQuery to add query parameters only
 * when getBody returns bytes. resolvePlatInfo derives a product name by trying getCustomPlatInfo,
 * then either the subclass's platform string or the "platinfo" map entry, and parsePlatInfo also
 * caches the sdk version per product through EventBusHelper. Failures on the plat-info path are
 * reported through ErrorReporter and yield an empty or null result instead of an exception.
 */
package app.search;

import android.text.TextUtils;

import java.net.Proxy;
import java.util.Map;

public abstract class HttpRequest {
    public String platformInfo;
    /**
     * Set to true only by enablePlatInfo; when true, resolvePlatInfo treats this request as a
     * PlatInfoRequest and parses its platformString instead of the plat-info map.
     */
    public boolean platInfoEnabled = false;
    /**
     * Written by setProtocol: true only for Protocol.HTTPS.
     */
    public boolean https;
    /**
     * Public and false by default; isCacheEnabled returns it.
     */
    public boolean cacheEnabled;

    /**
     * socket connect timeout value
     */
    public int connectTimeout = 20000;

    /**
     * socket read response timeout value
     */
    public int readTimeout = 20000;

    /**
     * 写入超时时间
     */
    public int writeTimeout = 20000;

    /**
     * enable the request
     */
    public boolean enabled = true;
    public RequestMode requestMode = RequestMode.NORMAL;
    /**
     * The default strategy is one that isNonDegrade reports as non-degrading.
     */
    public DegradeStrategy degradeStrategy = DegradeStrategy.FIRST_NONDEGRADE;

    /**
     * Returned by getMode; nothing in this class assigns it, so it stays null unless set from
     * outside.
     */
    public CoinTopupDialogBinding.ConnectionProvider mode;

    /**
     * http proxy
     */
    public Proxy proxy = null;

    /**
     * request protocol
     */
    public enum Protocol {
        HTTP(0),
        HTTPS(1);
        /**
         * Numeric code for the protocol; setProtocol compares the enum constant itself, not this
         * number.
         */
        public int value;

        Protocol(int value) {
            this.value = value;
        }
    }

    /**
     * request mode
     */
    public enum RequestMode {
        NORMAL(0),
        INTERRUPT_IO(1),
        NEVER(2),
        FIX(3),
        SINGLE(4);
        public int value;

        RequestMode(int value) {
            this.value = value;
        }
    }

    /**
     * degrade strategy
     */
    public enum DegradeStrategy {
        FIRST_NONDEGRADE(0),
        NEVER_GRADE(1),
        DEGRADE_BYERROR(2),
        DEGRADE_ONLY(3),
        FIX_NONDEGRADE(4),
        FIX_DEGRADE_BYERROR(5),
        FIX_DEGRADE_ONLY(6);
        public int value;

        DegradeStrategy(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }

        /**
         * The seven strategies split into this group (FIRST_NONDEGRADE, NEVER_GRADE,
         * FIX_NONDEGRADE) and the four matched by isDegrading, so every constant satisfies exactly
         * one of the two checks.
         */
        public final boolean isNonDegrade() {
            return this.value == FIRST_NONDEGRADE.value
                    || this.value == NEVER_GRADE.value
                    || this.value == FIX_NONDEGRADE.value;
        }

        public final boolean isDegrading() {
            return this.value == DEGRADE_BYERROR.value
                    || this.value == DEGRADE_ONLY.value
                    || this.value == FIX_DEGRADE_BYERROR.value
                    || this.value == FIX_DEGRADE_ONLY.value;
        }

        /**
         * A subset of isDegrading: only DEGRADE_BYERROR and FIX_DEGRADE_BYERROR.
         */
        public final boolean isDegradeByError() {

            return this.value == DEGRADE_BYERROR.value
                    || this.value == FIX_DEGRADE_BYERROR.value;
        }

        public final boolean isNeverDegrade() {
            return this.value == NEVER_GRADE.value;
        }
    }

    public String getContentType() {
        return "";
    }

    /**
     * The null default makes appendQuery return the URL unchanged; a subclass must return
     * non-empty bytes here for its params to be put on the URL.
     */
    public byte[] getBody() {
        return null;
    }

    public abstract String getUrl();

    public abstract Map<String, String> getParams();

    public String getCustomPlatInfo() {
        return "";
    }

    public abstract Map<String, String> getPlatInfoMap();

    /**
     * appends the params and the common params to the url, only when the request has a body
     */
    public final String appendQuery(String url) {
        String realurl = url;
        byte[] data = getBody();
        // An empty byte array counts the same as null. Example: a 12-byte body with params {q=a}
        // gives url + "?" + the buildQuery result.
        boolean isPost = data != null && data.length != 0;
        if (isPost) {
            Map<String, String> params = getParams();
            Map<String, String> commp = CoinTopupDialogBinding.commonParams;
            if (commp != null) {
                if (params != null) {
                    // Merges the shared common params into the map returned by getParams, changing
                    // that map in place; common values replace request params with the same name.
                    params.putAll(commp);
                } else {
                    // With no request params, the shared common map itself is used for the query.
                    params = commp;
                }
            }
            if (params != null) {
                String urlparams = HttpRequester.buildQuery(params);
                StringBuffer sb = new StringBuffer();
                sb.append(realurl);
                // Adds "?" unconditionally, so the url passed in must not already contain a query.
                sb.append("?");
                sb.append(urlparams);
                realurl = sb.toString();
            }
        }
        return realurl;
    }

    public final void setConnectTimeout(int timeout) {
        this.connectTimeout = timeout;
    }

    public final void setReadTimeout(int timeout) {
        this.readTimeout = timeout;
    }

    public final void setWriteTimeout(int timeout) {
        this.writeTimeout = timeout;
    }

    public final void setProtocol(Protocol protocol) {
        // Any other value, including null, selects plain HTTP.
        this.https = (protocol == Protocol.HTTPS);
    }

    public final void setRequestMode(RequestMode requestMode) {
        this.requestMode = requestMode;
    }

    public final void setDegradeStrategy(DegradeStrategy strategy) {
        this.degradeStrategy = strategy;
    }

    /**
     * @return check whether the request is enabled
     */
    public boolean isEnabled() {
        return this.enabled;
    }

    public final void disable() {
        this.enabled = false;
    }

    public final void setPlatInfo(String s) {
        this.platformInfo = s;
    }

    public final String getPlatInfo() {
        return this.platformInfo;
    }

    /**
     * @return {@link #getUrl()} with params appended
     */
    public final String getUrlWithParams() {
        // Uses getUrl directly and ignores any getBaseUrl override; getRequestUrl is the variant
        // that honours it.
        return appendQuery(getUrl());
    }

    /**
     * @return url default return base url same as {@link #getUrl()}
     */
    public String getBaseUrl() {
        return getUrl();
    }

    /**
     * @return {@link #getBaseUrl()} with params appended
     */
    public final String getRequestUrl() {
        return appendQuery(getBaseUrl());
    }

    public final boolean isPlatInfoEnabled() {
        return this.platInfoEnabled;
    }

    /**
     * 强制使用platinfo
     */
    public final void enablePlatInfo() {
        this.platInfoEnabled = true;
    }

    public final boolean isHttps() {
        return https;
    }

    public final DegradeStrategy getDegradeStrategy() {
        return this.degradeStrategy;
    }

    public final RequestMode getRequestMode() {
        return this.requestMode;
    }

    public final int getConnectTimeout() {
        return connectTimeout;
    }

    public final int getReadTimeout() {
        return readTimeout;
    }

    /**
     * @return the proxy of the request, null by default
     */
    public final Proxy getProxy() {
        return proxy;
    }

    public final CoinTopupDialogBinding.ConnectionProvider getMode() {
        return mode;
    }

    /**
     * 解析platinfo
     *
     * @param headerMap 包含platinfo的map
     * @return 获取到platinfo， 没有返回null
     */
    public static String getPlatInfoFromMap(Map<String, String> headerMap) {
        try {
            // Returns null for a missing map or a missing "platinfo" key, while parsePlatInfo
            // returns an empty string when it finds nothing; the key lookup is exact and
            // case-sensitive.
            if (headerMap == null)
                return null;
            String platinfoKey = "platinfo";
            if (headerMap.containsKey(platinfoKey)) {
                String info = headerMap.get(platinfoKey);
                return parsePlatInfo(info);
            }
        } catch (Throwable t) {
            // Any exception from the map or from parsing is reported with these tags, and the
            // method falls through to null.
            ErrorReporter.report(t, "ht", "pnfh");
        }
        return null;
    }

    /**
     * 从platinfo字符串中解析出product的值
     * <p>
     * 流程
     * 1. 按&拆解成键值对字符串
     * 2. 找到包含product的键值对，截取value
     * 3. 如果缓存里还没有该product的值，就把sdkversion的value存入缓存
     *
     * @param p1 platinfo字符串
     * @return product的值，没有返回空字符串
     */
    public static String parsePlatInfo(String p1) {
        String result = "";
        try {
            if (!TextUtils.isEmpty(p1)) {
                // 按照&拆解成多个键值对字符串
                String[] ps = p1.split("&");
                // A string without '&' yields one piece and is treated as having no product, so ""
                // is returned.
                if (ps.length > 1) {
                    String productVal = "";
                    String sdkVersionVal = "";

                    String productKey = "product";
                    String sdkVersionKey = "sdkversion";
                    for (String temp : ps) {
                        // 找到product和sdk版本的键值对
                        if (temp.contains(sdkVersionKey)) {
                            sdkVersionVal = temp;
                        }
                        if (temp.contains(productKey)) {
                            productVal = temp;
                            break;
                        }
                    }
                    // Example: "sdkversion=2.1&product=maps" sets sdkVersionVal to
                    // "sdkversion=2.1", then breaks at "product=maps"; splitting that on '=' gives
                    // "maps", which is returned, and "2.1" is cached for "maps" if nothing is
                    // cached for it yet.
                    if (!TextUtils.isEmpty(productVal)) {
                        // 拆解出产品名
                        String[] productStr = productVal.split("=");
                        // A pair such as "product=" splits into one piece, so the result stays "".
                        if (productStr.length > 1) {
                            // 取真实的产品名
                            productVal = productStr[1].trim();
                            result = productVal;
                            // 合并sdk的版本号
                            if (!TextUtils.isEmpty(sdkVersionVal)
                                    && TextUtils.isEmpty(EventBusHelper.getCached(productVal))) {
                                String[] versionStr = sdkVersionVal.split("=");
                                if (versionStr.length > 1) {
                                    sdkVersionVal = versionStr[1].trim();
                                    EventBusHelper.putCached(productVal, sdkVersionVal);
                                }
                            }
                            return productVal;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            ErrorReporter.report(t, "ht", "pnfp");
        }
        return result;
    }

    public final String resolvePlatInfo() {
        String result = "";
        try {
            // A non-empty custom value wins and skips both parsing paths.
            result = getCustomPlatInfo();
            if (TextUtils.isEmpty(result)) {
                // 强制使用platinfo时从子类给出的字符串中解析出product字段
                if (platInfoEnabled) {
                    // Requires this object to be a PlatInfoRequest; otherwise the cast throws, the
                    // error is reported below, and the empty or null custom value is returned.
                    result = parsePlatInfo(((PlatInfoRequest) this).platformString());
                } else {
                    result = getPlatInfoFromMap(getPlatInfoMap());
                }
            }
        } catch (Throwable t) {
            ErrorReporter.report(t, "ht", "pnfr");
        }
        return result;
    }

    public final boolean isCacheEnabled() {
        return this.cacheEnabled;
    }
}
