/*
 * Static helpers with no shared state: dp/px conversion, number formatting, opening the dialer,
 * foreground checks and a SHA-1 hex digest. isBackground asks ActivityManager about this app's
 * process. isTopActivity asks ForegroundTracker for the current top activity.
 */
package com.fenbemex.inovel.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ap.base.ForegroundTracker;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.List;

public class Tool {
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 and truncating rounds positive values to the nearest pixel. 10 dp at density
        // 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The same rounding in the other direction: 28 px at density 2.75 is about 10.18, which
        // gives 10.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 按格式输出数字，如 ("0.00", 1.5) 得 "1.50"
     */
    public static String doubleToString(String pattern, double value) {
        // A new DecimalFormat is built on each call with the default locale's symbols. In locales
        // with a comma decimal, "0.00" may print 1,50.
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * 打开拨号界面
     */
    public static void diallPhone(Context context, String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission.
        intent.setData(Uri.parse("tel:" + phoneNum));
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a non-Activity context requires NEW_TASK; without it,
            // startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 应用是否在后台
     */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                // Matches on the process name equal to the package name, so separately named
                // processes are not checked. Only IMPORTANCE_FOREGROUND counts as in front;
                // visible or service importance counts as background.
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // If this package's process is not in the list, the app is reported as in the background,
        // just as with a missing manager or list.
        return true;
    }

    /**
     * 栈顶是否为指定的 Activity
     */
    public static boolean isTopActivity(Context context, String className) {
        Activity top = ForegroundTracker.getInstance().getTopActivity();
        // Compares fully qualified class names, so className must include the package, as
        // Class.getName() returns it.
        return top != null && top.getClass().getName().equals(className);
    }

    /**
     * SHA-1 摘要，小写十六进制
     */
    public static String encryptToSHA(String info) {
        try {
            // String.valueOf turns null into "null", so a null input hashes those four characters
            // instead of throwing.
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(String.valueOf(info).getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // & 0xff widens the signed byte to 0–255, so negative bytes print as two digits:
                // (byte) -1 gives "ff". SHA-1's 20 bytes become 40 hex characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide SHA-1, so this path is not expected to
            // run.
            return "";
        }
    }
}
