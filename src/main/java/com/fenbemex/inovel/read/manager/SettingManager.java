/*
 * Keeps the reader's page, theme, brightness, paging-speed, spacing and font preferences in the
 * shared PreferenceUtil store behind a lazily created instance. Enums are saved by ordinal and
 * rebuilt with values(), so reordering PageMode or PageStyle changes what stored numbers mean.
 * Each getter passes its own default, which is returned when nothing is stored under the key.
 */
package com.fenbemex.inovel.read.manager;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.read.widget.reader.PageMode;
import com.fenbemex.inovel.read.widget.reader.PageStyle;

/**
 * Every setting goes through PreferenceUtil.getInstance() under a string key. Per-user keys are the username followed by
 * a suffix, and the overloads without a username pass "" as the prefix. For example,
 * getFontSizeKey("u1") gives "u1-readFontSize", while the default gives "-readFontSize".
 */
public class SettingManager {
    /**
     * These four keys take no username prefix, so they are shared by every user;
     * IS_VOLUME_TURN_PAGE also lacks the leading dash.
     */
    private final static String READ_BG_THEME = "-readTheme";
    private final static String IS_VOLUME_TURN_PAGE = "volumeFlip";
    private final static String IS_NIGHT_MODE = "-isNightMode";
    private final static String READ_MODE = "-readMode";

    private static volatile SettingManager manager;

    /**
     * Creates the instance on the first call and returns the stored one on later calls.
     */
    public static SettingManager getInstance() {
        if (manager != null) {
            return manager;
        }
        manager = new SettingManager();
        return manager;
    }
    //------------------------------------------------------------------控制阅读页面－－－－－－－－－－－－－－－－－－－－//

    /**
     * 是否开启音量键翻页
     *
     * @param ifvolume
     */
    public void setVolumeTurnPage(boolean ifvolume) {
        PreferenceUtil.getInstance().putBoolean(IS_VOLUME_TURN_PAGE, ifvolume);
    }

    public boolean isVolumeTurnPage() {
        // Defaults to true, so volume-key paging is on until it is switched off.
        return PreferenceUtil.getInstance().getBoolean(IS_VOLUME_TURN_PAGE, true);
    }


    public void setPageMode(PageMode pageMode) {
        // Only the enum's position is stored, so getPageMode must index values() in the same
        // declaration order.
        PreferenceUtil.getInstance().putInt(READ_MODE, pageMode.ordinal());
    }

    public PageMode getPageMode() {
        // With nothing saved, SIMULATION's ordinal is used, so the first read yields SIMULATION.
        int ordinal = PreferenceUtil.getInstance().getInt(READ_MODE, PageMode.SIMULATION.ordinal());
        // A stored number outside the range of values() makes this index throw
        // ArrayIndexOutOfBoundsException.
        return PageMode.values()[ordinal];
    }

    public void setPageStyle(PageStyle pageStyle) {
        PreferenceUtil.getInstance().putInt(READ_BG_THEME, pageStyle.ordinal());
    }

    public PageStyle getPageStyle() {
        // Uses the same ordinal round-trip as page mode, with YELLOW as the default.
        int ordinal = PreferenceUtil.getInstance().getInt(READ_BG_THEME, PageStyle.YELLOW.ordinal());
        return PageStyle.values()[ordinal];
    }

    /**
     * 设置是否开启夜间模式
     *
     * @param isNight
     */
    public void setNightMode(boolean isNight) {
        PreferenceUtil.getInstance().putBoolean(IS_NIGHT_MODE, isNight);
    }

    /**
     * 是否开启夜间模式
     */
    public boolean isNightMode() {
        // Night mode reads as off until it has been saved.
        return PreferenceUtil.getInstance().getBoolean(IS_NIGHT_MODE, false);
    }

    /**
     * @param brightness 亮度
     */
    public void saveBrightness(int brightness) {
        saveBrightness("", brightness);
    }

