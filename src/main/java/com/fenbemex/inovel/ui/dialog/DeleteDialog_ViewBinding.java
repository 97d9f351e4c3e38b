/*
 * ButterKnife binding for DeleteDialog: the constructor finds the icon, content, sub-content,
 * cancel and confirm views in the given root and stores them in the dialog's fields. It routes
 * clicks on the two buttons to the dialog's onClick, which switches on view id. Both buttons are
 * also kept here so unbind can remove their listeners; unbind then nulls the fields and may run
 * only once.
 */
package com.fenbemex.inovel.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class DeleteDialog_ViewBinding implements Unbinder {
    private DeleteDialog target;

    private View view2131690436;
    private View view2131690022;

    @UiThread
    public DeleteDialog_ViewBinding(final DeleteDialog target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type throws here, naming the field in the message.
        target.mDialogIcon = Utils.findRequiredViewAsType(source, R.id.dialog_icon, "field 'mDialogIcon'", ImageView.class);
        target.mDialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'mDialogContent'", TextView.class);
        target.mDialogSubContent = Utils.findRequiredViewAsType(source, R.id.dialog_sub_content, "field 'mDialogSubContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cannel_btn, "field 'mCannelButton' and method 'onClick'");
        target.mCannelButton = Utils.castView(view, R.id.cannel_btn, "field 'mCannelButton'", TextView.class);
        view2131690436 = view;
        // Debouncing collapses rapid repeat taps into one onClick call.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        DeleteDialog target = this.target;
        // The first unbind cleared target, so a second call ends here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mDialogIcon = null;
        target.mDialogContent = null;
        target.mDialogSubContent = null;
        target.mCannelButton = null;
        target.mConfirmButton = null;

        // Detaching the listeners releases the anonymous classes that reference the dialog.
        view2131690436.setOnClickListener(null);
        view2131690436 = null;
        view2131690022.setOnClickListener(null);
        view2131690022 = null;
    }
}
