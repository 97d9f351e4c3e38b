/*
 * Base activity that sets up the layout, view binding, status bar, injection and night mode, then
 * hands off to its subclasses' hooks. onCreate runs in a fixed order: inflate getLayoutId, bind
 * views, style the status bar, inject through setupActivityComponent, then call initData and
 * configViews. The night-mode flag read at creation is checked again on each resume, and a change
 * recreates the activity. One loading dialog is built lazily and shared by the dialog helpers
 * until dismissDialog drops it, which onDestroy also does.
 */
package com.fenbemex.inovel.read.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDelegate;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ap.base.utils.PreferenceUtil;
import com.ap.base.ui.common.CommonActivity;
import com.umeng.analytics.MobclickAgent;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.ZzyApplication;
import com.fenbemex.inovel.impl.PageCallBackProxyImpl;
import com.fenbemex.inovel.impl.RequestProxyImpl;
import com.fenbemex.inovel.leon.injectors.compontents.AppComponent;
import com.fenbemex.inovel.read.util.StatusBarCompat;
import com.fenbemex.inovel.read.view.loadding.CustomDialog;

public abstract class BaseActivity extends CommonActivity {
    private Unbinder mUnBinder;
    private CustomDialog dialog;
    /**
     * Status bar mode read in onCreate: 0 uses the transparent color resource, -1 adds no status
     * bar view, and any other value is used as the color. Subclasses must set it before onCreate
     * reaches that check.
     */
    protected int statusBarColor = 0;
    /**
     * Set from StatusBarCompat.compat and left null when statusBarColor is -1; the status bar
     * helpers then skip it.
     */
    protected View statusBarView = null;
    /**
     * Night-mode setting as read at the end of onCreate, compared in onResume to detect a change.
     */
    private boolean mNowMode;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding comes after setContentView so the bound views exist; the unbinder is released in
        // onDestroy.
        mUnBinder = ButterKnife.bind(this);
        setSwipeBackEnable(false); //禁用侧滑关闭
        if (0 == statusBarColor) {
            statusBarView = StatusBarCompat.compat(this, ContextCompat.getColor(this,R.color.common_color_00000000));
        } else if (-1 != statusBarColor) {
            statusBarView = StatusBarCompat.compat(this, statusBarColor);
        }
        transparent19and20();
        mContext = this;
        // Injection runs before initData and configViews so injected fields are ready for them.
        setupActivityComponent(getApplicationComponent());
        initData();
        configViews();

        mNowMode = PreferenceUtil.getInstance().getBoolean("isNight", false);
    }

    protected AppComponent getApplicationComponent() {
        return ((ZzyApplication)getApplication()).getApplicationComponent();
    }



    protected void transparent19and20() {
        /**
         * android 4.4 至 5.0 之前的透明状态栏控制
         */
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        if (ZzyApplication._u_) {
            MobclickAgent.onResume(this);
            MobclickAgent.onPageStart(getClass().getSimpleName());//统计页面
        }
        // If the stored isNight value differs from the one seen at creation, the default night
        // mode is switched to match and the activity is recreated, which runs onCreate again and
        // refreshes mNowMode. On the first resume after onCreate both values match and nothing
        // happens.
        if (PreferenceUtil.getInstance().getBoolean("isNight", false) != mNowMode) {
            if (PreferenceUtil.getInstance().getBoolean("isNight", false)) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
            recreate();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (ZzyApplication._u_) {
            MobclickAgent.onPause(this);
            MobclickAgent.onPageEnd(getClass().getSimpleName());//统计页面
        }
    }

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 配置视图
     */
    public abstract void configViews();

    /**
     * 获取布局id
     */
    public abstract int getLayoutId();

    /**
     * 在 Activity 中初始化组件注入
     */
    protected abstract void setupActivityComponent(AppComponent appComponent);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
        // Dismissing also clears the cached dialog, so a later getDialog builds a new one.
        dismissDialog();
    }

    /**
     * Null arrays and null entries are skipped; visible below follows the same rules.
     */
    protected void gone(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    protected void visible(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    protected boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Builds the dialog once as cancelable and reuses it until dismissDialog clears it.
     */
    public CustomDialog getDialog() {
        if (dialog == null) {
            dialog = CustomDialog.instance(this);
            dialog.setCancelable(true);
        }
        return dialog;
    }

    /**
     * Hiding keeps the instance for a later showDialog, unlike dismissDialog.
     */
    public void hideDialog() {
        if (dialog != null) {
            dialog.hide();
        }
    }

    public void showDialog() {
        getDialog().show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 点击返回键（home）时结束activity
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void hideStatusBar() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Sets only the fullscreen bit and leaves the other window flags as they are;
        // showStatusBar clears the same bit.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        if (null != statusBarView) {
            statusBarView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    protected void showStatusBar() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        if (null != statusBarView) {
            // Restores statusBarColor; with the default 0 this is a fully transparent color.
            statusBarView.setBackgroundColor(statusBarColor);
        }
    }

    public RequestProxyImpl obtainRequestProxyImpl() {
        // The casts throw ClassCastException if the base class returns a proxy of another type.
        return (RequestProxyImpl) super.obtainRequestProxy();
    }

    public PageCallBackProxyImpl obtainPageCallBackImpl() {
        return (PageCallBackProxyImpl) super.obtainPageCallBack();
    }
}
