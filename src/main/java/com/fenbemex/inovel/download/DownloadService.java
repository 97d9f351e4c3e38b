/*
 * Bound service that queues an APK download through the system DownloadManager and, once it
 * finishes successfully, sets file permissions and starts installation. Clients bind, call
 * startDownload to enqueue it and get an id, may poll getProgress with that id, and may set root
 * mode first. onCreate creates the manager, the id-to-path map and a completion receiver. When a
 * download completes, its id is looked up in that map, so completions for downloads not queued
 * here are only logged. The receiver stays registered from onCreate until onDestroy.
 */
package com.fenbemex.inovel.download;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.LongSparseArray;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.download.utils.IOUtils;
import com.fenbemex.inovel.download.utils.InstallUtil;
import com.fenbemex.inovel.download.utils.SystemManager;
import com.fenbemex.inovel.utils.L;

import java.io.File;

public class DownloadService extends Service {

    private DownloadManager mDownloadManager;
    private DownloadFinishReceiver mReceiver;
    private DownloadBinder mBinder = new DownloadBinder();
    /**
     * Maps each enqueued download id to the absolute path it writes to. startDownload adds the
     * entries and the completion receiver reads them.
     */
    private LongSparseArray<String> mApkPaths;
    /**
     * Read when a download completes, so the mode in effect at completion time decides how
     * installation runs, not the mode at enqueue time.
     */
    private boolean mIsRoot = false;

    /**
     * 广播接收
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private class DownloadFinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The completion broadcast is system-wide, so only this id tells whether the download
            // belongs to this service.
            long refenrece = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            String apkPath = mApkPaths.get(refenrece);
            L.e("DownloadFinishReceiver  apkPath == " + apkPath);
            // Both checks are needed because the completion broadcast also arrives for failed or
            // cancelled downloads. The status must be SUCCESSFUL before installing.
            if (EmptyUtil.isNotEmpty(apkPath) && isDownloadSuccessful(refenrece)) {
                SystemManager.setPermission(apkPath);
                InstallUtil.install(context, apkPath, mIsRoot);
            } else {
                L.e("DownloadFinishReceiver apkPath is null");
            }
        }

        private boolean isDownloadSuccessful(long id) {
            Cursor cursor = mDownloadManager.query(new DownloadManager.Query().setFilterById(id));
            if (cursor == null) return false;
            try {
                // Returns false when no row exists for the id, and the cursor is closed on every
                // path.
                return cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * 绑定服务给予客户端调用
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public class DownloadBinder extends Binder {

        String mApkPath;

        /**
         * 开始下载
         */
        public long startDownload(String url) {
            // Every download targets the same fixed file name in the app's external downloads
            // folder, so any earlier copy is cleared first.
            IOUtils.clearApk(DownloadService.this, "fenbemex.apk");
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            File apkFile = new File(DownloadService.this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "fenbemex.apk");
            request.setDestinationUri(Uri.fromFile(apkFile));
            request.setTitle(DownloadService.this.getResources().getString(R.string.app_name));
            long id = mDownloadManager.enqueue(request);
            Log.d("DownloadBinder", apkFile.getAbsolutePath());
            // Only the latest path is kept here. Earlier ids stay in mApkPaths and all point to
            // the same file.
            mApkPath = apkFile.getAbsolutePath();
            // 加入下载id容器
            mApkPaths.put(id, mApkPath);
            return id;
        }

        /**
         * Must be set before the download completes to affect how it is installed.
         */
        public void setInstallMode(boolean isRoot) {
            mIsRoot = isRoot;
        }

        /**
         * 获取下载进度
         */
        public int getProgress(long downloadId) {
            int progress = 0;
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
            Cursor cursor = null;
            try {
                cursor = mDownloadManager.query(query);
                if (cursor != null && cursor.moveToFirst()) {
                    int downloadedBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int totalBytes = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    if (totalBytes > 0) {
                        // Whole percent from 0 to 100, truncated. For example, 512 of 2048 bytes
                        // gives 0.25 * 100 = 25. Stays 0 while the total size is not yet positive.
                        progress = (int) (downloadedBytes * 1.0f / totalBytes * 100f);
                    }
                }
            } finally {
                if (cursor != null) cursor.close();
            }
            return progress;
        }


        public String getApkPath() {
            return mApkPath;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        L.e("DownloadService onBind");
        // Every client gets this same binder, so all clients share one path map and one install
        // mode.
        return mBinder;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onCreate() {
        super.onCreate();
        L.e("DownloadService onCreate");
        mDownloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        mApkPaths = new LongSparseArray<String>();
        //注册广播接收者
        mReceiver = new DownloadFinishReceiver();
        // Tied to the service's lifetime through onDestroy, so a download that finishes after the
        // service is destroyed is not installed by it.
        registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onDestroy() {
        L.e("DownloadService onDestroy");
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }
}
