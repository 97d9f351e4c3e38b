package com.fenbemex.inovel.read.util;

import android.content.Context;
import android.os.Environment;

import com.fenbemex.inovel.read.constant.Constant;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    /**
     * The app's external cache directory when storage is mounted, otherwise its internal cache
     * directory.
     */
    public static String createRootPath(Context context) {
        String cacheRootPath = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && context.getExternalCacheDir() != null) {
            cacheRootPath = context.getExternalCacheDir().getPath();
        }
        if (cacheRootPath == null) {
            cacheRootPath = context.getCacheDir().getPath();
        }
        return cacheRootPath;
    }

    /**
     * Removes the chapter files and chapter list CacheManager keeps for the book.
     */
    public static void deleteBookCatch(String bookId) throws IOException {
        deleteFile(new File(Constant.PATH_TXT + bookId));
    }

    public static boolean deleteFile(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    deleteFile(child);
                }
            }
        }
        return !file.exists() || file.delete();
    }
}
