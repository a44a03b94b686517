/*
 * Delivers finished map-service search results to their listeners on the main thread. A sender
 * posts a Message in which arg1 picks the search kind and what picks the sub-result or status
 * code. obj carries either the listener itself, a bare listener list, or a small holder that pairs
 * a listener with its result. Some result kinds travel instead as a Parcelable under "result" in
 * the data bundle, with the status under "errorCode" or in arg2. handleMessage routes each message
 * by arg1 to one static deliver method, which unpacks the payload and calls the matching callback;
 * any Throwable along the way is logged rather than rethrown.
 */
package app.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.cloud.CloudResult;
import com.amap.api.services.cloud.CloudSearch;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.nearby.NearbySearch;
import com.amap.api.services.nearby.NearbySearchResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusRouteResultV2;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveRouteResultV2;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RideRouteResultV2;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearchV2;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkRouteResultV2;
import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.amap.api.services.share.ShareSearch;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultHandler extends Handler {
    /**
     * Created lazily by getInstance and reused by every later call.
     */
    public static SearchResultHandler instance = null;

    /**
     * Synchronized so that two first calls made at once create a single handler. On the main
     * thread the no-argument Handler constructor binds to that thread's looper. From any other
     * thread, including one with no looper at all, the main looper is passed in explicitly, so
     * callbacks always run on the main thread.
     */
    public static synchronized SearchResultHandler getInstance() {
        if (instance == null) {
            if ((Looper.myLooper() != null) && (Looper.myLooper() == Looper.getMainLooper())) {
                instance = new SearchResultHandler();
            } else {
                instance = new SearchResultHandler(Looper.getMainLooper());
            }
        }
        return instance;
    }

    /**
     * Binds to the calling thread's looper; getInstance takes this path only when that looper is
     * the main one.
     */
    public SearchResultHandler() {
    }

    /**
     * Used by getInstance from background threads, so that delivery still happens on the main
     * looper.
     */
    public SearchResultHandler(Looper mainLooper) {
        super(mainLooper);
    }

    /**
     * Dispatches a search result message to its listener, chosen by message.arg1.
     */
    @Override
    public final void handleMessage(Message msg) {
        // The catch covers both unpacking and the listener callbacks. A ClassCastException from an
        // obj of the wrong type, or an exception thrown by app code in a listener, is logged and
        // the looper keeps running.
        try {
            // arg1 values with no case here, for example 15 or 100, fall out of the switch and the
            // message is dropped silently.
            switch (msg.arg1) {
                case 1:
                    deliverRouteSearched(msg);
                    break;
                case 2:
                    deliverGeocodeSearched(msg);
                    break;
                case 3:
                    deliverBusLineSearched(msg);
                    break;
                case 4:
                    deliverDistrictSearched(msg);
                    break;
                case 5:
                    deliverInputtips(msg);
                    break;
                case 6:
                    deliverPoiSearched(msg);
                    break;
                case 7:
                    deliverBusStationSearched(msg);
                    break;
                case 8:
                    deliverNearbyCleared(msg);
                    break;
                case 9:
                    deliverNearbySearched(msg);
                    break;
                case 10:
                    deliverNearbyUpload(msg);
                    break;
                case 11:
                    deliverShareUrl(msg);
                    break;
                case 12:
                    deliverCloudSearched(msg);
                    break;
                case 13:
                    deliverWeatherSearched(msg);
                    break;
                case 14:
                    deliverRoutePoiSearched(msg);
                    break;
                case 16:
                    deliverDistanceSearched(msg);
                    break;
                case 17:
                    deliverTruckRouteSearched(msg);
                    break;
                case 18:
                    deliverRoutePlanSearched(msg);
                    break;
                case 19:
                    deliverPoiV2Searched(msg);
                    break;
                case 101:
                    deliverRouteV2Searched(msg);
                    break;
            }
        } catch (Throwable t) {
            ErrorLogger.logException(t, "MessageHandler", "handleMessage");
        }
    }

    /**
     * what 603 carries a PoiV2ResultHolder for a page of results, and what 604 carries a
     * PoiItemV2Holder for a single item. Message.getData never returns null: it creates an empty
     * Bundle when none was set. The bundle check therefore always passes, and errorCode reads 0
     * when the sender put no code.
     */
    public static void deliverPoiV2Searched(Message message) {
        if (message.what == 603) {
            PoiV2ResultHolder holder = (PoiV2ResultHolder) message.obj;
            if (holder == null) {
                return;
            }
            PoiSearchV2.OnPoiSearchListener poiSearchListener = holder.listener;
            if (poiSearchListener == null) {
                return;
            } else {
                int errorCode;
                Bundle bun = message.getData();
                if (null != bun) {
                    errorCode = bun.getInt("errorCode");
                    poiSearchListener.onPoiSearched(holder.result, errorCode);
                }
            }
        }
        // This is a separate if rather than an else, but what cannot equal both 603 and 604, so at
        // most one branch runs.
        if (message.what == 604) {
            PoiItemV2Holder holder = (PoiItemV2Holder) message.obj;
            if (holder == null) {
                return;
            }
            // No null check on the listener in this branch, so a null listener raises
            // NullPointerException, which handleMessage catches and logs.
            PoiSearchV2.OnPoiSearchListener poiSearchListener = holder.listener;
            int errorCode;
            Bundle bun = message.getData();
            if (null != bun) {
                errorCode = bun.getInt("errorCode");
                poiSearchListener.onPoiItemSearched(holder.item, errorCode);
            }
        }
    }


    /**
     * obj here is the listener itself, not a holder. Only what 105 is handled: the
     * DriveRoutePlanResult is read from the "result" parcelable. Every other what value does
     * nothing.
     */
    public static void deliverRoutePlanSearched(Message message) {
        RouteSearch.OnRoutePlanSearchListener listener = (RouteSearch.OnRoutePlanSearchListener) message.obj;
        if (listener == null) {
            return;
        } else {
            switch (message.what) {
                case 105:
                    int errorCode;
                    Bundle bundle = message.getData();
                    if (null != bundle) {
                        errorCode = bundle.getInt("errorCode");
                        listener.onDriveRoutePlanSearched((DriveRoutePlanResult) message.getData().getParcelable("result"), errorCode);
                    }
                    break;
            }
        }
    }

    /**
     * Only what 104 delivers a truck route; the result is the "result" parcelable cast to
     * TruckRouteRestult, and other codes are ignored.
     */
    public static void deliverTruckRouteSearched(Message message) {
        RouteSearch.OnTruckRouteSearchListener listener = (RouteSearch.OnTruckRouteSearchListener) message.obj;
        if (listener == null) {
            return;
        }
        switch (message.what) {
            case 104:
                int errorCode;
                Bundle bundle = message.getData();
                if (null != bundle) {
                    errorCode = bundle.getInt("errorCode");
                    listener.onTruckRouteSearched((TruckRouteRestult) message.getData().getParcelable("result"), errorCode);
                }
                break;
        }

    }

    /**
     * what selects the travel mode: 100 bus, 101 drive, 102 walk, 103 ride. Each case casts the
     * "result" parcelable to the matching V2 type, so the sender must store the right type for the
     * code, or the ClassCastException ends up in the log.
     */
    public static void deliverRouteV2Searched(Message message) {
        RouteSearchV2.OnRouteSearchListener listener = (RouteSearchV2.OnRouteSearchListener) message.obj;
        if (listener == null) {
            return;
        }
        switch (message.what) {
            case 101:
                Bundle drivebundle = message.getData();
                if (null != drivebundle) {
                    int errorCode = drivebundle.getInt("errorCode");
                    listener.onDriveRouteSearched((DriveRouteResultV2) message.getData().getParcelable("result"), errorCode);
                }
                break;
            case 100:
                Bundle busbundle = message.getData();
                if (null != busbundle) {
                    int errorCode = busbundle.getInt("errorCode");
                    listener.onBusRouteSearched((BusRouteResultV2) message.getData().getParcelable("result"), errorCode);
                }
                break;
            case 102:
                Bundle walkbundle = message.getData();
                if (null != walkbundle) {
                    int errorCode = walkbundle.getInt("errorCode");
                    listener.onWalkRouteSearched((WalkRouteResultV2) message.getData().getParcelable("result"), errorCode);
                }
                break;
            case 103:
                Bundle ridebundle = message.getData();
                if (null != ridebundle) {
                    int errorCode = ridebundle.getInt("errorCode");
                    listener.onRideRouteSearched((RideRouteResultV2) message.getData().getParcelable("result"), errorCode);
                }
                break;
        }
    }

    /**
     * Same layout as the V2 delivery, but with the older result types. Cases 103 and 104 both call
     * onRideRouteSearched with a RideRouteResult; any other what value hits the empty default.
     */
    public static void deliverRouteSearched(Message message) {
        RouteSearch.OnRouteSearchListener listener = (RouteSearch.OnRouteSearchListener) message.obj;
        if (listener == null) {
            return;
        }
        switch (message.what) {
            case 100:
                Bundle busbundle = message.getData();
                if (null != busbundle) {
                    int errorCode = busbundle.getInt("errorCode");
                    listener.onBusRouteSearched((BusRouteResult) message.getData().getParcelable("result"), errorCode);
                }
                break;
            case 101:
                Bundle drivebundle = message.getData();
                if (null != drivebundle) {
                    int errorCode = drivebundle.getInt("errorCode");
                    listener.onDriveRouteSearched((DriveRouteResult) message.getData().getParcelable("result"), errorCode);
                }
                break;
            case 102:
                Bundle walkbundle = message.getData();
                if (null != walkbundle) {
                    int errorCode = walkbundle.getInt("errorCode");
                    listener.onWalkRouteSearched((WalkRouteResult) message.getData().getParcelable("result"), errorCode);
                }
                break;
            case 103:
                Bundle ridebundle = message.getData();
                if (null != ridebundle) {
                    int errorCode = ridebundle.getInt("errorCode");
                    listener.onRideRouteSearched((RideRouteResult) message.getData().getParcelable("result"), errorCode);
                }
                break;
            case 104:
                Bundle reridebundle = message.getData();
                if (null != reridebundle) {
                    int errorCode = reridebundle.getInt("errorCode");
                    listener.onRideRouteSearched((RideRouteResult) message.getData().getParcelable("result"), errorCode);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Here the result travels inside the holder rather than in the bundle; only the error code is
     * read from the message data.
     */
    public static void deliverRoutePoiSearched(Message message) {
        final RoutePoiHolder holder = (RoutePoiHolder) message.obj;
        if (holder == null) {
            return;
        }
        RoutePOISearch.OnRoutePOISearchListener listener = holder.listener;
        if (listener == null) {
            return;
        }
        final int errorCode;
        final Bundle bundle = message.getData();
        if (null != bundle) {
            errorCode = bundle.getInt("errorCode");
            listener.onRoutePoiSearched(holder.result, errorCode);
        }
    }

    /**
     * The error code comes from arg2, not from the bundle. what 700 delivers a page of cloud
     * results and 701 a single item's detail. Neither branch checks the listener, so a null
     * listener ends as a logged NullPointerException.
     */
    public static void deliverCloudSearched(Message message) {
        if (message.what == 700) {
            final CloudResultHolder holder = (CloudResultHolder) message.obj;
            if (holder == null) {
                return;
            }
            holder.listener.onCloudSearched(holder.result, message.arg2);
        }
        if (message.what == 701) {
            final CloudItemHolder holder = (CloudItemHolder) message.obj;
            if (holder == null) {
                return;
            }
            holder.listener.onCloudItemDetailSearched(holder.result, message.arg2);
        }
    }

    /**
     * what 1301 delivers live weather and 1302 a forecast, each in its own holder type, through
     * one shared listener interface. The holder and listener are both null-checked before the
     * bundle's error code is read.
     */
    public static void deliverWeatherSearched(Message message) {
        if (message.what == 1301) {
            final WeatherLiveHolder holder = (WeatherLiveHolder) message.obj;
            if (holder == null) {
                return;
            }
            WeatherSearch.OnWeatherSearchListener listener = holder.listener;
            if (listener == null) {
                return;
            }
            final int errorCode;
            final Bundle bundle = message.getData();
            if (null != bundle) {
                errorCode = bundle.getInt("errorCode");
                listener.onWeatherLiveSearched(holder.result, errorCode);
            }
        }
        if (message.what == 1302) {
            final WeatherForecastHolder holder = (WeatherForecastHolder) message.obj;
            if (holder == null) {
                return;
            }
            WeatherSearch.OnWeatherSearchListener listener = holder.listener;
            if (listener == null) {
                return;
            }
            final int errorCode;
            final Bundle bundle = message.getData();
            if (null != bundle) {
                errorCode = bundle.getInt("errorCode");
                listener.onWeatherForecastSearched(holder.result, errorCode);
            }
        }

    }

    /**
     * obj is the listener itself; only what 400 delivers a DistanceResult from the "result"
     * parcelable.
     */
    public static void deliverDistanceSearched(Message message) {
        DistanceSearch.OnDistanceSearchListener listener = (DistanceSearch.OnDistanceSearchListener) message.obj;
        if (listener == null) {
            return;
        }
        switch (message.what) {
            case 400:
                int errorCode;
                Bundle drivebundle = message.getData();
                if (null != drivebundle) {
                    errorCode = drivebundle.getInt("errorCode");
                    listener.onDistanceSearched((DistanceResult) message.getData().getParcelable("result"), errorCode);
                }
                break;
        }
    }


    /**
     * For this kind, what is the status code itself and obj is the bare listener list. Every
     * listener in list order gets the same code, and a null or empty list makes the call a no-op.
     */
    public static void deliverNearbyCleared(Message message) {
        List<NearbySearch.NearbyListener> listeners;
        listeners = (List<NearbySearch.NearbyListener>) message.obj;
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        for (NearbySearch.NearbyListener listener : listeners) {
            listener.onUserInfoCleared(message.what);
        }

    }

    /**
     * Mirrors the clear path, with the same list-in-obj and code-in-what layout, but calls
     * onNearbyInfoUploaded on each listener.
     */
    public static void deliverNearbyUpload(Message message) {
        List<NearbySearch.NearbyListener> listeners;
        listeners = (List<NearbySearch.NearbyListener>) message.obj;
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        for (NearbySearch.NearbyListener listener : listeners) {
            listener.onNearbyInfoUploaded(message.what);
        }

    }

    /**
     * arg2 supplies the error code. what 1100 to 1105 picks the kind of share link: POI, location,
     * navigation, bus route, driving route and walking route. Any other what is ignored.
     */
    public static void deliverShareUrl(Message message) {
        String urlString;
        int errorCode = message.arg2;
        ShareSearch.OnShareSearchListener listener = (ShareSearch.OnShareSearchListener) message.obj;
        final Bundle bundle = message.getData();
        // The URL is read before the null-listener check. Bundle.getString yields null when
        // "shareurlkey" was never put, and that null is passed on to the listener.
        urlString = bundle.getString("shareurlkey");
        if (listener == null) {
            return;
        }
        switch (message.what) {
            case 1100:
                listener.onPoiShareUrlSearched(urlString, errorCode);
                break;
            case 1101:
                listener.onLocationShareUrlSearched(urlString, errorCode);
                break;
            case 1102:
                listener.onNaviShareUrlSearched(urlString, errorCode);
                break;
            case 1103:
                listener.onBusRouteShareUrlSearched(urlString, errorCode);
                break;
            case 1104:
                listener.onDrivingRouteShareUrlSearched(urlString, errorCode);
                break;
            case 1105:
                listener.onWalkRouteShareUrlSearched(urlString, errorCode);
                break;
        }

    }

    /**
     * what doubles as the status code. Only what 1000 forwards the holder's result; any other
     * value sends null together with that code. The same result and code go to every listener in
     * the holder's list, in order.
     */
    public static void deliverNearbySearched(Message message) {
        List<NearbySearch.NearbyListener> listeners;
        NearbySearchResult result;
        final NearbyHolder holder = (NearbyHolder) message.obj;
        if (holder == null) {
            return;
        }
        listeners = holder.listeners;
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        result = null;
        if (message.what == 1000) {
            result = holder.result;
        }
        for (NearbySearch.NearbyListener listener : listeners) {
            listener.onNearbyInfoSearched(result, message.what);
        }

    }

    /**
     * Same rule as nearby search: the holder's result reaches the listener only when what is 1000,
     * otherwise null is passed with the code.
     */
    public static void deliverBusStationSearched(Message message) {
        final BusStationHolder holder = (BusStationHolder) message.obj;
        if (holder == null) {
            return;
        }
        BusStationResult result;
        BusStationSearch.OnBusStationSearchListener listener = holder.listener;
        if (listener == null) {
            return;
        }
        result = null;
        if (message.what == 1000) {
            result = holder.result;
        }
        listener.onBusStationSearched(result, message.what);
    }

    /**
     * what 600 carries a PoiResultHolder for a page of results and 602 a PoiItemHolder for one
     * item. Any other what matches neither branch and is dropped.
     */
    public static void deliverPoiSearched(Message message) {
        if (message.what == 600) {
            PoiResultHolder holder = (PoiResultHolder) message.obj;
            if (holder == null) {
                return;
            }
            PoiSearch.OnPoiSearchListener poiSearchListener = holder.listener;
            if (poiSearchListener == null) {
                return;
            } else {
                int errorCode;
                final Bundle bun = message.getData();
                if (null != bun) {
                    errorCode = bun.getInt("errorCode");
                    poiSearchListener.onPoiSearched(holder.result, errorCode);
                }
            }
        }
        if (message.what == 602) {
            PoiItemHolder holder = (PoiItemHolder) message.obj;
            if (holder == null) {
                return;
            }
            // No null check on this listener; a null one throws, and handleMessage logs it.
            PoiSearch.OnPoiSearchListener poiSearchListener = holder.listener;
            final Bundle bun = message.getData();
            if (null != bun) {
                final int errorCode = bun.getInt("errorCode");
                poiSearchListener.onPoiItemSearched(holder.item, errorCode);
            }
        }
    }

    /**
     * No error code is passed for district searches. getParcelable yields null when "result" is
     * absent, and the listener then receives that null.
     */
    public static void deliverDistrictSearched(Message message) {
        DistrictSearch.OnDistrictSearchListener listener = (DistrictSearch.OnDistrictSearchListener) message.obj;
        if (listener == null) {
            return;
        }
        listener.onDistrictSearched((DistrictResult) message.getData().getParcelable("result"));
    }

    /**
     * The holder's result is forwarded only when what is 1000; for any other code the listener
     * receives null along with that code.
     */
    public static void deliverBusLineSearched(Message message) {
        final BusLineHolder holder = (BusLineHolder) message.obj;
        if (holder == null) {
            return;
        }
        BusLineSearch.OnBusLineSearchListener listener = holder.listener;
        if (listener == null) {
            return;
        }
        BusLineResult result = null;
        if (message.what == 1000) {
            result = holder.result;
        }
        listener.onBusLineSearched(result, message.what);
    }

    /**
     * what 201 is reverse geocoding and 200 forward geocoding, each with its own holder type. Both
     * take their error code from arg2 rather than from the bundle.
     */
    public static void deliverGeocodeSearched(Message message) {
        if (message.what == 201) {
            final RegeocodeHolder holder = (RegeocodeHolder) message.obj;
            if (holder == null) {
                return;
            }
            GeocodeSearch.OnGeocodeSearchListener geocodeSearchListener = holder.listener;
            if (geocodeSearchListener == null) {
                return;
            }
            geocodeSearchListener.onRegeocodeSearched(holder.result, message.arg2);
        }
        if (message.what == 200) {
            final GeocodeHolder holder = (GeocodeHolder) message.obj;
            if (holder == null) {
                return;
            }
            GeocodeSearch.OnGeocodeSearchListener geocodeSearchListener = holder.listener;
            if (geocodeSearchListener == null) {
                return;
            }
            geocodeSearchListener.onGeocodeSearched(holder.result, message.arg2);
        }
    }

    /**
     * Pairs a POI listener with the single item delivered under what 602.
     */
    public static final class PoiItemHolder {
        public PoiSearch.OnPoiSearchListener listener;
        public PoiItem item;
    }

    /**
     * Pairs a POI listener with the result page delivered under what 600.
     */
    public static final class PoiResultHolder {
        public PoiSearch.OnPoiSearchListener listener;
        public PoiResult result;
    }

    /**
     * V2 counterpart for a single item, read under what 604.
     */
    public static final class PoiItemV2Holder {
        public PoiSearchV2.OnPoiSearchListener listener;
        public PoiItemV2 item;
    }

    /**
     * V2 counterpart for a result page, read under what 603.
     */
    public static final class PoiV2ResultHolder {
        public PoiSearchV2.OnPoiSearchListener listener;
        public PoiResultV2 result;
    }

    /**
     * Result and listener of a bus station search.
     */
    public static final class BusStationHolder {
        /**
         * Reaches the listener only when the message's what is 1000; otherwise null is sent
         * instead.
         */
        public BusStationResult result;
        public BusStationSearch.OnBusStationSearchListener listener;


    }

    /**
     * Result and listener of a bus line search.
     */
    public static final class BusLineHolder {
        /**
         * Same rule: forwarded only on what 1000.
         */
        public BusLineResult result;
        public BusLineSearch.OnBusLineSearchListener listener;
    }


    /**
     * Read by deliverGeocodeSearched under what 201.
     */
    public static final class RegeocodeHolder {
        public GeocodeSearch.OnGeocodeSearchListener listener;
        public RegeocodeResult result;
    }

    /**
     * Read by deliverGeocodeSearched under what 200.
     */
    public static final class GeocodeHolder {
        public GeocodeSearch.OnGeocodeSearchListener listener;
        public GeocodeResult result;
    }

    /**
     * Holds every listener to notify, so that one message fans out to all of them; result is read
     * only when what is 1000.
     */
    public static final class NearbyHolder {
        public List<NearbySearch.NearbyListener> listeners;
        public NearbySearchResult result;
    }


    /**
     * Read by deliverRoutePoiSearched; the result travels here while the error code is taken from
     * the bundle.
     */
    public static final class RoutePoiHolder {
        public RoutePOISearch.OnRoutePOISearchListener listener;
        public RoutePOISearchResult result;
    }


    /**
     * Read under what 700, with the error code in arg2.
     */
    public static final class CloudResultHolder {
        public CloudSearch.OnCloudSearchListener listener;
        public CloudResult result;
    }

    /**
     * Read under what 701, with the error code in arg2.
     */
    public static final class CloudItemHolder {
        public CloudSearch.OnCloudSearchListener listener;
        public CloudItemDetail result;
    }

    /**
     * Read under what 1302.
     */
    public static final class WeatherForecastHolder {
        public WeatherSearch.OnWeatherSearchListener listener;
        public LocalWeatherForecastResult result;
    }

    /**
     * Read under what 1301.
     */
    public static final class WeatherLiveHolder {
        public WeatherSearch.OnWeatherSearchListener listener;
        public LocalWeatherLiveResult result;
    }


    /**
     * 处理自动提示回调消息
     */
    public static void deliverInputtips(Message msg) {
        ArrayList<Tip> list;
        // obj is the listener itself. The tip list is read from the bundle only when what is 1000;
        // any other code delivers null with that code.
        Inputtips.InputtipsListener listener = (Inputtips.InputtipsListener) msg.obj;
        if (listener == null) {
            return;
        }
        if (msg.what == 1000) {
            Bundle bundle = msg.getData();
            // getParcelableArrayList returns null when "result" was never put, so even a success
            // code can reach the listener with a null list.
            list = bundle.getParcelableArrayList("result");
        } else {
            list = null;
        }
        listener.onGetInputtips(list, msg.what);
    }
}
