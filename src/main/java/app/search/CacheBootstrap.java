/*
 * Registers four result caches in the shared registry, two matching keys by location distance and
 * two by exact key equality, each accepting keys whose name contains its path.
 */
package app.search;

/**
 * 缓存初始化，为各接口路径注册缓存
 */
public final class CacheBootstrap {

    public static volatile boolean initialized = false;

    public static synchronized void init(){
        // Because the method is synchronized on the class, this check makes later or concurrent
        // calls do nothing.
        if(initialized) return;
        CacheRegistry.getInstance().putCache("regeo", new DistanceCache("/geocode/regeo"));
        CacheRegistry.getInstance().putCache("placeAround", new DistanceCache("/place/around"));
        CacheRegistry.getInstance().putCache("placeText", new SearchCache("/place/text"));
        CacheRegistry.getInstance().putCache("geo", new SearchCache("/geocode/geo"));
        initialized = true;
    }
}
