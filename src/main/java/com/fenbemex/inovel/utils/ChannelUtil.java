package com.fenbemex.inovel.utils;

import android.content.Context;

import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Des: 应用渠道获取
 */
public class ChannelUtil {
    /**
     * Returned only when neither the APK nor the analytics config yields a channel.
     */
    private static final String DEFAULT_CHANNEL = "17";
    private static String mChannel;
    private static final String CHANNEL_KEY = "fenbemex";

    /**
     * 获取渠道号
     */
    public static String getChannel(Context context) {
        return getChannel(context, DEFAULT_CHANNEL);
    }

    /**
     * 获取渠道号
     *
     * @param defaultChannel 默认渠道
     */
    public static String getChannel(Context context, String defaultChannel) {
        // The first non-empty result is cached for the process. An empty result is not cached, so
        // the lookup is repeated on every call.
        if (!TextUtils.isEmpty(mChannel)) {
            return mChannel;
        }

        // 从apk中获取渠道
        mChannel = getChannelFromApk(context, CHANNEL_KEY);
        if (!TextUtils.isEmpty(mChannel)) {
            return mChannel;
        }

        // 从apk中获取渠道未获取到，则从友盟配置中获取
        mChannel = AnalyticsConfig.getChannel(context);

        if (!TextUtils.isEmpty(mChannel)) {
            // An analytics channel like "store_42" becomes "42". Values with no underscore, or
            // with more than one, are kept whole.
            String[] chennels = mChannel.split("_");
            if (chennels.length == 2) { //处理渠道
                mChannel = chennels[1];
            }
        } else {
            return defaultChannel;
        }

        return mChannel;
    }

    /**
     * 从apk中获取渠道
     *
     * @param channelKey 渠道key
     */
    private static String getChannelFromApk(Context context, String channelKey) {
        //从apk包中获取
        String sourceDir = context.getApplicationInfo().sourceDir;
        // Matches any entry whose name starts with META-INF/fenbemex. The first match in zip
        // order wins.
        String channelKeyTemp = "META-INF/" + channelKey;
        String ret = "";
        ZipFile sourceZipFile = null;
        Enumeration<?> entries;
        try {
            sourceZipFile = new ZipFile(sourceDir);
            entries = sourceZipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.startsWith(channelKeyTemp)) {
                    ret = entryName;
                    break;
                }
            }
        } catch (IOException | RuntimeException e1) {
            // An unreadable (or unknown) APK yields an empty result, which makes getChannel fall back to the
            // analytics config.
            e1.printStackTrace();
        } finally {
            if (sourceZipFile != null) {
                try {
                    sourceZipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String[] split = !TextUtils.isEmpty(ret) ? ret.split("_") : null;
        // Everything after the first underscore is the channel, so "META-INF/fenbemex_ab_c"
        // gives "ab_c". A name with nothing after an underscore gives an empty string.
        String channel = split != null && split.length >= 2 ? ret.substring(split[0].length() + 1) : "";
        return channel;
    }
}
