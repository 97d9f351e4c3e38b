/*
 * Collects device facts: OS version, model, brand, screen size, serial, IMEI/MEID and ANDROID_ID,
 * from Build fields, system services and hidden system properties read by reflection. Several
 * lookups fall back to a placeholder, UNKNOW for serial and telephony and "unknown" for
 * ANDROID_ID. getIMEI layers these lookups by API level and on API 21 and above stores a usable
 * result in preferences under "imei", so later calls skip the telephony path.
 */
package com.fenbemex.inovel.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.ap.base.utils.PreferenceUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DeviceUtil {
    /**
     * 无法获取设备信息时使用的默认值
     */
    static final String UNKNOW = "unknow";

    /**
     * 系统版本
     *
     * @return 例如：5.1
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 设备型号
     * 即Model
     *
     * @return 例如：FHOPPO R9m
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 设备品牌
     *
     * @return 例如：Xiaomi
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * SN
     * <p>
     * 通过反射读取系统属性ro.serialno，失败时返回UNKNOW。
     */
    public static String getSn(Context context) {

        String sn = UNKNOW;

        try {

            // SystemProperties is not in the public SDK, so it is loaded by name; its get is
            // static, so the receiver passed to invoke is ignored.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            sn = (String) get.invoke(clazz, "ro.serialno");

        } catch (Exception e) {

        }

        return sn;
    }

    /**
     * 获取手机的IMEI号（国际移动设备标识）
     *
     * @param context context
     * @return IMEI码
     */
    @SuppressLint("MissingPermission")
    public static String getImeiOrMeid(Context context) {
        // Gives UNKNOW when there is no telephony service or getDeviceId returns null or empty.
        // The lint suppression grants nothing, so the phone-state permission is still needed.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context
                .TELEPHONY_SERVICE);
        String deviceId = UNKNOW;
        if (tm != null) {
            deviceId = tm.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UNKNOW;
            }
        }
        return deviceId;
    }

    /**
     * 获取android_id
     *
     * @param context context
     * @return android的id
     */
    public static String getAndroidId(Context context) {
        String androidId;
        // An exception and a null or empty result both end as "unknown", spelled differently from
        // UNKNOW.
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
            androidId = "unknown";
        }
        if (androidId == null || androidId.length() == 0) {
            androidId = "unknown";
        }
        return androidId;
    }

    /**
     * 获取IMEI号的位数
     */
    public static int getNumber(Context context) {
        long mm = 0;
        int i = 0;
        String imeiKey;
        imeiKey = getImeiOrMeid(context).trim();
        // A non-numeric identifier, or one too large for a long, counts by its character length,
        // except the UNKNOW placeholder, which counts as 0.
        try {
            mm = Long.parseLong(imeiKey);
        } catch (NumberFormatException ex) {
            return UNKNOW.equals(imeiKey) ? 0 : imeiKey.length();
        }
        // Counts decimal digits: 860123 becomes 86012, 8601, 860, 86, 8, then 0, giving 6. Leading
        // zeros are lost when parsing, so "0123" counts as 3.
        while (mm > 0) {
            mm = mm / 10;
            i++;
        }
        return i;
    }


    /**
     * Lists every installed package and compares each lowercased name with one fixed name. Returns
     * false when the package manager is null or no package matches.
     */
    public static boolean isWeiboInstalled(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        boolean ret = false;
        PackageManager packageManager = appContext.getPackageManager();
        if (packageManager != null) {
            List<PackageInfo> infos = packageManager.getInstalledPackages(0);
            String packageName;
            for (PackageInfo info : infos) {
                packageName = info.packageName.toLowerCase(Locale.ENGLISH);
                if ("com.sina.weibo".equals(packageName)) {
                    ret = true;
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * 获取双卡imei和meid
     */
    @SuppressLint({"MissingPermission", "NewApi"})
    public static Map getImeiAndMeid(Context ctx) {
        // Reflection failures are printed and leave the map empty, because every reflective call
        // happens before the first put.
        Map map = new HashMap();
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // 通过反射读取系统属性
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            // The two-argument get returns the given default "" when the property is unset, which
            // sends control to the TelephonyManager fallback.
            String imeiStr = (String) get.invoke(null, "ril.gsm.imei", "");
            String meid = (String) get.invoke(null, "ril.cdma.meid", "");
            map.put("meid", meid);
            // 获取双卡IMEI号
            if (!TextUtils.isEmpty(imeiStr)) {
                // The property may list both slots comma-separated, so "A,B" gives imei1=A and
                // imei2=B. A single value takes imei2 from slot 1. A string of only commas splits
                // to an empty array and takes the else branch.
                String[] split = imeiStr.split(",");
                if (split != null && split.length > 0) {
                    map.put("imei1", split[0]);
                    if (split.length > 1) {
                        map.put("imei2", split[1]);
                    } else {
                        map.put("imei2", tm.getDeviceId(1));
                    }
                } else {
                    map.put("imei1", tm.getDeviceId(0));
                    map.put("imei2", tm.getDeviceId(1));
                }
            } else {
                map.put("imei1", tm.getDeviceId(0));
                map.put("imei2", tm.getDeviceId(1));
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 获取IMEI号
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI(Context ctx) {
        // A stored value is returned as is unless it is empty or either placeholder spelling.
        // Below API 21 the fresh lookup is returned without being stored.
        String devIDShort = PreferenceUtil.getInstance().getString("imei", "");
        if (TextUtils.isEmpty(devIDShort) || devIDShort.equals("unknow") || devIDShort.equals("unknown")) {
            if (android.os.Build.VERSION.SDK_INT < 21) {
                devIDShort = getImeiOrMeid(ctx);
            } else {
                if (android.os.Build.VERSION.SDK_INT >= 21 && android.os.Build.VERSION
                        .SDK_INT < 23) {
                    // If the reflective map stayed empty this yields null, which then falls
                    // through to ANDROID_ID below.
                    devIDShort = (String) getImeiAndMeid(ctx).get("imei1");
                } else if (android.os.Build.VERSION.SDK_INT >= 23) {
                    TelephonyManager tm = (TelephonyManager) ctx.getSystemService("phone");
                    // Without phone-state permission getDeviceId throws SecurityException, which
                    // becomes UNKNOW and then leads to the ANDROID_ID fallback.
                    try {
                        devIDShort = tm.getDeviceId(0);
                    } catch (SecurityException ex) {
                        devIDShort = UNKNOW;
                    }
                }
                // ANDROID_ID is the last resort. If it is also "unknown", the value is returned
                // but not stored, so the next call retries every lookup.
                if (TextUtils.isEmpty(devIDShort) || devIDShort.equals("unknow")) {
                    devIDShort = getAndroidId(ctx);
                }
                // Neither fallback spelling is cached.
                if (!TextUtils.isEmpty(devIDShort) && !devIDShort.equals("unknow")
                        && !devIDShort.equals("unknown")) {
                    PreferenceUtil.getInstance().putString("imei", devIDShort);
                }
            }
        }

        return devIDShort;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        return metric.widthPixels;

    }

    /**
     * Width comes back as an int, while the same pixel count for height is widened to float.
     */
    public static float getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }
}