    public int getBrightness(String username) {
        // Returns -1 when no brightness is stored under this prefix.
        return PreferenceUtil.getInstance().getInt(getBrightnessKey(username), -1);
    }

    public int getBrightness() {
        return getBrightness("");
    }

    private String getBrightnessKey(String username) {
        // Unlike the other per-user keys, this one has no dash: "u1" gives "u1brightness", and the
        // default gives "brightness".
        return username + "brightness";
    }

    public void saveBrightness(String username, int brightness) {
        PreferenceUtil.getInstance().putInt(getBrightnessKey(username), brightness);
    }


    /**
     * 自动翻页速度
     *
     * @param brightness
     */
    public void saveAutoPagingSpeed(int brightness) {
        saveAutoPagingSpeed("", brightness);
    }

    public int getAutoPagingSpeed(String username) {
        // Falls back to 20 when no speed has been saved for this prefix.
        return PreferenceUtil.getInstance().getInt(getAutoPagingSpeedKey(username), 20);
    }

    public int getAutoPagingSpeed() {
        return getAutoPagingSpeed("");
    }

    private String getAutoPagingSpeedKey(String username) {
        return username + "-AutoPagingSpeed";
    }

    public void saveAutoPagingSpeed(String username, int brightness) {
        PreferenceUtil.getInstance().putInt(getAutoPagingSpeedKey(username), brightness);
    }

    //间距

    public int getReadSpaceSize() {
       return getReadSpaceSize("");
    }

    public void saveSpaceSize(int spaceSize) {
        saveSpaceSize("",spaceSize);
    }

    public int getReadSpaceSize(String username) {
        // Line spacing falls back to 5 when unset.
        return PreferenceUtil.getInstance().getInt(getSpaceSizeKey(username), 5);
    }

    public void saveSpaceSize(String username, int spaceSize) {
        PreferenceUtil.getInstance().putInt(getSpaceSizeKey(username), spaceSize);
    }

    private String getSpaceSizeKey(String username) {
        return username + "-readSpaceSize";
    }

    //-------字体样式
    public String getReadFontStyle() {
        return getReadFontStyle("");
    }

    public void saveFontStyle(String FontStyle) {
        saveFontStyle("",FontStyle);
    }

    public String getReadFontStyle(String username) {
        // Returns the fixed font name "系统字体" when no style has been saved.
        return PreferenceUtil.getInstance().getString(getFontStyleKey(username), "系统字体");
    }

    public void saveFontStyle(String username, String FontStyle) {
        PreferenceUtil.getInstance().putString(getFontStyleKey(username), FontStyle);
    }

    private String getFontStyleKey(String username) {
        return username + "-readFontStyle";
    }


    //-----字体大小
    public void saveFontSize(String username, int fontSize) {
        PreferenceUtil.getInstance().putInt(getFontSizeKey(username), fontSize);
    }

    public void saveFontSize( int fontSize) {
         saveFontSize("", fontSize);
    }

    public int getReadFontSize(String username) {
        // Returns -1 when no size is stored, the same convention as brightness.
        return PreferenceUtil.getInstance().getInt(getFontSizeKey(username), -1);
    }

    public int getReadFontSize() {
       return getReadFontSize("");
    }
    private String getFontSizeKey(String username) {
        return username + "-readFontSize";
    }



    public void saveFontMaxSize(String username, int fontMaxSize) {
        PreferenceUtil.getInstance().putInt(getFontMaxSizeKey(username), fontMaxSize);
    }

    public void saveFontMaxSize( int fontSize) {
        saveFontMaxSize("", fontSize);
    }

    public int getReadFontMaxSize(String username) {
        // The maximum size falls back to 100 when unset.
        return PreferenceUtil.getInstance().getInt(getFontMaxSizeKey(username), 100);
    }

    public int getReadFontMaxSize() {
        return getReadFontMaxSize("");
    }
    private String getFontMaxSizeKey(String username) {
        return username + "-readFontMaxSize";
    }
}
