// Stand-in for com.amap.api.services.poisearch.PoiSearch (AMap search SDK, which answers from AMap's
// servers). Answers from the local data file poi-data.tsv beside this class (a classpath resource):
// places whose name, type, address or business area contain the keyword (empty = all), whose type
// code starts with one of the query's '|'-separated category codes (trailing "00" pairs ignored;
// a non-numeric category matches the type text; empty = all), and then either within the bound's
// radius (nearest first, with their distance) or, without a bound, in the query's city (city code,
// area code or name; empty = all). Results come a page at a time; searchPOIAsyn answers on the main
// thread with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PoiSearch {
    public static final int CODE_SUCCESS = 1000;
    private static final String DATA_FILE = "poi-data.tsv";
    private static List<PoiItem> places;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString == null ? "" : queryString;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
        }

        public void setPageNum(int pageNum) {
            this.pageNum = Math.max(1, pageNum);
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> target.onPoiSearched(searchPOI(), CODE_SUCCESS));
    }

    public PoiResult searchPOI() {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem place : places()) {
            if (!matchesKeyword(place) || !matchesCategory(place)) {
                continue;
            }
            if (bound != null) {
                int distance = distance(bound.getCenter(), place.getLatLonPoint());
                if (distance > bound.getRange()) {
                    continue;
                }
                found.add(copyWithDistance(place, distance));
            } else if (matchesCity(place)) {
                found.add(place);
            }
        }
        if (bound != null) {
            Collections.sort(found, Comparator.comparingInt(PoiItem::getDistance));
        }
        int size = query.getPageSize();
        int from = Math.min(found.size(), (query.getPageNum() - 1) * size);
        int to = Math.min(found.size(), from + size);
        return new PoiResult(query, new ArrayList<>(found.subList(from, to)));
    }

    private boolean matchesKeyword(PoiItem place) {
        String keyword = query.getQueryString().trim().toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) {
            return true;
        }
        for (String text : new String[]{place.getTitle(), place.getTypeDes(), place.getSnippet(), place.getBusinessArea()}) {
            if (text.toLowerCase(Locale.ROOT).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesCategory(PoiItem place) {
        if (query.getCategory().trim().isEmpty()) {
            return true;
        }
        for (String code : query.getCategory().split("\\|")) {
            code = code.trim();
            if (code.isEmpty()) {
                continue;
            }
            if (code.matches("\\d+")) {
                String prefix = code;
                while (prefix.length() > 2 && prefix.endsWith("00")) {
                    prefix = prefix.substring(0, prefix.length() - 2);
                }
                if (place.getTypeCode().startsWith(prefix)) {
                    return true;
                }
            } else if (place.getTypeDes().contains(code)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesCity(PoiItem place) {
        String city = query.getCity().trim();
        return city.isEmpty() || city.equals(place.getCityCode()) || city.equals(place.getAdCode())
                || place.getCityName().contains(city) || place.getAdName().contains(city);
    }

    private static PoiItem copyWithDistance(PoiItem place, int distance) {
        PoiItem copy = new PoiItem(place.getPoiId(), place.getLatLonPoint(), place.getTitle(), place.getSnippet());
        copy.setTypeCode(place.getTypeCode());
        copy.setTypeDes(place.getTypeDes());
        copy.setProvinceCode(place.getProvinceCode());
        copy.setProvinceName(place.getProvinceName());
        copy.setCityCode(place.getCityCode());
        copy.setCityName(place.getCityName());
        copy.setAdCode(place.getAdCode());
        copy.setAdName(place.getAdName());
        copy.setBusinessArea(place.getBusinessArea());
        copy.setPostcode(place.getPostcode());
        copy.setDistance(distance);
        return copy;
    }

    /** Great-circle distance in metres. */
    private static int distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    /**
     * The data file: one place a line, tab-separated: id, name, type code, type, latitude,
     * longitude, address, province code, province, city code, city, area code, area, business
     * area, postcode. Lines starting with '#' are comments.
     */
    private static synchronized List<PoiItem> places() {
        if (places != null) {
            return places;
        }
        List<PoiItem> loaded = new ArrayList<>();
        try (InputStream in = PoiSearch.class.getResourceAsStream(DATA_FILE)) {
            if (in == null) {
                Log.w("PoiSearch", DATA_FILE + " is not on the class path: no places to search");
            } else {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.trim().isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    String[] f = line.split("\t", -1);
                    PoiItem place = new PoiItem(f[0], new LatLonPoint(Double.parseDouble(f[4]), Double.parseDouble(f[5])), f[1], f[6]);
                    place.setTypeCode(f[2]);
                    place.setTypeDes(f[3]);
                    place.setProvinceCode(f[7]);
                    place.setProvinceName(f[8]);
                    place.setCityCode(f[9]);
                    place.setCityName(f[10]);
                    place.setAdCode(f[11]);
                    place.setAdName(f[12]);
                    place.setBusinessArea(f[13]);
                    place.setPostcode(f[14]);
                    loaded.add(place);
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.w("PoiSearch", "cannot read " + DATA_FILE, e);
        }
        places = loaded;
        return places;
    }
}
