/*
 * Drives the splash flow. initData finishes at once unless this is the task root. Otherwise it
 * resolves the channel and calls chekPermission, which either asks for Constant.PERMISSIONS or has
 * the presenter load the splash. The presenter answers through showLocalSplash or showMainSplash,
 * and setClickType makes the server splash tappable. Every exit path goes through navigateToMain,
 * which mNavigated limits to one start of MainActivity. isRequireCheck pauses permission checks
 * while the missing-permission dialog is showing. startAppSettings and onActivityResult turn them
 * back on and check again.
 */
package com.fenbemex.inovel.ui.launcher;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ap.base.ForegroundTracker;
import com.ap.base.utils.PreferenceUtil;
import com.ap.base.utils.EmptyUtil;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.common.constants.Constant;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.SplashMainModel;
import com.fenbemex.inovel.ui.MainActivity;
import com.fenbemex.inovel.ui.Route;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.ChannelUtil;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.PermissionsChecker;
import com.fenbemex.inovel.widgets.CountDownView;

import javax.inject.Inject;

/**
 * Splash screen. It shows a channel logo, resolves the channel, checks Constant.PERMISSIONS, then
 * shows the server splash (or the local one when that request fails) and moves on to MainActivity.
 */
public class Launcher extends BaseActivity implements LauncherView {

    /**
     * 用户授权了所需权限
     */
    public static final int PERMISSIONS_GRANTED = 0;

    /**
     * 用户拒绝了权限
     */
    public static final int PERMISSIONS_DENIED = 1;

    /**
     * 打开App设置
     */
    private static final String PACKAGE_URL_SCHEME = "package:"; // 方案
    private static final int PERMISSION_REQUEST_CODE = 0; // 权限请求码
    private static final long DELAY = 3000;

    ImageView mLogo;
    ImageView ivSplash;
    RelativeLayout mSplashBg;
    RelativeLayout mNetSplash;
    CountDownView mCountDownView;
    ImageView mCulture;

    @Inject
    PermissionsChecker mPermissionsChecker; // 权限检测器
    @Inject
    DataManager mDataManager;
    @Inject
    LauncherPresenter mPresenter;
    @Inject
    Route mRoute;

    /**
     * Set once MainActivity has been started, so the splash timers and taps start it only once.
     */
    private boolean mNavigated;

