/*
 * Chooses degrade types and timeouts for oO0OO0O requests and sends them through ooOOO00O. OooO0Oo
 * passes to OooOO0, which validates the request and sets the protocol. When OooO0oO finds an IPv6
 * host, OooOO0 makes a first attempt using OooO0OO and OooO0oo. If that attempt is skipped, fails
 * in a way that allows fallback, or returns no bytes, a second attempt uses the degrade type from
 * OooO0o and the time left from OooO00o. OooO0O0 creates the single instance lazily, and its
 * constructor calls o0OOO0OO_2.Oooo0oo().
 */
package com.amap.api.col._3l;

import android.os.SystemClock;
import android.text.TextUtils;

import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

/**
 * 网络层和网络层的交互入口类，负责根据请求计算降级策略。
 *
 */
public class oOo0oooO {

    public static int OooO00o;

    public static HashMap<String, String> OooO0OO;

    public static HashMap<String, String> OooO0Oo;

    public static HashMap<String, String> OooO0o0;

    public static String OooO0O0 = "";


    public interface OooO00o_2 {
        public URLConnection a();
    }

    public static oOo0oooO OooO0o = null;

    public oOo0oooO() {
        o0OOO0OO_2.Oooo0oo();
    }

    public static oOo0oooO OooO0O0() {
        if (OooO0o == null) {
            OooO0o = new oOo0oooO();
        }
        return OooO0o;
    }

    /**
     * 根据请求是否为第一次选择计算降级策略。
     */
    public static oO0OO0O.OooO0O0_2 OooO0OO(oO0OO0O request, boolean isFirst) {
        // isFirst receives canDegrade from OooOO0, so only a degradable request that is neither
        // FIX nor SINGLE starts as FIRST_NONDEGRADE.
        if (request.getDegradeAbility() == oO0OO0O.OooO00o_2.FIX) {
            return oO0OO0O.OooO0O0_2.FIX_NONDEGRADE;
        } else if (request.getDegradeAbility() == oO0OO0O.OooO00o_2.SINGLE) {
            return oO0OO0O.OooO0O0_2.NEVER_GRADE;
        } else {
            if (isFirst) {
                return oO0OO0O.OooO0O0_2.FIRST_NONDEGRADE;
            } else {
                return oO0OO0O.OooO0O0_2.NEVER_GRADE;
            }
        }
    }

    /**
     * hasFallback is true only after a degradable first attempt threw, which gives the BYERROR
     * variants; otherwise the ONLY variants are used.
     */
    public static oO0OO0O.OooO0O0_2 OooO0o(oO0OO0O request, boolean hasFallback) {
        if (request.getDegradeAbility() == oO0OO0O.OooO00o_2.FIX) {
            if (hasFallback) {
                return oO0OO0O.OooO0O0_2.FIX_DEGRADE_BYERROR;
            } else {
                return oO0OO0O.OooO0O0_2.FIX_DEGRADE_ONLY;
            }

        } else {
            if (hasFallback) {
                return oO0OO0O.OooO0O0_2.DEGRADE_BYERROR;
            } else {
                return oO0OO0O.OooO0O0_2.DEGRADE_ONLY;
            }

        }
    }

    /**
     * 检测请求是否可以进行降级操作。
     *
     * @return boolean
     */
    public static boolean OooO(oO0OO0O request) throws o0OOO00_2 {

        OooOO0O(request);

        // Without a usable IPv6 host the request counts as degradable. With one, it does not when
        // its IPv6 URL equals its URL, its ability is SINGLE, or o0OOO0OO_2.OooOo0O is false; a
        // throwable keeps the value reached so far.
        boolean isDegrade = true;
        try {
            if (!OooO0oO(request)) {
                return isDegrade;
            }

            String host = request.getIPV6URL();
            String originalUrl = request.getURL();
            if (originalUrl.equals(host)) {
                isDegrade = false;
            } else if (request.getDegradeAbility() == oO0OO0O.OooO00o_2.SINGLE) {
                isDegrade = false;
            } else if (!o0OOO0OO_2.OooOo0O) {
                isDegrade = false;
            }
        } catch (Throwable e) {
        }


        return isDegrade;
    }

    /**
     * 通过传入的时间请求本次请求的时间
     *
     * @param startTime 请求开始的时间
     */
    public static int OooO00o(oO0OO0O request, long startTime) {
        // FIX and SINGLE keep the full timeout, a remainder of at least 1000 is used as is, and
        // otherwise the result is min(1000, timeout). Example: a timeout of 8000 gives 5000 after
        // 3000 have elapsed, and 1000 after 7500; a startTime of 0 counts as nothing elapsed.
        try {
            OooOO0O(request);
            long usetime = 0;
            if (startTime != 0) {
                usetime = SystemClock.elapsedRealtime() - startTime;
            }
            int timeout = request.getConntectionTimeout();
            if (request.getDegradeAbility() == oO0OO0O.OooO00o_2.FIX || request.getDegradeAbility() == oO0OO0O.OooO00o_2.SINGLE) {
                return timeout;
            }
            if (usetime < timeout && (timeout - usetime) >= 1000) {
                return (int) (timeout - usetime);
            }

            return Math.min(1000, request.getConntectionTimeout());
        } catch (Throwable e) {
            return 5000;
        }

    }


