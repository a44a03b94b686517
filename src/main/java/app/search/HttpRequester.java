/*
 * Runs one HTTP GET or POST per instance over HttpURLConnection. It can substitute a fixed host,
 * pre-resolve the host to an IP, switch to HTTPS with a custom socket factory and hostname
 * verifier, and read the body, gunzipping it when it starts with the gzip magic bytes. doGet and
 * doPost call prepare to copy the request's settings into instance fields, consult HttpPolicy's
 * cache, then call openConnection to rewrite requestUrl and configure the connection and headers,
 * connect, optionally write a body, and call readResponse. The inner RequestTrace gathers timings
 * and failure codes into a RequestInfo, and every path ends with reportFinal in a finally block.
 * Because these fields change at each step, an instance holds the state of a single request, while
 * two static soft references share an SSLContext and a socket factory across instances.
 */
package app.search;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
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

// Request orchestrator: host rewriting, DNS resolution, HTTPS setup, request tracing and reporting.
public final class HttpRequester {
    /**
     * Tag passed to ErrorReporter and CrashReporter together with a short site code such as "par",
     * "adh" or "mPt", so a logged failure can be traced to the block that caught it.
     */
    private static final String REQUEST_TAG = "ht";
    /**
     * Only this status counts as success in readResponse; every other status, including other 2xx
     * codes, is turned into an HttpException.
     */
    private static final int RESPONSE_CODE_SUCCESS = 200;
    /**
     * Top-level trace failure code for a non-200 status. doGet and doPost compare a caught
     * HttpException's code with it before calling trace.fail, and ReportRecord checks for it when
     * setting priority.
     */
    private static final int RESPONSE_CODE_ERROR = 10;

    /**
     * Starts from prepare, may be extended by appendParams in doGet, and is then rewritten by
     * openConnection to a mapped host, a resolved IP and/or the https scheme; the value left at
     * the end of openConnection is the one opened.
     */
    public String requestUrl;
    /**
     * When true, isRestRequest returns true for any host, which turns on the sip/nls/nlf headers
     * and the record reporting in RequestTrace.
     */
    public boolean restEnabled;
    /**
     * Set true by applyHeaders only when it adds the lct headers. readResponse reads it to pick
     * which session check applies, so applyHeaders must run first.
     */
    public boolean lctEnabled = false;
    public Proxy proxy;
    /**
     * When non-null and its get() returns a connection, that connection replaces
     * url.openConnection, and the proxy field is then ignored.
     */
    public NetConfig.ConnectionProvider provider;
    /**
     * An empty mode turns off the lct headers and the session checks in readResponse; the value
     * "loc" also makes prepare capture locHost/rHost and makes readResponse report a location
     * instead of a path.
     */
    public String requestMode = "";
    /**
     * Set by openConnection only after context.init succeeds; getSslSocketFactory passes it into
     * each SslSocketFactory it creates.
     */
    public SSLContext sslContext;
    /**
     * Holds the result of HttpsDecisionUtil.shouldUseHttps from prepare. When true, openConnection
     * converts the URL to https, casts to HttpsURLConnection and installs the socket factory and
     * hostname verifier.
     */
    public boolean dnsEnabled;
    /**
     * Recreated by every prepare call, so verifiers and their pinned or target hosts never carry
     * over between requests on one instance.
     */
    public HostVerifierPool hostVerifiers;
    /**
     * Taken from request.getContentType() in prepare. openConnection replaces it with the URL's
     * original host when it rewrites the URL to a resolved IP. It drives verifier lookup,
     * isRestRequest, bindUrl and the location report.
     */
    public String requestHost;
    /**
     * A UUID with its dashes removed, lowercased to 32 hex characters. It is sent as the csid
     * header, copied into the trace and ResponseInfo.etag, and put into HttpException messages; it
     * stays null if generation throws.
     */
    public String requestId;
    /**
     * Shared by all instances. The garbage collector may clear a soft reference under memory
     * pressure, so every reader checks get() for null and recreates the object.
     */
    public static SoftReference<SslSocketFactory> sslSocket;
    public static SoftReference<SSLContext> sslContext_;
    public volatile boolean canceled = false;
    /**
     * Copied from request.isCacheEnabled(); RequestTrace.fail resets the SDK fallback only when
     * this is true.
     */
    public boolean fallbackEnabled = false;
    /**
     * Filled only for "loc" requests in prepare: the explicit requestHost if present, otherwise
     * the host of the raw request URL.
     */
    public String rHost = "";
    public String locHost = "";
    /**
     * Set to the original URL host only when a fixed-route host mapping is applied; readResponse
     * passes it to the location report and falls back to the connection URL's host when it is
     * empty.
     */
    public String hostName = "";
    public long startTime = -1;
    public long endTime = 0;
    /**
     * Created per instance. Because RequestTrace is an inner class, its methods read this
     * requester's requestHost, fallbackEnabled and restEnabled when deciding what to report.
     */
    public RequestTrace trace = new RequestTrace();

    /**
     * SdkConfig.ensureInit runs first so every later SdkConfig lookup in the request sees
     * initialised state. A failure to build the id is only reported, leaving requestId null.
     */
    public HttpRequester() {
        SdkConfig.ensureInit();
        try {
            requestId = UUID.randomUUID().toString().replaceAll("-", "").toLowerCase();
        }catch(Throwable t){
            ErrorReporter.reportCaught(t, REQUEST_TAG, "ic");
        }
    }

    // 请求异常捕获原因
    public static int getErrorCode(Exception e) {
        // Maps an exception to a detail sub-code for trace.setErrorSubCode, returning 0 for
        // anything unmapped such as a plain IOException. ConnectException is a subclass of
        // SocketException, so it must be tested first or it would get 6102 instead of 6101.
        if (e instanceof SSLHandshakeException) {
            return ExceptionCode.SSLHandshakeException;
        } else if (e instanceof SSLKeyException) {
            return ExceptionCode.SSLkeyException;
        } else if (e instanceof SSLProtocolException) {
            return ExceptionCode.SSLProtocolException;
        } else if (e instanceof SSLPeerUnverifiedException) {
            return ExceptionCode.SSLPeerUnverifiedException;
        }

        else if (e instanceof ConnectException) {
            return ExceptionCode.ConnetException;
        } else if (e instanceof SocketException) {
            return ExceptionCode.SocketException;
        }

        else if (e instanceof ConnectTimeoutException) {
            return ExceptionCode.ConnectionTimeout;
        } else if (e instanceof SocketTimeoutException) {
            return ExceptionCode.SocketTimeout;
        }
        return 0;
    }

    /**
     * 平台参数字符串，用于lct-args请求头
     */
    public static String buildPlatformParams(String sdkVersion, String product) {
        // Values are inserted without URL encoding. With sdkVersion "1.0" and product "loc" the
        // result begins "platform=Android&sdkversion=1.0&product=loc&manufacture=", and abitype is
        // left empty when no application context has been set.
        String manufacturer = Build.MANUFACTURER;
        Context context = SdkConfig.appContext;
        return String.format("platform=Android&sdkversion=%s&product=%s&manufacture=%s&abitype=%s", sdkVersion, product,
                manufacturer, context != null ? PacketWriter.getAbiType(context) : "");
    }

