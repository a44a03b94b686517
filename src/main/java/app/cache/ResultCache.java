/*
 * Keeps one timestamped value per integer type key in a static map, so the result of an expensive
 * callable can be reused within a freshness window. getOrLoad asks peekCache for an entry whose
 * age on the elapsed-realtime clock is within the window and that the caller's condition accepts.
 * Otherwise it runs the callable, either inline or on the shared 16-thread pool with a timeout,
 * and stores the result through putCache. clearCache drops the whole map, and putCache recreates
 * it on the next store.
 */
package app.cache;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.util.LogUtil;
import app.util.DeviceInfo;
import app.stats.BizLogger;
import app.biz.BizSession;

public class ResultCache {
    public static ConcurrentHashMap<Integer, Pair<Long, ?>> cache = null;
    public static ExecutorService executor = Executors.newFixedThreadPool(16);

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;

    public static final String TAG = "CDT";

    public interface Condition<T, R> {
        R check(T t);
    }

    public static Context getAppContext(Context context)
    {
        if(context == null)
            return null;
        return context.getApplicationContext();
    }

    public static Pair<Boolean, ?> peekCache(int type, TimeUnit unit, long time)
    {
        // Reading the static field once into a local means a concurrent clearCache cannot null the
        // map between the null check and the get.
        ConcurrentHashMap<Integer, Pair<Long, ?>> current = cache;
        if(current == null)
            return new Pair<>(false, null);

        Pair<Long, ?> cacheValue = current.get(type);
        if(cacheValue == null)
            return new Pair<>(false, null);

        Long setTime = cacheValue.first;
        if(setTime != null) {
            long timeDur = SystemClock.elapsedRealtime() - setTime;
            // With time 5 and unit SECONDS the limit is 5000 ms, so an entry stored 4000 ms ago is
            // a hit and one stored 6000 ms ago is reported as a miss.
            if(timeDur <= TimeUnit.MILLISECONDS.convert(time, unit))
            {
                return new Pair<>(true, cacheValue.second);
            }
        }
        return new Pair<>(false, null);
    }

    // Returns the cached value if still fresh and accepted by the condition; otherwise loads and caches a new one.
    public static <T> T getOrLoad(int type, long duration, TimeUnit durUnit, Condition<Object, Boolean> condition,
                           Callable<T> newCallable, boolean async, long timeout, TimeUnit unit, BizSession statics, boolean mainSkip ) {
        try {
            Pair<Boolean, ?> cacheValue = peekCache(type, durUnit, duration);
            // The condition receives the cached value, which may be null because putCache stores
            // whatever the loader returned; a fresh value it rejects falls through to a reload.
            if (cacheValue.first && condition.check(cacheValue.second)) {
                LogUtil.log("getC", type+" got "+cacheValue.second);
                return (T) cacheValue.second;
            }

            Object value;

            // On the main thread with mainSkip set, nothing is loaded or cached; the caller gets
            // null and an event is logged.
            if(mainSkip && DeviceInfo.isMainThread())
            {
                value = null;
                BizLogger.logEvent(statics, "biz", "ch_get_main", ""+type);
                LogUtil.log("getC", type+" skip");
            } else {
                if (async) {
                    Future<T> future = executor.submit(newCallable);
                    try {
                        value = future.get(timeout, unit);
                    } finally {
                        // Cancelling in finally interrupts the task when get timed out or failed,
                        // so it does not keep holding a pool thread; after a normal result the
                        // cancel has no effect.
                        future.cancel(true);
                    }
                } else
                    value = newCallable.call();

                putCache(type, value);
            }

            LogUtil.log("getC", type+" new "+value);
            return (T) value;

        } catch (Throwable e) {
            LogUtil.error(TAG, "ch_get_e|"+type, e);
            BizLogger.logError(statics, "biz", "ch_get_e|"+type, e);
        }

        LogUtil.log("getC", type+" err");
        return null;
    }

    public static synchronized void clearCache(){
        cache = null;
    }

    /**
     * Synchronized together with clearCache, so the map is created lazily at most once and a put
     * cannot interleave with a clear.
     */
    public synchronized static void putCache(int type, Object value)
    {
        if(cache == null)
            cache = new ConcurrentHashMap<>();

        cache.put(type, new Pair<>(SystemClock.elapsedRealtime(), value));
    }
}
