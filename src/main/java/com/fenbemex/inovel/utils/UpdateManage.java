/*
 * A single shared instance binds DownloadService and shows UpdateDialog for an update model. When
 * the user confirms, it installs an APK already downloaded for the same URL, or starts a download
 * and polls its progress into the dialog. check must run first: it stores the application context
 * and URL and starts the bind, and the binder arrives later through mConnection. isDownloading
 * blocks a second download. isDownloaded is set only when the progress poll completes and is
 * cleared when check gets a different URL.
 */
package com.fenbemex.inovel.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.fenbemex.inovel.data.models.AppUpdate_DataModel;
import com.fenbemex.inovel.download.DownloadService;
import com.fenbemex.inovel.download.utils.InstallUtil;
import com.fenbemex.inovel.download.utils.SystemManager;
import com.fenbemex.inovel.ui.dialog.UpdateDialog;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 版本更新：弹出更新框，确认后下载新包，下载完成后安装
 */
public class UpdateManage {
    /**
     * Created lazily on the first getInstance call, under the class lock.
     */
    private static UpdateManage sInstance;

    /**
     * Null until the service connects and again after a disconnect; while it is null, a confirm
     * tap returns without doing anything.
     */
    private DownloadService.DownloadBinder mDownloadBinder;
    private Context mContext;
    private String mApkUrl;
    private UpdateDialog mDialog;
    private boolean isDownloading;
    private boolean isDownloaded;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mDownloadBinder = (DownloadService.DownloadBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mDownloadBinder = null;
        }
    };

    public static synchronized UpdateManage getInstance() {
        if (sInstance == null) {
            sInstance = new UpdateManage();
        }
        return sInstance;
    }

    public void check(Context context, FragmentManager fragmentManager, AppUpdate_DataModel model) {
        // The application context is kept so that the long-lived instance does not hold on to the
        // caller's Activity.
        mContext = context.getApplicationContext();
        // For the same URL the flag is kept, so an APK already downloaded can be installed without
        // fetching it again.
        if (!model.download_url.equals(mApkUrl)) {
            isDownloaded = false;
        }
        mApkUrl = model.download_url;
        // The service is bound only while no binder is held; BIND_AUTO_CREATE starts the service
        // if it is not running.
        if (mDownloadBinder == null) {
            mContext.bindService(new Intent(mContext, DownloadService.class), mConnection, Context.BIND_AUTO_CREATE);
        }
        mDialog = UpdateDialog.Builder()
                .setFoceUpdate(model.force_update)
                .setContent(model.release_notes)
                .setConfirmListener(view -> updateApk())
                .show(fragmentManager);
    }

    private void updateApk() {
        if (isDownloading) {
            Toast.makeText(mContext, "app正在更新中,请稍后...", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mDownloadBinder == null) {
            return;
        }
        String apkPath = mDownloadBinder.getApkPath();
        // Installs only if the last download finished and its file still exists on disk; otherwise
        // the APK is downloaded again.
        if (isDownloaded && apkPath != null && new File(apkPath).exists()) {
            SystemManager.setPermission(apkPath);
            InstallUtil.install(mContext, apkPath);
        } else {
            startDownload();
        }
    }

    private void startDownload() {
        isDownloading = true;
        mDownloadBinder.setInstallMode(false);
        long id = mDownloadBinder.startDownload(mApkUrl);
        // Polls every 100 ms on the io scheduler. Ticks are skipped while the binder is null.
        // takeUntil passes on the first value of 100 or more and then completes. distinct drops
        // repeated values, so polled values 0, 0, 5, 5, 100 reach the dialog as 0, 5, 100.
        Observable.interval(100, 100, TimeUnit.MILLISECONDS, Schedulers.io())
                .filter(aLong -> mDownloadBinder != null)
                .map(aLong -> mDownloadBinder.getProgress(id))
                .takeUntil(progress -> progress >= 100)
                .distinct()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> {
                    // The dialog may already be dismissed; isAdded keeps updates away from a
                    // fragment that is no longer attached.
                    if (mDialog != null && mDialog.isAdded()) {
                        mDialog.setProgress(progress);
                        mDialog.setPercent(progress + "%");
                    }
                }, throwable -> {
                    // On error only the busy flag is cleared, so the next confirm starts a fresh
                    // download.
                    isDownloading = false;
                    L.e(throwable.getMessage());
                }, () -> {
                    // After completion the next confirm takes the install branch in updateApk, as
                    // long as the APK file exists.
                    isDownloading = false;
                    isDownloaded = true;
                    if (mDialog != null && mDialog.isAdded()) {
                        mDialog.setInstallModel(true);
                    }
                });
    }
}
