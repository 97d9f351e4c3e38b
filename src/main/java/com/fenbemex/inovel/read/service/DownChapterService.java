/*
 * Bound service that downloads .ttf files through Aria into the fft folder under Constant.SD_PATH
 * and reports progress to one client callback. onCreate registers the service with Aria so its
 * annotated onTaskRunning and onTaskComplete methods receive events, and onDestroy unregisters it.
 * A client binds, gets the DownloadBinder, sets a ProgressCallback and calls startDownload. The
 * annotated methods then relay each event to that callback.
 */
package com.fenbemex.inovel.read.service;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTask;
import com.fenbemex.inovel.common.constants.Constant;

import java.io.File;
import java.io.IOException;

public class DownChapterService extends Service {
    /**
     * Created with the service, and the same instance is returned on every bind, so all clients
     * share one callback slot.
     */
    private DownloadBinder mBinder = new DownloadBinder();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onCreate() {
        super.onCreate();
        Aria.download(this).register();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Aria.download(this).unRegister();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public class DownloadBinder extends Binder {
        public ProgressCallback mProgressCallback;

        public void startDownload(String name, String url) {
            // For example, name "Serif" gives SD_PATH + "/fft/Serif.ttf".
            String filePath = Constant.SD_PATH + "/fft/" + name + ".ttf";
            // A name such as "../x" resolves to SD_PATH/x.ttf, which is outside the folder, so the
            // call returns silently and no download starts and no callback fires.
            if (!isInFontDir(filePath)) {
                return;
            }
            Aria.download(DownChapterService.this)
                    .load(Uri.decode(url))
                    .setFilePath(filePath)
                    .start();
        }

        private boolean isInFontDir(String filePath) {
            try {
                // The trailing separator keeps a sibling such as SD_PATH/fft2/... from passing the
                // prefix test.
                String dir = new File(Constant.SD_PATH + "/fft/").getCanonicalPath() + File.separator;
                return new File(filePath).getCanonicalPath().startsWith(dir);
            } catch (IOException e) {
                // A path that cannot be resolved is treated as outside the folder, so nothing is
                // downloaded.
                return false;
            }
        }

        public void addProgressCallback(ProgressCallback progressCallback) {
            // Replaces any earlier callback; only the latest one receives events.
            mProgressCallback = progressCallback;
        }
    }

    public interface ProgressCallback {
        void onTaskComplete(DownloadTask task);

        void onTaskRunning(DownloadTask task);
    }

    @Download.onTaskComplete
    public void onTaskComplete(DownloadTask task) {
        // Events that arrive before a callback is set are dropped.
        if (mBinder.mProgressCallback != null) {
            mBinder.mProgressCallback.onTaskComplete(task);
        }
    }

    @Download.onTaskRunning
    public void onTaskRunning(DownloadTask task) {

        if (mBinder.mProgressCallback != null) {
            mBinder.mProgressCallback.onTaskRunning(task);
        }
    }
}
