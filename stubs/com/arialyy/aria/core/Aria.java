package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.upload.UploadReceiver;

/**
 * Stand-in for Aria's entry point (3.4-era API): download and upload receivers for an object.
 */
public class Aria {

    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }

    public static UploadReceiver upload(Object obj) {
        return new UploadReceiver(obj);
    }
}
