package app.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.interfaces.IWeatherSearch;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;

/**
 * Runs weather searches against a query on a background task and posts the outcome to a shared
 * result handler. Results are kept in fields, so one instance serves one search at a time.
 */
public final class WeatherSearchClient implements IWeatherSearch {
    public Context context;
    public Handler handler = null;
    public WeatherSearchQuery query;
    public WeatherSearch.OnWeatherSearchListener listener;
    public LocalWeatherLiveResult liveResult;
    public LocalWeatherForecastResult forecastResult;

    public WeatherSearchClient(Context context) throws AMapException {

        // Authentication runs before any field is set, so a failed check leaves no usable
        // instance.
        ServiceResponse req = AuthClient.authenticate(context, ApiUrls.getUrl(false));
        if (req.resultCode != AuthClient.ResultCode.SuccessCode) {
            // The error message fills both message slots and the description comes from the result
            // code.
            throw new AMapException(req.errorMessage, 1, req.errorMessage, req.resultCode.getDescription());
        }

        // The application context is kept rather than the caller's, so a short-lived context is
        // not held by this instance.
        this.context = context.getApplicationContext();
        // The handler is a process-wide singleton, not one bound to the calling thread.
        handler = SearchResultHandler.getInstance();
    }

    @Override // com.amap.api.services.interfaces.IWeatherSearch
    public final WeatherSearchQuery getQuery() {
        return this.query;
    }

