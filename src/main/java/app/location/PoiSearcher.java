/*
 * Runs an asynchronous AMap point-of-interest search and turns its results into PoiModel lists.
 * start() records privacy consent, builds a paged query from PoiOptions, can limit it to a circle
 * around a coordinate, and registers this object as the listener. startSearch() then sends the
 * request, and the SDK answers through onPoiSearched, which reports to the stored PoiCallback. The
 * search, query and callback fields are the shared state: start must run before startSearch, and
 * reset() clears all three.
 */
package app.location;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.model.PoiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 位置搜索
 */

public class PoiSearcher implements PoiSearchService, PoiSearch.OnPoiSearchListener {
    /**
     * Null until start() builds it and null again after reset().
     */
    public PoiSearch search;
    public PoiSearch.Query query;
    public PoiCallback callback;

    @Override
    public void startSearch() {
        // Guards a call made before start(), after reset(), or after a start() that failed before
        // the PoiSearch was created.
        if (search != null) {
            search.searchPOIAsyn();
        }
    }

    @Override
    public void reset() {
        callback = null;
        query = null;
        search = null;
    }

    @Override
    public void start(PoiCallback callback, PoiOptions options) {
        // An exception in any of these steps is printed and dropped. The callback may already be
        // stored while search stays null, or keeps an instance from an earlier start, so
        // startSearch then runs nothing new.
        try {
            // Consent is recorded for both the map and the location modules before any search
            // object is built, because the AMap SDK expects privacy consent before its service
            // objects are created.
            MapsInitializer.updatePrivacyShow(MyApplication.getInstance(), true, true);
            MapsInitializer.updatePrivacyAgree(MyApplication.getInstance(), true);
            AMapLocationClient.updatePrivacyShow(MyApplication.getInstance(), true, true);
            AMapLocationClient.updatePrivacyAgree(MyApplication.getInstance(), true);
            this.callback = callback;
            query = new PoiSearch.Query(options.keyword, options.type, options.city);// 第一个参数表示搜索关键字
            // Page size and page number come straight from the options, 30 and 1 by default, so an
            // untouched options object asks for the first 30 results.
            query.setPageSize(options.pageSize);
            query.setPageNum(options.pageNum);// 设置查询页码
            search = new PoiSearch(MyApplication.getInstance(), query);
            // Both coordinates must be non-zero to bound the search. For example, latitude 0 with
            // longitude 116.4 leaves the search unbounded, driven only by keyword, type and city.
            if (options.latitude != 0 && options.longitude != 0) {
                LatLonPoint point = new LatLonPoint(options.latitude, options.longitude);
                PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(point, options.radius);//第一个参数表示中心点，第二个参数表示范围半径
                search.setBound(searchBound);
            }
            // Registering this object routes the SDK's asynchronous answer for this search to
            // onPoiSearched.
            search.setOnPoiSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        if (callback == null) {
            return;
        }
        // 1000 is the AMap success code. Any other code skips the whole block and ends in onError
        // with an empty message.
        if (rCode == 1000) {
            try {
                // A success code with a null result or query, or with an empty POI list, becomes
                // the localized no-result error. onResult is therefore only called with at least
                // one item.
                if (null != poiResult && null != poiResult.getQuery()) {
                    List<PoiItem> poiItems = poiResult.getPois();
                    if (null != poiItems && poiItems.size() > 0) {

                        List<PoiModel> models = new ArrayList<>();
                        // Each PoiItem is copied field by field. getLatLonPoint() is used
                        // directly, so an item without a point throws; the catch below prints the
                        // exception and the caller gets onError("") instead of a partial list.
                        for (PoiItem poiItem : poiItems) {
                            PoiModel poiModel = new PoiModel();
                            poiModel.poiId = poiItem.getPoiId();
                            poiModel.adCode = poiItem.getAdCode();
                            poiModel.adName = poiItem.getAdName();
                            poiModel.businessArea = poiItem.getBusinessArea();
                            poiModel.cityCode = poiItem.getCityCode();
                            poiModel.cityName = poiItem.getCityName();
                            poiModel.distance = poiItem.getDistance();
                            poiModel.email = poiItem.getEmail();
                            poiModel.postcode = poiItem.getPostcode();
                            poiModel.provinceCode = poiItem.getProvinceCode();
                            poiModel.provinceName = poiItem.getProvinceName();
                            poiModel.snippet = poiItem.getSnippet();
                            poiModel.title = poiItem.getTitle();
                            poiModel.typeCode = poiItem.getTypeCode();
                            poiModel.typeDes = poiItem.getTypeDes();
                            poiModel.longitude = poiItem.getLatLonPoint().getLongitude();
                            poiModel.latitude = poiItem.getLatLonPoint().getLatitude();
                            models.add(poiModel);
                        }
                        // The return keeps the trailing onError("") from also firing after a
                        // successful delivery.
                        callback.onResult(models);
                        return;
                    } else {
                        callback.onError(MyApplication.getInstance().getResources()
                                .getString(R.string.no_search_result));
                        return;
                    }
                } else {
                    callback.onError(MyApplication.getInstance().getResources()
                            .getString(R.string.no_search_result));
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The callback field was checked for null at the start, so a reset() before the async
        // result arrives delivers nothing.
        callback.onError("");
    }

    /**
     * Only batch searches are sent here, through searchPOIAsyn, so single-item results are not
     * handled.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Plain holder of search parameters that start() reads once. Changing fields afterwards does
     * not alter a query that is already built.
     */
    public static class PoiOptions {
        public String keyword = "";
        public String city = "";
        public String type = "";
        /**
         * A value of 0 for either coordinate means no centre point, and the search then runs
         * without a bound.
         */
        public double latitude = 0;
        public double longitude = 0;
        public int pageSize = 30;
        public int pageNum = 1;
        // 搜索范围半径，单位：米
        public int radius = 1000;

        /**
         * setType, setPageSize, setPageNum and setRadius return void, so only setCity,
         * setLatitude, setLongitude and setKeyword can be chained.
         */
        public void setType(String type) {
            this.type = type;
        }

        public PoiOptions setCity(String city) {
            this.city = city;
            return this;
        }

        public PoiOptions setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public PoiOptions setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public PoiOptions setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }
    }
}