    /**
     * 是否需要检测，防止不停的弹框
     */
    private boolean isRequireCheck = true;

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_launcher_layout;
    }

    @Override
    protected void initTitleBar() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if ("1".equals("2")) {
            if (ChannelUtil.getChannel(this).equals("48735")) {

                mLogo.setVisibility(View.VISIBLE);
                mLogo.setImageResource(R.drawable.first_360);
            }
            if (ChannelUtil.getChannel(this).equals("48738")) {
                mLogo.setVisibility(View.VISIBLE);
                mLogo.setImageResource(R.drawable.first_pp);
            }


        } else {

            // Each channel is compared on its own. A channel that matches none of these values
            // leaves mLogo exactly as the layout set it.
            if (ChannelUtil.getChannel(this).equals("40086")) {

                mLogo.setVisibility(View.VISIBLE);
                mLogo.setImageResource(R.drawable.ic_yyb_logo);
            }
            if (ChannelUtil.getChannel(this).equals("40637")) {

                mLogo.setVisibility(View.VISIBLE);
                mLogo.setImageResource(R.drawable.ic_samsung_logo);
            }
            if (ChannelUtil.getChannel(this).equals("28327")) {
                mLogo.setVisibility(View.VISIBLE);
                mLogo.setImageResource(R.drawable.first_pp);
            }

        }


    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // When another activity already sits below this one in its task, the launcher closes here.
        // It then skips channel resolution, the permission check and analytics setup.
        if (!isTaskRoot()) {
            finish();
        } else {
            // The stored "channel" is used unless it fails EmptyUtil.isEmpty or equals the "-1" default. In that
            // case it is read again from ChannelUtil and saved only if EmptyUtil.isNotEmpty accepts it.
            String channel = PreferenceUtil.getInstance().getString("channel", "-1");
            if (EmptyUtil.isEmpty(channel) || "-1".equals(channel)) {
                channel = ChannelUtil.getChannel(ForegroundTracker.getInstance().getContext());
                if (EmptyUtil.isNotEmpty(channel)) {
                    PreferenceUtil.getInstance().putString("channel", channel);
                }
            }
            // The permission check starts before the analytics SDKs. Navigation happens later,
            // either from the permission result or from the runnable given to ForegroundTracker.postDelayed.
            chekPermission();
            // Umeng receives the channel resolved above, which may come from preferences. Reyun
            // tracking reads ChannelUtil again instead.
            MobclickAgent.startWithConfigure(
                    new MobclickAgent.UMAnalyticsConfig(this, "YOUR_UMENG_APP_KEY", channel));
            Tracking.initWithKeyAndChannelId(getApplicationContext(), "YOUR_REYUN_APP_KEY",
                    ChannelUtil.getChannel(getApplicationContext()));
        }
    }

    /**
     * Several paths can reach this method: the local-splash timer, the countdown's end, the skip
     * tap and the splash-image tap. Only the first of them starts MainActivity. finish removes the
     * splash, so Back does not return to it.
     */
    public void navigateToMain() {
        if (mNavigated) {
            return;
        }
        mNavigated = true;
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    /**
     * 进入APP检测权限
     */
    private void chekPermission() {
        // While the missing-permission dialog is up, isRequireCheck is false and nothing happens
        // here. With a permission still missing it requests them and waits for
        // onRequestPermissionsResult; otherwise it loads the splash right away.
        if (isRequireCheck) {
            if (permissionsChecker()) {
                ActivityCompat.requestPermissions(this, Constant.PERMISSIONS, PERMISSION_REQUEST_CODE);
            } else {
                mPresenter.getSplash();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        L.e("onRequestPermissionsResult requestCode = " + requestCode);
        // The outcome comes from checking the permissions again, not from grantResults. If none is
        // missing, the splash loads. If any is still missing, checks are paused and the dialog
        // offers to quit or open settings.
        if (!permissionsChecker()) {
            mPresenter.getSplash();
            // It only dismisses a leftover dialog and re-arms the check.
            if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                isRequireCheck = true;
            }
            return;
        } else {
            isRequireCheck = false;
            showMissingPermissionDialog();
        }
    }

    /**
     * Holds the last dialog shown so that a later fully granted result can dismiss it. It is null
     * until the first dialog appears.
     */
    AlertDialog alertDialog;

    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Launcher.this);
        builder.setTitle(R.string.help);
        builder.setMessage(R.string.string_help_text);
        // 拒绝, 退出应用
        builder.setNegativeButton(R.string.quit,
                (dialog, which) -> finish());
        builder.setPositiveButton(R.string.settings,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings();
                    }
                });

        // Back and outside taps cannot close the dialog, so the user has to pick quit or settings.
        builder.setCancelable(false);

        alertDialog = builder.show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        // Checks are turned back on before leaving, so the chekPermission call in onActivityResult
        // runs on return. If a permission is still missing, it requests again, and a second denial
        // shows the dialog again.
        isRequireCheck = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result triggers this check, whatever its request or result code. The only
        // result started here comes from the settings screen.
        chekPermission();
    }

    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        // One denied entry is enough to return false. An empty grantResults array returns true.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Callers treat true as meaning a permission is still missing, and that is when the request is
     * sent.
     */
    public boolean permissionsChecker() {
        return mPermissionsChecker.lacksPermissions(Constant.PERMISSIONS);
    }

    @Override
    public void showError() {
    }

    @Override
    public void showLocalSplash() {
        mSplashBg.setVisibility(View.VISIBLE);
        mNetSplash.setVisibility(View.GONE);
        // The local splash stays up for DELAY, 3000 ms, before navigateToMain runs.
        ForegroundTracker.postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateToMain();
            }
        }, DELAY);
    }

    @Override
    public void showMainSplash(SplashMainModel splashMainModel) {
        mSplashBg.setVisibility(View.GONE);
        mNetSplash.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(splashMainModel.image, ivSplash);
        // A duration of zero or less, for example 0, falls back to DELAY (3000). A duration of
        // 5000 is passed to the countdown unchanged.
        long duration = splashMainModel.duration > 0 ? splashMainModel.duration : DELAY;
        mCountDownView.start(duration, new Runnable() {
            @Override
            public void run() {
                navigateToMain();
            }
        });
        // 跳过
        mCountDownView.setOnClickListener(v -> navigateToMain());
    }

    @Override
    public void setClickType(SplashMainModel splashModel) {
        ivSplash.setOnClickListener(v -> {
            // A tap does nothing when there is no target. It also does nothing once navigation has
            // happened, for example after the countdown has ended, so a late tap cannot route a
            // second time.
            if (splashModel.target == null || mNavigated) {
                return;
            }
            // MainActivity is started first and the routed target after it. The routed screen is
            // therefore the last one launched, while mNavigated blocks any further navigation.
            navigateToMain();
            mRoute.route(this, Route.FROM_SPLASH, splashModel.target);
        });
    }
}
