/*
 * Connects SettingActivity to its layout. The constructor looks up each view by id, stores the
 * ones the activity declares as fields, and attaches listeners that forward clicks and check
 * changes to the activity's handler methods. unbind reverses all of this once, clearing the
 * activity fields and the listeners so the views no longer point back at the activity. Each view
 * that received a listener is kept in its own field for that purpose. This includes the
 * clear-cache, score, share and about rows, which have no field in the activity.
 */
package com.fenbemex.inovel.ui.main.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null here marks the binding as already
     * released.
     */
    private SettingActivity target;

    /**
     * Each of these holds a view that was given a listener, kept only so unbind can remove that
     * listener.
     */
    private View view2131689870;
    private View view2131689855;
    private View view2131689858;
    private View view2131689860;
    private View view2131689862;
    private View view2131689863;
    private View view2131689868;
    private View view2131689866;
    private View view2131689865;
    private View view2131689867;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Reused for each lookup; the same view goes both into the activity field and into its own
        // field here.
        View view;
        // findRequiredView throws when the id is missing from the layout, and the description
        // string names the field and method in that message. castView throws likewise when the
        // view is not a TextView.
        view = Utils.findRequiredView(source, R.id.logout, "field 'mLogin' and method 'onClick'");
        target.mLogin = Utils.castView(view, R.id.logout, "field 'mLogin'", TextView.class);
        view2131689870 = view;
        // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a
        // fast double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        target.mCatchSize = Utils.findRequiredViewAsType(source, R.id.catch_size, "field 'mCatchSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.switch_day_night, "field 'mDayNightSwitch' and method 'onCheckedChanged'");
        target.mDayNightSwitch = Utils.castView(view, R.id.switch_day_night, "field 'mDayNightSwitch'", Switch.class);
        view2131689855 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.switch_day_eye, "field 'mDayEyeSwitch' and method 'onCheckedChanged'");
        target.mDayEyeSwitch = Utils.castView(view, R.id.switch_day_eye, "field 'mDayEyeSwitch'", Switch.class);
        view2131689858 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        // Only looked up and stored; this row gets no listener.
        target.mAutoUnLockLayout = Utils.findRequiredViewAsType(source, R.id.auto_unlock_layout, "field 'mAutoUnLockLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.switch_auto_unlock, "field 'mAutoUnLockSwitch' and method 'onCheckedChanged'");
        target.mAutoUnLockSwitch = Utils.castView(view, R.id.switch_auto_unlock, "field 'mAutoUnLockSwitch'", Switch.class);
        view2131689860 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.switch_unlock_screen, "field 'mUnLockScreenSwitch' and method 'onCheckedChanged'");
        target.mUnLockScreenSwitch = Utils.castView(view, R.id.switch_unlock_screen, "field 'mUnLockScreenSwitch'", Switch.class);
        view2131689862 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_safe, "field 'mBindingPhone' and method 'onBindingPhone'");
        target.mBindingPhone = Utils.castView(view, R.id.account_safe, "field 'mBindingPhone'", TextView.class);
        view2131689863 = view;
        // Clicks reach onBindingPhone only while the activity keeps this row enabled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBindingPhone();
            }
        });
        // This row has no activity field; its view is kept only here, for unbind.
        view = Utils.findRequiredView(source, R.id.clear_catch, "method 'onClearCatch'");
        view2131689868 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClearCatch();
            }
        });
        view = Utils.findRequiredView(source, R.id.score, "method 'intentRatingActivity'");
        view2131689866 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.intentRatingActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_app, "method 'onShare'");
        view2131689865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.about, "method 'about'");
        view2131689867 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.about();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first means a second call throws instead
        // of clearing twice.
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves no bound view reachable through the activity after unbind.
        target.mLogin = null;
        target.mCatchSize = null;
        target.mDayNightSwitch = null;
        target.mDayEyeSwitch = null;
        target.mAutoUnLockLayout = null;
        target.mAutoUnLockSwitch = null;
        target.mUnLockScreenSwitch = null;
        target.mBindingPhone = null;

        // Removing the listeners drops each anonymous listener, whose reference to the activity
        // would otherwise stay with the view.
        view2131689870.setOnClickListener(null);
        view2131689870 = null;
        ((CompoundButton) view2131689855).setOnCheckedChangeListener(null);
        view2131689855 = null;
        ((CompoundButton) view2131689858).setOnCheckedChangeListener(null);
        view2131689858 = null;
        ((CompoundButton) view2131689860).setOnCheckedChangeListener(null);
        view2131689860 = null;
        ((CompoundButton) view2131689862).setOnCheckedChangeListener(null);
        view2131689862 = null;
        view2131689863.setOnClickListener(null);
        view2131689863 = null;
        view2131689868.setOnClickListener(null);
        view2131689868 = null;
        view2131689866.setOnClickListener(null);
        view2131689866 = null;
        view2131689865.setOnClickListener(null);
        view2131689865 = null;
        view2131689867.setOnClickListener(null);
        view2131689867 = null;
    }
}
