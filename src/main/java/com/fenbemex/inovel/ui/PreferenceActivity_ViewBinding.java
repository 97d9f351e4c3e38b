/*
 * Connects the boy and girl views under a given root view to PreferenceActivity.onClick through
 * debouncing listeners, and keeps references to those views so unbind can detach them. The
 * one-argument constructor uses the window's decor view as the root. Call unbind only once,
 * because a second call finds target null and throws.
 */
package com.fenbemex.inovel.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class PreferenceActivity_ViewBinding implements Unbinder {

    private PreferenceActivity target;
    private View boyView;
    private View girlView;

    @UiThread
    public PreferenceActivity_ViewBinding(PreferenceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreferenceActivity_ViewBinding(final PreferenceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id, and the description string
        // names the method in that error.
        view = Utils.findRequiredView(source, R.id.boy, "method 'onClick'");
        boyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.girl, "method 'onClick'");
        girlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Acts as the guard against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners drops their captured reference to the activity.
        boyView.setOnClickListener(null);
        boyView = null;
        girlView.setOnClickListener(null);
        girlView = null;
    }
}
