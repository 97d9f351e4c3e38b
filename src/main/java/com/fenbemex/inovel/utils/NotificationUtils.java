/*
 * Checks whether the app may post notifications and, if not, asks the user once through a confirm
 * dialog. Cancelling stores a flag that suppresses the dialog on later checks. Confirming opens
 * the system's app details screen for this package.
 */
package com.fenbemex.inovel.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NotificationManagerCompat;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.ui.dialog.ConfirmDialog;

/**
 * 通知权限管理
 */

public class NotificationUtils {

    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    /**
     * 判断是否打开通知权限
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 检查是否有通知权限
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void checkNotificationEnable(Context context) {
        if (!isNotificationEnabled(context)) {
            // Set only by the cancel button below, so after one refusal the prompt is skipped for
            // good.
            if(PreferenceUtil.getInstance().getBoolean("notificationtip", false))
                return;
            ConfirmDialog.Builder()
                    .setTitle("温馨提示")
                    .setContent("检测到您还未开启通知,开启通知后,您可以在第一时间收到【最新热门小说】【最新优惠信息】" +
                            "\n建议您开启此权限")
                    .setCannelText("暂不开启")
                    .setConfirmText("去开启")
                    .setDismiss(true)
                    .setCannelListener(v->{
                        PreferenceUtil.getInstance().putBoolean("notificationtip",true);
                    })
                    .setConfirmListener(v -> toSetting(context))
                    .show(((FragmentActivity) context).getSupportFragmentManager());
        }
    }

    /**
     * 跳转到本应用的系统设置详情页面
     */
    private static void toSetting(Context context) {
        NotificationManagerCompat.from(context).areNotificationsEnabled();
        Intent intent = new Intent();
        // NEW_TASK lets startActivity work even when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            // From API 9 the app details screen is opened through a package: URI built from this
            // app's package name.
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            // Older devices reach the details screen by an explicit settings class name with the
            // package passed as an extra.
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(intent);
    }
}
