/*
 * Connects SettingLeftView to its layout. The constructor finds the two labels and the theme group
 * by id and stores them in the view's fields. It also attaches click listeners to the four size
 * and spacing buttons that forward to the view's onClick. The button views are kept so unbind can
 * detach those listeners and drop every reference, and unbind may run only once.
 */
package com.fenbemex.inovel.read.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class SettingLeftView_ViewBinding implements Unbinder {
    private SettingLeftView target;

    @UiThread
    public SettingLeftView_ViewBinding(SettingLeftView target) {
        // With one argument the view itself is the root that is searched for child ids.
        this(target, target);
    }

    @UiThread
    public SettingLeftView_ViewBinding(SettingLeftView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or has another view type. A layout missing any of these views therefore fails at
        // bind time rather than later in onClick.
        target.mTextSpacing = Utils.findRequiredViewAsType(source, R.id.spacing_size, "field 'mTextSpacing'", TextView.class);
        target.mTextSize = Utils.findRequiredViewAsType(source, R.id.text_size, "field 'mTextSize'", TextView.class);
        target.mThemeGroup = Utils.findRequiredViewAsType(source, R.id.read_theme_group, "field 'mThemeGroup'", RadioGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.size_min, "method 'onClick'");
        sizeMinView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks, on any of these buttons,
        // until it re-enables itself on the next main-thread post.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.size_max, "method 'onClick'");
        sizeMaxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.spacing_min, "method 'onClick'");
        spacingMinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.spacing_max, "method 'onClick'");
        spacingMaxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingLeftView target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextSpacing = null;
        target.mTextSize = null;
        target.mThemeGroup = null;

        // Detaching the listeners drops their captured reference to target, so the view is not
        // held through the buttons.
        sizeMinView.setOnClickListener(null);
        sizeMinView = null;
        sizeMaxView.setOnClickListener(null);
        sizeMaxView = null;
        spacingMinView.setOnClickListener(null);
        spacingMinView = null;
        spacingMaxView.setOnClickListener(null);
        spacingMaxView = null;

    }

    private View sizeMinView;
    private View sizeMaxView;
    private View spacingMinView;
    private View spacingMaxView;

}
