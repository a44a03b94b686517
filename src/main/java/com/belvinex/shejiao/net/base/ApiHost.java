package com.belvinex.shejiao.net.base;

import android.text.TextUtils;

/**
 * The one setting that points the app at another server: the system property "shejiao.server"
 * (for example http://127.0.0.1:8080) replaces the scheme and host of every request's address.
 * Without it the address is used as written.
 */
public class ApiHost {

    public static final String SETTING = "shejiao.server";

    public static String rewrite(String url) {
        String base = System.getProperty(SETTING);
        if (TextUtils.isEmpty(base) || url == null) {
            return url;
        }
        int start = url.indexOf("://");
        if (start < 0) {
            return url;
        }
        int end = url.indexOf('/', start + 3);
        return end < 0 ? base : base + url.substring(end);
    }
}
