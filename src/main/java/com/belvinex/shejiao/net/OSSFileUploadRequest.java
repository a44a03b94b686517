package com.belvinex.shejiao.net;

import uploaderror.UploadResult;
import uploaderror.UploadListener;

import uploadtask.DynamicAdapter;

import uploadmodel.UploadFailListener;
import uploadmodel.UploadTask;

import registry.ActivityRegistry;

import app.PayManager;

import uploadcallback.UploadCallback;

/**
 * OSS文件上传得数据请求
 */
public class OSSFileUploadRequest {

    /**
     * Returns null when building or starting the upload throws, so callers must check the result
     * before using it.
     */
    public DynamicAdapter<UploadFailListener> request(String flag, String ossPath, String filePath) {
        DynamicAdapter<UploadFailListener> uploadRequest = null;
        try {
            UploadTask uploadTask = new UploadTask(flag, ossPath, filePath);
            // Progress, success and failure are all forwarded to ActivityRegistry rather than
            // handled here.
            uploadTask.setProgressListener((uploadTask1, currentSize, total) -> ActivityRegistry.getInstance().onUploadProgress(uploadTask1, currentSize, total));

            uploadRequest = PayManager.getInstance().getUploader().upload(uploadTask, new UploadCallback<UploadTask, UploadFailListener>() {

                @Override
                public void onSuccess(UploadTask filePayTask, UploadFailListener uploadFailListener) {
                    ActivityRegistry.getInstance().onUploadSuccess(filePayTask, uploadFailListener);
                }

                @Override
                public void onFailure(UploadTask filePayTask, UploadResult uploadResult, UploadListener uploadListener) {
                    ActivityRegistry.getInstance().onUploadFailure(filePayTask, uploadResult, uploadListener);
                }
            });
        } catch (Exception e) {
            // Failures are only printed, and the method still returns normally with null.
            e.printStackTrace();
        }
        return uploadRequest;
    }
}
