/*
 * Estimates server time by storing the difference between a server timestamp and the monotonic
 * elapsed-realtime clock, then adding that difference back on each read. startPeriodicSync()
 * requests the server time immediately and then once a minute. Each positive reply recomputes the
 * offset. Until the first reply arrives, currentTime() falls back to the wall clock.
 */
package app.context;

import android.os.Handler;
import android.os.SystemClock;

import com.belvinex.shejiao.net.ServerTimeSynRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

/**
 * 服务器当前时间实时间同步工具类
 */
public class ServerTimeSync {
    public static ServerTimeSync instance;
    public long offset;
    public boolean synced;

    public static synchronized ServerTimeSync getInstance() {
        if (instance == null) {
            instance = new ServerTimeSync();
        }
        return instance;
    }

    /**
     * 获取当前校正后的时间戳
     *
     * @return 当前服务器时间的时间戳
     */
    public synchronized long currentTime() {
        if (!synced) {
            return System.currentTimeMillis(); // 未同步时返回本地时间
        }
        // Because this is based on elapsedRealtime, changes to the device clock do not shift it.
        // Example: serverTime 1000000 synced at elapsed 400 gives offset 999600, and at elapsed
        // 1400 this returns 1000400.
        return offset + SystemClock.elapsedRealtime(); // 校正后的时间
    }

    /**
     * 同步服务器时间并计算偏移量
     *
     * @param serverTime 服务器返回的时间戳（毫秒）
     * @return 当前服务器时间的时间戳
     */
    public final synchronized long syncOffset(long serverTime) {
        // 计算服务器时间与本地启动时间的偏差
        offset = serverTime - SystemClock.elapsedRealtime();
        synced = true;
        return serverTime;
    }

    /**
     * 定时同步服务器时间（每分钟同步一次）
     */
    public void startPeriodicSync() {
        try {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ServerTimeRequest coTask = new ServerTimeRequest();
                    coTask.request();
                    handler.postDelayed(this, 60000); // 1分钟同步一次
                }
            }, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //服务器当前时间实时差距任务类
    public class ServerTimeRequest extends ServerTimeSynRequest {
        @Override
        public void onPostExecute(Long result) {
            // Null or non-positive replies are ignored, which keeps the previous offset and synced
            // flag.
            if (result != null && result > 0) {
                ServerTimeSync.this.syncOffset(result); // 使用服务器返回的时间戳
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResponse) {

        }
    }
}
