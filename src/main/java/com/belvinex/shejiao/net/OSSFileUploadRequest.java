/*
 * Starts an asynchronous upload of a local file through the OSS client held by PayManager.
 * Progress, success and failure are not returned to the caller. They are forwarded to the
 * ActivityRegistry singleton, and the returned task only lets the caller follow or cancel the
 * upload.
 */
package com.belvinex.shejiao.net;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import app.listeners.ActivityRegistry;

import app.context.PayManager;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;

/**
 * OSS文件上传得数据请求
 */
public class OSSFileUploadRequest {

    public OSSAsyncTask<PutObjectResult> request(String flag, String ossPath, String filePath) {
        OSSAsyncTask<PutObjectResult> uploadRequest = null;
        try {
            // PutObjectRequest takes the bucket name, object key and local file path in that
            // order. So flag is used as the bucket and ossPath as the key within it.
            PutObjectRequest uploadTask = new PutObjectRequest(flag, ossPath, filePath);
            // Each progress tick passes the byte counts through unchanged; for example,
            // currentSize 512 with total 2048 means a quarter is sent.
            uploadTask.setProgressCallback((uploadTask1, currentSize, total) -> ActivityRegistry.getInstance().onUploadProgress(uploadTask1, currentSize, total));

            uploadRequest = PayManager.getInstance().getOssClient().asyncPutObject(uploadTask, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                @Override
                public void onSuccess(PutObjectRequest filePayTask, PutObjectResult uploadFailListener) {
                    // Both callback arguments are forwarded unchanged to the registry.
                    ActivityRegistry.getInstance().onUploadSuccess(filePayTask, uploadFailListener);
                }

                @Override
                public void onFailure(PutObjectRequest filePayTask, ClientException uploadResult, ServiceException uploadListener) {
                    ActivityRegistry.getInstance().onUploadFailure(filePayTask, uploadResult, uploadListener);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If building the request or starting the upload throws, the exception is only printed and
        // null is returned. Callers must check for null before using the task.
        return uploadRequest;
    }
}
