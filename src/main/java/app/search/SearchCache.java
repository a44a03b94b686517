/*
 * Caches query results by CacheKey for one set of interface keywords, with whole-map expiry,
 * oldest-first eviction and merging of concurrent identical queries. A caller fetches first. A hit
 * returns the stored value. A miss either waits for another thread already running that query or
 * marks the key pending. The caller that marked it must then call cache so the mark is cleared and
 * a waiter woken. resultLock guards resultMap and pendingLock guards pendingMap.
 */
package app.search;

import app.search.CacheRegistry.CacheConfig;
import app.search.CacheRegistry.CacheKey;
import app.search.CacheRegistry.CacheResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * 结果缓存接口，
 * 提供缓存过期、超出容量时清除最早结果、缓存命中判断和提取
 */
public class SearchCache {

    public boolean enabled = true; //是否启用缓存

    public long expireSeconds = 1*24*60*60; //过期时间，单位：秒

    public int maxSize = 10; //最大保存条数

    /**
     * Set by reset and expireIfStale; expiry counts from here, not from when each entry was added.
     */
    public long lastClearTime = 0; //最后清除时间

    /**
     * 缓存的结果，key:query,   value:result
     */
    public final LinkedHashMap<CacheKey, Object> resultMap = new LinkedHashMap<CacheKey, Object>();

    /**
     * 查询结果并发互斥锁
     */
    public final Object resultLock = new Object();

    /**
     * 查询中列表，key:query,  value:null
     */
    public final LinkedHashMap<CacheKey, Object> pendingMap = new LinkedHashMap<CacheKey, Object>();

    /**
     * 查询中并发互斥锁
     */
    public final Object pendingLock  = new Object();

    /**
     * 缓存接口关键词约束，不包含则不允许缓存
     */
    public ArrayList<String> keywords = new ArrayList<String>();

    public SearchCache(String...keywords){
        reset(keywords);
    }

    /**
     * Eviction runs before the put, so a full map loses its oldest entry even when the put only
     * replaces an existing key.
     */
    public final void putResult(CacheKey cacheKey, Object result){
        synchronized (resultLock){
            evictIfFull();
            expireIfStale();
            resultMap.put(cacheKey, result);
        }
    }


