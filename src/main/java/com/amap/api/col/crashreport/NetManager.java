/*
 * Sends HTTP or HTTPS requests in up to two attempts. The first uses the degrade type and timeout
 * chosen for the request. A fallback uses the error degrade type when the first attempt yields
 * nothing or fails on an IPv6 path. Bodies come from HttpRequestExecutor.fetchWithCache and
 * headers from fetchHeaders. Each attempt first writes its degrade type and timeout into the same
 * HttpRequest, so the second attempt overwrites the first's settings. A process-wide singleton
 * holds an optional thread pool and a Handler.
 */
package com.amap.api.col.crashreport;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.Map;

public final class NetManager extends DegradeStrategy {
    public static NetManager sInstance;
    /**
     * Created only when an instance is requested with z true, otherwise null.
     */
    public ThreadPoolManager threadPool;
    public Handler handler;

    public NetManager(boolean z) {
        try {
            if (z) {
                this.threadPool = ThreadPoolManager.create(new NamedThreadFactory.Builder().setNameFormat("amap-netmanger-threadpool-%d").build());
            }
            // A plain Handler needs the current thread's Looper, so threads without one bind the
            // handler to the main looper instead.
            if (Looper.myLooper() == null) {
                this.handler = new NetHandler(Looper.getMainLooper(), (byte) 0);
            } else {
                this.handler = new NetHandler();
            }
        } catch (Throwable th) {
            CrashHandler.logThrowable(th, "NetManger", "NetManger1");
            th.printStackTrace();
        }
    }

