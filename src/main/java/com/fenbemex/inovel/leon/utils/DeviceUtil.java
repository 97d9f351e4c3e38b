/*
 * Reads device identifiers. Build strings come straight from Build, the serial number is read from
 * SystemProperties by reflection, and IMEI/MEID values come from TelephonyManager or reflected
 * radio properties. getIMEI picks a lookup path by API level and caches the comma-joined result in
 * preferences; once a non-empty value is stored, later calls skip the telephony lookup. Most
 * failures become the placeholders "unknow", "unknown" or an empty string instead of exceptions.
 */
package com.fenbemex.inovel.leon.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.ap.base.utils.PreferenceUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceUtil {
    final static String UNKNOW = "unknow";


    /**
     * 获取手机系统版本
     */
    public static String getSystemVersion() {
        return Build.DISPLAY;
    }

    /**
     * 获取手机系统型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 获取手机厂商
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 获取手机sn
     */
    public static String getSn(Context mContext) {
        String serialId = UNKNOW;
        try {
            @SuppressLint("PrivateApi") Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class);
            // SystemProperties is reached by reflection because it is not public SDK API. Since
            // "get" is static, the receiver passed to invoke is ignored. Any failure leaves the
            // value at "unknow".
            serialId = (String) method.invoke(clazz, "ro.serialno");
        } catch (Exception e) {
        }
        return serialId;
    }

    /**
     * 获取设备的 IMEI 或 MEID
     *
     * @return 返回imei，获取不到时返回 unknow
     */
    @SuppressLint("MissingPermission")
    public static String getImeiOrMeid(Context context) {
        String imeiOrMeid = UNKNOW;
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // 在手机设备上得到imei
        if (tm != null) {
            // The placeholder is returned when there is no telephony service, or when the id is
            // null or empty.
            imeiOrMeid = tm.getDeviceId();
            //如果在手机设备上得到imei失败，就返回 unknow
            if (TextUtils.isEmpty(imeiOrMeid)) {
                imeiOrMeid = UNKNOW;
            }
        }
        return imeiOrMeid;
    }

    /**
     * 设备标识符
     */
    public static String getAndroidId(Context context) {
        String ANDROID_ID = "";
        try {
            ANDROID_ID = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
            ANDROID_ID = "unknown";
        }
        // This covers a null or empty value from Settings as well as the exception path, so a
        // returned id is never empty.
        if (ANDROID_ID == null || ANDROID_ID.length() == 0) {
            ANDROID_ID = "unknown";
        }
        return ANDROID_ID;
    }

    public static int getNumber(Context context) {
        // Counts decimal digits, so a 15-digit IMEI gives 15 and zero or a negative gives 0.
        // "unknow" or a value with non-digits gives 0.
        long n;
        try {
            n = Long.parseLong(getImeiOrMeid(context).trim());
        } catch (NumberFormatException ex) {
            n = 0;
        }
        int i = 0;
        while (n > 0) {
            n = n / 10;
            i++;
        }
        return i;
    }

    /**
     * Returns a map with the keys meid, imei1 and imei2. If one of the four caught reflection
     * exceptions occurs, the map comes back empty. imei1 and imei2 come from ril.gsm.imei split on
     * commas: "a,b" gives a and b, while "a" gives a plus slot 1 of TelephonyManager. An empty
     * property means both slots are read from TelephonyManager.
     */
    @SuppressLint({"MissingPermission", "NewApi"})
    public static Map getImeiAndMeid(Context context) {
        Map<String, String> map = new HashMap<>();
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = "";
        String meid = "";
        String imei1 = "";
        String imei2 = "";
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            imei = (String) get.invoke(c, "ril.gsm.imei", "");
            meid = (String) get.invoke(c, "ril.cdma.meid", "");

            if (TextUtils.isEmpty(imei)) {
                imei1 = manager.getDeviceId(0);
                imei2 = manager.getDeviceId(1);
            } else {
                String split[] = imei.split(",");
                // The else branch is taken when imei holds only commas, such as ",". Java's split
                // drops trailing empty strings, so it returns an empty array.
                if (split != null && split.length > 0) {
                    imei1 = split[0];
                    if (split.length > 1) {
                        imei2 = split[1];
                    } else {
                        imei2 = manager.getDeviceId(1);
                    }
                } else {
                    imei1 = manager.getDeviceId(0);
                    imei2 = manager.getDeviceId(1);
                }
            }

            map.put("meid",meid);
            map.put("imei1",imei1);
            map.put("imei2",imei2);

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
     * 获取IMEI，结果缓存在本地
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context){
        // A cached non-empty value is returned as is, so the lookup below runs only while the
        // stored "imei" string is empty.
        String imeiOrMeid = PreferenceUtil.getInstance().getString("imei", "");
        if (!TextUtils.isNoEmpty(imeiOrMeid)){
            List<String> imeis = new ArrayList<>();
            String imei1 = "";
            String imei2 = "";
            if (Build.VERSION.SDK_INT < 21){
                // Below API 21, only a 15-character id is returned, and it is not cached. Any
                // other length leaves both ids empty, so an empty string is stored and returned.
                if (getImeiOrMeid(context).length() == 15){
                    return getImeiOrMeid(context);
                }
            }else if(Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23){
                Map<String, String> imeiAndMeid = getImeiAndMeid(context);
                imei1 = imeiAndMeid.get("imei1");
                imei2 = imeiAndMeid.get("imei2");
            }else if(Build.VERSION.SDK_INT >= 23){
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                imei1 = manager.getDeviceId(0);
                imei2 = manager.getDeviceId(1);
            }

            if (TextUtils.isNoEmpty(imei1)){
                imeis.add(imei1);
            }
            if (TextUtils.isNoEmpty(imei2)){
                imeis.add(imei2);
            }

            // Two ids give "a,b", one gives just that id, and none gives an empty string. An empty
            // string leaves the cache unfilled, so the next call looks up again.
            imeiOrMeid = TextUtils.listToString(imeis,",");
            PreferenceUtil.getInstance().putString("imei",imeiOrMeid);
        }

        return imeiOrMeid;
    }
}
