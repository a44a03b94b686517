/*
 * Builds the request that deletes one user's nearby data. getUrl appends a fixed path to the
 * shared base URL. getParams writes the API key and user id as a form string. parseResponse
 * ignores the reply and returns 0.
 */
package app.search;

import android.content.Context;

import com.amap.api.services.core.AMapException;

public final class NearbyDeleteRequest extends BaseRequest2 {
    public Context context;
    public String userId;

    public NearbyDeleteRequest(Context context, String userId) {
        super(context, userId);
        this.context = context;
        this.userId = userId;
    }

    @Override
    public final String getUrl() {
        return ApiUrls.getBaseUrl() + "/nearby/data/delete";
    }

    @Override
    public final Object parseResponse(String response) throws AMapException {
        return getDefaultResult();
    }

    @Override
    public final String getParams() {
        StringBuffer params = new StringBuffer();
        // The key is looked up through the stored context on each getParams call, so the request
        // must be built with the context that AppKeyProvider expects.
        params.append("key=").append(AppKeyProvider.getApiKey(context));
        params.append("&userid=").append(userId);
        return params.toString();
    }


    public static Integer getDefaultResult() throws AMapException {
        // Nothing here can throw despite the declared AMapException; the value is autoboxed to
        // Integer 0.
        return 0;
    }
}
