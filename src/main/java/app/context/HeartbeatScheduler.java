/*
 * Sends an app heartbeat request on a repeating timer while a user session exists. The lazily
 * created singleton reads the interval from the config once, at construction. start() posts a task
 * that reschedules itself on a Handler; calling start() again first removes the previous task, so
 * only the newest loop keeps running.
 */
package app.context;

import android.os.Handler;

import com.belvinex.shejiao.net.SendAppHeartbeatRequest;

public class HeartbeatScheduler {
    public static HeartbeatScheduler instance;
    public final int intervalMs;
    public Handler handler;
    public Runnable heartbeatTask;

    public static synchronized HeartbeatScheduler getInstance() {
        if (instance == null) {
            instance = new HeartbeatScheduler();
        }
        return instance;
    }

    public HeartbeatScheduler() {
        // The config value is in seconds, so 30 becomes 30000 ms; later config changes do not
        // affect an existing instance.
        this.intervalMs = ConfigManager.getInstance().getConfig().getAppHeartbeatIntervalTime() * 1000;
    }

    public void start() {
        try {
            if (handler != null && heartbeatTask != null) {
                handler.removeCallbacks(heartbeatTask);
            }
            handler = new Handler();
            heartbeatTask = new Runnable() {
                @Override
                public void run() {
                    if (UserSessionManager.getInstance().isLoggedIn()) {
                        SendAppHeartbeatRequest task = new SendAppHeartbeatRequest();
                        task.request();
                    }
                    // Reschedules even when logged out, so polling continues and sending resumes
                    // as soon as a session appears.
                    handler.postDelayed(this, intervalMs);
                }
            };
            handler.postDelayed(heartbeatTask, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
