/*
 * Screen helpers for the reader: dp, sp and pixel conversions, bar sizes, orientation, window
 * dimming, keeping the screen on, navigation bar color and brightness. Methods without a Context
 * take one from ForegroundTracker or its top activity, so that tracker must already hold one.
 * Brightness uses two scales: the system setting is read and written on 0–255, while some methods
 * take 0–100 and convert. setDefaultFontSize links the getDisply density bucket to the reading
 * font sizes saved in SettingManager.
 */
package com.fenbemex.inovel.read.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import com.ap.base.ForegroundTracker;
import com.fenbemex.inovel.read.manager.SettingManager;
import com.fenbemex.inovel.utils.L;

public class ScreenUtils {

    /**
     * Buckets densityDpi by inclusive upper bounds 160, 240, 320, 480 and 640, and anything above
     * 640 is XXXXHDPI. A 420 dpi screen fails the 320 test and stops at 480, giving XXHDPI.
     */
    public static EScreenDensity getDisply(Context context) {
        DisplayMetrics metrics = context.getApplicationContext().getResources().getDisplayMetrics();
        int dynsity = metrics.densityDpi;
        if (dynsity <= 160) {
            return EScreenDensity.LDPI;
        } else if (dynsity <= 240) {
            return EScreenDensity.MDPI;
        } else if (dynsity <= 320) {
            return EScreenDensity.XHDPI;
        } else if (dynsity <= 480) {
            return EScreenDensity.XXHDPI;
        } else if (dynsity <= 640) {
            return EScreenDensity.XXXHDPI;
        }

        return EScreenDensity.XXXXHDPI;
    }

