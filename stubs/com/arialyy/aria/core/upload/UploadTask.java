package com.arialyy.aria.core.upload;

/**
 * Stand-in for Aria's UploadTask: keyed by the file path.
 */
public class UploadTask {
    private final String mKey;
    private final UploadEntity mEntity;

    UploadTask(String key, UploadEntity entity) {
        mKey = key;
        mEntity = entity;
    }

    public String getKey() {
        return mKey;
    }

    public UploadEntity getEntity() {
        return mEntity;
    }
}