    @Override // com.amap.api.services.interfaces.IWeatherSearch
    public final void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    @Override // com.amap.api.services.interfaces.IWeatherSearch
    public final void setOnWeatherSearchListener(WeatherSearch.OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Returns at once. Any failure, including a failure to schedule the task, is only logged or
     * printed and never thrown to the caller.
     */
    @Override // com.amap.api.services.interfaces.IWeatherSearch
    public final void searchWeatherAsyn() {
        try {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override // java.lang.Runnable

                public final void run() {
                    // The message is taken from the same singleton that getHandler later sends it
                    // to.
                    Message msg = SearchResultHandler.getInstance().obtainMessage();
                    // arg1 13 and the what codes 1301 and 1302 are read by the shared handler to
                    // route the message.
                    msg.arg1 = 13;
                    Bundle bundle = new Bundle();
                    if (query != null) {
                        // Type 1 is a live search and type 2 a forecast. Any other type returns
                        // without sending a message, so the listener is never called.
                        if (query.getType() == 1) {
                            try {
                                liveResult = searchLive();
                                // 1000 is the code written on success. On failure the exception's
                                // own code is written instead.
                                bundle.putInt("errorCode", 1000);
                            } catch (AMapException e) {
                                bundle.putInt("errorCode", e.getErrorCode());
                                ErrorLogger.logError(e, "WeatherSearch", "searchWeatherAsyn");
                            } catch (Throwable t) {
                                // An unexpected Throwable adds no errorCode to the bundle, but the
                                // message is still sent.
                                ErrorLogger.logError(t, "WeatherSearch", "searchWeatherAnsyThrowable");
                            } finally {
                                // the result message is always delivered, also after a failure
                                WeatherSearch.OnWeatherSearchListener listener = getListener(WeatherSearchClient.this);
                                // After a failure this holds the result of an earlier search, or
                                // null if none has run, so the listener checks errorCode before
                                // using it.
                                LocalWeatherLiveResult result = getLiveResult(WeatherSearchClient.this);
                                msg.what = 1301;
                                SearchResultHandler.WeatherLiveHolder holder = new SearchResultHandler.WeatherLiveHolder();
                                holder.listener = listener;
                                holder.result = result;
                                msg.obj = holder;
                                msg.setData(bundle);
                                getHandler(WeatherSearchClient.this).sendMessage(msg);
                            }
                            // Returning here stops execution from falling through to the type 2
                            // check.
                            return;
                        }
                        if (query.getType() == 2) {
                            try {
                                forecastResult = searchForecast();
                                bundle.putInt("errorCode", 1000);
                            } catch (AMapException e) {
                                bundle.putInt("errorCode", e.getErrorCode());
                                ErrorLogger.logError(e, "WeatherSearch", "searchWeatherAsyn");
                            } catch (Throwable t) {
                                ErrorLogger.logError(t, "WeatherSearch", "searchWeatherAnsyThrowable");
                            } finally {
                                WeatherSearch.OnWeatherSearchListener listener = getListener(WeatherSearchClient.this);
                                LocalWeatherForecastResult result = getForecastResult(WeatherSearchClient.this);
                                msg.what = 1302;
                                SearchResultHandler.WeatherForecastHolder holder = new SearchResultHandler.WeatherForecastHolder();
                                holder.listener = listener;
                                holder.result = result;
                                msg.obj = holder;
                                msg.setData(bundle);
                                getHandler(WeatherSearchClient.this).sendMessage(msg);
                            }
                            return;
                        }
                        return;
                    }
                    // A null query is only logged. No message is sent, so the listener gets no
                    // callback.
                    try {
                        throw new AMapException("无效的参数 - IllegalArgumentException");
                    } catch (AMapException e) {
                        ErrorLogger.logError(e, "WeatherSearch", "searchWeatherAsyn");
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocking call that must run off the main thread. Throws AMapException when the SDK check
     * fails or the query is null.
     */
    public final LocalWeatherLiveResult searchLive() throws AMapException {
        SdkChecker.checkSdk(context);
        if (this.query == null) {
            throw new AMapException("无效的参数 - IllegalArgumentException");
        }
        WeatherRequest2 liveRequest = new WeatherRequest2(context, this.query);
        // The paged result is built from the query the request holds, not from this.query.
        WeatherSearchQuery req = (WeatherSearchQuery) liveRequest.getQuery();
        LocalWeatherLive res = (LocalWeatherLive) liveRequest.getResult();
        return LocalWeatherLiveResult.createPagedResult(req, res);
    }
    /**
     * Forecast counterpart of searchLive, with the same preconditions and blocking behaviour.
     */
    public final LocalWeatherForecastResult searchForecast() throws AMapException {
        SdkChecker.checkSdk(context);
        if (this.query == null) {
            throw new AMapException("无效的参数 - IllegalArgumentException");
        }
        ForecastRequest request = new ForecastRequest(context, this.query);
        WeatherSearchQuery query = (WeatherSearchQuery) request.getQuery();
        LocalWeatherForecast result = (LocalWeatherForecast) request.getResult();
        return LocalWeatherForecastResult.createPagedResult(query, result);
    }

    /**
     * These static accessors give the anonymous task direct access to the instance fields.
     */
    public static Handler getHandler(WeatherSearchClient client) {
        return client.handler;
    }

    public static LocalWeatherForecastResult setForecastResult(WeatherSearchClient client, LocalWeatherForecastResult result) {
        client.forecastResult = result;
        return result;
    }

    public static LocalWeatherLiveResult setLiveResult(WeatherSearchClient client, LocalWeatherLiveResult result) {
        client.liveResult = result;
        return result;
    }

    public static WeatherSearchQuery getSearchQuery(WeatherSearchClient client) {
        return client.query;
    }

    public static LocalWeatherLiveResult runLiveSearch(WeatherSearchClient client) throws AMapException {
        return client.searchLive();
    }

    public static WeatherSearch.OnWeatherSearchListener getListener(WeatherSearchClient client) {
        return client.listener;
    }

    public static LocalWeatherLiveResult getLiveResult(WeatherSearchClient client) {
        return client.liveResult;
    }

    public static LocalWeatherForecastResult runForecastSearch(WeatherSearchClient client) throws AMapException {
        return client.searchForecast();
    }

    public static LocalWeatherForecastResult getForecastResult(WeatherSearchClient client) {
        return client.forecastResult;
    }
}
