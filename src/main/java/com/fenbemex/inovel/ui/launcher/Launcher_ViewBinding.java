/*
 * Binds the Launcher activity's six view fields to views found by id in its layout, and clears
 * them again on unbind. The one-argument constructor searches from the window's decor view, so it
 * must run after the activity's content view is set. Every lookup is required, so a missing id or
 * a view of the wrong class throws during construction rather than leaving a null field.
 */
package com.fenbemex.inovel.ui.launcher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.widgets.CountDownView;

public class Launcher_ViewBinding implements Unbinder {
    private Launcher target;

    @UiThread
    public Launcher_ViewBinding(Launcher target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Launcher_ViewBinding(Launcher target, View source) {
        this.target = target;

        // Required fields. Error thrown by Butter Knife if not found.
        // 将布局ID为logo的ImageView赋值给mLogo，若找不到则抛出异常
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
        // Each id maps to exactly one field; the quoted string only names that field in the
        // exception message when the lookup fails.
        target.ivSplash = Utils.findRequiredViewAsType(source, R.id.ivSplash, "field 'ivSplash'", ImageView.class);
        target.mSplashBg = Utils.findRequiredViewAsType(source, R.id.splash_rl, "field 'mSplashBg'", RelativeLayout.class);
        target.mNetSplash = Utils.findRequiredViewAsType(source, R.id.NetSplash, "field 'mNetSplash'", RelativeLayout.class);
        target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.CountDownView, "field 'mCountDownView'", CountDownView.class);
        target.mCulture = Utils.findRequiredViewAsType(source, R.id.iv_splash_culture, "field 'mCulture'", ImageView.class);
    }

    @Override
    @CallSuper
    //置空布局中View的引用
    public void unbind() {
        Launcher target = this.target;
        //如果target在执行前已经为空，就抛出异常
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing makes a second unbind call hit the IllegalStateException
        // above instead of clearing twice.
        this.target = null;

        //置空mLogo,ivSplash等一系列属性的引用（与构造方法中的赋值相反）
        target.mLogo = null;
        target.ivSplash = null;
        target.mSplashBg = null;
        target.mNetSplash = null;
        target.mCountDownView = null;
        target.mCulture = null;
    }
}
