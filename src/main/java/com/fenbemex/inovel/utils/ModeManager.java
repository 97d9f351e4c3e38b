/*
 * Reading settings kept in PreferenceUtil, read and written through static accessors. The display
 * mode is one int under "day_night_key", where night and eye-care combine into a fourth value, so
 * each toggle reads the stored mode and keeps the other flag. The other members store plain
 * booleans, a pay type and a running count of unlocked chapters with a finished flag.
 */
package com.fenbemex.inovel.utils;

import com.ap.base.utils.PreferenceUtil;

/**
 * 阅读模式管理
 */
public class ModeManager {

    /**
     * Keeps the eye-care part of the stored mode: from 2, passing true gives 3; from 3, passing
     * false gives 2. Any other stored value becomes 1 or 0.
     */
    public static void changeNightMode(boolean state) {
        int readNightMode = PreferenceUtil.getInstance().getInt("day_night_key", 0);
        if (readNightMode == 2 || readNightMode == 3) {
            //护眼模式，变为复合模式
            PreferenceUtil.getInstance().putInt("day_night_key", state ? 3 : 2);
        } else {
            PreferenceUtil.getInstance().putInt("day_night_key", state ? 1 : 0);
        }
    }

    /**
     * Mirror of changeNightMode: from 1, passing true gives 3; from 3, passing false gives 1. Any
     * other stored value becomes 2 or 0.
     */
    public static void changeEyeMode(boolean state) {
        int readNightMode = PreferenceUtil.getInstance().getInt("day_night_key", 0);
        if (readNightMode == 1 || readNightMode == 3) {
            //夜间模式，变为复合模式
            PreferenceUtil.getInstance().putInt("day_night_key", state ? 3 : 1);
        } else {
            PreferenceUtil.getInstance().putInt("day_night_key", state ? 2 : 0);
        }
    }

    /**
     * @return 0 正常模式 1 夜间模式 2护眼模式 3 复合模式
     */
    public static int model() {
        return PreferenceUtil.getInstance().getInt("day_night_key", 0);
    }

    public static boolean isNight() {
        int readNightMode = PreferenceUtil.getInstance().getInt("day_night_key", 0);
        // Night is on in both night-only mode and the combined mode.
        return readNightMode == 1 || readNightMode == 3;
    }

    public static boolean isEye() {
        int readNightMode = PreferenceUtil.getInstance().getInt("day_night_key", 0);
        // Eye-care is on in both eye-only mode and the combined mode.
        return readNightMode == 2 || readNightMode == 3;
    }

    public static void setUnlockScreen(boolean state) {
        PreferenceUtil.getInstance().putBoolean("unlock_screen", state);
    }

    public static boolean isUnlockScreen() {
        return PreferenceUtil.getInstance().getBoolean("unlock_screen", false);
    }

    public static void setAutoUnlockChapter(boolean state) {
        PreferenceUtil.getInstance().putBoolean("auto_consumption", state);
    }

    public static boolean isAutoUnlockChapter() {
        return PreferenceUtil.getInstance().getBoolean("auto_consumption", false);
    }

    public static void setReadLightSystem(boolean state) {
        PreferenceUtil.getInstance().putBoolean("read_light_system", state);
    }

    public static boolean isReadLightSystem() {
        return PreferenceUtil.getInstance().getBoolean("read_light_system", false);
    }


    public static void setPayType(int i) {
        PreferenceUtil.getInstance().putInt("pay_type", i);
    }

    public static int getPayType() {
        return PreferenceUtil.getInstance().getInt("pay_type", 0);
    }

    public static void setUnLockChapter() {
        // Read-then-write increment: a stored 4 becomes 5.
        int chapter = getUnLockChapter();
        chapter += 1;
        PreferenceUtil.getInstance().putInt("unLock_chapter_num", chapter);
    }

    public static void setUnLockChapter(int num) {
        int chapter = getUnLockChapter();
        // Adds num to the stored count: 4 plus 3 stores 7; a negative num lowers it.
        chapter += num;
        PreferenceUtil.getInstance().putInt("unLock_chapter_num", chapter);
    }

    public static int getUnLockChapter() {
        return PreferenceUtil.getInstance().getInt("unLock_chapter_num", 0);
    }

    public static void setUnLockChapterStateUnFinish() {
        // Finished flag stored separately from the chapter count; it defaults to false when never
        // written.
        PreferenceUtil.getInstance().putBoolean("unLock_chapter_finish", false);
    }

    public static void setUnLockChapterStateFinish() {
        PreferenceUtil.getInstance().putBoolean("unLock_chapter_finish", true);
    }

    public static boolean getUnLockChapterStateFinish() {
        return PreferenceUtil.getInstance().getBoolean("unLock_chapter_finish", false);
    }
}
