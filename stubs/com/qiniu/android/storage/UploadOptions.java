package com.qiniu.android.storage;

/**
 * Stand-in for Qiniu's UploadOptions (the app passes none).
 */
public class UploadOptions {
}
