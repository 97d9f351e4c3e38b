/*
 * ButterKnife binding for SettingView: the constructor finds the pager and its indicator in the
 * source view and stores them in the target's fields, and unbind clears them. The one-argument
 * constructor uses the SettingView itself as the source.
 */
package com.fenbemex.inovel.read.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.widgets.ProgressViewPager;
import com.fenbemex.inovel.widgets.ViewPagerIndicator;

public class SettingView_ViewBinding implements Unbinder {
    private SettingView target;

    @UiThread
    public SettingView_ViewBinding(SettingView target) {
        this(target, target);
    }

    @UiThread
    public SettingView_ViewBinding(SettingView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception that names the field if the id is missing or
        // has another type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.read_set_view_pager, "field 'mViewPager'", ProgressViewPager.class);
        target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.read_set_view_pager_indicator, "field 'mViewPagerIndicator'", ViewPagerIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingView target = this.target;
        // target is nulled on the first call, so a second unbind throws here instead of passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mViewPager = null;
        target.mViewPagerIndicator = null;


    }
}
