/*
 * Deletes apkName from the app's external Downloads directory if the file exists. The result of
 * the delete is not checked.
 */
package com.fenbemex.inovel.download.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class IOUtils {
    /**
     * 删除下载目录里上次下载的安装包
     */
    public static void clearApk(Context context, String apkName) {
        File apkFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkName);
        if (apkFile.exists()) {
            apkFile.delete();
        }
    }
}
