package com.fenbemex.inovel.data.net.api;

import android.net.Uri;

import com.fenbemex.inovel.ui.AppBuildConfig;

public class ApiHelper {

    /**
     * Read on every call, so a host set in AppBuildConfig.BASE_URL is seen by later callers.
     */
    public static Uri getMainHost() {
        return Uri.parse(AppBuildConfig.BASE_URL);
    }

}
