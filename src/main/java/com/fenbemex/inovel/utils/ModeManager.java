package com.fenbemex.inovel.utils;

import com.ap.base.utils.e;

/**
 * 阅读模式管理
 */
public class ModeManager {

    /**
     * "day_night_key" holds two flags: 0 normal, 1 night, 2 eye, 3 both. Changing one flag keeps
     * the other. For example, 2 with night on becomes 3, then night off returns it to 2.
     */
    public static void changeNightMode(boolean state) {
        int readNightMode = e.a().a("day_night_key", 0);
        // Any stored value other than 2 or 3 counts as eye mode off.
        if (readNightMode == 2 || readNightMode == 3) {
            //护眼模式，变为复合模式
            e.a().b("day_night_key", state ? 3 : 2);
        } else {
            e.a().b("day_night_key", state ? 1 : 0);
        }
    }

    public static void changeEyeMode(boolean state) {
        int readNightMode = e.a().a("day_night_key", 0);
        // Any stored value other than 1 or 3 counts as night mode off.
        if (readNightMode == 1 || readNightMode == 3) {
            //夜间模式，变为复合模式
            e.a().b("day_night_key", state ? 3 : 1);
        } else {
            e.a().b("day_night_key", state ? 2 : 0);
        }
    }

    /**
     * @return 0 正常模式 1 夜间模式 2护眼模式 3 复合模式
     */
    public static int model() {
        return e.a().a("day_night_key", 0);
    }

    /**
     * True for 1 and 3. Eye mode does not affect this.
     */
    public static boolean isNight() {
        int readNightMode = e.a().a("day_night_key", 0);
        return readNightMode == 1 || readNightMode == 3;
    }

    public static boolean isEye() {
        int readNightMode = e.a().a("day_night_key", 0);
        return readNightMode == 2 || readNightMode == 3;
    }

    public static void setUnlockScreen(boolean state) {
        e.a().c("unlock_screen", state);
    }

    public static boolean isUnlockScreen() {
        return e.a().b("unlock_screen", false);
    }

    public static void setAutoUnlockChapter(boolean state) {
        e.a().c("auto_consumption", state);
    }

    public static boolean isAutoUnlockChapter() {
        return e.a().b("auto_consumption", false);
    }

    public static void setReadLightSystem(boolean state) {
        e.a().c("read_light_system", state);
    }

    public static boolean isReadLightSystem() {
        return e.a().b("read_light_system", false);
    }


    public static void setPayType(int i) {
        e.a().b("pay_type", i);
    }

    public static int getPayType() {
        return e.a().a("pay_type", 0);
    }

    /**
     * Adds one to the stored count, which starts at 0.
     */
    public static void setUnLockChapter() {
        int chapter = getUnLockChapter();
        chapter += 1;
        e.a().b("unLock_chapter_num", chapter);
    }

    /**
     * Adds num to the stored count. A negative num lowers it.
     */
    public static void setUnLockChapter(int num) {
        int chapter = getUnLockChapter();
        chapter += num;
        e.a().b("unLock_chapter_num", chapter);
    }

    public static int getUnLockChapter() {
        return e.a().a("unLock_chapter_num", 0);
    }

    public static void setUnLockChapterStateUnFinish() {
        e.a().c("unLock_chapter_finish", false);
    }

    public static void setUnLockChapterStateFinish() {
        e.a().c("unLock_chapter_finish", true);
    }

    public static boolean getUnLockChapterStateFinish() {
        return e.a().b("unLock_chapter_finish", false);
    }
}
