/*
 * Plain data holder for one HTTP response's body, headers, etag, redirect and cache or compression
 * flags.
 */
package app.search;

import java.util.List;
import java.util.Map;

public final class ResponseInfo {
    public boolean compressed = false;
    public String etag;
    public byte[] body;
    public Map<String, List<String>> headers;
    public boolean fromCache;
    public String redirectUrl;
}
