package com.fenbemex.inovel.data.net.api;

import android.net.Uri;

import com.fenbemex.inovel.ui.AppBuildConfig;

public class ApiHelper {

    /**
     * Parsed once when the class loads, so the base URL is read a single time and later changes to
     * it are not seen.
     */
    private static final Uri host = Uri.parse(AppBuildConfig.baseUrl());

    /**
     * Always returns the same Uri instance.
     */
    public static Uri getMainHost() {
        return host;
    }

}
