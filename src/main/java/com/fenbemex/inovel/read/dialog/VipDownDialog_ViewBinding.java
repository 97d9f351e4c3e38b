/*
 * Binds VipDownDialog's views and clicks: the constructor finds each view by id in the dialog's
 * root view, stores it in the matching field, and routes clicks on the ok, close and rule views to
 * onClick. unbind reverses this by clearing every field and listener, and it can succeed only once
 * per binding.
 */
package com.fenbemex.inovel.read.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.read.view.RuleInfoView;

public class VipDownDialog_ViewBinding implements Unbinder {
    private VipDownDialog target;

    private View view2131690709;

    private View view2131690693;

    private View view2131690707;

    @UiThread
    public VipDownDialog_ViewBinding(final VipDownDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field when the id is
        // missing from the layout, so a layout that drops one of these ids fails here rather than
        // later.
        target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.read_down_title, "field 'mDialogTitle'", TextView.class);
        // The ok view is both a field and a click source; it is also kept in a holder field so
        // unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.read_down_ok, "field 'mOkBtn' and method 'onClick'");
        target.mOkBtn = Utils.castView(view, R.id.read_down_ok, "field 'mOkBtn'", TextView.class);
        view2131690709 = view;
        // DebouncingOnClickListener ignores further clicks until the next main-thread frame, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mSurplusPage = Utils.findRequiredViewAsType(source, R.id.read_down_surplus_page, "field 'mSurplusPage'", TextView.class);
        target.mEveryDayDownNum = Utils.findRequiredViewAsType(source, R.id.down_vip_chapter_everyDay, "field 'mEveryDayDownNum'", TextView.class);
        target.mSurplusDownNum = Utils.findRequiredViewAsType(source, R.id.down_vip_chapter_day, "field 'mSurplusDownNum'", TextView.class);
        target.mRuleInfo = Utils.findRequiredViewAsType(source, R.id.rule_info, "field 'mRuleInfo'", RuleInfoView.class);
        target.mDownInfo = Utils.findRequiredViewAsType(source, R.id.down_layout, "field 'mDownInfo'", LinearLayout.class);
        target.mDowning = Utils.findRequiredViewAsType(source, R.id.read_down_buy, "field 'mDowning'", LinearLayout.class);
        target.mDownSuccess = Utils.findRequiredViewAsType(source, R.id.read_down_success, "field 'mDownSuccess'", LinearLayout.class);
        // Close and rule views are only click sources with no dialog field; they are held here
        // just so unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.read_down_close, "method 'onClick'");
        view2131690693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.read_down_rule, "method 'onClick'");
        view2131690707 = view;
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
        VipDownDialog target = this.target;
        // A second unbind throws instead of clearing twice, since target is nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog's view fields are null, so code touching them after unbinding sees
        // null.
        target.mDialogTitle = null;
        target.mOkBtn = null;
        target.mSurplusPage = null;
        target.mEveryDayDownNum = null;
        target.mSurplusDownNum = null;
        target.mRuleInfo = null;
        target.mDownInfo = null;
        target.mDowning = null;
        target.mDownSuccess = null;

        // Removing the listeners stops the views from reaching the dialog through the anonymous
        // listeners.
        view2131690709.setOnClickListener(null);
        view2131690709 = null;
        view2131690693.setOnClickListener(null);
        view2131690693 = null;
        view2131690707.setOnClickListener(null);
        view2131690707 = null;
    }
}
