package com.arialyy.aria.core.download;

import android.util.Log;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.TaskEvents;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Stand-in for Aria's DownloadTarget. start() copies the bytes of the url (http, https or file)
 * to the file path on a worker thread, reporting running (at most once a second) and complete
 * to the registered download receivers. A failed download reports neither.
 */
public class DownloadTarget {
    private final String mUrl;
    private String mFilePath;

    DownloadTarget(String url) {
        mUrl = url;
    }

    public DownloadTarget setFilePath(String filePath) {
        mFilePath = filePath;
        return this;
    }

    public void start() {
        final DownloadTask task = new DownloadTask(mUrl);
        final File file = new File(mFilePath);
        TaskEvents.WORKER.execute(() -> {
            try {
                URLConnection conn = new URL(mUrl).openConnection();
                if (conn instanceof HttpURLConnection && ((HttpURLConnection) conn).getResponseCode() >= 400) {
                    throw new IOException("HTTP " + ((HttpURLConnection) conn).getResponseCode());
                }
                task.mFileSize = conn.getContentLengthLong();
                File dir = file.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                long reported = 0;
                // FileOutputStream truncates the file, so each start() copies from byte zero,
                // where Aria records progress and can resume a partial download.
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        task.mCurrentProgress += n;
                        long now = System.currentTimeMillis();
                        if (now - reported >= 1000) {
                            reported = now;
                            TaskEvents.post(TaskEvents.DOWNLOAD, Download.onTaskRunning.class, task);
                        }
                    }
                }
                if (task.mFileSize < 0) {
                    task.mFileSize = task.mCurrentProgress;
                }
                TaskEvents.post(TaskEvents.DOWNLOAD, Download.onTaskComplete.class, task);
            } catch (IOException e) {
                Log.w("Aria", "download failed: " + mUrl, e);
            }
        });
    }
}