    /**
     * 提取查询结果
     * @param cacheKey 标识查询参数
     * @return          查询结果
     */
    public final CacheResult fetch(CacheKey cacheKey){
        // Returns null, not a miss result, when disabled or when the key name matches no keyword,
        // so such calls never mark the key pending.
        if(!enabled || cacheKey == null) return null;
        if(!matchesKeyword(cacheKey)) return null;
        synchronized (resultLock){
            expireIfStale();
            if(containsIn(resultMap, cacheKey)){
                return new CacheResult(getFrom(resultMap, cacheKey), true);
            }
        }

        synchronized (pendingLock){
            if(containsIn(pendingMap, cacheKey)){
                // resultMap is read here under resultLock nested inside pendingLock. The one-second
                // timed wait rechecks the state even when a notify is missed, since cache() calls
                // notify, not notifyAll.
                while(!hasResult(cacheKey) && containsIn(pendingMap, cacheKey)){
                    try {
                        pendingLock.wait(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Restores the interrupt flag and stops waiting; the caller then gets
                        // whatever is stored, possibly null.
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }else{
                // This caller now owns the query, and later fetches for the same key wait until
                // cache is called for it.
                pendingMap.put(cacheKey, null);
            }
        }
        Object value;
        // A waiter can receive the value another thread just stored here, still reported with hit
        // false.
        synchronized (resultLock){
            value = getFrom(resultMap, cacheKey);
        }
        return new CacheResult(value, false);
    }

    private boolean hasResult(CacheKey cacheKey){
        synchronized (resultLock){
            return containsIn(resultMap, cacheKey);
        }
    }

    /**
     * 缓存已满时清除最早加入的结果
     */
    public final void evictIfFull(){
        int currentSize = resultMap.size();
        // With maxSize 10 and 10 entries, one entry is removed before the put, keeping the size at
        // 10; with maxSize 0 any non-empty map loses one entry per put.
        if(currentSize <= 0 || currentSize < maxSize) return;
        Set<CacheKey> set = resultMap.keySet();
        CacheKey firstKey = null;
        Iterator<CacheKey> it = set.iterator();
        while(it.hasNext()){
            CacheKey ck = it.next();
            if(ck != null){
                firstKey = ck;
                break;
            }
        }
        // Goes through the removeFrom hook, so a subclass decides how the oldest key is matched
        // for removal.
        removeFrom(resultMap, firstKey);
    }

    /**
     * 使用配置
     *
     * @param config 配置
     */
    public void applyConfig(CacheConfig config){
        // A null config leaves all three settings unchanged, and existing entries are not trimmed
        // here.
        if (config != null) {
            enabled = config.isEnabled();
            expireSeconds = config.getExpireSeconds();
            maxSize = config.getMaxSize();
        }
    }

    /**
     * 设置查询结果
     * @param cacheKey  标识查询参数
     * @param result    查询结果
     */
    public final void cache(CacheKey cacheKey, Object result){
        // A skipped result still clears the pending mark, so waiters on the key stop waiting.
        if(cacheKey == null) return;
        if(enabled && matchesKeyword(cacheKey)) putResult(cacheKey, result);
        synchronized (pendingLock){
            removeFrom(pendingMap, cacheKey);
            pendingLock.notify();
        }
    }

    /**
     * 判断缓存结果中是否包含查询参数
     *
     * @param cacheMap  缓存结果
     * @param cacheKey  查询参数标识
     * @return          缓存结果中是否包含
     */
    public boolean containsIn(LinkedHashMap<CacheKey, Object> cacheMap, CacheKey cacheKey){
        if(cacheMap == null || cacheKey == null) return false;
        return cacheMap.containsKey(cacheKey);
    }

    /**
     * 重置缓存结果和关键词
     * @param keywords 缓存接口关键词
     */
    public final void reset(String...keywords){
        // Restarts the expiry clock and empties results but leaves pendingMap alone; null keywords
        // are dropped.
        lastClearTime = System.currentTimeMillis();
        resultMap.clear();
        this.keywords.clear();
        for(String s : keywords){
            if(s != null){
                this.keywords.add(s);
            }
        }
    }

    /**
     * 从缓存中取出查询参数对应的结果
     *
     * @param cacheMap  缓存结果
     * @param cacheKey  查询参数标识
     * @return          查询结果
     */
    public Object getFrom(LinkedHashMap<CacheKey, Object> cacheMap, CacheKey cacheKey){
        if(cacheMap == null || cacheKey == null) return null;
        return cacheMap.get(cacheKey);
    }

    /**
     * 距上次清除超过过期时间时，清除所有结果
     */
    public final void expireIfStale(){
        long currentTime = System.currentTimeMillis();
        // Whole seconds since the last clear: with the default 86400, an age of 86401 clears every
        // entry and an age of exactly 86400 does not.
        long expireTime = (currentTime - lastClearTime) / 1000;
        if(expireTime > expireSeconds){
            resultMap.clear();
            lastClearTime = currentTime;
        }
    }

    /**
     * 判断query是否满足缓存条件，即缓存接口中是否包含了设置的关键词中任一个，有则可以进行缓存，否则放弃缓存。
     * @param cacheKey 查询参数标识
     * @return         关键词匹配结果
     */
    public final boolean matchesKeyword(CacheKey cacheKey){
        if(cacheKey == null || cacheKey.name == null) return false;
        Iterator<String> it = keywords.iterator();
        while(it.hasNext()){
            String keyword = it.next();
            // Substring test, so a name containing the keyword anywhere is accepted; an empty
            // keyword list accepts nothing.
            if(keyword != null && cacheKey.name.contains(keyword)){
                return true;
            }
        }
        return false;
    }

    /**
     * 将查询结果从缓存中移除，返回被移除的结果，如果不存在，则返回null
     * @param cacheMap  缓存结果
     * @param cacheKey  查询参数标识
     * @return          查询结果
     */
    public Object removeFrom(LinkedHashMap<CacheKey, Object> cacheMap, CacheKey cacheKey){
        if(cacheMap == null || cacheKey == null) return null;
        return cacheMap.remove(cacheKey);
    }
}
