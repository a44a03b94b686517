/*
 * Starts file downloads with the OkDownload library. request builds a DownloadTask for a URL and
 * target file, sets callback throttling and skip-if-complete behavior, tags the task with the
 * given filename and enqueues it. The caller's DownloadListener then receives every download
 * callback. The mListener field is a DownloadListener whose callbacks only write log lines.
 */
package com.belvinex.shejiao.net;

import androidx.annotation.NonNull;

import android.util.Log;

import java.io.File;
import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import androidx.annotation.Nullable;

/**
 * @description 下载文件
 */
public class DownloadFileRequest {

    /**
     * Each of the eleven DownloadListener callbacks writes its own name at debug level under the
     * log tag "test" and does nothing else.
     */
    private DownloadListener mListener = new DownloadListener() {
        @Override
        public void connectEnd(@NonNull DownloadTask downloadTask, int i, int i1, @NonNull Map<String, List<String>> map) {
            Log.d("test", "connectEnd");
        }

        @Override
        public void connectStart(@NonNull DownloadTask downloadTask, int i, @NonNull Map<String, List<String>> map) {
            Log.d("test", "connectStart");
        }

        @Override
        public void connectTrialEnd(@NonNull DownloadTask downloadTask, int i, @NonNull Map<String, List<String>> map) {
            Log.d("test", "connectTrialEnd");
        }

        @Override
        public void connectTrialStart(@NonNull DownloadTask downloadTask, @NonNull Map<String, List<String>> map) {
            Log.d("test", "connectTrialStart");
        }

        @Override
        public void downloadFromBeginning(@NonNull DownloadTask downloadTask, @NonNull BreakpointInfo breakpointInfo, @NonNull ResumeFailedCause resumeFailedCause) {
            Log.d("test", "downloadFromBeginning");
        }

        @Override
        public void downloadFromBreakpoint(@NonNull DownloadTask downloadTask, @NonNull BreakpointInfo breakpointInfo) {
            Log.d("test", "downloadFromBreakpoint");
        }

        @Override
        public void fetchEnd(@NonNull DownloadTask downloadTask, int i, long l) {
            Log.d("test", "fetchEnd");
        }

        @Override
        public void fetchProgress(@NonNull DownloadTask downloadTask, int i, long l) {
            Log.d("test", "fetchProgress");
        }

        @Override
        public void fetchStart(@NonNull DownloadTask downloadTask, int i, long l) {
            Log.d("test", "fetchStart");
        }

        @Override
        public void taskEnd(@NonNull DownloadTask downloadTask, @NonNull EndCause endCause, @Nullable Exception e) {
            Log.d("test", "taskEnd");
        }

        @Override
        public void taskStart(@NonNull DownloadTask downloadTask) {
            Log.d("test", "taskStart");
        }
    };

    public DownloadTask request(String url, File file, String filename, DownloadListener listener) {
        DownloadTask.Builder builder = new DownloadTask.Builder(url, file);
        // Limits progress callbacks to at most one every 300 ms, so fetchProgress is not called
        // for every chunk received.
        builder.setMinIntervalMillisCallbackProcess(300);
        // If the target file is already fully downloaded, the task finishes without fetching it
        // again.
        builder.setPassIfAlreadyCompleted(true);
        DownloadTask task = builder.build();
        // The filename is stored only as the task's tag, so listeners can read it back with
        // getTag(); it does not set the file name on disk here.
        task.setTag(filename);
        // enqueue runs the task asynchronously with the caller's listener. The returned task lets
        // the caller cancel it or inspect it later.
        task.enqueue(listener);
        return task;
    }

}
