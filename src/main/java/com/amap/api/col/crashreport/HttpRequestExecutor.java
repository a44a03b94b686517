/*
 * Sends HTTP GET, POST and ranged download requests over HttpURLConnection, rewriting the target
 * URL before each connect. The rewrite can substitute a degrade host, resolve rest-style hosts to
 * a literal IP, force HTTPS and install a TLS socket factory plus a hostname verifier that checks
 * the certificate against the original name. Each public request method runs prepareRequest to
 * load per-request state, then appendParams, openConnection, connect, an optional body write and
 * readResponse or a download loop. The RequestTracker inner instance times the DNS, connect, write
 * and read steps, records error codes, and in every finally passes a copy of its RequestInfo to
 * NetworkConfig. RequestInfo and RequestRecord serialize those statistics into encrypted headers
 * that are attached to later requests.
 */
package com.amap.api.col.crashreport;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.lang.ref.SoftReference;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLKeyException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSession;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * 网络请求执行器
 */
public final class HttpRequestExecutor {
    /**
     * Process-wide soft cache of the socket factory wrapper; the garbage collector may clear it,
     * and getCachedSocketFactory rebuilds it when that happens.
     */
    public static SoftReference<SSLSocketFactoryWrapper> socketFactoryRef;
    public static SoftReference<SSLContext> sslContextRef;// SSLContext缓存
    /**
     * Recreated by every prepareRequest call, so verifiers cached in it last only for the current
     * request.
     */
    public HostnameVerifierPool verifierPool;
    /**
     * Set from HttpsConfig in prepareRequest; when true, openConnection forces an https URL, casts
     * the connection to HttpsURLConnection and installs its own socket factory and verifier.
     */
    public boolean httpDnsEnabled;
    public SSLContext sslContext;
    public Proxy proxy;// 代理
    /**
     * Optional connection source taken from the request; when it is absent or returns null,
     * openConnection falls back to URL.openConnection with or without the proxy.
     */
    public DegradeStrategy.ConnectionFactory urlConnectionProvider;
    /**
     * When true, isDegradeEnabled returns true for any host, so statistics headers and
     * abnormal-request reporting apply to every binary request.
     */
    public boolean binaryRequest;
    /**
     * Rewritten in stages: prepareRequest sets it, appendParams adds the query, and openConnection
     * may swap the host for a degrade host or an IP and may force https.
     */
    public String requestUrl;
    /**
     * Real host name used when the URL carries an IP; openConnection overwrites it with the
     * original host after resolving a rest host itself.
     */
    public String ipDnsName;
    /**
     * Volatile so a cancel() call on another thread becomes visible to the download loop, which
     * checks it before every chunk.
     */
    public volatile boolean cancelled = false;
    /**
     * -1 means no limit; any other value stops download once downloadedBytes has reached it.
     */
    public long downloadLimit = -1L;
    /**
     * Byte offset of the next chunk; sent in the RANGE header and passed to each download
     * callback, so a caller can set it first to resume a download.
     */
    public long downloadedBytes = 0L;
    public String sdkName = "";
    public boolean lctApplied = false; // 是否已添加lct请求头
    public boolean ipv6Request = false; // 是否为IPv6请求
    /**
     * Both host fields are filled only for the "loc" sdk name, in prepareRequest.
     */
    public String localHost = "";
    public String localUrlHost = "";
    /**
     * Original host that was replaced by a degrade host; readResponse uses it, when non-empty, as
     * the host passed to the location callback.
     */
    public String targetHost = "";
    /**
     * One tracker per executor; its info is overwritten by each request, so the executor should
     * serve one request at a time.
     */
    public RequestTracker tracker = new RequestTracker();
    /**
     * 32 lowercase hex characters sent as the csid header, copied into tracker statistics and
     * returned in RequestData and exception messages.
     */
    public String csid;

    public HttpRequestExecutor() {
        // Runs before any request so NetworkConfig statics such as the context and thresholds are
        // loaded.
        NetworkConfig.init();
        try {
            /**
             * 请求csid
             */
            csid = UUID.randomUUID().toString().replaceAll("-", "").toLowerCase();
        } catch (Throwable e) {
            // On failure csid stays null, and the csid header and statistics then carry null.
            CrashReporter.report(e, "ht", "ic");
        }
    }

    /**
     * 异常对应的子错误码
     */
    public static int exceptionToErrorCode(Exception e) {
        // Order matters because subclasses must be tested before their parents: a ConnectException
        // is also a SocketException, so it maps to 6101 and not 6102. Likewise both timeout types
        // are tested before any generic fallback. Anything not listed, including a plain
        // IOException, returns 0.
        if (e instanceof SSLHandshakeException) {
            return 4101;
        }
        if (e instanceof SSLKeyException) {
            return 4102;
        }
        if (e instanceof SSLProtocolException) {
            return 4103;
        }
        if (e instanceof SSLPeerUnverifiedException) {
            return 4104;
        }
        if (e instanceof ConnectException) {
            return 6101;
        }
        if (e instanceof SocketException) {
            return 6102;
        }
        if (e instanceof ConnectTimeoutException) {
            return 2101;
        }
        if (e instanceof SocketTimeoutException) {
            return 2102;
        }
        return 0;
    }

    public static String getIpDnsName(HttpRequestExecutor executor) {
        return executor.ipDnsName;
    }

