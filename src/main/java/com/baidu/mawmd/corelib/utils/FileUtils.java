package com.baidu.mawmd.corelib.utils;

import java.io.File;
import java.util.Locale;

/**
 * File helpers: existence, folder size, readable size text and recursive delete.
 */
public class FileUtils {

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /** Total size in bytes of the files under file (or of file itself). */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += getFolderSize(child);
        }
        return size;
    }

    /** Bytes as text: B, KB, MB or GB with two decimals. */
    public static String formatSize(long size) {
        if (size < 1024) return size + "B";
        double kb = size / 1024.0;
        if (kb < 1024) return String.format(Locale.US, "%.2fKB", kb);
        double mb = kb / 1024.0;
        if (mb < 1024) return String.format(Locale.US, "%.2fMB", mb);
        return String.format(Locale.US, "%.2fGB", mb / 1024.0);
    }

    /** Deletes everything under dir (dir itself stays); true when all of it was deleted. */
    public static boolean deleteFolder(File dir) {
        if (dir == null || !dir.exists()) return true;
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) ok &= deleteFolder(child) & child.delete();
                else ok &= child.delete();
            }
        }
        return ok;
    }
}
