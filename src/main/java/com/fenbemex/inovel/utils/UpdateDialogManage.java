/*
 * Shows an app-update dialog and, when the user confirms, either installs an APK that is already
 * downloaded or starts a download through a bound DownloadService and follows its progress. check
 * must run first because it stores the context and download URL and starts the service binding.
 * The binding completes asynchronously, so a tap before the service connects only shows a toast.
 * The isDownloading flag blocks repeated downloads until the progress stream completes or fails.
 */
package com.fenbemex.inovel.utils;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.Toast;

import com.fenbemex.inovel.data.models.AppUpdate_DataModel;
import com.fenbemex.inovel.download.DownloadService;
import com.fenbemex.inovel.download.utils.InstallUtil;
import com.fenbemex.inovel.download.utils.SystemManager;
import com.fenbemex.inovel.ui.view.PToastView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class UpdateDialogManage {

    /**
     * Set by mConnection when the service connects and cleared on disconnect. Every use checks it
     * or runs after such a check.
     */
    private DownloadService.DownloadBinder mDownloadBinder;
    private Context context;
    private String apkUrl;
    private boolean isDownloading;
    /**
     * A non-null value marks the binding as done. The application context lets the binding outlive
     * the context passed to check.
     */
    private Context boundContext;

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mDownloadBinder = (DownloadService.DownloadBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mDownloadBinder = null;
        }
    };

    /**
     * Binds at most once per instance and needs context to be set by check first, otherwise
     * getApplicationContext fails on null.
     */
    public void binderService() {
        if (boundContext != null) {
            return;
        }
        boundContext = context.getApplicationContext();
        Intent intent = new Intent(boundContext, DownloadService.class);
        boundContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Later calls replace the context and URL but do not bind again.
     */
    public void check(Context mContext, AppUpdate_DataModel model) {
        this.context = mContext;
        this.apkUrl = model.download_url;
        binderService();
        DialogUtil.showUpdate(mContext, view -> updateApk());
    }


    private void updateApk() {
        if (isDownloading) {
            PToastView.showCenterToast(context, "app正在更新中,请稍后...");
        } else if (mDownloadBinder == null) {
            PToastView.showCenterToast(context, "服务连接中,请稍后...");
        } else {
            String apkPath = mDownloadBinder.getApkPath();
            if (TextUtils.isEmpty(apkPath)) {
                startDownload();
            } else {
                // A recorded path whose file no longer exists leads to a fresh download instead of
                // an install.
                if (new File(apkPath).exists()) {
                    installApk(mDownloadBinder.getApkPath());
                } else {
                    startDownload();
                }
            }
        }
    }


    private void startDownload() {
        // The flag is set before the download starts, so further taps hit the "updating" toast.
        isDownloading = true;
        mDownloadBinder.setInstallMode(false);
        // The id returned by startDownload is the key used to poll this download's progress.
        startCheckProgress(mDownloadBinder.startDownload(apkUrl) );
    }


    private void installApk(String path) {
        // An empty path installs nothing.
        if (!path.isEmpty()) {
            SystemManager.setPermission(path);
            InstallUtil.install(context, path ,false);
        }

    }

    private void startCheckProgress(long id) {
        // Ticks every 100 ms, skips ticks while the binder is null, and completes after the first
        // value of 100 or more. distinct drops repeats, so readings 0, 0, 5, 5, 100 reach the
        // observer as 0, 5, 100, delivered on the main thread.
        Observable
                .interval(100, 100, TimeUnit.MILLISECONDS, Schedulers.io())
                .filter(aLong -> mDownloadBinder != null)
                .map(aLong -> mDownloadBinder.getProgress(id))
                .takeUntil(progress ->  progress >= 100)
                .distinct()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver());
    }


    /**
     * Only completion and error clear isDownloading. Progress values are received but not shown.
     */
    private class ProgressObserver implements Observer<Integer> {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @SuppressLint("StringFormatInvalid")
        @Override
        public void onNext(Integer progress) {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // Clearing the flag after an error lets the user start the download again.
            isDownloading = false;
            Toast.makeText(context, "出错", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
            isDownloading = false;
        }
    }



}
