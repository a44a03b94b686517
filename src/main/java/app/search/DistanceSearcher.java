/*
 * Calculates route distances through the AMap services, authenticating once in the constructor.
 * calculateRouteDistance validates the query, runs a DistanceTask on a clone of it and attaches
 * that clone to the result. calculateRouteDistanceAsyn runs the same call on TaskExecutor and
 * posts the result, an error code and the listener to the shared SearchResultHandler.
 */
package app.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.interfaces.IDistanceSearch;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;

public class DistanceSearcher implements IDistanceSearch {
    public static final String TAG = "o00000O";
    public DistanceSearch.OnDistanceSearchListener listener;
    public Context context;
    public Handler handler;

    /**
     * Throws when authentication fails, carrying the response's message and code description; the
     * context and handler are set only on success.
     */
    public DistanceSearcher(Context context) throws AMapException {
        ServiceResponse response = AuthClient.authenticate(context, ApiUrls.getUrl(false));
        if (response.resultCode != AuthClient.ResultCode.SuccessCode) {
            throw new AMapException(response.errorMessage, 1, response.errorMessage, response.resultCode.getDescription());
        } else {
            this.context = context.getApplicationContext();
            this.handler = SearchResultHandler.getInstance();
        }
    }


    @Override
    public DistanceResult calculateRouteDistance(DistanceSearch.DistanceQuery distanceQuery) throws AMapException {
        try {
            SdkChecker.checkSdk(this.context);
            // A null query and one rejected by isQueryInvalid raise the same invalid-parameter
            // exception, which the catch below logs and rethrows unchanged.
            if (distanceQuery == null) {
                throw new AMapException("无效的参数 - IllegalArgumentException");
            } else if (!isQueryInvalid(distanceQuery)) {
                // The result is tagged with the clone that was actually sent, not with the
                // caller's query object.
                DistanceSearch.DistanceQuery queryCopy = distanceQuery.clone();
                DistanceResult result  = (DistanceResult) new DistanceTask(this.context, queryCopy).execute();
                if (result != null) {
                    result.setDistanceQuery(queryCopy);
                }

                return result;
            } else {
                throw new AMapException("无效的参数 - IllegalArgumentException");
            }
        } catch (AMapException e) {
            ErrorLogger.log(e, TAG, "calculateWalkRoute");
            throw e;
        }
    }

    /**
     * Returns true when the destination is missing or the origin list is null or empty; a query
     * with one origin and a destination passes.
     */
    public static boolean isQueryInvalid(DistanceSearch.DistanceQuery query) {
        if (query.getDestination() == null) {
            return true;
        } else {
            return query.getOrigins() == null || query.getOrigins().size() <= 0;
        }
    }



    @Override
    public void calculateRouteDistanceAsyn(final DistanceSearch.DistanceQuery query) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                Message message = SearchResultHandler.getInstance().obtainMessage();
                // what and arg1 are the same for every distance reply; success or failure is told
                // only by the bundle's errorCode entry.
                message.what = 400;
                message.arg1 = 16;
                Bundle bundle = new Bundle();
                DistanceResult result = null;

                try {
                    result = DistanceSearcher.this.calculateRouteDistance(query);
                    // 1000 is written when the call returns; on an AMapException the exception's
                    // own code is stored instead and result stays null.
                    bundle.putInt("errorCode", 1000);
                } catch (AMapException e) {
                    bundle.putInt("errorCode", e.getErrorCode());
                } finally {
                    // These steps run in finally, so the listener gets a message on failure too,
                    // with a null result in the bundle.
                    message.obj = DistanceSearcher.this.listener;
                    bundle.putParcelable("result", result);
                    message.setData(bundle);
                    DistanceSearcher.this.handler.sendMessage(message);
                }

            }
        });
    }

    @Override
    public void setDistanceSearchListener(DistanceSearch.OnDistanceSearchListener listener) {
        this.listener = listener;
    }
}