    /**
     * 将url中尚未包含的参数追加到url后
     */
    public static String appendParams(String url, Map<String, String> params) {
        // Null or empty URLs are returned unchanged, before any merging.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // Degrade-strategy parameters are merged into every request; putAll writes them into the
        // caller's own map, which is mutated.
        Map extraParams = DegradeStrategy.ipMap;
        if (extraParams != null) {
            if (params != null) {
                params.putAll(extraParams);
            } else {
                params = extraParams;
            }
        }
        if (params != null && params.size() > 0) {
            // When the URL already has a query, only keys not yet present in it are appended, so
            // existing values win.
            int queryIndex = url.indexOf("?");
            if (queryIndex >= 0) {
                Map<String, String> missingParams = new HashMap<>();
                String query = url.substring(queryIndex);
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (value == null) {
                        value = "";
                    }
                    if (!query.matches(".*[\\?\\&]" + URLEncoder.encode(key) + "=.*")) {
                        missingParams.put(key, value);
                    }
                }
                params = missingParams;
            }
            // Every key was already in the query, so the URL comes back untouched.
            if (params.size() == 0) {
                return url;
            }
            String encodedParams = encodeParams(params);
            StringBuffer buffer = new StringBuffer();
            buffer.append(url);
            if (queryIndex >= 0) {
                if (!url.endsWith("?") && !url.endsWith("&")) {
                    buffer.append("&");
                }
            } else {
                buffer.append("?");
            }
            if (encodedParams != null) {
                buffer.append(encodedParams);
            }
            url = buffer.toString();
        }
        return url;
    }

    /**
     * The abitype field is empty when NetworkConfig has no context yet; the values are inserted
     * without URL encoding.
     */
    public static String buildLctArgs(String sdkVersion, String product) {
        String manufacturer = Build.MANUFACTURER;
        Context context = NetworkConfig.context;
        return String.format("platform=Android&sdkversion=%s&product=%s&manufacture=%s&abitype=%s", sdkVersion, product,
                manufacturer, context != null ? StringCodec.getAbiType(context) : "");
    }

    /**
     * Returns the first gsid header value, or an empty string for a null connection, missing
     * headers or any exception while reading them.
     */
    public static String getGsidHeader(HttpURLConnection connection) {
        if (connection == null) {
            return "";
        }
        try {
            Map<String, List<String>> headerFields = connection.getHeaderFields();
            if (headerFields == null) {
                return "";
            }
            List<String> list = headerFields.get("gsid");
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        } catch (Throwable e) {
        }
        return "";
    }

    /**
     * Returns null for a null map and "" for an empty one; null values become empty strings. Keys
     * and values use URLEncoder's single-argument form, for example {q="a b"} gives "q=a+b", and
     * pairs follow the map's iteration order.
     */
    public static String encodeParams(Map<String, String> params) {
        if (params != null) {
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (value == null) {
                    value = "";
                }
                if (builder.length() > 0) {
                    builder.append("&");
                }
                builder.append(URLEncoder.encode(key));
                builder.append("=");
                builder.append(URLEncoder.encode(value));
            }
            return builder.toString();
        }
        return null;
    }

    public static boolean shouldDegradeHost(HttpRequestExecutor executor, String host) {
        return executor.isDegradeEnabled(host);
    }

    /**
     * 读取sc响应头中#前的部分
     */
    public static String getScHeader(Map<String, List<String>> headers) {
        // Returns the part of the first sc value before "#". Traces: "12345#1" gives "12345",
        // "abc" gives "abc", and "12345#" splits into one part, so it returns "". Any exception
        // also yields "".
        String result = "";
        try {
            List<String> list = headers.get("sc");
            if (list != null && list.size() > 0) {
                String sc = list.get(0);
                if (!TextUtils.isEmpty(sc)) {
                    if (sc.contains("#")) {
                        String[] parts = sc.split("#");
                        if (parts.length <= 1) {
                            return result;
                        }
                        sc = parts[0];
                    }
                    result = sc;
                }
            }
        } catch (Throwable e) {
        }
        return result;
    }

    public static boolean isIpv6Request(HttpRequestExecutor executor) {
        return executor.ipv6Request;
    }

    /**
     * Plain substring test on the host, which must not be null; for example "x.rest.example"
     * matches.
     */
    public static boolean isRestUrl(String host) {
        return host.contains("rest") || host.contains("apilocate");
    }

    /**
     * 发送GET请求并返回响应头
     */
    public final Map<String, String> fetchHeaders(HttpRequest request) throws ConfigException {
        HttpURLConnection connection = null;
        boolean errorRecorded = false;
        try {
            // prepareRequest must run first because it sets requestUrl, the proxy and the verifier
            // pool that appendParams and openConnection read.
            prepareRequest(request);
            requestUrl = appendParams(requestUrl, request.getParams());
            connection = openConnection(request, false, false).connection;
            // stepStartTime is stamped just before connect so that recordConnectionTime measures
            // only the connect step.
            tracker.stepStartTime = SystemClock.elapsedRealtime();
            connection.connect();
            tracker.recordConnectionTime();
            int responseCode = connection.getResponseCode();
            // errorRecorded stops the ConfigException handler below from calling onError a second
            // time for this HTTP error.
            if (responseCode >= 400) {
                tracker.setErrorCodeSub(responseCode);
                tracker.onError(10);
                errorRecorded = true;
                ConfigException configException = new ConfigException("http读取header失败");
                configException.setResponseCode(responseCode);
                throw configException;
            }
            Map<String, String> headers = new HashMap<>();
            // Reads at most 50 header names and stops at the first null key; names are
            // lower-cased, and each name keeps the single value that getHeaderField returns for
            // it.
            for (int i = 0; i < 50; i++) {
                String headerFieldKey = connection.getHeaderFieldKey(i);
                if (headerFieldKey == null) {
                    break;
                }
                String headerField = connection.getHeaderField(headerFieldKey);
                headers.put(headerFieldKey.toLowerCase(), headerField);
            }
            tracker.onResponse(null);
            return headers;
        } catch (ConnectException e) {
            tracker.setErrorCodeSub(exceptionToErrorCode(e));
            tracker.onError(6);
            throw new ConfigException("http连接失败 - ConnectionException");
        } catch (SSLException e2) {
            e2.printStackTrace();
            tracker.setErrorCodeSub(exceptionToErrorCode(e2));
            tracker.onError(4);
            throw new ConfigException("IO 操作异常 - IOException");
        } catch (ConnectTimeoutException e3) {
            e3.printStackTrace();
            tracker.setErrorCodeSub(exceptionToErrorCode(e3));
            tracker.onError(2);
            throw new ConfigException("IO 操作异常 - IOException");
        } catch (MalformedURLException e4) {
            tracker.onError(8);
            throw new ConfigException("url异常 - MalformedURLException");
        } catch (UnknownHostException e5) {
            tracker.onError(9);
            throw new ConfigException("未知主机 - UnKnowHostException");
        } catch (SocketException e6) {
            tracker.setErrorCodeSub(exceptionToErrorCode(e6));
            tracker.onError(6);
            throw new ConfigException("socket 连接异常 - SocketException");
        } catch (SocketTimeoutException e7) {
            tracker.setErrorCodeSub(exceptionToErrorCode(e7));
            tracker.onError(2);
            throw new ConfigException("socket 连接超时 - SocketTimeoutException");
        } catch (InterruptedIOException e8) {
            tracker.setErrorCodeSub(7101);
            tracker.onError(7);
            throw new ConfigException("未知的错误");
        } catch (IOException e9) {
            tracker.onError(7);
            throw new ConfigException("IO 操作异常 - IOException");
        } catch (ConfigException e10) {
            if (!errorRecorded) {
                tracker.onError(e10.getErrorCode());
            }
            throw e10;
        } catch (Throwable th) {
            tracker.onError(9);
            th.printStackTrace();
            throw new ConfigException("未知的错误");
        } finally {
            // On success or failure the connection is dropped and the tracker reports, so every
            // call produces exactly one statistics entry.
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Throwable th2) {
                    CrashReporter.report(th2, "hth", "mgr");
                }
            }
            tracker.report();
        }
    }

    /**
     * 建立通道
     */
    public final ConnectionHolder openConnection(final HttpRequest request, boolean post, boolean lctEnabled) throws IOException, ConfigException {
        // Copies the csid and degrade type into the tracker and starts the total-time clock, which
        // onError and onResponse later read.
        tracker.info.csid = csid;
        tracker.info.degradeType = request.getDegradeType();
        tracker.startTime = SystemClock.elapsedRealtime();
        // The request's own header map, when present, is modified here: targetHost and host
        // entries may be added to it.
        Map<String, String> map = request.getRequestHead();
        if (map == null) {
            map = new HashMap<String, String>();
        }
        // The verifier is picked from ipDnsName as it stands before this request may rewrite the
        // host.
        IpHostnameVerifier verifier = this.verifierPool.getOrCreateVerifier(this.ipDnsName);
        int mode = DegradeStrategy.mode;
        String reqHost;
        boolean setTargetHost;
        String baseUrl = this.requestUrl;
        Uri baseUri = Uri.parse(baseUrl);
        String host = baseUri.getHost();
        // Mode 1 routes every request to one fixed authority and tells the server the real host in
        // a targetHost header. Mode 2 swaps each host for its cached replacement without that
        // header. Any other mode keeps the host.
        if (mode == 1) {
            reqHost = DegradeStrategy.baseUrl;
            setTargetHost = true;
        } else if (mode == 2) {
            reqHost = (DegradeStrategy.hostCache != null) ? DegradeStrategy.hostCache.get(host) : "";
            setTargetHost = false;
        } else {
            reqHost = "";
            setTargetHost = true;
        }
        // A substituted authority turns off host-to-IP resolution for this request, so the
        // rest-host lookup below is skipped.
        if (!TextUtils.isEmpty(reqHost)) {
            request.setHostToIP(false);
            // encodedAuthority replaces both host and port, so the URL's port becomes whatever
            // reqHost carries.
            baseUri = baseUri.buildUpon().encodedAuthority(reqHost).build();
            baseUrl = baseUri.toString();
            if (setTargetHost) {
                map.put("targetHost", host);
                targetHost = host;
            }
            // With HTTPS active and a targetHost header, the verifier expects reqHost, minus any
            // port, as the connection host name.
            if (setTargetHost && httpDnsEnabled)
                verifier.setIp(reqHost);
        }
        this.requestUrl = baseUrl;
        URL url = new URL(this.requestUrl);
        // Records path and hostname from the URL before any IP rewrite, so statistics keep the
        // name and not the resolved IP.
        tracker.prepareUrl(request, url);
        // rest类请求解析出IP，使用IP来访问
        if (isRestUrl(url.getHost())) {
            if (request.isHostToIP()) {
                HttpRequest.DegradeType degradeType2 = request.getDegradeType();
                String hostname = tracker.info.hostname;
                // Resolves only when statistics apply to this host, and the matching switch is on:
                // the non-degrade DNS switch for non-degrade requests, or the per-host degrade DNS
                // switch for degrade requests.
                boolean resolveIp = isDegradeEnabled(hostname) && ((degradeType2.isNonDegrade() && NetworkConfig.nonDegradeDnsEnabled)
                        || (degradeType2.isDegrade() && NetworkConfig.isDegradeDnsEnabled(hostname)));
                if (resolveIp) {
                    try {
                        tracker.stepStartTime = SystemClock.elapsedRealtime();
                        // Blocking system lookup; any failure is swallowed and leaves the URL
                        // unchanged, so the request proceeds by host name.
                        InetAddress[] addresses = InetAddress.getAllByName(tracker.info.hostname);
                        String ip = "";
                        if (addresses != null) {
                            if (addresses.length > 0) {
                                if (addresses[0] != null) {
                                    // IPv6 is preferred only when it is enabled and the device has
                                    // an IPv6 address; otherwise the first IPv4 address is used.
                                    boolean canUseIpv6 = NetworkConfig.isIpv6Enabled() && NetworkConfig.hasIpv6Address();
                                    "---canUseIpv6---".concat(String.valueOf(canUseIpv6));
                                    if (canUseIpv6) {
                                        int i = 0;
                                        while (true) {
                                            if (i >= addresses.length) {
                                                break;
                                            }
                                            if (addresses[i] instanceof Inet6Address) {
                                                // IPv6 literals need brackets in a URL authority,
                                                // for example "[2001:db8::1]".
                                                ip = "[" + addresses[i].getHostAddress() + "]";
                                                break;
                                            }
                                            i++;
                                        }
                                    } else {
                                        int i2 = 0;
                                        while (true) {
                                            if (i2 >= addresses.length) {
                                                break;
                                            }
                                            if (addresses[i2] instanceof Inet4Address) {
                                                ip = addresses[i2].getHostAddress();
                                                break;
                                            }
                                            i2++;
                                        }
                                    }
                                    // When no address of the preferred family exists, the first
                                    // address is used, bracketed if it is IPv6.
                                    if (TextUtils.isEmpty(ip)) {
                                        ip = addresses[0].getHostAddress();
                                        if (addresses[0] instanceof Inet6Address) {
                                            ip = "[" + ip + "]";
                                        }
                                    }
                                }
                            }
                        }
                        RequestTracker requestTracker = tracker;
                        "---onDNSEnd---ip=".concat(String.valueOf(ip));
                        // serverIp is stored without brackets, and dnsTime in milliseconds from
                        // the stamp above.
                        requestTracker.info.serverIp = ip.replace("[", "").replace("]", "");
                        requestTracker.info.dnsTime = SystemClock.elapsedRealtime() - requestTracker.stepStartTime;
                        if (!TextUtils.isEmpty(ip)) {
                            Uri parse = Uri.parse(this.requestUrl);
                            String originalHost = parse.getHost();
                            // The authority, including any port, is replaced by the bare IP; the
                            // original name is kept in ipDnsName and sent as the host header.
                            Uri ipUri = parse.buildUpon().encodedAuthority(ip).build();
                            this.ipDnsName = originalHost;
                            map.put("host", originalHost);
                            if (this.httpDnsEnabled) {
                                // The verifier then checks the server certificate against the
                                // original host rather than the IP literal.
                                verifier.setHost(originalHost);
                            }
                            this.requestUrl = ipUri.toString();
                        }
                    } catch (Throwable e) {
                    }
                }
            }
        }
        // HTTPS mode forces an https URL, which openConnection's cast to HttpsURLConnection
        // depends on.
        if (this.httpDnsEnabled) {
            this.requestUrl = HttpsConfig.toHttpsUrl(this.requestUrl);
        }
        Objects.toString(request.getDegradeType());
        URL url2 = new URL(this.requestUrl);
        URLConnection urlConnection = null;
        if (this.urlConnectionProvider != null) {
            urlConnection = this.urlConnectionProvider.openConnection();
        }
        if (urlConnection == null) {
            urlConnection = proxy != null ? url2.openConnection(this.proxy) : url2.openConnection();
        }
        HttpURLConnection createConnection;
        // https连接需要设置sslfactory和HostnameVerifier，以支持使用IP直连时的证书校验
        if (this.httpDnsEnabled) {
            SSLContext context;
            try {
                // Reuses a soft-cached TLS context; if the cache is empty or lookup fails, a new
                // context is obtained below.
                if (HttpRequestExecutor.sslContextRef == null || HttpRequestExecutor.sslContextRef.get() == null) {
                    HttpRequestExecutor.sslContextRef = new SoftReference<>(SSLContext.getInstance("TLS"));
                }
                context = (HttpRequestExecutor.sslContextRef == null) ? null : HttpRequestExecutor.sslContextRef.get();
            } catch (Throwable e) {
                context = null;
            }
            try {
                if (context == null) {
                    context = SSLContext.getInstance("TLS");
                }
                // init with three nulls uses the platform's default key managers, trust managers
                // and random source. On failure, sslContext keeps its previous value.
                context.init(null, null, null);
                this.sslContext = context;
            } catch (Throwable e) {
                CrashReporter.report(e, "ht", "ne");
            }
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlConnection;
            createConnection = httpsURLConnection;
            // With the switch on, the cached wrapper is preferred; reset() is called on it after
            // it is attached, and when no wrapper is available the plain context factory is used.
            if (NetworkConfig.SocketFactorySwitch.enabled) {
                SSLSocketFactoryWrapper cachedSocketFactory = getCachedSocketFactory();
                if (cachedSocketFactory != null) {
                    httpsURLConnection.setSSLSocketFactory(cachedSocketFactory);
                    cachedSocketFactory.reset();
                } else {
                    httpsURLConnection.setSSLSocketFactory(this.sslContext.getSocketFactory());
                }
            } else {
                httpsURLConnection.setSSLSocketFactory(this.sslContext.getSocketFactory());
            }
            // Installs the chosen IpHostnameVerifier, which accepts an IP connection while
            // checking the certificate for the real host.
            httpsURLConnection.setHostnameVerifier(verifier);
        } else {
            createConnection = (HttpURLConnection) urlConnection;
        }
        if (Build.VERSION.SDK != null) {
            // Asks the server to close the connection after this response instead of keeping it
            // alive.
            createConnection.setRequestProperty("Connection", "close");
        }
        // Subtracts dnsTime/1000 from the timeout budget. Example: a budget of 15000 and dnsTime
        // 2500 ms gives 15000 - 2 = 14998, used for the connect and read timeouts alike.
        long dnsTime = tracker.info.dnsTime / 1000L;
        long real_max_timeout = request.getReal_max_timeout() - dnsTime;
        // 设置请求头
        addRequestHeaders(map, createConnection, lctEnabled);
        int timeout = (int) real_max_timeout;
        // 设置请求超时
        createConnection.setConnectTimeout(timeout);
        // 设置阅读超时
        createConnection.setReadTimeout(timeout);
        // POST enables output so a body can be written after connect and disables caches; GET only
        // reads.
        if (post) {
            createConnection.setRequestMethod("POST");
            createConnection.setUseCaches(false);
            createConnection.setDoInput(true);
            createConnection.setDoOutput(true);
        } else {
            createConnection.setRequestMethod("GET");
            createConnection.setDoInput(true);
        }
        return new ConnectionHolder(createConnection);
    }

    /**
     * 读取网络返回
     */
    public final RequestData readResponse(ConnectionHolder connectionHolder, boolean ignoreGzip) throws ConfigException, IOException {
        String gsid = "";
        FilterInputStream contentStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        InputStream inputStream = null;
        PushbackInputStream pushbackInputStream = null;
        try {
            // getHeaderFields makes HttpURLConnection send the request and read the status line
            // and headers, so the response code below is already known.
            RequestInterceptor.beforeResponse();
            HttpURLConnection connection = connectionHolder.connection;
            Map<String, List<String>> headerFields = connection.getHeaderFields();
            int responseCode = connection.getResponseCode();
            boolean lctValid = false;
            if (headerFields != null) {
                // 读取gsid
                List<String> list = headerFields.get("gsid");
                if (list != null && list.size() > 0) {
                    gsid = list.get(0);
                }
                tracker.info.serverTime = getScHeader(headerFields);
                // lctMode 0 means no lct check; 1 means the lct header was sent and an sc header
                // came back; 2 means no lct header was sent and the response's own lct header was
                // checked.
                int lctMode = 0;
                try {
                    if (!TextUtils.isEmpty(sdkName)) {
                        if (lctApplied) { // 开启lct
                            if (headerFields.containsKey("sc")) {
                                lctValid = isLocationValid(headerFields, false);
                                lctMode = 1;
                            } else {
                                // An lct header was sent but the response has no sc header, so the
                                // sdk is notified that the header was missing.
                                NetworkConfig.onLctHeaderMissing(sdkName);
                            }
                        } else {
                            lctValid = isLocationValid(headerFields, true);
                            lctMode = 2;
                        }
                    }
                } catch (Throwable th) {
                    lctValid = false;
                }
                // A valid check notifies NetworkConfig; for "loc" the replaced target host, or
                // else the connection's host, is passed with ipDnsName.
                if (lctValid) {
                    try {
                        if (sdkName.equals("loc")) {
                            String str = targetHost;
                            if (TextUtils.isEmpty(str)) {
                                str = connection.getURL().getHost();
                            }
                            NetworkConfig.onLocationLctValid(sdkName, lctMode == 2, str, str, ipDnsName);
                        } else {
                            NetworkConfig.onLctValid(sdkName, lctMode == 2);
                        }
                    } catch (Throwable th) {
                    }
                } else if (lctMode == 1) {
                    try {
                        RequestInterceptor.setLctValid(false, sdkName);
                    } catch (Throwable th) {
                    }
                }
            }
            // Only status 200 yields a body; any other code becomes a ConfigException carrying
            // gsid and csid, recorded as error 10 and marked as a server error.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                byteArrayOutputStream = new ByteArrayOutputStream();
                this.tracker.stepStartTime = SystemClock.elapsedRealtime();
                inputStream = connection.getInputStream();
                pushbackInputStream = new PushbackInputStream(inputStream, 2);
                // 根据前两个字节判断是否为gzip数据
                byte[] s = new byte[2];
                // The two-byte pushback buffer lets the peeked bytes be returned to the stream, so
                // both branches read the body from its first byte.
                int headerLength = pushbackInputStream.read(s);
                if (headerLength > 0) {
                    pushbackInputStream.unread(s, 0, headerLength);
                }
                // 31 and -117 are the gzip magic bytes 0x1f 0x8b as signed Java bytes. A body
                // shorter than two bytes leaves zeros in s and is read as plain data, and an empty
                // body gives an empty array.
                if (s[0] == 31 && s[1] == -117 && !ignoreGzip) {
                    contentStream = new GZIPInputStream(pushbackInputStream);
                } else {
                    contentStream = pushbackInputStream;
                }
                // Copies the whole body into memory in 1 KB reads until end of stream; nothing
                // here limits the size.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = contentStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                this.tracker.recordReadTime();
                CrashHandler.refreshConfigIfNeeded();
                RequestData requestData = new RequestData();
                requestData.body = byteArrayOutputStream.toByteArray();
                requestData.headers = headerFields;
                // The result fields are filled as the code names them: url receives csid, method
                // receives gsid and gzipped receives the lct check result.
                requestData.url = csid;
                requestData.method = gsid;
                requestData.gzipped = lctValid;
                // Stores the response under the connection's final URL for RequestInterceptor's
                // cache, which fetchWithCache and postData consult before connecting.
                RequestInterceptor.cacheResponse(connection.getURL(), requestData);
                this.tracker.setDataSize(requestData.body.length);
                return requestData;
            }
            ConfigException configException = new ConfigException("网络异常原因：" + connection.getResponseMessage() + " 网络异常状态码：" + responseCode + "  " + gsid + " " + csid, gsid, csid);
            configException.setResponseMessage(connection.getResponseMessage());
            configException.setHeaders(headerFields);
            tracker.setErrorCodeSub(responseCode);
            tracker.onError(10);
            // fetchWithCache and postData skip onError when getErrorCode() returns 10.
            configException.markServerError();
            throw configException;
        } catch (ConnectTimeoutException e) {
            throw e;
        } catch (SocketTimeoutException e) {
            throw e;
        } catch (IOException e) {
            // Other IO failures are rethrown as they are; only interruptions become
            // ConfigException, marked as interrupted when the message reads "thread interrupted".
            if (!(e instanceof InterruptedIOException)) {
                throw e;
            }
            ConfigException configException = new ConfigException("IO 操作异常 - IOException", gsid, csid);
            // 线程被打断原因
            if ((!TextUtils.isEmpty(e.getMessage())) && (e.getMessage().equals("thread interrupted"))) {
                configException.markInterrupted();
            }
            throw configException;
        } finally {
            // Each stream is closed in its own try, so one failing close does not skip the rest.
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable th) {
                    CrashReporter.report(th, "ht", "par");
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th) {
                    CrashReporter.report(th, "ht", "par");
                }
            }
            if (pushbackInputStream != null) {
                try {
                    pushbackInputStream.close();
                } catch (Throwable th) {
                    CrashReporter.report(th, "ht", "par");
                }
            }
            if (contentStream != null) {
                try {
                    contentStream.close();
                } catch (Throwable th) {
                    CrashReporter.report(th, "ht", "par");
                }
            }
        }
    }

    /**
     * 取消
     */
    public final void cancel() {
        // Only download checks this flag, between chunks; the executor has no other reader of it.
        cancelled = true;
    }

    public final void setDownloadedBytes(long bytes) {
        downloadedBytes = bytes;
    }

    public final void download(HttpRequest request, RequestTask.Callback callback) {
        // Without a callback nothing is sent and no statistics are reported.
        if (callback == null) {
            return;
        }
        HttpURLConnection httpURLConnection = null;
        OutputStream dataOutputStream = null;
        InputStream inputStream2 = null;
        try {
            prepareRequest(request);
            requestUrl = appendParams(requestUrl, request.getParams());
            byte[] entityBytes = request.getEntityBytes();
            // A non-empty entity turns the download into a POST; otherwise it is a GET.
            boolean hasBody = entityBytes != null && entityBytes.length > 0;
            httpURLConnection = openConnection(request, hasBody, false).connection;
            // Resumes from the current offset; for example downloadedBytes 4096 sends
            // "bytes=4096-".
            httpURLConnection.setRequestProperty("RANGE", "bytes=" + this.downloadedBytes + "-");
            this.tracker.stepStartTime = SystemClock.elapsedRealtime();
            httpURLConnection.connect();
            this.tracker.recordConnectionTime();
            if (hasBody) {
                this.tracker.stepStartTime = SystemClock.elapsedRealtime();
                OutputStream outputStream = httpURLConnection.getOutputStream();
                dataOutputStream = new DataOutputStream(outputStream);
                dataOutputStream.write(entityBytes);
                dataOutputStream.close();
                outputStream.close();
                this.tracker.recordWriteTime();
            }
            String gsidHeader = getGsidHeader(httpURLConnection);
            int responseCode = httpURLConnection.getResponseCode();
            // True only for 200 or 206: the expression is the negation of "not 200 and not 206". A
            // 404, for example, goes to the error branch.
            if (!(responseCode != HttpURLConnection.HTTP_OK & (!(responseCode == HttpURLConnection.HTTP_PARTIAL)))) {
                this.tracker.stepStartTime = SystemClock.elapsedRealtime();
                inputStream2 = httpURLConnection.getInputStream();
                byte[] bArr = new byte[1024];
                int total = 0;
                // Stops on thread interruption, which Thread.interrupted also clears, on cancel,
                // at end of stream, or once the limit is reached.
                while (!Thread.interrupted() && !this.cancelled) {
                    int read = inputStream2.read(bArr, 0, 1024);
                    if (read <= 0) {
                        break;
                    } else if (this.downloadLimit == -1 || this.downloadedBytes < this.downloadLimit) {
                        // Full reads hand over the shared buffer, which the next read overwrites,
                        // so a callback must copy it to keep it; short reads get an exact-size
                        // copy.
                        if (read == 1024) {
                            callback.onDownload(bArr, this.downloadedBytes);
                        } else {
                            byte[] bArr2 = new byte[read];
                            System.arraycopy(bArr, 0, bArr2, 0, read);
                            // The offset passed is where the chunk starts, before downloadedBytes
                            // is advanced.
                            callback.onDownload(bArr2, this.downloadedBytes);
                        }
                        this.downloadedBytes += read;
                        total += read;
                    } else {
                        break;
                    }
                }
                this.tracker.setDataSize(total);
                this.tracker.recordReadTime();
                // An interrupted but uncancelled loop still ends with onFinish.
                if (this.cancelled) {
                    callback.onStop();
                } else {
                    callback.onFinish();
                }
                this.tracker.onResponse(null);
            } else {
                // HTTP errors are delivered through onException rather than thrown, recorded as
                // error 10 with the status as sub-code.
                this.tracker.setErrorCodeSub(responseCode);
                this.tracker.onError(10);
                callback.onException(new ConfigException("网络异常原因：" + httpURLConnection.getResponseMessage() + " 网络异常状态码：" + responseCode, gsidHeader, csid));
            }
        } catch (ConnectException e) {
            this.tracker.setErrorCodeSub(exceptionToErrorCode(e));
            this.tracker.onError(6);
            callback.onException(e);
        } catch (SSLException e2) {
            e2.printStackTrace();
            tracker.setErrorCodeSub(exceptionToErrorCode(e2));
            tracker.onError(4);
            callback.onException(e2);
        } catch (ConnectTimeoutException e3) {
            e3.printStackTrace();
            tracker.setErrorCodeSub(exceptionToErrorCode(e3));
            tracker.onError(2);
            callback.onException(e3);
        } catch (MalformedURLException e4) {
            tracker.onError(8);
            callback.onException(e4);
        } catch (UnknownHostException e5) {
            tracker.onError(5);
            callback.onException(e5);
        } catch (SocketException e6) {
            tracker.setErrorCodeSub(exceptionToErrorCode(e6));
            tracker.onError(6);
            callback.onException(e6);
        } catch (SocketTimeoutException e7) {
            tracker.setErrorCodeSub(exceptionToErrorCode(e7));
            tracker.onError(2);
            callback.onException(e7);
        } catch (InterruptedIOException e8) {
            tracker.setErrorCodeSub(7101);
            tracker.onError(7);
            callback.onException(e8);
        } catch (IOException e9) {
            tracker.onError(7);
            callback.onException(e9);
        } catch (ConfigException e10) {
            tracker.onError(e10.getErrorCode());
            callback.onException(e10);
        } catch (Throwable th) {
            tracker.onError(9);
            callback.onException(th);
        } finally {
            // Cleanup runs on every path, and the tracker reports once per call.
            if (inputStream2 != null) {
                try {
                    inputStream2.close();
                } catch (IOException th2) {
                    CrashReporter.report(th2, "ht", "mdr");
                } catch (Throwable th3) {
                    CrashReporter.report(th3, "ht", "mdr");
                }
            }
            if (httpURLConnection != null) {
                try {
                    httpURLConnection.disconnect();
                } catch (Throwable th4) {
                    CrashReporter.report(th4, "ht", "mdr");
                }
            }
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (Throwable th5) {
                    CrashReporter.report(th5, "ht", "mdr");
                }
            }
            tracker.report();
        }
    }

    /**
     * 添加请求头
     */
    public final void addRequestHeaders(Map<String, String> map, HttpURLConnection httpURLConnection, boolean lctEnabled) {
        // Any failure is reported and skips the remaining headers, leaving the connection with the
        // headers added so far.
        try {
            if (map != null) {
                Iterator<String> it2 = map.keySet().iterator();
                while (it2.hasNext()) {
                    String next = it2.next();
                    httpURLConnection.addRequestProperty(next, map.get(next));
                }
            }
            // Degrade-strategy headers go on every request, after the request's own headers.
            HashMap<String, String> hashMap = DegradeStrategy.hostFailures;
            if (hashMap != null) {
                Iterator<String> it3 = hashMap.keySet().iterator();
                while (it3.hasNext()) {
                    String next2 = it3.next();
                    httpURLConnection.addRequestProperty(next2, DegradeStrategy.hostFailures.get(next2));
                }
            }
            String file = "";
            // lct headers need lctEnabled, which fetchWithCache and postData pass and fetchHeaders
            // and download do not, plus a non-auth URL and an sdk enabled for lct. lctApplied then
            // tells readResponse which check to run.
            if (lctEnabled && !this.requestUrl.contains("/v3/iasdkauth") && !TextUtils.isEmpty(this.sdkName) && NetworkConfig.isLctEnabled(this.sdkName)) {
                this.lctApplied = true;
                NetworkConfig.LctInfo lctInfo = NetworkConfig.getLctInfo(this.sdkName);
                httpURLConnection.addRequestProperty("lct", String.valueOf(lctInfo.lct));
                httpURLConnection.addRequestProperty("lct-info", lctInfo.info);
                httpURLConnection.addRequestProperty("aks", NetworkConfig.joinApiKeys(NetworkConfig.getApiKeys(this.sdkName)));
                httpURLConnection.addRequestProperty("lct-args", buildLctArgs(NetworkConfig.getSdkInfo(this.sdkName) != null ? NetworkConfig.getSdkInfo(this.sdkName).getVersion() : "", this.sdkName));
            }
            // Sent on every request so the server response can be matched to this executor's
            // statistics.
            httpURLConnection.addRequestProperty("csid", csid);
            // Statistics headers only go to hosts where isDegradeEnabled holds: the encrypted
            // server IP and at most one pending info and one pending record from earlier requests.
            if (isDegradeEnabled(tracker.info.hostname)) {
                RequestTracker requestTracker = this.tracker;
                if (!TextUtils.isEmpty(requestTracker.info.serverIp)) {
                    // The server IP is encrypted with a fixed key and then encoded by EncodeUtil
                    // before being sent as sip.
                    file = EncodeUtil.encode(CryptoUtil.encrypt(requestTracker.info.serverIp.getBytes(), "YXBtX25ldHdvcmtf".getBytes()));
                    String serverIp = requestTracker.info.serverIp;
                }
                if (!TextUtils.isEmpty(file)) {
                    httpURLConnection.addRequestProperty("sip", file);
                }
                if (NetworkConfig.nlsEnabled) {
                    RequestInfo pendingInfo = NetworkConfig.pollPendingInfo();
                    if (pendingInfo != null) {
                        httpURLConnection.addRequestProperty("nls", pendingInfo.serialize());
                        // The polled item is kept on the tracker so that onResponse or onError can
                        // report whether the request carrying it succeeded.
                        this.tracker.savedInfo = pendingInfo;
                    }
                }
                RequestRecord pendingRecord = NetworkConfig.pollPendingRecord();
                if (pendingRecord != null) {
                    httpURLConnection.addRequestProperty("nlf", pendingRecord.serialize());
                    tracker.record = pendingRecord;
                }
            }
        } catch (Throwable th) {
            CrashReporter.report(th, "ht", "adh");
        }
    }

    public final boolean isDegradeEnabled(String host) {
        // True for binary requests, when ipDnsName contains "rest" or "apilocate", or when the
        // given host does. Example: binaryRequest false, ipDnsName empty, host "apilocate.x" gives
        // true.
        return binaryRequest || !TextUtils.isEmpty(ipDnsName) && (ipDnsName.contains("rest") || ipDnsName.contains("apilocate"))
                || isRestUrl(host);
    }

    /**
     * 根据sc和lct响应头判断lct是否有效
     */
    public final boolean isLocationValid(Map<String, List<String>> headers, boolean checkLct) {
        try {
            // The first sc value must be non-empty; without "#" it passes, and with "#" the second
            // part must be "1". Example: "123#1" passes, while "123#0" and "123#" fail.
            List<String> list = headers.get("sc");
            boolean scValid;
            if (list != null && list.size() > 0) {
                String sc = list.get(0);
                if (!TextUtils.isEmpty(sc)) {
                    if (sc.contains("#")) {
                        String[] parts = sc.split("#");
                        scValid = parts.length > 1 && "1".equals(parts[1]);
                    } else {
                        scValid = true;
                    }
                } else {
                    scValid = false;
                }
            } else {
                scValid = false;
            }
            if (!scValid) {
                return false;
            }
            // When lct was sent, a valid sc header is enough; otherwise the response must also
            // carry an lct value that NetworkConfig accepts for this sdk.
            if (!checkLct) {
                return true;
            }
            if (headers.containsKey("lct")) {
                List<String> lctList = headers.get("lct");
                if (lctList != null && lctList.size() > 0) {
                    long lct = NetworkConfig.parseLct(lctList);
                    return NetworkConfig.checkLct(sdkName, lct);
                }
            }
        } catch (Throwable e) {
        }
        // A missing lct header, an empty list or any exception all count as invalid.
        return false;
    }

    /**
     * 发送GET请求，优先返回缓存结果
     */
    public final RequestData fetchWithCache(HttpRequest request) throws ConfigException {
        HttpURLConnection connection = null;
        try {
            prepareRequest(request);
            // The cache is looked up with the final URL including params. On a hit no connection
            // is made, but the finally block still calls tracker.report.
            RequestData cachedData = RequestInterceptor.getCachedResponse(requestUrl = appendParams(requestUrl, request.getParams()), sdkName);
            if (cachedData != null) {
                return cachedData;
            }
            // lctEnabled is true, so the lct headers may be added for this GET.
            ConnectionHolder openConnection = openConnection(request, false, true);
            connection = openConnection.connection;
            tracker.stepStartTime = SystemClock.elapsedRealtime();
            connection.connect();
            tracker.recordConnectionTime();
            RequestData requestData = readResponse(openConnection, request.isIgnoreGZip());
            tracker.onResponse(requestData);
            return requestData;
        } catch (ConnectException e) {
            tracker.setErrorCodeSub(exceptionToErrorCode(e));
            tracker.onError(6);
            throw new ConfigException("http连接失败 - ConnectionException");
        } catch (SSLException e2) {
            e2.printStackTrace();
            tracker.setErrorCodeSub(exceptionToErrorCode(e2));
            tracker.onError(4);
            throw new ConfigException("IO 操作异常 - IOException");
        } catch (ConnectTimeoutException e3) {
            e3.printStackTrace();
            tracker.setErrorCodeSub(exceptionToErrorCode(e3));
            tracker.onError(2);
            throw new ConfigException("IO 操作异常 - IOException");
        } catch (MalformedURLException e4) {
            tracker.onError(8);
            throw new ConfigException("url异常 - MalformedURLException");
        } catch (UnknownHostException e5) {
            tracker.onError(9);
            throw new ConfigException("未知主机 - UnKnowHostException");
        } catch (SocketException e6) {
            tracker.setErrorCodeSub(exceptionToErrorCode(e6));
            tracker.onError(6);
            throw new ConfigException("socket 连接异常 - SocketException");
        } catch (SocketTimeoutException e7) {
            tracker.setErrorCodeSub(exceptionToErrorCode(e7));
            tracker.onError(2);
            throw new ConfigException("socket 连接超时 - SocketTimeoutException");
        } catch (InterruptedIOException e8) {
            tracker.setErrorCodeSub(7101);
            tracker.onError(7);
            throw new ConfigException("未知的错误");
        } catch (IOException e9) {
            tracker.onError(7);
            throw new ConfigException("IO 操作异常 - IOException");
        } catch (ConfigException e10) {
            // Records the exception's code only if it was not already recorded and is not the HTTP
            // error that readResponse already logged.
            if (!e10.isErrorRecorded() && e10.getErrorCode() != 10) {
                tracker.onError(e10.getDetailCode());
            }
            throw e10;
        } catch (Throwable th2) {
            th2.printStackTrace();
            tracker.onError(9);
            throw new ConfigException("未知的错误");
        } finally {
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Throwable th6) {
                    CrashReporter.report(th6, "ht", "mgr");
                }
            }
            tracker.report();
        }
    }

    /**
     * 发送POST请求，优先返回缓存结果
     */
    public final RequestData postData(HttpRequest request) throws ConfigException {
        HttpURLConnection connection = null;
        try {
            prepareRequest(request);
            // The cache key is requestUrl without appended params, since the params here go into
            // the body instead.
            RequestData cachedData = RequestInterceptor.getCachedResponse(requestUrl, sdkName);
            if (cachedData != null) {
                return cachedData;
            }
            ConnectionHolder openConnection = openConnection(request, true, true);
            connection = openConnection.connection;
            tracker.stepStartTime = SystemClock.elapsedRealtime();
            connection.connect();
            tracker.recordConnectionTime();
            byte[] entityBytes = request.getEntityBytes();
            // Without an entity, the params merged with the degrade-strategy map are form-encoded
            // into the body; putAll writes into the request's params map.
            if (entityBytes == null || entityBytes.length == 0) {
                Map params = request.getParams();
                Map extraParams = DegradeStrategy.ipMap;
                if (extraParams != null) {
                    if (params != null) {
                        params.putAll(extraParams);
                    } else {
                        params = extraParams;
                    }
                }
                String encodeParams = encodeParams(params);
                if (!TextUtils.isEmpty(encodeParams)) {
                    entityBytes = StringCodec.toBytes(encodeParams);
                }
            }
            if (entityBytes != null && entityBytes.length > 0) {
                OutputStream outputStream = null;
                DataOutputStream dataOutputStream = null;
                // Writes the body after connect; on a failed write both streams are closed and the
                // write time recorded before the error is rethrown.
                try {
                    tracker.stepStartTime = SystemClock.elapsedRealtime();
                    outputStream = connection.getOutputStream();
                    dataOutputStream = new DataOutputStream(outputStream);
                    dataOutputStream.write(entityBytes);
                } catch (Throwable th) {
                    if (dataOutputStream != null) {
                        dataOutputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    tracker.recordWriteTime();
                    throw th;
                }
                dataOutputStream.close();
                if (outputStream != null) {
                    outputStream.close();
                }
                tracker.recordWriteTime();
            }
            // Reading the response sends nothing more; the body has been written and closed at
            // this point.
            RequestData requestData = readResponse(openConnection, request.isIgnoreGZip());
            tracker.onResponse(requestData);
            return requestData;
        } catch (SSLException e) {
            e.printStackTrace();
            tracker.setErrorCodeSub(exceptionToErrorCode(e));
            tracker.onError(4);
            throw new ConfigException("IO 操作异常 - IOException");
        } catch (ConnectException e2) {
            e2.printStackTrace();
            tracker.setErrorCodeSub(exceptionToErrorCode(e2));
            tracker.onError(6);
            throw new ConfigException("http连接失败 - ConnectionException");
        } catch (ConnectTimeoutException e3) {
            e3.printStackTrace();
            tracker.setErrorCodeSub(exceptionToErrorCode(e3));
            tracker.onError(2);
            throw new ConfigException("IO 操作异常 - IOException");
        } catch (MalformedURLException e4) {
            e4.printStackTrace();
            tracker.onError(8);
            throw new ConfigException("url异常 - MalformedURLException");
        } catch (UnknownHostException e5) {
            e5.printStackTrace();
            tracker.onError(5);
            throw new ConfigException("未知主机 - UnKnowHostException");
        } catch (SocketException e6) {
            e6.printStackTrace();
            tracker.setErrorCodeSub(exceptionToErrorCode(e6));
            tracker.onError(6);
            throw new ConfigException("socket 连接异常 - SocketException");
        } catch (SocketTimeoutException e7) {
            e7.printStackTrace();
            tracker.setErrorCodeSub(exceptionToErrorCode(e7));
            tracker.onError(2);
            throw new ConfigException("socket 连接超时 - SocketTimeoutException");
        } catch (InterruptedIOException e8) {
            tracker.setErrorCodeSub(7101);
            tracker.onError(7);
            throw new ConfigException("未知的错误");
        } catch (IOException e9) {
            e9.printStackTrace();
            tracker.onError(7);
            throw new ConfigException("IO 操作异常 - IOException");
        } catch (ConfigException e10) {
            // Every ConfigException is also sent to CrashReporter before being rethrown.
            if (!e10.isErrorRecorded() && e10.getErrorCode() != 10) {
                tracker.onError(e10.getErrorCode());
            }
            CrashReporter.report(e10, "ht", "mPt");
            throw e10;
        } catch (Throwable th2) {
            CrashReporter.report(th2, "ht", "mPt");
            tracker.onError(9);
            throw new ConfigException("未知的错误");
        } finally {
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Throwable th7) {
                    CrashReporter.report(th7, "ht", "mPt");
                }
            }
            tracker.report();
        }
    }

    public final void setDownloadLimit(long limit) {
        this.downloadLimit = limit;
    }

    /**
     * 获取缓存的ssl sockerfactory
     */
    public final SSLSocketFactoryWrapper getCachedSocketFactory() {
        // The soft-cached wrapper is rebuilt from NetworkConfig.context and sslContext, so
        // sslContext must be set first, as openConnection does. On any error it returns null and
        // openConnection uses the context's own factory.
        try {
            if (HttpRequestExecutor.socketFactoryRef == null || HttpRequestExecutor.socketFactoryRef.get() == null) {
                HttpRequestExecutor.socketFactoryRef = new SoftReference<>(new SSLSocketFactoryWrapper(NetworkConfig.context, sslContext));
            }
            SSLSocketFactoryWrapper factory = (HttpRequestExecutor.sslContextRef == null)
                    ? null
                    : HttpRequestExecutor.socketFactoryRef.get();
            return factory == null ? new SSLSocketFactoryWrapper(NetworkConfig.context, sslContext) : factory;
        } catch (Throwable e) {
            CrashHandler.logThrowable(e, "ht", "gsf");
            return null;
        }
    }

    public final void prepareRequest(HttpRequest request) throws ConfigException {
        // Resets all per-request state from the request, so it must run before appendParams and
        // openConnection.
        this.verifierPool = new HostnameVerifierPool();
        this.ipv6Request = request.isIPV6Request();
        this.proxy = request.getProxy();
        this.urlConnectionProvider = request.getUrlConnectionImpl();
        this.binaryRequest = request.isBinary();
        this.sdkName = request.parseSdkNameFromRequest();
        this.httpDnsEnabled = HttpsConfig.getInstance().isHttpsEnabled(request.isHttps());
        // Non-degrade requests start from the non-degrade URL; RequestInterceptor may then rewrite
        // it for the sdk.
        String origReq = request.getDegradeType().isNonDegrade() ? request.getNonDegradeURL() : request.getURL();
        this.requestUrl = origReq;
        this.requestUrl = RequestInterceptor.rewriteUrl(origReq, this.sdkName);
        this.ipDnsName = request.getIPDNSName();
        // For "loc" only, records the host of getURL and the IPDNS name or non-degrade URL host;
        // parse failures leave the previous values.
        if ("loc".equals(this.sdkName)) {
            String locOrigReq = request.getURL();
            String locDegradeReq = request.getNonDegradeURL();
            if (!TextUtils.isEmpty(locOrigReq)) {
                try {
                    this.localUrlHost = new URL(locOrigReq).getHost();
                } catch (Exception e) {

                }
            }
            if (!TextUtils.isEmpty(locDegradeReq)) {
                try {
                    if (!TextUtils.isEmpty(this.ipDnsName)) {
                        this.localHost = this.ipDnsName;
                    } else {
                        this.localHost = new URL(locDegradeReq).getHost();
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    public static void debugHook() {
    }

    /**
     * Compact summary of an earlier request, carried on a later request's nlf header; ordered by
     * priority.
     */
    public static final class RequestRecord implements Cloneable, Comparable {
        public String serverIp;
        public String hostname;
        public String path;
        public int errorCode;
        public int errorCodeSub;
        public int degradeCode;
        public String csid;
        public long totalTime;
        /**
         * Starts at 1 for the request the record was built from.
         */
        public volatile AtomicInteger requestCount;
        public int priority;

        public RequestRecord(RequestInfo requestInfo) {
            this.serverIp = requestInfo.serverIp;
            this.hostname = requestInfo.hostname;
            this.path = requestInfo.path;
            this.errorCode = requestInfo.errorCode;
            this.errorCodeSub = requestInfo.errorCodeSub;
            this.degradeCode = requestInfo.degradeType.getCode();
            this.csid = requestInfo.csid;
            this.totalTime = requestInfo.totalTime;
            this.requestCount = new AtomicInteger(1);
            if (this.errorCode == 10) {
                this.priority = 0;
            }
        }

        /**
         * Object.clone is shallow, so a copy shares the same AtomicInteger counter. The
         * CloneNotSupportedException branch is unreachable because the class implements Cloneable.
         */
        public final RequestRecord copy() {
            try {
                return (RequestRecord) super.clone();
            } catch (CloneNotSupportedException e) {
                return null;
            }
        }

        /**
         * Builds "errorCode#path#degradeCode#count#serverIp#csid#totalTime#hostname#errorCodeSub",
         * with "-" for empty fields. csid and time appear only when errorCode is 1. Example: code
         * 6, path "/p", degrade code 0, count 2, no IP, host "h", sub 6101 gives
         * "6#/p#0#2#-#-#-#h#6101" before encryption. Any exception returns null.
         */
        public final String serialize() {
            try {
                String str = this.errorCode + "#";
                if (!TextUtils.isEmpty(this.path)) {
                    str = str + this.path + "#";
                } else {
                    str = str + "-#";
                }
                str = str + this.degradeCode + "#";
                String str2 = str + this.requestCount + "#";
                if (!TextUtils.isEmpty(this.serverIp)) {
                    str2 = str2 + this.serverIp + "#";
                } else {
                    str2 = str2 + "-#";
                }
                if (this.errorCode == 1) {
                    str2 = str2 + this.csid + "#";
                } else {
                    str2 = str2 + "-#";
                }
                if (this.errorCode == 1) {
                    str2 = str2 + this.totalTime + "#";
                } else {
                    str2 = str2 + "-#";
                }
                str2 = str2 + this.hostname + "#";
                String encoded = EncodeUtil.encode(CryptoUtil.encrypt((str2 + this.errorCodeSub).getBytes(), "YXBtX25ldHdvcmtf".getBytes()));
                HttpRequestExecutor.debugHook();
                return encoded;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return copy();
        }

        /**
         * Ascending by priority; the argument must be a RequestRecord or the cast throws.
         */
        @Override
        public final int compareTo(Object obj) {
            return this.priority - ((RequestRecord) obj).priority;
        }
    }

    /**
     * Timing and status of one request, held by the tracker and copied before each report.
     */
    public static final class RequestInfo implements Cloneable {
        public String csid = "";
        public HttpRequest.DegradeType degradeType = HttpRequest.DegradeType.FIRST_NONDEGRADE;
        public String serverIp = "";
        public String path = "";
        public String hostname = "";
        public long totalTime = 0L;
        public long dnsTime = 0L;
        public long connectionTime = 0L;
        public long writeTime = 0L;
        public long readTime = 0L;
        /**
         * "-" means the value was never filled in for this request.
         */
        public String serverTime = "-";
        public String dataSize = "-";
        public int errorCode = 0;
        public int errorCodeSub = 0;

        public final RequestInfo copy() {
            try {
                return (RequestInfo) super.clone();
            } catch (CloneNotSupportedException e) {
                return null;
            }
        }

        public final String serialize() {
            String serverIp;
            if (!TextUtils.isEmpty(this.serverIp)) {
                serverIp = this.serverIp + "#";
            } else {
                serverIp = "-#";
            }
            String str = !TextUtils.isEmpty(this.path) ? serverIp + this.path + "#" : serverIp + "-#";
            String encoded = EncodeUtil.encode(CryptoUtil.encrypt(((((str + degradeType.getCode() + "#") + connectionTime + "#") + readTime + "#") + totalTime).getBytes(), "YXBtX25ldHdvcmtf".getBytes()));
            HttpRequestExecutor.debugHook();
            return encoded;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return copy();
        }

        @Override
        public final String toString() {
            return "RequestInfo{csid='" + csid + '\'' + ", degradeType=" + degradeType + ", serverIp='" + serverIp + '\'' + ", path='" + path + '\'' + ", hostname='" + hostname + '\'' + ", totalTime=" + totalTime + ", DNSTime=" + dnsTime + ", connectionTime=" + connectionTime + ", writeTime=" + writeTime + ", readTime=" + readTime + ", serverTime='" + serverTime + '\'' + ", datasize='" + dataSize + '\'' + ", errorcode=" + errorCode + ", errorcodeSub=" + errorCodeSub + '}';
        }
    }

    /**
     * 请求跟踪调用
     */
    public final class RequestTracker {
        /**
         * Inner class so it can read the executor's ipDnsName, ipv6Request and binaryRequest
         * through HttpRequestExecutor.this.
         */
        public RequestRecord record;
        public String nonDegradeHost;
        public RequestInfo savedInfo;
        public URL url;
        public long startTime = 0L;
        /**
         * Shared stamp: each step sets it just before its work, and recordConnectionTime,
         * recordWriteTime or recordReadTime subtracts it afterwards.
         */
        public long stepStartTime = 0L;
        public RequestInfo info = new RequestInfo();

        /**
         * 上报请求结果
         */
        public final void report() {
            // The copy gets errorCode 1 when totalTime exceeds the slow threshold, while info
            // itself keeps its real code.
            RequestInfo copy = info.copy();
            if (info.totalTime > NetworkConfig.slowRequestThreshold) {
                copy.errorCode = 1;
            }
            NetworkConfig.reportRequest(copy);
        }

        /**
         * 统计连接时间
         */
        public final void recordConnectionTime() {
            this.info.connectionTime = SystemClock.elapsedRealtime() - this.stepStartTime;
        }

        /**
         * 请求失败
         */
        public final void onError(int errorCode) {
            new StringBuilder("----errorcode-----").append(errorCode);
            debugHook();
            try {
                // url is set only by prepareUrl; if a failure happens before openConnection
                // reaches it, url.toString throws and the catch skips the rest.
                info.totalTime = SystemClock.elapsedRealtime() - startTime;
                info.errorCode = errorCode;
                if (info.degradeType.isNonDegradeOnly()) {
                    NetworkConfig.markHost(false, info.hostname);
                }
                boolean shouldDegradeHost = shouldDegradeHost(HttpRequestExecutor.this, info.hostname);
                if (shouldDegradeHost) {
                    // An IPv6 request that used an IP for a named host and failed on a non-degrade
                    // attempt is reported as an IPv6 failure.
                    if (isIpv6Request(HttpRequestExecutor.this) && !TextUtils.isEmpty(getIpDnsName(HttpRequestExecutor.this)) && info.degradeType.isNonDegrade()) {
                        NetworkConfig.onIpv6Failure();
                    }
                    if (info.degradeType.isDegrade()) {
                        NetworkConfig.markHost(info.degradeType.isDegrade(), info.hostname);
                    }
                    // Reports the earlier statistics carried on this request as failed and adds
                    // this request to the abnormal list.
                    NetworkConfig.onNlsResult(savedInfo);
                    NetworkConfig.onNlfResult(false, record);
                    NetworkConfig.addAbnormalRequest(info);
                }
                NetworkConfig.recordRequestResult(url.toString(), info.degradeType.isDegrade(), true, shouldDegradeHost);
                info.toString();
                debugHook();
            } catch (Throwable th) {
            }
        }

        /**
         * 设置内容大小
         */
        public final void setDataSize(long dataSize) {
            // Stores kilobytes with two decimals; for example 1536 bytes becomes "1.50".
            NumberFormat decimalFormat = new DecimalFormat("0.00");
            info.dataSize = decimalFormat.format(((float) dataSize) / 1024.0f);
        }

        /**
         * 设置请求对象
         */
        public final void prepareUrl(HttpRequest request, URL url2) {
            url = url2;
            info.path = url2.getPath();
            info.hostname = url2.getHost();
            // When the non-degrade URL holds an IP, that IP becomes serverIp (brackets removed,
            // "[::1]" gives "::1") and the real name becomes hostname.
            if (!TextUtils.isEmpty(getIpDnsName(HttpRequestExecutor.this))) {
                if (request.getDegradeType().isNonDegrade()) {
                    info.serverIp = info.hostname.replace("[", "").replace("]", "");
                    info.hostname = getIpDnsName(HttpRequestExecutor.this);
                }
            }
            // The host is saved on the request so that a later degrade-after-non-degrade attempt
            // can mark it through nonDegradeHost in onResponse.
            if (request.getDegradeType().isNonDegrade()) {
                request.setNon_degrade_final_Host(info.hostname);
            }
            if (request.getDegradeType().isDegradeAfterNonDegrade()) {
                nonDegradeHost = request.getNon_degrade_final_Host();
            }
        }

        /**
         * 统计写时间
         */
        public final void recordWriteTime() {
            this.info.writeTime = SystemClock.elapsedRealtime() - this.stepStartTime;
        }

        /**
         * 请求成功
         */
        public final void onResponse(RequestData requestData) {
            try {
                info.totalTime = SystemClock.elapsedRealtime() - startTime;
                if (requestData != null) {
                    requestData.degraded = info.degradeType.isDegrade();
                }
                // A successful non-degrade request slower than 10000 ms still marks its host, as a
                // failure does.
                if (info.degradeType.isNonDegrade() && info.totalTime > 10000) {
                    NetworkConfig.markHost(false, info.hostname);
                }
                if (info.degradeType.isDegradeAfterNonDegrade()) {
                    NetworkConfig.markHost(false, nonDegradeHost);
                }
                boolean shouldDegradeHost = shouldDegradeHost(HttpRequestExecutor.this, info.hostname);
                if (shouldDegradeHost) {
                    NetworkConfig.onNlsResult(info);
                    NetworkConfig.onNlfResult(true, record);
                    // Slow successes go to the abnormal list as a copy with errorCode 1, leaving
                    // info unchanged.
                    if (info.totalTime > NetworkConfig.slowRequestThreshold) {
                        RequestInfo copy = info.copy();
                        if (copy != null) {
                            copy.errorCode = 1;
                            NetworkConfig.addAbnormalRequest(copy);
                            copy.toString();
                            debugHook();
                        }
                    }
                }
                NetworkConfig.recordRequestResult(url.toString(), info.degradeType.isDegrade(), false, shouldDegradeHost);
                info.toString();
                debugHook();
            } catch (Throwable th) {
            }
        }

        /**
         * 设置子错误码
         */
        public final void setErrorCodeSub(int errorCodeSub) {
            info.errorCodeSub = errorCodeSub;
        }

        /**
         * 统计读时间
         */
        public final void recordReadTime() {
            this.info.readTime = SystemClock.elapsedRealtime() - this.stepStartTime;
        }
    }

    /**
     * One verifier per IPDNS name within a request; an empty name gets the shared default
     * verifier.
     */
    public static final class HostnameVerifierPool {
        public Vector<IpHostnameVerifier> verifiers = new Vector<>();
        public volatile IpHostnameVerifier defaultVerifier = new IpHostnameVerifier();

        public HostnameVerifierPool() {
        }

        public final IpHostnameVerifier getOrCreateVerifier(String ipDnsName) {
            if (TextUtils.isEmpty(ipDnsName)) {
                return this.defaultVerifier;
            }
            for (int i = 0; i < this.verifiers.size(); i++) {
                IpHostnameVerifier ipHostnameVerifier = this.verifiers.get(i);
                // Matches on the host set at creation; a new verifier is created and kept on the
                // first miss.
                if (ipHostnameVerifier != null && ipHostnameVerifier.getHost2().equals(ipDnsName)) {
                    return ipHostnameVerifier;
                }
            }
            IpHostnameVerifier ipHostnameVerifier2 = new IpHostnameVerifier();
            ipHostnameVerifier2.setHost(ipDnsName);
            this.verifiers.add(ipHostnameVerifier2);
            return ipHostnameVerifier2;
        }
    }

    public static final class IpHostnameVerifier implements HostnameVerifier {
        public String ip;
        public String host;

        public IpHostnameVerifier() {
        }

        public final String getHost2() {
            return this.host;
        }

        public final void setIp(String str) {
            // 去掉端口部分
            if (!TextUtils.isEmpty(str) && str.contains(":")) {
                String[] split = str.split(":");
                if (split != null && split.length > 0) {
                    this.ip = split[0];
                    return;
                }
            }
            this.ip = str;
        }

        public final void setHost(String str) {
            this.host = str;
        }

        @Override
        public final boolean verify(String str, SSLSession sSLSession) {
            HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            // With an IP set, the connection host must equal it exactly, and then the certificate
            // is checked against host, falling back to the connection host. Without an IP, host is
            // checked if set, otherwise the connection host.
            if (!TextUtils.isEmpty(this.ip)) {
                if (!this.ip.equals(str)) {
                    return false;
                }
                return defaultHostnameVerifier.verify(TextUtils.isEmpty(this.host) ? str : this.host, sSLSession);
            }
            if (!TextUtils.isEmpty(this.host)) {
                return defaultHostnameVerifier.verify(this.host, sSLSession);
            }
            return defaultHostnameVerifier.verify(str, sSLSession);
        }
    }

    /**
     * Holds the opened connection between openConnection and readResponse.
     */
    public static final class ConnectionHolder {
        public HttpURLConnection connection;
        public int code;

        public ConnectionHolder(HttpURLConnection httpURLConnection) {
            this.connection = httpURLConnection;
            this.code = code;
        }
    }
}