    public static oO0Oo0o0 OooO0Oo(oO0OO0O request) throws o0OOO00_2 {
        return OooOO0(request, request.isHttps());
    }

    /**
     * 检查请求的IPv6地址对应的主机
     */
    public static boolean OooO0oO(oO0OO0O request) throws o0OOO00_2 {
        OooOO0O(request);
        // An empty IPv6 URL gives false. The host checked is the IP DNS name when set, otherwise
        // the IPv6 URL's host, and any throwable, such as a malformed URL, gives true.
        try {
            String host = request.getIPV6URL();
            if (TextUtils.isEmpty(host)) {
                return false;
            }
            URL u = new URL(host);
            host = u.getHost();
            if (!TextUtils.isEmpty(request.getIPDNSName())) {
                host = request.getIPDNSName();
            }
            return o0OOO0OO_2.OoooO(host);
        } catch (Throwable e) {
            return true;
        }
    }


    /**
     * 计算超时时间
     */
    public static int OooO0oo(oO0OO0O request, boolean first) {
        // FIX, SINGLE and any request timeout below the network timeout o0OOO0OO_2.OooOOo keep the
        // request timeout; otherwise a first attempt is capped at the network timeout, so 10000
        // and 3000 give 3000 when first and 10000 when not.
        try {
            OooOO0O(request);
            int requestTimeout = request.getConntectionTimeout();
            int netTimeOut = o0OOO0OO_2.OooOOo;
            if (request.getDegradeAbility() == oO0OO0O.OooO00o_2.FIX || request.getDegradeAbility() == oO0OO0O.OooO00o_2.SINGLE) {
                return requestTimeout;
            }
            if (requestTimeout < netTimeOut) {
                return requestTimeout;
            }
            if (first) {
                return netTimeOut;
            }
            return requestTimeout;
        } catch (Throwable e) {
            return 5000;
        }

    }


    /**
     * 上传数据。
     */
    public static oO0Oo0o0 OooO0o0(oO0OO0O request, oO0OO0O.OooO0O0_2 degradeType, int timeout) throws o0OOO00_2 {
        oO0Oo0o0 response = null;
        // Sets the degrade type and max timeout on the request and uses a new ooOOO00O each time;
        // o0OOO00_2 passes through, and any other throwable becomes a new o0OOO00_2.
        try {
            OooOO0O(request);
            request.setDegradeType(degradeType);
            request.setReal_max_timeout(timeout);
            ooOOO00O sender = new ooOOO00O();
            response = sender.OooOo(request);

            return response;
        } catch (o0OOO00_2 ex) {
            throw ex;
        } catch (Throwable e) {
            e.printStackTrace();
            throw new o0OOO00_2("未知的错误");
        }


    }


    /**
     * 普通post数据
     *
     * @param request 请求参数
     */
    @Deprecated
    public static oO0Oo0o0 OooOO0(oO0OO0O request, boolean isMalost) throws o0OOO00_2 {
        OooOO0O(request);

        if (isMalost) {
            request.setHttpProtocol(oO0OO0O.OooO0OO_2.HTTPS);
        } else {
            request.setHttpProtocol(oO0OO0O.OooO0OO_2.HTTP);
        }

        boolean hasFallBack = false;

        oO0OO0O.OooO0O0_2 preDegradeType;

        oO0Oo0o0 result = null;
        long usetime = 0;


        // Without an IPv6 host the first attempt is skipped, so usetime stays 0 and the single
        // attempt gets an ONLY degrade type with the full timeout.
        if (OooO0oO(request)) {
            // 降级判断
            boolean canDegrade = OooO(request);
            try {
                //并记录请求时间
                usetime = SystemClock.elapsedRealtime();
                //判断是否是首次请求
                preDegradeType = OooO0OO(request, canDegrade);
                //计算超时时间
                int timeout = OooO0oo(request, canDegrade);

                result = OooO0o0(request, preDegradeType, timeout);
            } catch (o0OOO00_2 ex) {
                // Error code 21 on an INTERRUPT_IO request, or any error on a non-degradable
                // request, is rethrown with no second attempt.
                if (ex.OooO() == 21 && request.getDegradeAbility() == oO0OO0O.OooO00o_2.INTERRUPT_IO) {
                    throw ex;
                }

                if (!canDegrade) {
                    throw ex;
                }

                if (canDegrade) {
                    hasFallBack = true;
                }
            }
        }
        //请求成功且返回了数据
        if (result != null && result.OooO00o != null && result.OooO00o.length > 0) {
            return result;
        }
        try {
            return OooO0o0(request, OooO0o(request, hasFallBack),
                    OooO00o(request, usetime));

        } catch (o0OOO00_2 ex) {
            throw ex;
        }
    }

    /**
     * 检测请求是否合法
     */
    public static void OooOO0O(oO0OO0O request) throws o0OOO00_2 {
        // A null request or a null or empty URL raises o0OOO00_2; OooO00o and OooO0oo catch it and
        // return 5000.
        if (request == null) {
            throw new o0OOO00_2("requeust is null");
        }
        if (request.getURL() == null || "".equals(request.getURL())) {
            throw new o0OOO00_2("request url is empty");
        }
    }
}
