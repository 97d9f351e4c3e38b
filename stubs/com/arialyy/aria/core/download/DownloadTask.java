package com.arialyy.aria.core.download;

/**
 * Stand-in for Aria's DownloadTask: the url (the key), the size and the bytes done so far.
 */
public class DownloadTask {
    private final String mKey;
    volatile long mFileSize = -1;
    volatile long mCurrentProgress;

    DownloadTask(String key) {
        mKey = key;
    }

    public String getKey() {
        return mKey;
    }

    public long getFileSize() {
        return mFileSize;
    }

    public long getCurrentProgress() {
        return mCurrentProgress;
    }
}