    public static synchronized NetManager getInstance(boolean z) {
        NetManager netManager;
        synchronized (NetManager.class) {
            try {
                // The first caller creates the instance; a later call with true adds the pool
                // lazily, but a call with false never removes one.
                if (sInstance == null) {
                    sInstance = new NetManager(z);
                } else if (z && sInstance.threadPool == null) {
                    sInstance.threadPool = ThreadPoolManager.create(new NamedThreadFactory.Builder().setNameFormat("amap-netmanger-threadpool-%d").build());
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            netManager = sInstance;
        }
        return netManager;
    }

    public static NetManager getPooledInstance() {
        return getInstance(true);
    }

    public static NetManager peekInstance() {
        return getInstance(false);
    }

    public static RequestData request2(HttpRequest httpRequest) throws ConfigException {
        return requestWithProtocol(httpRequest, httpRequest.isHttps());
    }

    @Deprecated
    public static RequestData requestWithProtocol(HttpRequest httpRequest, boolean z) throws ConfigException {
        checkRequest(httpRequest);
        httpRequest.setHttpProtocol(z ? HttpRequest.HttpProtocol.HTTPS : HttpRequest.HttpProtocol.HTTP);
        HttpRequest.DegradeType degradeType;
        int timeoutLimit;
        // Stays 0 when canDegrade is false, so getTimeout then receives 0 instead of a start time.
        long j = 0;
        RequestData requestData = null;
        boolean z2 = false;
        if (canDegrade(httpRequest)) {
            boolean needsIpv6 = needsIpv6(httpRequest);
            try {
                j = SystemClock.elapsedRealtime();
                degradeType = getDegradeType(httpRequest, needsIpv6);
                timeoutLimit = getTimeoutLimit(httpRequest, needsIpv6);
                requestData = requestDegraded(httpRequest, degradeType, timeoutLimit);
            } catch (ConfigException ex) {
                // Error code 21 on a request with INTERRUPT_IO is rethrown without a fallback,
                // even on an IPv6 path.
                if (ex.getErrorCode() == 21 && httpRequest.getDegradeAbility() == HttpRequest.DegradeAbility.INTERRUPT_IO) {
                    throw ex;
                } else if (needsIpv6) {
                    // Marks that the IPv6 attempt failed; getErrorDegradeType receives this flag
                    // for the fallback.
                    z2 = true;
                } else {
                    throw ex;
                }
            }
        }
        // fall back to the error degrade type when the first attempt returned no body
        if (requestData == null || requestData.body == null || requestData.body.length <= 0) {
            // Also reached when canDegrade is false, so such requests go straight to the error
            // degrade type.
            try {
                degradeType = getErrorDegradeType(httpRequest, z2);
                // Receives the elapsedRealtime captured just before the first attempt, or 0 if
                // none was made.
                timeoutLimit = getTimeout(httpRequest, j);
                return requestDegraded(httpRequest, degradeType, timeoutLimit);
            } catch (ConfigException ex2) {
                throw ex2;
            }
        }
        return requestData;
    }

    @Deprecated
    public static Map<String, String> requestMapWithProtocol(HttpRequest httpRequest, boolean z) throws ConfigException {
        checkRequest(httpRequest);
        httpRequest.setHttpProtocol(z ? HttpRequest.HttpProtocol.HTTPS : HttpRequest.HttpProtocol.HTTP);
        HttpRequest.DegradeType degradeType;
        int timeoutLimit;
        long j = 0;
        Map<String, String> map = null;
        boolean z2 = false;
        if (canDegrade(httpRequest)) {
            boolean needsIpv6 = needsIpv6(httpRequest);
            try {
                j = SystemClock.elapsedRealtime();
                degradeType = getDegradeType(httpRequest, needsIpv6);
                timeoutLimit = getTimeoutLimit(httpRequest, needsIpv6);
                map = requestMapDegraded(httpRequest, degradeType, timeoutLimit);
            } catch (ConfigException ex) {
                // Unlike the body variant, error code 21 gets no special case; any failure off the
                // IPv6 path propagates.
                if (!needsIpv6) {
                    throw ex;
                }
                z2 = true;
            }
        }
        // Any non-null map counts as success, even an empty one, whereas the body variant also
        // falls back on an empty body.
        if (map != null) {
            return map;
        }
        try {
            degradeType = getErrorDegradeType(httpRequest, z2);
            timeoutLimit = getTimeout(httpRequest, j);
            return requestMapDegraded(httpRequest, degradeType, timeoutLimit);
        } catch (ConfigException ex2) {
            throw ex2;
        }
    }

    /**
     * Handles no message codes; every message is ignored and any throwable is printed.
     */
    public static final class NetHandler extends Handler {
        public NetHandler() {
        }

        /**
         * The byte argument only selects this overload, which delegates to the Looper constructor.
         */
        public NetHandler(Looper x0, byte b) {
            this(x0);
        }

        public NetHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            try {
                switch (message.what) {
                    default:
                        return;
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    /**
     * ConfigExceptions pass through unchanged; any other throwable is printed and wrapped in a new
     * ConfigException, so callers handle one checked type.
     */
    public static Map<String, String> requestMapDegraded(HttpRequest httpRequest, HttpRequest.DegradeType degradeType, int i) throws ConfigException {
        try {
            checkRequest(httpRequest);
            httpRequest.setDegradeType(degradeType);
            httpRequest.setReal_max_timeout(i);
            return new HttpRequestExecutor().fetchHeaders(httpRequest);
        } catch (ConfigException ex) {
            throw ex;
        } catch (Throwable th) {
            th.printStackTrace();
            throw new ConfigException("未知的错误");
        }
    }

    /**
     * Same wrapping as requestMapDegraded, but executes through fetchWithCache and returns the
     * RequestData.
     */
    public static RequestData requestDegraded(HttpRequest httpRequest, HttpRequest.DegradeType degradeType, int i) throws ConfigException {
        try {
            checkRequest(httpRequest);
            httpRequest.setDegradeType(degradeType);
            httpRequest.setReal_max_timeout(i);
            return new HttpRequestExecutor().fetchWithCache(httpRequest);
        } catch (ConfigException ex) {
            throw ex;
        } catch (Throwable th) {
            th.printStackTrace();
            throw new ConfigException("未知的错误");
        }
    }
}
