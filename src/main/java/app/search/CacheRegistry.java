/*
 * Keeps named SearchCache instances in one process-wide registry and forwards operations to them.
 * Callers get the lazily created instance, register caches with putCache, read with lookup or
 * contains, and write back with storeInAll. Settings go to one cache by name or to all. CacheKey
 * pairs a request name with a parameter value. CacheResult carries a fetched value and a hit flag.
 * CacheConfig bundles the settings that each cache copies in applyConfig.
 */
package app.search;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 缓存注册表，
 * 管理所有缓存，提供注册、查询功能
 */
public class CacheRegistry {

    public static volatile CacheRegistry instance = null;

    public HashMap<String, SearchCache> caches = new HashMap<String, SearchCache>();

    /**
     * Double-checked creation: the volatile field lets the unlocked first read see a fully built
     * registry, and the second check under the class lock stops two racing threads from each
     * creating one.
     */
    public static CacheRegistry getInstance(){
        if(instance == null){
            synchronized (CacheRegistry.class){
                if(instance == null){
                    instance = new CacheRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Two keys are equal when their names are equal, or both null, and their values are the same
     * object reference; the hash combines the name's and the value's hashCode starting from 31.
     */
    public static final class CacheKey{
        public String name;
        public Object value;

        @Override
        public final boolean equals(Object o) {
            if(this == o) return true;
            if(o == null || getClass() != o.getClass()) return false;

            CacheKey cacheKey = (CacheKey) o;
            if(name == null){
                return (cacheKey.name == null && value == cacheKey.value);
            }
            return name.equals(cacheKey.name) && value == cacheKey.value;
        }

        @Override
        public final int hashCode() {
            int result = 31 + (name == null ? 0 : name.hashCode());
            result = 31 * result + (value != null ? value.hashCode() : 0);
            return result;
        }
    }

    public static final class CacheResult{
        public Object value;
        public boolean hit;

        public CacheResult(Object value, boolean hit) {
            this.value = value;
            this.hit = hit;
        }
    }

    public static final class CacheConfig{

        public boolean enabled = true;

        /**
         * One day, 86400 seconds, matching the default in SearchCache.
         */
        public long expireSeconds = 1*24*60*60;

        public int maxSize = 10;

        /**
         * 距离阈值
         */
        public double threshold = 0;

        public final void setThreshold(double threshold) {
            this.threshold = threshold;
        }

        public final void setMaxSize(int maxSize) {
            this.maxSize = maxSize;
        }

        public final void setExpireSeconds(long expireSeconds) {
            this.expireSeconds = expireSeconds;
        }

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public final long getExpireSeconds(){
            return expireSeconds;
        }

        public final boolean isEnabled(){
            return enabled;
        }

        public final int getMaxSize(){
            return maxSize;
        }

        public final double getThreshold(){
            return threshold;
        }
    }


    /**
     * Queries caches in HashMap iteration order and returns the first non-null result. fetch
     * returns null only when a cache is disabled or no keyword matches, so the first matching
     * cache answers even on a miss. That miss marks the key pending in that cache until cache or
     * storeInAll is called for it.
     */
    public final CacheResult lookup(CacheKey key){
        if(key == null) return null;
        Iterator<SearchCache> it = caches.values().iterator();
        while(it.hasNext()){
            SearchCache sc = it.next();
            if(sc == null) continue;
            CacheResult result = sc.fetch(key);
            if(result != null){
                return result;
            }
        }
        return null;
    }

    public final synchronized SearchCache getCache(String cacheName){
        return caches.get(cacheName);
    }

    public final void configureCache(String cacheName, CacheConfig cacheConfig){
        if(cacheName == null || cacheConfig == null) return;
        SearchCache sc = caches.get(cacheName);
        if(sc != null){
            sc.applyConfig(cacheConfig);
        }
    }

    public final void configureAll(CacheConfig cacheConfig){
        if(cacheConfig == null) return;
        Iterator<SearchCache> it = caches.values().iterator();
        while(it.hasNext()){
            SearchCache sc = it.next();
            if(sc != null){
                sc.applyConfig(cacheConfig);
            }
        }
    }

    public final synchronized void putCache(String cacheName, SearchCache cache){
        caches.put(cacheName, cache);
    }

    /**
     * Each cache stores the value only if it is enabled and its keyword matches, but every cache
     * clears its pending mark for the key and wakes one waiter.
     */
    public final void storeInAll(CacheKey key, Object value){
        Iterator<SearchCache> it = caches.values().iterator();
        while(it.hasNext()){
            SearchCache sc = it.next();
            if(sc != null){
                sc.cache(key, value);
            }
        }
    }

    /**
     * Tests keyword matching only, not stored results, so this is true whenever any cache would
     * accept the key name.
     */
    public final boolean contains(CacheKey key){
        if(key == null) return false;
        Iterator<SearchCache> it = caches.values().iterator();
        while(it.hasNext()){
            SearchCache sc = it.next();
            if(sc == null) continue;
            if(sc.matchesKeyword(key)){
                return true;
            }
        }
        return false;
    }
}
