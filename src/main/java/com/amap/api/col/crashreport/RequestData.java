/*
 * Plain holder for one HTTP request's method, URL, headers and body, with flags for gzip and
 * caching.
 */
package com.amap.api.col.crashreport;

import java.util.List;
import java.util.Map;

public final class RequestData {
    public byte[] body;
    public boolean cacheable = false;
    public boolean gzipped;
    public Map<String, List<String>> headers;
    public String method;
    public String url;
}
