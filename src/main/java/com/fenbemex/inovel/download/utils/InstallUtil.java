/*
 * Installs a downloaded APK either with a root shell command or by opening the system package
 * installer. Root mode runs a pm install command on an IO thread and reports the result on the
 * main thread. A non-zero result falls back to the installer intent. On API 24 and above the file
 * is shared through a FileProvider content URI with read permission granted; below that a plain
 * file URI is used.
 */
package com.fenbemex.inovel.download.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.fenbemex.inovel.utils.L;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class InstallUtil {
    /**
     * requestCode标识（用来权限判定之后的逻辑判断）
     */
    static final int INSTALL_PACKAGES_REQUESTCODE = 10;

    public static void install(Context context, String filePath, boolean isRoot) {
        if (isRoot) {
            installRoot(context, filePath);
        } else {
            installNormal(context, filePath);
        }
    }

    /**
     * Always takes the non-root path, which is also the fallback after a failed root install.
     */
    public static void install(Context context, String filePath) {
        install(context, filePath, false);
    }

    /**
     * 安装跳转
     *
     * @param context  上下文
     * @param filePath 文件路径
     */
    private static void installNormal(Context context, String filePath) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {
            L.e("版本在7.0及以上是不能直接通过uri访问的");
            File file = new File(filePath);
            // Starting an activity from a non-activity context, such as a broadcast receiver's,
            // requires NEW_TASK.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The two literals differ, so this always picks the inovel authority, which has to
            // match a FileProvider declared in the manifest.
            String authority = "0".equals("2") ? "com.fenbemex.store.fileprovider" : "com.fenbemex.inovel.fileprovider";
            Uri contentUri = FileProvider.getUriForFile(context, authority, file);
            // 需要给目标应用临时授权
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            L.e("版本在7.0以下直接通过uri访问的");
            i.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        }
        context.startActivity(i);
    }

    /**
     * root安装apk
     *
     * @param context  上下文
     * @param filePath apk 路径
     */
    private static void installRoot(Context context, String filePath) {
        // The -r flag makes pm replace an existing installation of the package.
        Observable.just(filePath)
                .map(path -> "pm install -r " + path)
                .map(command -> ExecuteCommand.execRootCmdSilent(command))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A result of 0 counts as success; any other value triggers the normal
                    // installer.
                    if (result == 0) {
                        Toast.makeText(context, "安装成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "root权限获取失败,尝试普通安装", Toast.LENGTH_SHORT).show();
                        install(context, filePath);
                    }
                });

    }

    /**
     * From Android O onward, installing needs the unknown-sources permission. Without it the
     * permission is requested and installation stops here, and the request requires the context to
     * be an Activity.
     */
    private void checkIsAndroidO(Context context,String filePath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = context.getPackageManager().canRequestPackageInstalls();
            if (b) {
                installNormal(context, filePath);
            } else {
                //请求安装未知应用来源的权限
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission
                        .REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
            }
        } else {
            installNormal(context, filePath);
        }
    }
}
