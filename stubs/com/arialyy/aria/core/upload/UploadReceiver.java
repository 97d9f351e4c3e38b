package com.arialyy.aria.core.upload;

import com.arialyy.aria.core.TaskEvents;

/**
 * Stand-in for Aria's UploadReceiver: registers an object for upload events (its
 * {@code @Upload.onTaskRunning} and {@code @Upload.onTaskComplete} methods) and starts uploads.
 */
public class UploadReceiver {
    private final Object mObj;

    public UploadReceiver(Object obj) {
        mObj = obj;
    }

    public void register() {
        TaskEvents.register(TaskEvents.UPLOAD, mObj);
    }

    public void unRegister() {
        TaskEvents.UPLOAD.remove(mObj);
    }

    public UploadTarget load(String filePath) {
        return new UploadTarget(filePath);
    }
}
