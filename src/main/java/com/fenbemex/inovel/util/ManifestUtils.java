/*
 * Static helpers that read one manifest meta-data entry and resolve the distribution channel id,
 * preferring the build-time fixed id over the channel read from the installed package.
 */
package com.fenbemex.inovel.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import android.support.annotation.NonNull;

import com.meituan.android.walle.WalleChannelReader;
import com.fenbemex.inovel.BuildConfig;

public final class ManifestUtils {

    private ManifestUtils() {
    }

    /**
     * 获取MetaData的属相值
     */
    public static String getMetaData(@NonNull Context context, String key) {
        // If the package lookup fails, the stack trace is printed and an empty string is returned
        // instead of an exception.
        try {
            PackageManager pm = context.getPackageManager();
            Bundle metaData = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            return metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    @NonNull
    public static String getChannelId(Context context) {
        String fixedChannelId = BuildConfig.FIXED_CHANNEL_ID;
        // A non-empty build-time id (here 28331) wins outright, so the channel reader below runs
        // only when FIXED_CHANNEL_ID is empty.
        if (!TextUtils.isEmpty(fixedChannelId)) {
            return fixedChannelId;
        }
        String channel = WalleChannelReader.getChannel(context.getApplicationContext());
        // A missing or empty channel falls back to "0", so callers always get a non-null value.
        if (TextUtils.isEmpty(channel)) {
            return "0";
        }
        System.out.println("WallChannel:" + channel);
        return channel;
    }

}
