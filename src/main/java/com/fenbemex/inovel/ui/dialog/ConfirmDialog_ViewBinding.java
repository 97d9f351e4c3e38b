/*
 * ButterKnife binding for ConfirmDialog: the constructor finds the title, content, sub-content,
 * checkbox and three buttons in the given root and stores them in the dialog's fields. It routes
 * clicks on cancel, confirm and close to the dialog's one onClick, which switches on view id. The
 * clicked views are also kept here so unbind can clear their listeners; unbind nulls the dialog's
 * view fields and may run only once.
 */
package com.fenbemex.inovel.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
    private ConfirmDialog target;

    private View view2131690436;
    private View view2131690022;
    private View view2131689900;

    @UiThread
    public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type throws at once, with the field name in the
        // message.
        target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mDialogTitle'", TextView.class);
        target.mDialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'mDialogContent'", TextView.class);
        target.mDialogSubContent = Utils.findRequiredViewAsType(source, R.id.dialog_sub_content, "field 'mDialogSubContent'", TextView.class);
        // findRequiredView followed by castView lets the same view serve as both the field and the
        // click target.
        view = Utils.findRequiredView(source, R.id.cannel_btn, "field 'mCannelButton' and method 'onClick'");
        target.mCannelButton = Utils.castView(view, R.id.cannel_btn, "field 'mCannelButton'", TextView.class);
        view2131690436 = view;
        // The debouncing listener drops taps that come in quick succession, so a double tap on
        // confirm runs the confirm listener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmButton' and method 'onClick'");
        target.mConfirmButton = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmButton'", TextView.class);
        view2131690022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.close, "field 'mCloseBtn' and method 'onClick'");
        target.mCloseBtn = Utils.castView(view, R.id.close, "field 'mCloseBtn'", ImageView.class);
        view2131689900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks this binding as spent, so a repeated call throws above.
        this.target = null;

        target.mDialogTitle = null;
        target.mDialogContent = null;
        target.mDialogSubContent = null;
        target.mCannelButton = null;
        target.mConfirmButton = null;
        target.mCheckBox = null;
        target.mCloseBtn = null;

        // Removing the listeners releases the anonymous classes that reference the dialog.
        view2131690436.setOnClickListener(null);
        view2131690436 = null;
        view2131690022.setOnClickListener(null);
        view2131690022 = null;
        view2131689900.setOnClickListener(null);
        view2131689900 = null;
    }
}
