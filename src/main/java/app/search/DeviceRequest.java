/*
 * Wraps a caller-supplied body and header map as a single HTTPS request to one fixed endpoint.
 */
package app.search;

import java.util.Map;

public final class DeviceRequest extends HttpRequest {

    public byte[] body;
    public Map<String, String> headers;

    public DeviceRequest(byte[] body, Map<String, String> headers) {
        this.body = body;
        this.headers = headers;
        setRequestMode(RequestMode.SINGLE);
        setProtocol(Protocol.HTTPS);
    }

    @Override
    public final byte[] getBody() {
        return this.body;
    }

    @Override
    public final String getUrl() {
        return "https://adiu.amap.com/ws/device/adius";
    }

    @Override
    public final Map<String, String> getParams() {
        // The map given as headers is handed out as the request parameters as the same object.
        return this.headers;
    }

    @Override
    public final Map<String, String> getPlatInfoMap() {
        // Returns null, so no platform info map is supplied with this request.
        return null;
    }
}
