/*
 * Binds PhoneBindingFragment's six view fields to views found by id in the source view and routes
 * clicks on the submit button to the fragment's onClick. unbind reverses this by clearing every
 * bound field and the click listener, and it refuses a second call. The constructor is marked for
 * the UI thread and needs the layout already inflated, since each lookup requires the view to
 * exist with the expected type.
 */
package com.fenbemex.inovel.leon.ui.login;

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
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.widgets.CodeEditView;
import com.fenbemex.inovel.leon.widgets.PhoneEditView;

public class PhoneBindingFragment_ViewBinding implements Unbinder {
    private PhoneBindingFragment target;

    /**
     * Submit button kept so unbind can remove its click listener.
     */
    private View view2131624423;

    @UiThread
    public PhoneBindingFragment_ViewBinding(final PhoneBindingFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // the quoted field name appears in its error message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", PTitleBarView.class);
        target.mPhoneEditView = Utils.findRequiredViewAsType(source, R.id.fragment_login_sms_phone, "field 'mPhoneEditView'", PhoneEditView.class);
        target.mCodeEditView = Utils.findRequiredViewAsType(source, R.id.fragment_login_sms_code, "field 'mCodeEditView'", CodeEditView.class);
        view = Utils.findRequiredView(source, R.id.fragment_login_sms_submit, "field 'mLogin' and method 'onClick'");
        target.mLogin = Utils.castView(view, R.id.fragment_login_sms_submit, "field 'mLogin'", Button.class);
        view2131624423 = view;
        // DebouncingOnClickListener ignores a click that arrives while a previous one is still
        // pending, then passes the click on to the fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.p_binding_user_icon, "field 'mIcon'", SimpleDraweeView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.p_login_user_name, "field 'mUserName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneBindingFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running the field clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mPhoneEditView = null;
        target.mCodeEditView = null;
        target.mLogin = null;
        target.mIcon = null;
        target.mUserName = null;

        // The listener captures the fragment, so removing it drops that reference from the button.
        view2131624423.setOnClickListener(null);
        view2131624423 = null;
    }
}
