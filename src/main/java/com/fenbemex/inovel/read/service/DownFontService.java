/*
 * Bound service that fetches a .ttf font with Aria into SD_PATH + "/fft/" and hands Aria's
 * progress events to a single client callback. Registration with Aria happens in onCreate and is
 * undone in onDestroy, which lets the annotated methods at the bottom receive events only while
 * the service lives. A client binds, takes the DownloadBinder, stores a ProgressCallback and then
 * calls startDownload with a font name and URL.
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

public class DownFontService extends Service {
    /**
     * One binder per service instance, returned to every client that binds, so they share one
     * callback field.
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
            // A name of "Kai" becomes SD_PATH + "/fft/Kai.ttf".
            String filePath = Constant.SD_PATH+"/fft/"+name+".ttf";
            // Names that climb out of the folder, such as "../a", fail the check, and the method
            // returns without starting anything or notifying the callback.
            if (!isInFontDir(filePath)) {
                return;
            }
            Aria.download(DownFontService.this)
                    .load(Uri.decode(url))
                    .setFilePath(filePath)
                    .start();
        }

        private boolean isInFontDir(String filePath) {
            try {
                // Adding File.separator makes the prefix match whole folder names, so "fftx" does
                // not count as inside "fft".
                String dir = new File(Constant.SD_PATH + "/fft/").getCanonicalPath() + File.separator;
                return new File(filePath).getCanonicalPath().startsWith(dir);
            } catch (IOException e) {
                // If either path cannot be canonicalized, the file is rejected.
                return false;
            }
        }

        public void addProgressCallback(ProgressCallback progressCallback) {
            // Overwrites the previous callback; there is a single slot.
            mProgressCallback = progressCallback;
        }
    }

    public interface ProgressCallback {
        void onTaskComplete(DownloadTask task);

        void onTaskRunning(DownloadTask task);
    }

    @Download.onTaskComplete
    public void onTaskComplete(DownloadTask task) {
        // Without a stored callback the event is ignored.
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
