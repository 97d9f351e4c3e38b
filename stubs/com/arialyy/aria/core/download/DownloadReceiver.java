package com.arialyy.aria.core.download;

import com.arialyy.aria.core.TaskEvents;

/**
 * Stand-in for Aria's DownloadReceiver: registers an object for download events (its
 * {@code @Download.onTaskRunning} and {@code @Download.onTaskComplete} methods) and starts downloads.
 */
public class DownloadReceiver {
    private final Object mObj;

    public DownloadReceiver(Object obj) {
        mObj = obj;
    }

    public void register() {
        TaskEvents.register(TaskEvents.DOWNLOAD, mObj);
    }

    public void unRegister() {
        TaskEvents.DOWNLOAD.remove(mObj);
    }

    public DownloadTarget load(String url) {
        return new DownloadTarget(url);
    }
}
