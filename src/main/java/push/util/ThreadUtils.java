/*
 * Offers a single background worker thread that runs submitted tasks one at a time in submit
 * order, plus a handler that posts tasks to the main looper.
 */
package push.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper at class initialization, so a post from any thread runs on the main
     * thread.
     */
    public static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static void postToMain(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }
}
