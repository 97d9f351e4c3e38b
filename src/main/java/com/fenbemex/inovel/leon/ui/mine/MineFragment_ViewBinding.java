/*
 * Connects a MineFragment to its inflated layout. The constructor looks up eight views by id and
 * type into the fragment's fields and wires eleven click targets to the fragment's single onClick
 * method through DebouncingOnClickListener instances. Each click target is also kept in a field of
 * its own, so that unbind can remove its listener and drop the reference. unbind works once: it
 * clears the fragment's fields and every listener, and throws if called again.
 */
package com.fenbemex.inovel.leon.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state marks the binding as cleared.
     */
    private MineFragment target;
    /**
     * Each of these view fields holds one click target found in the constructor, so that unbind
     * can detach its listener later.
     */
    private View view2131624412;
    private View view2131624422;
    private View view2131624423;
    private View view2131624424;
    private View view2131624426;
    private View view2131624428;
    private View view2131624429;
    private View view2131624430;
    private View view2131624431;
    private View view2131624432;
    private View view2131624433;

    /**
     * target is declared final so the anonymous listeners below can capture it and forward clicks
     * to it.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type,
        // naming the quoted field in the message.
        target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", SimpleDraweeView.class);
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextView.class);
        target.mUserID = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'mUserID'", TextView.class);
        target.mWelth = Utils.findRequiredViewAsType(source, R.id.welth, "field 'mWelth'", TextView.class);
        target.mVip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'mVip'", TextView.class);
        target.mEditLogin = Utils.findRequiredViewAsType(source, R.id.edit_login, "field 'mEditLogin'", TextView.class);
        target.mVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersion'", TextView.class);
        target.mCountView = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCountView'", TextView.class);
        // One local is reused for every click target; each lookup is copied into its field before
        // the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.person_info_item, "method 'onClick'");
        view2131624412 = view;
        // Every listener calls the same onClick, which tells the targets apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.consumption_txt, "method 'onClick'");
        view2131624422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_txt, "method 'onClick'");
        view2131624423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_rl, "method 'onClick'");
        view2131624424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The lottery entry is wired like the others even though its handler only shows a toast.
        view = Utils.findRequiredView(source, R.id.lottery_txt, "method 'onClick'");
        view2131624426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.my_news, "method 'onClick'");
        view2131624428 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_mark, "method 'onClick'");
        view2131624429 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.read_history, "method 'onClick'");
        view2131624430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
        view2131624431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.help, "method 'onClick'");
        view2131624432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.about, "method 'onClick'");
        view2131624433 = view;
        // The about entry is the last of the eleven click targets; the constructor ends once its
        // listener is set.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * The target check turns a second call into an IllegalStateException instead of a crash on the
     * already-nulled view fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so any later unbind fails the check above.
            this.target = null;
            target.mUserIcon = null;
            target.mNameView = null;
            target.mUserID = null;
            target.mWelth = null;
            target.mVip = null;
            target.mEditLogin = null;
            target.mVersion = null;
            target.mCountView = null;
            // Listeners are removed before the references are dropped, because each listener still
            // holds the fragment and would otherwise stay attached to its view.
            view2131624412.setOnClickListener(null);
            view2131624412 = null;
            view2131624422.setOnClickListener(null);
            view2131624422 = null;
            view2131624423.setOnClickListener(null);
            view2131624423 = null;
            view2131624424.setOnClickListener(null);
            view2131624424 = null;
            view2131624426.setOnClickListener(null);
            view2131624426 = null;
            view2131624428.setOnClickListener(null);
            view2131624428 = null;
            view2131624429.setOnClickListener(null);
            view2131624429 = null;
            view2131624430.setOnClickListener(null);
            view2131624430 = null;
            view2131624431.setOnClickListener(null);
            view2131624431 = null;
            view2131624432.setOnClickListener(null);
            view2131624432 = null;
            // The about view is the last to be released, which leaves every view field null after
            // the first unbind.
            view2131624433.setOnClickListener(null);
            view2131624433 = null;
        }
    }
}
