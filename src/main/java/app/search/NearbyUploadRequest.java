/*
 * Request that uploads one user's position to the nearby service. buildParams turns the UploadInfo
 * into a form string of key, userid, location and coordtype, getUrl appends the create path to the
 * base URL, and parseResponse ignores the body and yields 0.
 */
package app.search;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.nearby.UploadInfo;

/**
 * AMap nearby Server 上传用户信息。
 *
 */
public final class NearbyUploadRequest extends BaseRequest2 {
    public UploadInfo info;
    public Context context;

    public NearbyUploadRequest(Context context, UploadInfo info) {
        super(context, info);
        this.context = context;
        this.info = info;
    }

    public static Integer defaultResult() throws AMapException {
        return 0;
    }

    @Override
    public final Object parseResponse(String responseBody) throws AMapException {
        return defaultResult();
    }

    @Override
    public final String buildParams() {
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append("key=");
        stringBuffer.append(AppKeyProvider.getKey(this.context));

        stringBuffer.append("&userid=");
        stringBuffer.append(this.info.getUserID());

        LatLonPoint point = this.info.getPoint();

        // Scaling by one million and casting to int cuts the coordinate to six decimals,
        // truncating toward zero: 116.4073969 becomes 116407396.
        int lon = (int) (point.getLongitude() * 1000000.0D);
        int lat = (int) (point.getLatitude() * 1000000.0D);
        stringBuffer.append("&location=");
        // Dividing by a double keeps all six decimal places, so e.g. 116.407396 prints as
        // 116.407396.
        stringBuffer.append(lon / 1000000.0D);
        // Longitude comes first, then latitude, separated by a comma.
        stringBuffer.append(",");
        stringBuffer.append(lat / 1000000.0D);
        stringBuffer.append("&coordtype=");
        stringBuffer.append(this.info.getCoordType());
        return stringBuffer.toString();
    }

    @Override
    public final String getUrl() {
        return ApiUrls.getBaseUrl() + "/nearby/data/create";
    }
}
