package app.listeners;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands every OSS upload callback (OSSFileUploadRequest) to all registered listeners, on the main
 * thread: screens register while they are open, the publishers and the message sender for the
 * whole process.
 */
public class ActivityRegistry {

    private static ActivityRegistry instance;

    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized ActivityRegistry getInstance() {
        if (instance == null) {
            instance = new ActivityRegistry();
        }
        return instance;
    }

    /**
     * A listener added twice is still called once per upload.
     */
    public void addListener(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void onUploadProgress(PutObjectRequest task, long currentSize, long totalSize) {
        mainHandler.post(() -> {
            for (EventListener listener : listeners) {
                listener.onUploadProgress(task, currentSize, totalSize);
            }
        });
    }

    public void onUploadSuccess(PutObjectRequest task, PutObjectResult result) {
        mainHandler.post(() -> {
            for (EventListener listener : listeners) {
                listener.onUploadSuccess(task, result);
            }
        });
    }

    public void onUploadFailure(PutObjectRequest task, ClientException clientException, ServiceException serviceException) {
        mainHandler.post(() -> {
            for (EventListener listener : listeners) {
                listener.onUploadFailure(task, clientException, serviceException);
            }
        });
    }
}
