/*
 * Looks up the activity's five views by id in a source view and assigns them to its fields. The
 * submit button gets a DebouncingOnClickListener that forwards to onClick. unbind clears those
 * fields and the listener again and throws if called a second time.
 */
package com.fenbemex.inovel.ui.login.binding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.widgets.CodeEditView;
import com.fenbemex.inovel.widgets.PhoneEditView;

public class PhoneBindingActivity_ViewBinding implements Unbinder {

    private PhoneBindingActivity target;
    private View submitView;

    @UiThread
    public PhoneBindingActivity_ViewBinding(PhoneBindingActivity activity) {
        // Without an explicit source, the window's decor view is searched, so the layout must
        // already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PhoneBindingActivity_ViewBinding(final PhoneBindingActivity target, View source) {
        this.target = target;
        // The findRequired helpers throw when an id is missing or the view has the wrong type, so
        // a layout without one of these ids fails here.
        target.mPhoneEditView = Utils.findRequiredViewAsType(source, R.id.binding_sms_phone, "field 'mPhoneEditView'", PhoneEditView.class);
        target.mCodeEditView = Utils.findRequiredViewAsType(source, R.id.binding_sms_code, "field 'mCodeEditView'", CodeEditView.class);
        View view = Utils.findRequiredView(source, R.id.binding_sms_submit, "field 'mLogin' and method 'onClick'");
        target.mLogin = Utils.castView(view, R.id.binding_sms_submit, "field 'mLogin'", Button.class);
        // The button is kept here so unbind can remove its listener after the activity's field is
        // nulled.
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.binding_user_icon, "field 'mIcon'", SimpleDraweeView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.binding_user_name, "field 'mUserName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneBindingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind hits the IllegalStateException above.
        this.target = null;

        target.mPhoneEditView = null;
        target.mCodeEditView = null;
        target.mLogin = null;
        target.mIcon = null;
        target.mUserName = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