    /**
     * Reads the headers first, applies the sc/lct session checks and reporting, then either
     * buffers the whole body for status 200 or throws an HttpException for any other status. Every
     * stream it opens is closed in the finally block.
     */
    public final ResponseInfo readResponse(ConnectionHolder holder) throws IOException, HttpException {
        ResponseInfo responseInfo = null;
        ByteArrayOutputStream outStream = null;
        InputStream inStream = null;
        PushbackInputStream pbInStream = null;
        GZIPInputStream gzipIn = null;
        HttpURLConnection conn = holder.connection;
        String gsid = "";
        try {
            HttpPolicy.flushReports();
            // getHeaderFields waits for the response headers; the header map is needed even for
            // error statuses because it is attached to the thrown HttpException.
            Map<String, List<String>> headerMap = conn.getHeaderFields();
            int responseCode = conn.getResponseCode();
            boolean checkSuccess = false;
            if (headerMap != null) {
                // Only the first gsid value is kept. It later travels as ResponseInfo.redirectUrl
                // or inside the HttpException.
                List<String> gsidHeaders = headerMap.get("gsid");
                if (gsidHeaders != null && gsidHeaders.size() > 0) {
                    gsid = gsidHeaders.get(0);
                }
                trace.info.serverTime = extractScValue(headerMap);
                try {
                    // Session checks and reports run only for requests that carry a mode; the
                    // outer catch downgrades any failure here to checkSuccess false instead of
                    // failing the request.
                    if (!TextUtils.isEmpty(requestMode)) {
                        int status = 0;//0 notFound, 1 not lct-ok, 2 ok
                        // When lct headers were sent, a response with an sc header gets status 1
                        // and an sc-only check. One without sc clears the stored lct for this mode
                        // and leaves status 0, so no report is sent.
                        if (lctEnabled) {
                            if (headerMap.containsKey("sc")) {
                                status = 1;
                                checkSuccess = checkSessionHeader(headerMap, false);
                            } else {
                                //lct启用时，header中无sc，清除lct时间戳
                                SdkConfig.clearLct(requestMode);
                            }
                        } else {
                            // When lct headers were not sent, status 2 requires both a passing sc
                            // value and an lct timestamp accepted by SdkConfig.checkLct.
                            status = 2;
                            checkSuccess = checkSessionHeader(headerMap, true);
                        }
                        try {
                            // A passing check sends a location report for "loc", where both host
                            // arguments are the same host, or a path report for other modes, with
                            // status == 2 as the flag. A failing check is reported only for status
                            // 1; status 0 sends nothing.
                            if (checkSuccess) {
                                if (requestMode.equals("loc")) {
                                    String host = hostName;
                                    if (TextUtils.isEmpty(host)) {
                                        host = conn.getURL().getHost();
                                    }
                                    SdkConfig.reportLocation(requestMode, status == 2, host, host, requestHost);
                                } else {
                                    SdkConfig.reportPath(requestMode, status == 2);
                                }
                            } else if (status == 1) {
                                HttpPolicy.reportStatus(false, requestMode);
                            }
                        } catch (Throwable e) {
                            // reporting failures do not affect the response
                        }
                    }
                } catch (Throwable e) {
                    checkSuccess = false;
                }
            }
            if (responseCode == RESPONSE_CODE_SUCCESS) {
                outStream = new ByteArrayOutputStream();
                // dnsStartTime is reused as the start mark of each phase; here it marks the start
                // of the body read, which markRead measures.
                trace.dnsStartTime = SystemClock.elapsedRealtime();
                inStream = conn.getInputStream();
                // The pushback buffer lets the first two bytes be inspected and then returned, so
                // whichever stream reads the body still starts at byte 0.
                pbInStream = new PushbackInputStream(inStream, 2);
                byte[] header = new byte[2];
                // read may return 1 byte, or -1 for an empty body. Only the bytes actually read
                // are pushed back, and for an empty body header stays all zero, so it is not
                // treated as gzip.
                int headerLength = pbInStream.read(header);
                if (headerLength > 0) {
                    pbInStream.unread(header, 0, headerLength);
                }

                InputStream responseStream = pbInStream;
                // 0x1f 0x8b is the gzip magic number. Only a body starting with it is wrapped in
                // GZIPInputStream; any other body is copied raw.
                if(header[0] == 0x1f && header[1] == (byte)0x8b){
                    gzipIn = new GZIPInputStream(pbInStream);
                    responseStream = gzipIn;
                }
                // Copies in 1 KB chunks until end of stream, so the whole body is held in memory
                // before ResponseInfo is built.
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = responseStream.read(buffer)) != -1) {
                    outStream.write(buffer, 0, len);
                }
                trace.markRead();
                CrashReporter.onRequestSucceeded();
                // Field use is set by this code: etag carries requestId, redirectUrl carries the
                // gsid header, and compressed carries the session check result.
                responseInfo = new ResponseInfo();
                responseInfo.body = outStream.toByteArray();
                responseInfo.headers = headerMap;
                responseInfo.etag = requestId;
                responseInfo.redirectUrl = gsid;
                responseInfo.compressed = checkSuccess;
                // cache
                HttpPolicy.cacheResponse(conn.getURL(), responseInfo);
                // 设置下载大小
                trace.setResponseSize(responseInfo.body.length);
            } else {
                // For a non-200 status the sub-code is the HTTP status, for example 404, and the
                // top-level code is 10. The exception is marked reported before it is thrown, and
                // doGet/doPost test isHandled and this code before calling trace.fail again.
                StringBuilder sb = new StringBuilder();
                sb.append("网络异常原因：").append(conn.getResponseMessage())
                        .append(" 网络异常状态码：").append(responseCode)
                        .append("  ").append(gsid)
                        .append(" ").append(requestId);
                HttpException e = new HttpException(sb.toString(), gsid, requestId);
                e.setResponseMessage(conn.getResponseMessage());
                e.setHeaders(headerMap);
                trace.setErrorSubCode(responseCode);
                trace.fail(RESPONSE_CODE_ERROR);
                e.markReported();
                throw e;
            }
        } catch (ConnectTimeoutException e) {
            // timeouts are passed on unchanged
            throw e;
        } catch (SocketTimeoutException e) {
            throw e;
        } catch (IOException e) {
            // 判断中断异常
            if (e instanceof InterruptedIOException) {
                // Other interruptions become an HttpException; only the exact message "thread
                // interrupted" marks it as interrupted.
                final HttpException httpException = new HttpException("IO 操作异常 - IOException", gsid, requestId);
                if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().equals("thread interrupted")) {
                    httpException.markInterrupted();
                }
                throw httpException;
            }
            // Remaining IOExceptions keep their type so doGet/doPost can map them to codes such as
            // 5, 6 or 7.
            throw e;
        } finally {
            // Each stream gets its own try, so a failing close does not skip the rest; closing the
            // wrapper and its inner stream both is harmless because InputStream close may be
            // called again.
            if (null != outStream) {
                try {
                    outStream.close();
                } catch (Throwable t){
                    ErrorReporter.reportCaught(t, REQUEST_TAG, "par");
                }
            }
            if(inStream != null){
                try {
                    inStream.close();
                } catch (Throwable t){
                    ErrorReporter.reportCaught(t, REQUEST_TAG, "par");
                }
            }
            if(pbInStream != null){
                try {
                    pbInStream.close();
                } catch(Throwable t){
                    ErrorReporter.reportCaught(t, REQUEST_TAG, "par");
                }
            }
            if(gzipIn != null){
                try {
                    gzipIn.close();
                } catch (Throwable t){
                    ErrorReporter.reportCaught(t, REQUEST_TAG, "par");
                }
            }
        }
        // A normal return only happens through the 200 branch, because every other status throws.
        return responseInfo;
    }

    // 解析应答中sc的第一段
    public static String extractScValue(Map<String, List<String>> headerMap) {
        // Returns the part before the first '#' only when a second segment exists. "abc#1" gives
        // "abc", "abc" gives "abc", "abc#" gives "" because split drops trailing empty strings,
        // and a missing or empty header gives "".
        try {
            List<String> scList = headerMap.get("sc");
            if (scList != null && scList.size() > 0) {
                String scValue = scList.get(0);
                if (!TextUtils.isEmpty(scValue)) {
                    scValue = scValue.contains("#") ? scValue.split("#").length > 1 ? scValue.split("#")[0] : "" : scValue;
                    return scValue;
                }
            }
        } catch (Throwable e) {
            // ignore
        }
        return "";
    }

    /**
     * Returns true only if the first sc value passes and, when checkTime is set, the first lct
     * value also passes SdkConfig.checkLct for this mode. Any exception, including a null map,
     * yields false.
     */
    public final boolean checkSessionHeader(Map<String, List<String>> headerMap, boolean checkTime) {
        boolean checkSc = false;
        try {
            // 校验sc
            List<String> scList = headerMap.get("sc");
            if (scList != null && scList.size() > 0) {
                String scValue = scList.get(0);
                if (!TextUtils.isEmpty(scValue)) {
                    // "x#1" passes, "x#0" and "x#" fail, and a value without '#' such as "x"
                    // passes; an empty value leaves checkSc false.
                    checkSc = scValue.contains("#") ? scValue.split("#").length > 1 && "1".equals(scValue.split("#")[1]) : true;
                }
            }
            if (!checkSc) {
                return false;
            }
            // With checkTime, a missing or empty lct header fails the check even when sc passed.
            if (checkTime) {
                // 校验session
                if (headerMap.containsKey("lct")) {
                    List<String> sessionList = headerMap.get("lct");
                    if (sessionList != null && sessionList.size() > 0) {
                        long time = SdkConfig.parseLctTime(sessionList);
                        return SdkConfig.checkLct(requestMode, time);
                    }
                }
                return false;
            }
            return true;
        } catch (Throwable t) {
            // ignore
        }
        return false;
    }

    /**
     * Empty method; calling it has no effect.
     */
    public static void noop() {
    }

    /**
     * Headers are added in a fixed order: caller map, NetConfig.extraHeaders, lct set, csid, then
     * the rest-only sip/nls/nlf. addRequestProperty appends, so a key present in more than one
     * source is sent with several values. A throw is only reported, which leaves the later headers
     * unset.
     */
    public final void applyHeaders(Map<String, String> headers, HttpURLConnection conn) {
        try {
            if (headers != null) {
                for (String key : headers.keySet()) {
                    conn.addRequestProperty(key, headers.get(key));
                }
            }
            // 添加额外的固定Header信息
            if (NetConfig.extraHeaders != null) {
                for (String key : NetConfig.extraHeaders.keySet()) {
                    conn.addRequestProperty(key, NetConfig.extraHeaders.get(key));
                }
            }
            String sip = "";
            // lct headers are skipped for URLs containing "/v3/iasdkauth", for an empty mode, and
            // when SdkConfig reports lct off for the mode. Sending them sets lctEnabled, which
            // changes how readResponse checks the answer.
            if(!requestUrl.contains("/v3/iasdkauth") && !TextUtils.isEmpty(requestMode)
                    && SdkConfig.isLctEnabled(requestMode)) {
                // session时间戳
                lctEnabled = true;
                SdkConfig.LctInfo lctInfo = SdkConfig.getLctInfo(requestMode);
                conn.addRequestProperty("lct", String.valueOf(lctInfo.time));
                conn.addRequestProperty("lct-info", lctInfo.info);
                conn.addRequestProperty("aks", SdkConfig.buildAks(SdkConfig.lctKey(requestMode)));
                // When no lct config exists for the mode, the sdkversion field of lct-args is
                // empty; the mode itself goes in as the product.
                String timeStampKey = SdkConfig.getLctConfig(requestMode) != null ? SdkConfig.getLctConfig(requestMode).getArgs(): "";
                String lctArgs = buildPlatformParams(timeStampKey, requestMode);
                conn.addRequestProperty("lct-args", lctArgs);
            }
            // 请求ID
            conn.addRequestProperty("csid", requestId);
            // Uses trace.info.hostname, which bindUrl must already have filled, so this only works
            // as called from openConnection after bindUrl.
            if (isRestRequest(trace.info.hostname)) {
                if (!TextUtils.isEmpty(trace.info.serverIp)) {
                    // serverIp is set only when openConnection pre-resolved the host. It is
                    // encrypted with XxteaCipher under a fixed key string and Base64-encoded
                    // before being sent as sip.
                    sip = CryptoUtils.encodeBase64(XxteaCipher.encrypt(trace.info.serverIp.getBytes(), "YXBtX25ldHdvcmtf".getBytes()));
                }
                if (!TextUtils.isEmpty(sip)) {
                    conn.addRequestProperty("sip", sip);
                }
                if (SdkConfig.nlsEnabled) {
                    // The pending info taken here is kept in trace.lastInfo so that
                    // RequestTrace.fail can pass it back to SdkConfig.recordInfo if this request
                    // fails.
                    RequestInfo requestInfo = SdkConfig.pollPending();
                    if (requestInfo != null) {
                        conn.addRequestProperty("nls", requestInfo.buildSignature());
                        trace.lastInfo = requestInfo;
                    }
                }
                // The polled record is kept in trace.report, so finishSuccess or fail can report
                // it with this request's outcome.
                ReportRecord report = SdkConfig.pollRecord();
                if (report != null) {
                    conn.addRequestProperty("nlf", report.buildSignature());
                    trace.report = report;
                }
            }
        } catch (Throwable t) {
            ErrorReporter.reportCaught(t, REQUEST_TAG, "adh");
        }
    }

    /**
     * Must run before openConnection, which needs the hostVerifiers pool created here. For
     * non-degraded requests the raw URL is used; otherwise the URL with params is used, and
     * HttpPolicy may then rewrite it for the mode.
     */
    public final void prepare(HttpRequest request) throws HttpException {
        hostVerifiers = new HostVerifierPool();
        fallbackEnabled = request.isCacheEnabled();
        proxy = request.getProxy();
        provider = request.getMode();
        restEnabled = request.isPlatPlatInfoEnabledOrNot();
        requestMode = request.getRequestMode();
        dnsEnabled = HttpsDecisionUtil.getInstance().shouldUseHttps(request.isHttps());
        requestUrl = request.getDegradeStrategy().isNonDegrade()? request.getRequestUrl() : request.getUrlWithParams();
        requestUrl = HttpPolicy.applyUrlPolicy(requestUrl, requestMode);
        requestHost = request.getContentType();
        // For "loc" requests only, records the host of the URL with params and the effective
        // request host; a malformed URL leaves the field at "".
        if ("loc".equals(requestMode)) {
            String paramsUrl = request.getUrlWithParams();
            String rUrl = request.getRequestUrl();
            if(!TextUtils.isEmpty(paramsUrl)) {
                try {
                    locHost = new URL(paramsUrl).getHost();
                } catch(Exception e) {

                }
            }
            if(!TextUtils.isEmpty(rUrl)) {
                try {
                    if(!TextUtils.isEmpty(requestHost)) {
                        rHost = requestHost;
                    }else {
                        rHost = new URL(rUrl).getHost();
                    }

                } catch(Exception e){

                }
            }
        }
    }

    /**
     * 加入通用参数，已存在于URL中的参数不再重复添加
     * @param path 路径
     */
    public static String appendParams(String path, Map<String, String> params) {
        // The caller's params map is changed in place by putAll. When params is null,
        // NetConfig.extraParams itself is used. Filtering against existing query keys happens only
        // when the path already has a '?'.
        if(TextUtils.isEmpty(path)) {
            return path;
        } else {
            if(NetConfig.extraParams != null) {
                if (params != null) {
                    params.putAll(NetConfig.extraParams);
                } else {
                    params = NetConfig.extraParams;
                }
            }
            if(params != null && params.size() > 0) {
                boolean containsCommonParams = false;
                if(path.indexOf("?") >= 0) {
                    // 过滤公共参数
                    Map<String, String> realParams = new HashMap<>();
                    String rpath = path.substring(path.indexOf("?"));
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        String param = URLEncoder.encode(key);
                        if (value == null) {
                            value = "";
                        }
                        // The regex checks for the encoded key directly after '?' or '&' and
                        // directly before '=' anywhere in the query part. If every param is
                        // already present, the map ends up empty and the path is returned
                        // unchanged.
                        if (!rpath.matches(".*[\\?\\&]" + param + "=.*")) {
                            realParams.put(key, value);
                            containsCommonParams = true;
                        }
                    }
                    params = realParams;
                }
                if(params.size() == 0) {
                    return path;
                }
                String paramstr = buildQuery(params);
                StringBuffer sb = new StringBuffer();
                sb.append(path);
                if(containsCommonParams) {
                    if(!path.endsWith("?") && !path.endsWith("&")) {
                        sb.append("&");
                    }
                } else {
                    sb.append("?");
                }
                if(paramstr != null) {
                    sb.append(paramstr);
                }
                path = sb.toString();
            }
        }
        return path;
    }

    /**
     * 取得请求参数，将Map转换为字符串(key/value)
     * @return 请求参数字符串
     */
    public static String buildQuery(Map<String, String> params) {
        // A null map returns null and an empty map returns "". Names and values are form-encoded,
        // so {a="b c", d=null} gives "a=b+c&d=", in the map's iteration order.
        StringBuilder query = null;
        if (params != null) {
            query = new StringBuilder();
            String name;
            String value;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                name = entry.getKey();
                value = entry.getValue();
                if (value == null) {
                    value = "";
                }
                if (query.length() > 0) {
                    query.append("&");
                }
                name = URLEncoder.encode(name);
                value = URLEncoder.encode(value);
                query.append(name);
                query.append("=");
                query.append(value);
            }
        }
        return query != null ? query.toString() : null;
    }

    /**
     * 校验是否为ApiLocate的请求链接
     * @param url
     * @return
     */
    public static boolean isApiLocateUrl(String url) {
        // A plain substring test on the given string, so any host containing "rest" or "apilocate"
        // anywhere matches; a null argument throws.
        return url.contains("rest") || url.contains("apilocate");
    }

    /**
     * Rewrites requestUrl in three optional steps: host mapping, DNS pre-resolution to an IP, and
     * conversion to https. It binds the trace, opens and configures the connection, and applies
     * headers and timeouts. It expects prepare to have run and does not connect.
     */
    public final ConnectionHolder openConnection(HttpRequest request, boolean isPost) throws IOException, HttpException {
        trace.info.csid = requestId;
        trace.info.degradeType = request.getDegradeStrategy();
        trace.startTime = SystemClock.elapsedRealtime();
        Map<String, String> platformInfoMap = request.getPlatInfoMap();
        if(platformInfoMap == null) {
            platformInfoMap = new HashMap<String, String> ();
        }
        // The verifier is chosen by requestHost before any rewrite; the steps below then set a
        // pinned or target host on that same object, which ends up on the HTTPS connection.
        final HostVerifier hostVerifier = hostVerifiers.getVerifier(requestHost);
        // 此处URL检测是否存在固定映射
        Uri uri = Uri.parse(requestUrl);
        String urlHost = uri.getHost();
        String fixedHost = "";
        boolean fixedRoute = true;
        // Mode 1 sends every URL to NetConfig.fixedHost as a fixed route. Mode 2 looks up a
        // per-host replacement that is not a fixed route, so it sets no targetHost param, hostName
        // or pin. A host absent from hostMap yields null, which counts as empty and skips mapping.
        switch(NetConfig.mode) {
            case 1:
                fixedHost = NetConfig.fixedHost;
                break;
            case 2:
                HashMap<String, String> hostMap = NetConfig.hostMap;
                fixedHost = hostMap != null? hostMap.get(urlHost): "";
                fixedRoute = false;
                break;
            default:
                break;
        }
        if(!TextUtils.isEmpty(fixedHost)) {
            // The request is disabled here, ahead of the request.isEnabled test that gates DNS
            // pre-resolution below.
            request.disable();
            // 固定映射的请求，Host处理逻辑
            Uri u = uri.buildUpon().encodedAuthority(fixedHost).build();
            requestUrl = u.toString();
            if(fixedRoute) {
                platformInfoMap.put("targetHost", urlHost);
                hostName = urlHost;
            }
            // Only a fixed route over HTTPS pins the host, and the pin decides HostVerifier.verify
            // before any target host does.
            if(fixedRoute && dnsEnabled) {
                hostVerifier.setPinnedHost(fixedHost);
            }
        }
        // bindUrl must come before the isRestRequest(trace.info.hostname) tests here and in
        // applyHeaders, since it fills hostname and, for non-degraded requests with a requestHost,
        // serverIp.
        URL url = new URL(requestUrl);
        // 绑定URL到跟踪信息
        trace.bindUrl(request, url);
        // ApiLocate请求时，预先解析域名得到服务器IP
        if (isApiLocateUrl(url.getHost()) && request.isEnabled()) {
            final HttpRequest.DegradeStrategy degradeStrategy = request.getDegradeStrategy();
            // Pre-resolution needs a rest-style request, plus either a non-degraded strategy with
            // DNS fallback on in SdkConfig or a degrading strategy whose host SdkConfig allows.
            boolean alRequest = isRestRequest(trace.info.hostname) &&
            ((degradeStrategy.isNonDegrade() && SdkConfig.dnsFallbackEnabled) || (degradeStrategy.isDegrading() && SdkConfig.isDnsAllowed(trace.info.hostname)));

            if(alRequest) {
                try {
                    trace.dnsStartTime = SystemClock.elapsedRealtime();
                    // getAllByName blocks on DNS. Any failure lands in the empty catch below, so
                    // the URL keeps its host name and the request proceeds normally.
                    InetAddress[] addresses = InetAddress.getAllByName(trace.info.hostname);
                    String serverIp = "";
                    if(addresses != null && addresses.length > 0 && addresses[0] != null) {
                        InetAddress address;
                        boolean canUseIpv6 = SdkConfig.isIpv6Supported() && SdkConfig.isIpv6Preferred();
                        "---canUseIpv6---".concat(String.valueOf(canUseIpv6));
                        //ipv6可用时优先使用ipv6,取不到时使用第一个地址
                        if (canUseIpv6) {
                            for(int i = 0; i < addresses.length; i++) {
                                address = addresses[i];
                                if(address instanceof Inet6Address) {
                                    serverIp = "[" + address.getHostAddress() + "]";
                                    break;
                                }
                            }
                        } else {
                            for (int i = 0; i < addresses.length; i++) {
                                address = addresses[i];
                                if (address instanceof Inet4Address) {
                                    serverIp = address.getHostAddress();
                                    break;
                                }
                            }
                        }
                        if (TextUtils.isEmpty(serverIp)) {
                            address = addresses[0];
                            serverIp = address.getHostAddress();
                            if (address instanceof Inet6Address) {
                                serverIp = "[" + serverIp + "]";
                            }
                        }
                    }
                    "---onDNSEnd---ip=".concat(String.valueOf(serverIp));
                    // serverIp is stored without brackets, for the sip header and reports; dnsTime
                    // covers only the lookup.
                    trace.info.serverIp = serverIp.replace("[", "").replace("]", "");
                    trace.info.dnsTime = SystemClock.elapsedRealtime() - trace.dnsStartTime;
                    // The URL now targets the IP, so the original name goes to requestHost and to
                    // a "host" platform entry that applyHeaders sends as the Host header. Over
                    // HTTPS the verifier then checks the certificate against that name instead of
                    // the IP.
                    if (!TextUtils.isEmpty(serverIp)) {
                        Uri ul = Uri.parse(requestUrl);
                        final String host = ul.getHost();
                        Uri u = ul.buildUpon().encodedAuthority(serverIp).build();
                        // 记录原始请求的Host值
                        requestHost = host;
                        platformInfoMap.put("host", host);
                        if(dnsEnabled) {
                            hostVerifier.setTargetHost(host);
                        }
                        requestUrl = u.toString();
                    }
                } catch(Throwable t) {
                    // keep the unresolved host
                }

            }
        }
        // The https conversion comes after both host rewrites so it applies to the final URL.
        if(dnsEnabled) {
            this.requestUrl = HttpsDecisionUtil.toHttps(requestUrl);
        }
        Objects.toString(request.getDegradeStrategy());
        url = new URL(requestUrl);
        URLConnection connection = null;
        // A connection from the provider takes precedence; the proxy is used only when the URL has
        // to be opened here.
        if (provider != null) {
            connection = provider.get();
        }
        if(connection == null) {
            if (proxy != null) {
                connection = url.openConnection(proxy);
            } else {
                connection = url.openConnection();
            }
        }
        // The cast assumes an http or https URL.
        HttpURLConnection conn = (HttpURLConnection) connection;
        if(dnsEnabled) {
            SSLContext context;
            try {
                // The shared TLS context lives in a soft reference and is recreated when cleared.
                // If that fails, a fresh one is tried below. init with null arguments uses the
                // platform's default key managers, trust managers and randomness.
                if(sslContext_ == null || sslContext_.get() == null) {
                    sslContext_ = new SoftReference<>(SSLContext.getInstance("TLS"));
                }
                context = sslContext_ != null ? sslContext_.get() : null;
            }catch (Throwable t){
                context = null;
            }
            try {
                if (context == null) {
                    context = SSLContext.getInstance("TLS");
                }
                context.init(null, null, null);
                sslContext = context;
            } catch(Throwable t){
                ErrorReporter.reportCaught(t, REQUEST_TAG, "ne");
            }

            // The cast relies on the URL having just been converted to https.
            HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
            // With HttpsConfig on, the SDK socket factory is used and refreshed; when it cannot be
            // built, or the config is off, the shared context's default factory is used instead.
            if(SdkConfig.HttpsConfig.enabled) {
                SslSocketFactory socketFactory = getSslSocketFactory();
                if(socketFactory != null) {
                    httpsConn.setSSLSocketFactory(socketFactory);
                    socketFactory.refresh();
                } else {
                    httpsConn.setSSLSocketFactory(sslContext.getSocketFactory());
                }
            } else {
                httpsConn.setSSLSocketFactory(sslContext.getSocketFactory());
            }
            httpsConn.setHostnameVerifier(hostVerifier);
            conn = httpsConn;
        }
        // Connection: close is set whenever Build.VERSION.SDK is non-null, so each request uses a
        // fresh connection instead of keep-alive.
        if(Build.VERSION.SDK != null) {
            conn.setRequestProperty("Connection", "close");
        }
        // dnsTime is in milliseconds but divided by 1000 with long division. With a read timeout
        // of 15000 and dnsTime 2500 the result is 15000 - 2 = 14998, used for both connect and
        // read.
        int timeout = (int) (request.getReadTimeout() - trace.info.dnsTime / 1000);
        // 请求前，请求Header数据设置
        applyHeaders(platformInfoMap, conn);
        conn.setConnectTimeout(timeout);
        conn.setReadTimeout(timeout);
        // POST turns off caching and enables output so doPost can write a body; GET only reads.
        if (isPost) {
            conn.setRequestMethod("POST");
            conn.setUseCaches(false);
            conn.setDoInput(true);
            conn.setDoOutput(true);
        } else {
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
        }
        return new ConnectionHolder(conn);
    }

    /**
     * Query params are appended before the cache lookup, so the cache key includes them. A cache
     * hit returns without a connection, yet the finally block still calls reportFinal.
     */
    public final ResponseInfo doGet(HttpRequest request) throws HttpException {
        ResponseInfo response = null;
        HttpURLConnection conn = null;
        try {
            prepare(request);
            //请求url预处理，只进行固定参数设置
            requestUrl = appendParams(requestUrl, request.getParams());
            response = HttpPolicy.getCachedResponse(requestUrl, requestMode);
            if (response != null) {
                return response;
            }
            ConnectionHolder holder = openConnection(request, false);
            conn = holder.connection;
            // Restarts the phase timer so markConnected records connect time only.
            trace.dnsStartTime = SystemClock.elapsedRealtime();
            conn.connect();
            trace.markConnected();
            response = readResponse(holder);
            trace.finishSuccess(response);

            return response;
        } catch (ConnectException e) {
            trace.setErrorSubCode(getErrorCode(e));
            trace.fail(6);
            throw new HttpException("http连接失败 - ConnectionException");
        } catch (SSLException e) {
            e.printStackTrace();
            trace.setErrorSubCode(getErrorCode(e));
            trace.fail(4);
            throw new HttpException("IO 操作异常 - IOException");
        } catch (ConnectTimeoutException e) {
            e.printStackTrace();
            trace.setErrorSubCode(getErrorCode(e));
            trace.fail(2);
            throw new HttpException("IO 操作异常 - IOException");
        } catch (MalformedURLException e) {
            trace.fail(8);
            throw new HttpException("url异常 - MalformedURLException");
        } catch (UnknownHostException e) {
            trace.fail(5);
            throw new HttpException("未知主机 - UnKnowHostException");
        } catch (SocketException e) {
            trace.setErrorSubCode(getErrorCode(e));
            trace.fail(6);
            throw new HttpException("socket 连接异常 - SocketException");
        } catch (SocketTimeoutException e) {
            trace.setErrorSubCode(getErrorCode(e));
            trace.fail(2);
            throw new HttpException("socket 连接超时 - SocketTimeoutException");
        } catch(InterruptedIOException e){
            trace.setErrorSubCode(ExceptionCode.IOException);
            trace.fail(7);
            throw new HttpException("未知的错误");
        } catch(IOException e){
            trace.fail(7);
            throw new HttpException("IO 操作异常 - IOException");
        } catch (HttpException e) {
            if(!(e.isHandled() || (e.getErrorCode() == RESPONSE_CODE_ERROR))){
              trace.fail(e.getErrorCode());
            }
            throw e;
        } catch (Throwable e) {
            e.printStackTrace();
            trace.fail(9);
            throw new HttpException("未知的错误");
        } finally {
            // disconnect runs on every path that opened a connection, and reportFinal runs on
            // every path, cached results included.
            if(conn != null) {
                try {
                    conn.disconnect();
                } catch(Throwable t){
                    ErrorReporter.reportCaught(t, REQUEST_TAG, "mgr");
                }
            }
            trace.reportFinal();
        }
    }

    /**
     * Unlike doGet, the URL is not extended with params, so the cache lookup uses the prepared URL
     * alone. Params become the form body when the request carries no body of its own.
     */
    public final ResponseInfo doPost(HttpRequest request) throws HttpException {
        ResponseInfo response = null;
        HttpURLConnection httpConn = null;
        OutputStream os = null;
        DataOutputStream dos = null;
        try {
            prepare(request);
            response = HttpPolicy.getCachedResponse(requestUrl, requestMode);
            if (response != null) {
                return response;
            }

            final ConnectionHolder holder = openConnection(request, true);
            httpConn = holder.connection;
            trace.dnsStartTime = SystemClock.elapsedRealtime();
            httpConn.connect();
            trace.markConnected();
            byte[] body = request.getBody();
            // With no explicit body, params merged with NetConfig.extraParams are form-encoded by
            // buildQuery and converted to bytes. The caller's map is changed by putAll, and an
            // empty query leaves no body at all.
            if(body == null || body.length == 0) {
                Map<String, String> params = request.getParams();
                if(NetConfig.extraParams != null) {
                    if (params != null) {
                        params.putAll(NetConfig.extraParams);
                    } else {
                        params = NetConfig.extraParams;
                    }
                }
                String sparams = buildQuery(params);
                if (!TextUtils.isEmpty(sparams)) {
                    body = PacketWriter.toBytes(sparams);
                }
            }
            if(body != null && body.length > 0) {
                try {
                    // Restarts the phase timer for the write; markWrite runs in the finally block,
                    // so a write time is recorded even when the write throws.
                    trace.dnsStartTime = SystemClock.elapsedRealtime();
                    os = httpConn.getOutputStream();
                    dos = new DataOutputStream(os);
                    dos.write(body);
                } finally {
                    if (dos != null) {
                        dos.close();
                    }
                    if(os != null) {
                        os.close();
                    }
                    trace.markWrite();
                }
            }
            response = readResponse(holder);
            trace.finishSuccess(response);
            return response;
        } catch (SSLException e) {
            e.printStackTrace();
            trace.setErrorSubCode(getErrorCode(e));
            trace.fail(4);
            throw new HttpException("IO 操作异常 - IOException");
        } catch (ConnectException e) {
            e.printStackTrace();
            trace.setErrorSubCode(getErrorCode(e));
            trace.fail(6);
            throw new HttpException("http连接失败 - ConnectionException");
        } catch (ConnectTimeoutException e) {
            e.printStackTrace();
            trace.setErrorSubCode(getErrorCode(e));
            trace.fail(2);
            throw new HttpException("IO 操作异常 - IOException");
        } catch (MalformedURLException e) {
            e.printStackTrace();
            trace.fail(8);
            throw new HttpException("url异常 - MalformedURLException");
        } catch (UnknownHostException e) {
            e.printStackTrace();
            trace.fail(5);
            throw new HttpException("未知主机 - UnKnowHostException");
        } catch (SocketException e) {
            e.printStackTrace();
            trace.setErrorSubCode(getErrorCode(e));
            trace.fail(6);
            throw new HttpException("socket 连接异常 - SocketException");
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            trace.setErrorSubCode(getErrorCode(e));
            trace.fail(2);
            throw new HttpException("socket 连接超时 - SocketTimeoutException");
        } catch(InterruptedIOException e){
            trace.setErrorSubCode(ExceptionCode.IOException);
            trace.fail(7);
            throw new HttpException("未知的错误");
        }catch(IOException e){
            e.printStackTrace();
            trace.fail(7);
            throw new HttpException("IO 操作异常 - IOException");
        } catch (HttpException e) {
            if(!(e.isHandled() || (e.getErrorCode() == RESPONSE_CODE_ERROR))){
               trace.fail(e.getErrorCode());
            }
            // Unlike doGet, HttpExceptions are also sent to ErrorReporter before being rethrown.
            ErrorReporter.reportCaught(e, REQUEST_TAG, "mPt");
            throw e;
        } catch (Throwable e) {
            ErrorReporter.reportCaught(e, REQUEST_TAG, "mPt");
            trace.fail(9);
            throw new HttpException("未知的错误");
        } finally {
            if (httpConn != null) {
                try{ httpConn.disconnect(); }catch(Throwable t){
                    ErrorReporter.reportCaught(t, REQUEST_TAG, "mPt");
                }
            }
            trace.reportFinal();
        }
    }

    /**
     * Builds the SDK socket factory from the application context and the current sslContext and
     * caches it in a soft reference; a cached factory keeps the context it was created with. A
     * cached factory is returned only when sslContext_ is also non-null, otherwise a new uncached
     * one. Any failure returns null, and openConnection then falls back to the context's own
     * factory.
     */
    public final SslSocketFactory getSslSocketFactory() {
        try {
            if(sslSocket == null || sslSocket.get() == null) {
                sslSocket = new SoftReference<>(new SslSocketFactory(SdkConfig.appContext, sslContext));
            }
            SslSocketFactory socket = sslContext_ != null ? sslSocket.get() : null;
            return socket == null ? new SslSocketFactory(SdkConfig.appContext, sslContext) : socket;
        } catch (Throwable e) {
            CrashReporter.reportThrowable(e, REQUEST_TAG, "gsf");
            return null;
        }
    }

    /**
     * True when restEnabled is set, when requestHost contains "rest" or "apilocate", or when the
     * given host does.
     */
    public final boolean isRestRequest(String host) {
        return restEnabled ||
                (!TextUtils.isEmpty(requestHost) && (requestHost.contains("rest") || requestHost.contains("apilocate")))
                || isApiLocateUrl(host);
    }

    /**
     * Wraps the connection from openConnection so readResponse receives it.
     */
    public static final class ConnectionHolder {
        public HttpURLConnection connection;
        public int statusCode;

        public ConnectionHolder(HttpURLConnection connection) {
            this.connection = connection;
            this.statusCode = statusCode;
        }
    }

    // 请求异常捕获原因
    private static class ExceptionCode {
        // SSL
        public static final int SSLHandshakeException = 4101;
        /**
         * The first digit of each sub-code matches the top-level code passed to trace.fail with
         * it: 41xx goes with 4 (SSL), 21xx with 2 (timeouts), 61xx with 6 (connection) and 7101
         * with 7 (I/O).
         */
        public static final int SSLkeyException = 4102;
        public static final int SSLProtocolException = 4103;
        public static final int SSLPeerUnverifiedException = 4104;

        // Timeout
        public static final int ConnectionTimeout = 2101;
        public static final int SocketTimeout = 2102;
        public static final int IOException = 7101;
        // Connection
        public static final int ConnetException = 6101;
        public static final int SocketException = 6102;

    }

    /**
     * Timing and outcome metrics of one request, filled by RequestTrace; times are elapsed
     * milliseconds and codes follow trace.fail.
     */
    public static final class RequestInfo implements Cloneable {
        public String csid = "";
        public HttpRequest.DegradeStrategy degradeType = HttpRequest.DegradeStrategy.FIRST_NONDEGRADE;
        public String serverIp = "";
        public String path = "";
        public String hostname = "";
        public long totalTime = 0;
        public long dnsTime = 0;
        public long connectionTime = 0;
        public long writeTime = 0;
        public long readTime = 0;
        /**
         * "-" means not set yet; setResponseSize replaces dataSize with kilobytes.
         */
        public String serverTime = "-";
        public String dataSize = "-";
        public int errorCode = 0;
        public int errorCodeSub = 0;

        /**
         * Builds "ip#path#degrade#connect#read#total", with "-" for an empty ip or path. For
         * example, no ip, path "/v3/x", degrade value 1 and times 120, 30 and 200 give
         * "-#/v3/x#1#120#30#200", which is encrypted with XxteaCipher under a fixed key string and
         * Base64-encoded.
         */
        public final String buildSignature() {
            String signature = "";
            if(!TextUtils.isEmpty(serverIp)) {
                signature += serverIp + "#";
            } else {
                signature += "-#";
            }
            if(!TextUtils.isEmpty(path)) {
                signature += path + "#";
            } else {
                signature += "-#";
            }
            signature += degradeType.getValue() + "#";
            signature += connectionTime + "#";
            signature += readTime + "#";
            signature += totalTime;
            String encoded = CryptoUtils.encodeBase64(XxteaCipher.encrypt(signature.getBytes(), "YXBtX25ldHdvcmtf".getBytes()));
            noop();
            return encoded;
        }

        /**
         * A shallow field copy via Object.clone; returns null if clone throws.
         */
        public final RequestInfo copy() {
            try {
                return ((RequestInfo)clone());
            } catch (CloneNotSupportedException e) {
                return null;
            }
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        @Override
        public final String toString() {
            // Lists every field.
            return "RequestInfo{" +
                    "csid='" + csid + '\'' +
                    ", degradeType=" + degradeType +
                    ", serverIp='" + serverIp + '\'' +
                    ", path='" + path + '\'' +
                    ", hostname='" + hostname + '\'' +
                    ", totalTime=" + totalTime +
                    ", DNSTime=" + dnsTime +
                    ", connectionTime=" + connectionTime +
                    ", writeTime=" + writeTime +
                    ", readTime=" + readTime +
                    ", serverTime='" + serverTime + '\'' +
                    ", datasize='" + dataSize + '\'' +
                    ", errorcode=" + errorCode +
                    ", errorcodeSub=" + errorCodeSub +
                    '}';
        }
    }

    /**
     * A failure or slow-request summary built from a RequestInfo and sent as the nlf header;
     * records order by priority through compareTo.
     */
    public static final class ReportRecord implements Cloneable, Comparable {
        public String serverIp;
        public String hostname;
        public String path;
        public int errorCode;
        public int errorCodeSub;
        public int degradeType;
        public String csid;
        public long totalTime;
        public volatile AtomicInteger retryCount;
        public int priority;

        public ReportRecord(RequestInfo info) {
            this.serverIp = info.serverIp;
            this.hostname = info.hostname;
            this.path = info.path;
            this.errorCode = info.errorCode;
            this.errorCodeSub = info.errorCodeSub;
            this.degradeType = info.degradeType.getValue();
            this.csid = info.csid;
            this.totalTime = info.totalTime;
            // Each record starts with a retry count of 1, which goes into its signature.
            this.retryCount = new AtomicInteger(1);
            // Records built from a non-200 failure (code 10) get priority 0.
            if(errorCode == RESPONSE_CODE_ERROR) {
                priority = 0;
            }
        }
        /**
         * A shallow copy, so the copy shares the same AtomicInteger retryCount; returns null if
         * clone throws.
         */
        public final ReportRecord copy() {
            try {
                return ((ReportRecord)clone());
            } catch (CloneNotSupportedException e) {
                return null;
            }
        }
        /**
         * Builds "code#path#degrade#retry#ip#csid#total#host#sub"; csid and total are filled only
         * for errorCode 1, otherwise "-". For example, code 6, path "/a", degrade 0, retry 1, no
         * ip and host "h" with sub 6101 give "6#/a#0#1#-#-#-#h#6101" before encryption. Any
         * exception returns null.
         */
        public final String buildSignature() {
            try {
                String signature = "";
                signature += errorCode + "#";
                if(!TextUtils.isEmpty(path)) {
                    signature += path + "#";
                } else {
                    signature += "-#";
                }
                signature += degradeType + "#";
                // Concatenating an AtomicInteger inserts its current value.
                signature += retryCount + "#";
                if(!TextUtils.isEmpty(serverIp)) {
                    signature += serverIp + "#";
                } else {
                    signature += "-#";
                }

                if(errorCode == 1) {
                    signature += csid + "#";
                } else {
                    signature += "-#";
                }

                if(errorCode == 1) {
                    signature += totalTime + "#";
                } else {
                    signature += "-#";
                }

                signature += hostname + "#";

                signature += errorCodeSub;

                String encoded = CryptoUtils.encodeBase64(XxteaCipher.encrypt(signature.getBytes(), "YXBtX25ldHdvcmtf".getBytes()));
                noop();
                return encoded;
            } catch(Exception e) {
                return null;
            }

        }
        @Override
        public final Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        @Override
        public final int compareTo(Object another) {
            // Lower priority sorts first; comparing with anything other than a ReportRecord throws
            // ClassCastException.
            return this.priority - ((ReportRecord)another).priority;
        }
    }

    /**
     * Measures one request. startTime is set in openConnection, and dnsStartTime is reset before
     * each phase (DNS, connect, write, read), so every mark* method gives the time since the
     * latest reset. Being an inner class, it reads the enclosing requester's state when deciding
     * what to report.
     */
    public final class RequestTrace {
        public RequestInfo info;
        public long startTime;
        public long dnsStartTime;
        //请求结果上报信息
        public RequestInfo lastInfo;
        public ReportRecord report;
        public URL url;
        public String fallbackHost;
        public RequestTrace(){
            startTime = 0;
            dnsStartTime = 0;
            info = new RequestInfo();
        }
        /**
         * Reports a copy so the live info stays as it is. A request slower than
         * SdkConfig.slowThreshold is reported with errorCode 1, which replaces any failure code in
         * that copy.
         */
        public final void reportFinal(){
            RequestInfo record = info.copy();
            if(info.totalTime > SdkConfig.slowThreshold){
                record.errorCode = 1;
            }
            SdkConfig.reportRequestInfo(record);
        }
        public final void markConnected(){
            info.connectionTime = SystemClock.elapsedRealtime() - dnsStartTime;
        }
        /**
         * Records total time and the top-level code, then reports host and record status for
         * rest-style requests and the HTTP outcome. Everything is inside a catch-all, so reporting
         * never hides the original failure. If the failure happened before bindUrl, url is null
         * and the final reportHttp call throws into the empty catch.
         */
        public final void fail(int errcode){
            "----errorcode-----".concat(String.valueOf(errcode));
            noop();
            try {
                info.totalTime = (SystemClock.elapsedRealtime() - startTime);
                info.errorCode = errcode;
                // Never-degrade requests report their host as failed on every failure, whether or
                // not they are rest-style.
                if (info.degradeType.isNeverDegrade() ) {
                    SdkConfig.reportHostStatus(false, info.hostname);
                }

                boolean isRest = isRestRequest(info.hostname);
                if(isRest) {
                    // A failed non-degraded rest request with a requestHost resets the fallback
                    // only when fallbackEnabled came from request.isCacheEnabled().
                    if(fallbackEnabled && !TextUtils.isEmpty(requestHost) && info.degradeType.isNonDegrade()) {
                        SdkConfig.resetFallback();
                    }
                    if(info.degradeType.isDegrading()) {
                        SdkConfig.reportHostStatus(info.degradeType.isDegrading(), info.hostname);
                    }
                    // The pending info taken for the nls header goes back through recordInfo, the
                    // polled record is reported as failed, and this request's info is handed to
                    // addPending.
                    SdkConfig.recordInfo(lastInfo);
                    SdkConfig.reportRecord(false, report);
                    SdkConfig.addPending(info);
                }
                SdkConfig.reportHttp(url.toString(), info.degradeType.isDegrading(), true, isRest);
                info.toString();
                noop();
            }catch(Throwable t){}
        }

        /**
         * Bytes are shown as kilobytes with two decimals: 1536 bytes gives "1.50". The separator
         * follows the default locale's decimal symbol.
         */
        public final void setResponseSize(long length){
            NumberFormat formatter = new DecimalFormat("0.00");
            info.dataSize = formatter.format(length / (float)1024);
        }

        /**
         * When requestHost is set and the strategy is non-degraded, the URL host (a fixed host or
         * IP) moves to serverIp without brackets and requestHost becomes the hostname.
         * Non-degraded requests store the hostname via setPlatInfo, and degrade-by-error requests
         * read it back as fallbackHost for finishSuccess.
         */
        public final void bindUrl(HttpRequest request, URL url){
            this.url = url;
            info.path = url.getPath();
            info.hostname = url.getHost();
            if(!TextUtils.isEmpty(requestHost) && request.getDegradeStrategy().isNonDegrade()){
                info.serverIp = info.hostname.replace("[", "").replace("]", "");
                info.hostname = requestHost;
            }
            if(request.getDegradeStrategy().isNonDegrade()) {
              request.setPlatInfo(info.hostname);
            }
            if(request.getDegradeStrategy().isDegradeByError()){
                fallbackHost = request.getPlatInfo();
            }
        }
        public final void markWrite(){
            info.writeTime = SystemClock.elapsedRealtime() - dnsStartTime;
        }
        /**
         * Marks the response as fromCache when the strategy is degrading. It reports hosts that
         * were slow or that this request fell back from, and for rest-style requests records
         * success and queues a copy marked errorCode 1 when the request was slow. Failures in
         * reporting are swallowed.
         */
        public final void finishSuccess(ResponseInfo responseInfo){
            try {
                info.totalTime = (SystemClock.elapsedRealtime() - startTime);
                if(responseInfo != null){
                    responseInfo.fromCache = info.degradeType.isDegrading();
                }
                // 10 * 1000 ms: a non-degraded request taking over 10 seconds reports its host as
                // failed even though it succeeded.
                if(info.degradeType.isNonDegrade() && info.totalTime > (long)10 * 1000) {
                    SdkConfig.reportHostStatus(false, info.hostname);
                }
                // A request that succeeded after degrading because of an error reports the host it
                // fell back from, captured in bindUrl, as failed.
                if(info.degradeType.isDegradeByError()
                        ){
                    SdkConfig.reportHostStatus(false, fallbackHost);
                }


                boolean isRest = isRestRequest(info.hostname);
                if(isRest) {
                    SdkConfig.recordInfo(info);
                    SdkConfig.reportRecord(true, report);
                    if(info.totalTime > SdkConfig.slowThreshold) {
                        RequestInfo duplicateInfo = info.copy();
                        if(duplicateInfo != null) {
                            duplicateInfo.errorCode = 1;
                            SdkConfig.addPending(duplicateInfo);
                            duplicateInfo.toString();
                            noop();
                        }
                    }
                }
                SdkConfig.reportHttp(url.toString(), info.degradeType.isDegrading(), false, isRest);
                info.toString();
                noop();
            }catch(Throwable t){}
        }
        /**
         * Holds the detail code, for example 6101 from getErrorCode or the HTTP status for a
         * non-200 response.
         */
        public final void setErrorSubCode(int code) {
            info.errorCodeSub = code;
        }
        public final void markRead(){
            info.readTime = SystemClock.elapsedRealtime() - dnsStartTime;
        }
    }

    /**
     * One verifier per request host; an empty host shares the default verifier. The pool is
     * rebuilt in every prepare.
     */
    public static final class HostVerifierPool {
        public Vector<HostVerifier> verifiers;
        public volatile HostVerifier defaultVerifier;

        public HostVerifierPool(){
            verifiers = new Vector<HostVerifier>();
            defaultVerifier = new HostVerifier();
        }

        /**
         * 根据host取得合适的验证器
         * @param host
         * @return
         */
        public final HostVerifier getVerifier(String host) {
            // A linear search by target host; on a miss a new verifier targeting host is created
            // and added, so each host gets one entry.
            if(TextUtils.isEmpty(host)) {
                return defaultVerifier;
            }else {
                HostVerifier verifier = null;
                for(int i = 0; i < verifiers.size(); i++) {
                    verifier = verifiers.get(i);
                    if(verifier != null && verifier.getTargetHost().equals(host)) {
                        return verifier;
                    }
                }
                verifier = new HostVerifier();
                verifier.setTargetHost(host);
                verifiers.add(verifier);
                return verifier;
            }
        }
    }

    /**
     * Decides the TLS hostname check. A pinned host requires the connected hostname to equal it
     * and the certificate to match it. Otherwise a target host is checked against the certificate,
     * which lets a connection made to an IP be verified against the original domain.
     */
    public static final class HostVerifier implements HostnameVerifier {
        public HostVerifier(){

        }
        //pinnedHost用来作为固定host的内容
        public String pinnedHost;
        //targetHost的值可能为域名或Ip地址
        public String targetHost;
        public final String getTargetHost(){
            return this.targetHost;
        }
        public final void setPinnedHost(String host){
            // 去掉端口部分
            if(!TextUtils.isEmpty(host) && host.contains(":")) {
                String[] pinned = host.split(":");
                if(pinned != null && pinned.length > 0) {
                    pinnedHost = pinned[0];
                    return;
                }
            }
            pinnedHost = host;
        }

        public final void setTargetHost(String host){
            targetHost = host;
        }
        /**
         * Each branch delegates the certificate check to the platform's default HostnameVerifier
         * and only changes which name is checked against the session's certificate.
         */
        @Override
        public final boolean verify(String hostName, SSLSession ssl) {
            HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            if(!TextUtils.isEmpty(pinnedHost)) {//当存在pinnedHost时，则判断2个值是否相等
                return pinnedHost.equals(hostName) && defaultVerifier.verify(pinnedHost, ssl);
            } else if(!TextUtils.isEmpty(targetHost)) {
                return defaultVerifier.verify(targetHost, ssl);
            }
            return defaultVerifier.verify(hostName, ssl);
        }
    }
}
