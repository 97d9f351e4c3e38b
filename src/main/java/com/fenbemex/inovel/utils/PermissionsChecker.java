/*
 * Checks runtime permissions against the application context. It returns true as soon as any
 * requested permission is denied, and false when called with no permissions.
 */
package com.fenbemex.inovel.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import javax.inject.Inject;

public class PermissionsChecker {
    private final Context mContext;

    @Inject
    public PermissionsChecker(Context context) {
        // The application context is kept rather than the caller's, so no Activity is held by the
        // checker.
        mContext = context.getApplicationContext();
    }

    public boolean lacksPermissions(String... permissions) {
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    // 判断是否缺少权限
    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_DENIED;
    }
}
