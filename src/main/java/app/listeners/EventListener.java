package app.listeners;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Receives the progress and the outcome of every OSS upload, through ActivityRegistry. Each
 * listener picks out its own uploads by the task's object key.
 */
public interface EventListener {

    void onUploadProgress(PutObjectRequest task, long currentSize, long totalSize);

    void onUploadSuccess(PutObjectRequest task, PutObjectResult result);

    void onUploadFailure(PutObjectRequest task, ClientException clientException, ServiceException serviceException);
}
