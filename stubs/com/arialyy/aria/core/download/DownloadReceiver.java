package com.arialyy.aria.core.download;

import com.arialyy.aria.core.TaskEvents;

/**
 * Stand-in for Aria's DownloadReceiver: registers an object for download events (its
 * {@code @b.h} running and {@code @b.d} complete methods) and starts downloads.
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
