/*
 * Binds UserInfoActivity's layout views to its fields and wires its four click rows to onClick,
 * using ButterKnife. The constructor looks up four display views as required, typed fields. It
 * keeps each click row in its own field so that unbind can detach the listener later. unbind
 * reverses everything once: it nulls the target first, so a second call throws, then clears the
 * view fields and each row's listener.
 */
package com.fenbemex.inovel.ui.main.mine.userInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    private UserInfoActivity target;

    private View view2131689842;
    private View view2131689844;
    private View view2131689846;
    private View view2131689848;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Uses the window's decor view as the search root, so it must run after the activity's
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or its view has a different
        // type, so the layout and the field declarations must agree.
        target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", SimpleDraweeView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mUserSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'mUserSex'", TextView.class);
        target.mUserBirthday = Utils.findRequiredViewAsType(source, R.id.user_birthday, "field 'mUserBirthday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_icon_click, "method 'onClick'");
        view2131689842 = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
        // so one tap reaches onClick. All four rows share that single method, which switches on
        // the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_name_click, "method 'onClick'");
        view2131689844 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_sex_click, "method 'onClick'");
        view2131689846 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_birthday_click, "method 'onClick'");
        view2131689848 = view;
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
        UserInfoActivity target = this.target;
        // The target reference doubles as the bound flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserIcon = null;
        target.mUserName = null;
        target.mUserSex = null;
        target.mUserBirthday = null;

        // Listeners are removed from the row views themselves because the anonymous listeners
        // capture target and would otherwise keep the activity reachable from those views.
        view2131689842.setOnClickListener(null);
        view2131689842 = null;
        view2131689844.setOnClickListener(null);
        view2131689844 = null;
        view2131689846.setOnClickListener(null);
        view2131689846 = null;
        view2131689848.setOnClickListener(null);
        view2131689848 = null;
    }
}