    /**
     * 获取屏幕宽
     */
    public static int getScreenWidth() {
        return ForegroundTracker.getInstance().getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高
     */
    public static int getScreenHeight() {
        return ForegroundTracker.getInstance().getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * dp转px
     */
    public static float dpToPx(float dp) {
        // Multiplies by the density factor, which is 1.0 at 160 dpi. The fraction is kept;
        // dpToPxInt gives a whole pixel count.
        return dp * ForegroundTracker.getInstance().getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * dp转px
     */
    public static int dpToPxInt(float dp) {
        // Adding 0.5 before the int cast rounds non-negative values to the nearest integer: 10 dp
        // at density 2.75 is 27.5, plus 0.5 is 28.0, so 28.
        return (int) (dpToPx(dp) + 0.5f);
    }

    /**
     * px转dp
     */
    public static float pxToDp(float px) {
        return px / ForegroundTracker.getInstance().getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * px转dp
     */
    public static int pxToDpInt(float px) {
        // Uses the same rounding as dpToPxInt: 100 px at density 3 is 33.33, which becomes 33.
        return (int) (pxToDp(px) + 0.5f);
    }

    public static float pxToSp(float px) {
        // scaledDensity includes the user's font scale, so sp results differ from dp ones when the
        // system font size is changed.
        return px / ForegroundTracker.getInstance().getContext().getResources().getDisplayMetrics().scaledDensity;
    }

    public static float spToPx(float sp) {
        return ForegroundTracker.getInstance().getContext().getResources().getDisplayMetrics().scaledDensity * sp;
    }

    public static int spToPxInt(float sp) {
        return (int) (spToPx(sp) + 0.5f);
    }

    /**
     * Looks up the platform status_bar_height dimen by name and returns 0 when no such resource id
     * exists.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getActionBarSize(Context context) {
        TypedValue value = new TypedValue();
        // resolveAttribute returns false when the theme has no actionBarSize, and 0 is then
        // returned. The resolved complex dimension is converted to whole pixels.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }


    private int getStatusBarHeight() {
        int statusHeight = 0;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = ForegroundTracker.getInstance().getContext().getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    public static final boolean isLandscape(Context context) {
        // 2 is Configuration.ORIENTATION_LANDSCAPE and 1 is ORIENTATION_PORTRAIT, so an undefined
        // orientation makes both checks false.
        return context.getResources().getConfiguration().orientation == 2;
    }

    public static final boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == 1;
    }

    public static void dimBackground(final float from, final float to, final Activity activity) {
        final Window window = activity.getWindow();
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // The attributes are read again and passed back on every frame, because a
                        // change to the params takes effect only through setAttributes.
                        WindowManager.LayoutParams params = window.getAttributes();
                        params.alpha = (Float) animation.getAnimatedValue();
                        window.setAttributes(params);
                    }
                });
        valueAnimator.start();
    }

    /**
     * 当前屏幕亮度模式是否为：自动调节亮度
     */
    public static boolean isAutoBrightness(Activity activity) {
        // Stays false when the mode setting is missing, so an unknown mode counts as manual.
        boolean automicBrightness = false;
        ContentResolver aContentResolver = activity.getContentResolver();
        try {
            automicBrightness = Settings.System.getInt(aContentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE) ==
                    Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return automicBrightness;
    }

    /**
     * 改变手机屏幕亮度模式为：手动调节屏幕亮度的模式
     */
    public static void stopAutoBrightness(Activity activity) {
        // Writing system settings needs the WRITE_SETTINGS permission. This call is not wrapped in
        // a try, so a rejection reaches the caller.
        Settings.System.putInt(activity.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    /**
     * 改变手机屏幕亮度模式为：自动调节屏幕亮度的模式
     */
    public static void startAutoBrightness(Activity activity) {
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
    }

    public static int getScreenBrightness() {
        float bright = getScreenBrightnessInt255();
        // 标准为 255, 但此处用100
        int result = (int) (bright / 255 * 100);
        return result;
    }

    public static int getScreenBrightnessInt255() {
        // 255 is the fallback when the setting cannot be read.
        int screenBrightness = 255;
        try {
            screenBrightness = Settings.System.getInt(ForegroundTracker.getInstance().getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenBrightness;
    }

    public static void saveScreenBrightnessInt255(int paramInt, Context context) {
        try {
            // Values at or below 5 are raised to 5, so 0 or a negative value still writes a
            // nonzero level. Failures such as a missing write permission are only printed.
            if (paramInt <= 5) {
                paramInt = 5;
            }
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, paramInt);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    public static void saveScreenBrightnessInt100(int paramFloat, Context context) {
        // Scales 0–100 to 0–255 and truncates before the floor of 5 applies: 50 becomes 127.5,
        // which is stored as 127.
        int intNum = (int) (paramFloat / 100.0F * 255);
        saveScreenBrightnessInt255(intNum, context);
    }

    public static void saveScreenBrightness(float paramFloat, Context context) {
        int intNum = (int) (paramFloat / 100 * 255);
        saveScreenBrightnessInt255(intNum, context);
    }

    /**
     * Changes only this activity's window, on a 0–100 scale. The floor of 5 and the division by
     * 100 give 0.05 to 1.0, and the system setting is left as it is.
     */
    public static void setScreenBrightness(int paramInt, Activity activity) {
        if (paramInt <= 5) {
            paramInt = 5;
        }
        Window localWindow = activity.getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        float f = paramInt / 100.0F;
        localLayoutParams.screenBrightness = f;
        localWindow.setAttributes(localLayoutParams);
    }

    public static int getScreenBrightness(Activity activity) {
        int nowBrightnessValue = 0;
        ContentResolver resolver = activity.getContentResolver();

        try {
            nowBrightnessValue = android.provider.Settings.System.getInt(
                    resolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            L.e("SettingNotFoundException : " + e.getMessage());
        }
        // Returns the raw 0–255 system value. A 0, which is also the result when the setting is
        // missing, is reported as 100.
        return nowBrightnessValue == 0 ? 100 : nowBrightnessValue;
    }

    /**
     * 保持屏幕常亮
     */
    public static void wakeLockAcquire(final Activity activity) {
        final Window window = activity.getWindow();
        // FLAG_KEEP_SCREEN_ON keeps the screen on only while this window is visible. No wake lock
        // object is created, so wakeLockRelease only clears the flag.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    /**
     * 取消保持屏幕常亮
     */
    public static void wakeLockRelease(final Activity activity) {
        final Window window = activity.getWindow();
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void setScreenBrightness(int brightness) {
        WindowManager.LayoutParams lp = ForegroundTracker.getInstance().getTopActivity().getWindow().getAttributes();
        // Maps 0–255 to the window's 0–1 range: 128 becomes 128 / 255 ≈ 0.502.
        lp.screenBrightness = brightness * 1f / 255f;
        ForegroundTracker.getInstance().getTopActivity().getWindow().setAttributes(lp);
    }

    public static void setNavigationBarColor(int color) {
        // Window.setNavigationBarColor exists from API 21 on, so older devices are left unchanged.
        // The argument is a color resource id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ForegroundTracker.getInstance().getTopActivity().getWindow().setNavigationBarColor(
                    ForegroundTracker.getInstance().getContext().getResources().getColor(color));
        }

    }


    public static int getAutoScreenBrightness(Activity activity) {
        int nowBrightnessValue = 0;
        ContentResolver resolver = activity.getContentResolver();

        try {
            nowBrightnessValue = android.provider.Settings.System.getInt(
                    resolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // Returns the raw setting, or 0 when it is missing; unlike getScreenBrightness(Activity),
        // this method does not turn 0 into 100.
        return nowBrightnessValue;
    }


    public static void setBrightness(Activity activity, int brightness) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Uses the same 0–255 to 0–1 mapping as setScreenBrightness(int), but on the given
            // activity. Any exception is printed and ignored.
            lp.screenBrightness = Float.valueOf(brightness) * (1f / 255f);
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDefaultFontSize(Context context) {
        // Runs only while the saved font size is -1, so a size already stored is never
        // overwritten. XXHDPI gives 65, and the saved maximum is that size plus 30, here 95.
        if (SettingManager.getInstance().getReadFontSize() == -1) {
            int fontSize = 50;
            //阅读设置字体默认大小
            EScreenDensity minDensity = ScreenUtils.getDisply(context);
            if (minDensity == EScreenDensity.LDPI) {
                fontSize = 30;
            } else if (minDensity == EScreenDensity.MDPI) {
                fontSize = 40;
            } else if (minDensity == EScreenDensity.HDPI) {
                fontSize = 45;
            } else if (minDensity == EScreenDensity.XHDPI) {
                fontSize = 50;
            } else if (minDensity == EScreenDensity.XXHDPI) {
                fontSize = 65;
            } else if (minDensity == EScreenDensity.XXXHDPI) {
                fontSize = 80;
            } else if (minDensity == EScreenDensity.XXXXHDPI) {
                fontSize = 90;
            }

            SettingManager.getInstance().saveFontSize(fontSize);
            SettingManager.getInstance().saveFontMaxSize(fontSize + 30);
        }
    }

    public static void setDefaultFontSizeForDispty(Context context) {
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        float density = dm.density;
        float density2 = density * 20 + 40;

    }

    /**
     * Listed from densest to least dense.
     */
    public enum EScreenDensity {
        XXXXHDPI,
        XXXHDPI,
        XXHDPI,
        XHDPI,
        HDPI,
        MDPI,
        LDPI
    }
}
