/*
 * Collects reader cache paths and preference key names. The paths are computed once when the class
 * loads, from the application held by ForegroundTracker, so that application must be available
 * before any of these fields is first read.
 */
package com.fenbemex.inovel.read.constant;

import com.ap.base.ForegroundTracker;
import com.fenbemex.inovel.read.util.FileUtils;

public class Constant {
    /**
     * PATH_TXT and PATH_EPUB are built from this value at load time, so both stay under the same
     * cache root.
     */
    public static String PATH_DATA = FileUtils.createRootPath(ForegroundTracker.getInstance().getApplication()) + "/cache";
    public static String PATH_TXT = PATH_DATA + "/book/";
    public static String PATH_EPUB = PATH_DATA + "/epub";
    /**
     * Uses the app's own cache directory rather than the root that FileUtils creates for
     * PATH_DATA.
     */
    public static String BASE_PATH = ForegroundTracker.getInstance().getApplication().getCacheDir().getPath();
    public static final String SUFFIX_ZIP = ".zip";
    public static final String FLIP_STYLE = "flipStyle";
    public static final String ISNIGHT = "isNight";
    public static final String BRIGHTNESS = "_brightness";

    public static final String TTS_SPEAKER = "speaker";
    public final static String TTS_SPEED = "speed";
    public final static String TTS_TIMING = "timing";

    public static final String FIRST_ENTER_READ = "first_enter_read";
    public static final String FORMAT_FILE_DATE = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_TIME = "HH:mm";
}
