/*
 * Bound service that uploads image files to the forum image endpoint through Aria and relays
 * Aria's running and completion events to a single client callback. onCreate registers the service
 * with Aria so the annotated handlers receive events, and onDestroy unregisters it. Clients bind,
 * obtain the one UploadBinder, set a ProgressCallback, then call startUpload; events arriving
 * while no callback is set are discarded. The callback lives on the shared binder, so every bound
 * client sees the same one and a later addProgressCallback replaces the earlier.
 */
package com.fenbemex.inovel.ui.main.community.service;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.ap.base.ForegroundTracker;
import com.ap.base.h.AppVersion;
import com.arialyy.annotations.Upload;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.RequestEnum;
import com.arialyy.aria.core.upload.UploadTask;
import com.fenbemex.inovel.data.net.api.ApiInterface;

public class UploadImgService extends Service {
    private UploadBinder mBinder = new UploadBinder();

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onCreate() {
        super.onCreate();
        Aria.upload(this).register();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Aria.upload(this).unRegister();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public class UploadBinder extends Binder {
        public ProgressCallback mProgressCallback;

        /**
         * 开始上传任务
         */
        public void startUpload(String filepath, String authorization, String userAgent) {
            try {
                // Sends a multipart POST with the file in the form field "file", plus
                // authorization, user agent, device, channel, version and platform headers.
                Aria.upload(UploadImgService.this).load(filepath)
                    .addHeader("authorization",authorization)
                    .addHeader("User-Agent",userAgent)
                    .addHeader("x-android-id", com.fenbemex.inovel.utils.DeviceUtil.getAndroidId(ForegroundTracker.getInstance().getContext()))
                    .addHeader("x-channel-id",com.fenbemex.inovel.utils.ChannelUtil.getChannel(ForegroundTracker.getInstance().getContext()))
                    .addHeader("x-version", AppVersion.getVersionName(ForegroundTracker.getInstance().getContext()))
                    .addHeader("x-platform","android")
                    .addHeader("x-package-type","0")
                    .setRequestMode(RequestEnum.POST)
                    .setContentType("multipart/form-data")
                    .setUserAngent(userAgent)
                    .setAttachment("file")
                    .setUploadUrl(ApiInterface.BASE_URL+"forum/images")
                    .start();
            } catch (Exception e) {
                // Any exception while building or starting the request is reported as a completion
                // with a null task, so callbacks must accept null.
                onTaskComplete(null);
            }

        }

        /**
         * 添加进度回调接口
         *
         * @param progressCallback 进度回调接口
         */
        public void addProgressCallback(ProgressCallback progressCallback) {
            mProgressCallback = progressCallback;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 上传任务完成
     *
     * @param task 上传任务，启动上传出错时为 null
     */
    @Upload.onTaskComplete
    public void onTaskComplete(UploadTask task) {
        // Reached from Aria on finish, and directly from startUpload on failure.
        if (mBinder.mProgressCallback != null) {
            mBinder.mProgressCallback.onTaskComplete(task);
        }
    }

    @Upload.onTaskRunning
    public void onTaskRunning(UploadTask task){
        if (mBinder.mProgressCallback != null) {
            mBinder.mProgressCallback.onTaskRunning(task);
        }
    }

    public interface ProgressCallback {
        void onTaskComplete(UploadTask task);
        void onTaskRunning(UploadTask task);
    }
}
