/*
 * Specializes SearchCache so that a key whose value is a LocationRange matches a stored key of the
 * same name by location rather than by exact equality. The three lookup hooks scan stored keys in
 * insertion order and act on the first match. They fall back to the parent's exact lookup when the
 * query value is null. applyConfig also copies the config threshold into radius.
 */
package app.search;

import com.amap.api.services.core.LatLonPoint;

import app.search.CacheRegistry.CacheConfig;
import app.search.CacheRegistry.CacheKey;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * 按位置距离匹配查询参数的结果缓存
 */

public final class DistanceCache extends SearchCache {

    /**
     * Set from CacheConfig threshold; matching here uses the query range's own radiusMeters, not
     * this field.
     */
    public double radius = 0;

    public DistanceCache(String...keywords) {
        super(keywords);
    }

    @Override
    public final void applyConfig(CacheConfig config) {
        super.applyConfig(config);
        if(config != null){
            radius = config.getThreshold();
        }
    }

    public final double getRadius(){
        return radius;
    }

    @Override
    public final boolean containsIn(LinkedHashMap<CacheKey, Object> cacheMap, CacheKey cacheKey) {
        if(cacheMap == null || cacheKey == null) return false;
        // A null value cannot be a range, so the parent's exact-key lookup handles it.
        if(cacheKey.value == null) return super.containsIn(cacheMap, cacheKey);
        Iterator<CacheKey> it = cacheMap.keySet().iterator();
        while(it.hasNext()){
            CacheKey ck = it.next();
            if(ck != null && ck.name != null && ck.name.equals(cacheKey.name)){
                if(ck.value instanceof LocationRange){
                    LocationRange range = (LocationRange) ck.value;
                    // Example: if calculateDistance gives 300 between the stored centre and the
                    // query centre, a query with radiusMeters 500 matches and one with 200 does
                    // not.
                    if(range.matches(cacheKey.value)){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final Object getFrom(LinkedHashMap<CacheKey, Object> cacheMap, CacheKey cacheKey) {
        if(cacheMap == null || cacheKey == null) return null;
        if(cacheKey.value == null) return super.getFrom(cacheMap, cacheKey);
        Iterator<CacheKey> it = cacheMap.keySet().iterator();
        while(it.hasNext()){
            CacheKey ck = it.next();
            if(ck != null && ck.name != null && ck.name.equals(cacheKey.name)){
                if(ck.value instanceof LocationRange){
                    LocationRange range = (LocationRange) ck.value;
                    if(range.matches(cacheKey.value)){
                        return cacheMap.get(ck);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final Object removeFrom(LinkedHashMap<CacheKey, Object> cacheMap, CacheKey cacheKey) {
        if(cacheMap == null || cacheKey == null) return null;
        if(cacheKey.value == null) return super.removeFrom(cacheMap, cacheKey);
        Iterator<CacheKey> it = cacheMap.keySet().iterator();
        CacheKey tempKey = null;
        while(it.hasNext()){
            CacheKey ck = it.next();
            if(ck != null && ck.name != null && ck.name.equals(cacheKey.name)){
                if(ck.value instanceof LocationRange){
                    LocationRange range = (LocationRange) ck.value;
                    // Only the first matching key in insertion order is removed, even if later
                    // keys would match too.
                    if(range.matches(cacheKey.value)){
                        tempKey = ck;
                        break;
                    }
                }
            }
        }
        if(tempKey != null){
            return cacheMap.remove(tempKey);
        }
        return null;
    }

    public static final class LocationRange {

        public LatLonPoint center = null;

        public double radiusMeters = 0;

        public LocationRange(double latitude, double longitude, double radiusMeters) {
            this.center = new LatLonPoint(latitude, longitude);
            this.radiusMeters = radiusMeters;
        }

        public final boolean matches(Object other) {
            if (this == other) return true;
            // The other object must itself be a LocationRange, otherwise there is no match.
            if (other == null || getClass() != other.getClass()) return false;
            // The same centre object matches without a distance calculation; because the bound is
            // the other range's radius, a.matches(b) and b.matches(a) can differ when the radii
            // differ.
            if (center == ((LocationRange) other).center) return true;
            //距离不超过对方半径即视为匹配
            return center != null && ErrorLogger.calculateDistance(center, ((LocationRange) other).center) <= ((LocationRange) other).radiusMeters;
        }
    }
}
