/*
 * Wires AboutFragment to its inflated layout. It stores four views in the target's fields, sends
 * clicks on the update, privacy and protocol views to onClick, and sends a long press on the logo
 * to showChannelId. It keeps the four views that carry listeners in its own fields, so unbind can
 * detach those listeners and drop every reference, and it refuses to unbind twice.
 */
package com.fenbemex.inovel.leon.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.common.view.PTitleBarView;

public class AboutFragment_ViewBinding implements Unbinder {
    private AboutFragment target;

    /**
     * These hold the views that were given listeners. unbind needs them because none of them is
     * stored in the target's fields.
     */
    private View view2131624337;
    private View view2131624343;
    private View view2131624335;
    private View view2131624183;

    @UiThread
    public AboutFragment_ViewBinding(final AboutFragment target, View source) {
        this.target = target;

        View view;
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
        target.mVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersion'", TextView.class);
        target.mVersionNew = Utils.findRequiredViewAsType(source, R.id.version_new, "field 'mVersionNew'", TextView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
        view = Utils.findRequiredView(source, R.id.check_update, "method 'onClick'");
        view2131624343 = view;
        // After accepting one click, DebouncingOnClickListener drops further clicks until the next
        // frame, so a quick double tap on check update does not start two checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onClick'");
        view2131624337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.use_protocol, "method 'onClick'");
        view2131624335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.logo, "method 'showChannelId'");
        view2131624183 = view;
        // The long-click result is passed straight back, so showChannelId's true marks the event
        // as consumed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View clicked) {
                return target.showChannelId();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeat unbind hit the check above.
        this.target = null;

        target.mTitleBarView = null;
        target.mVersion = null;
        target.mVersionNew = null;
        target.mLoadingView = null;

        // The listeners are removed before the references are dropped, so the views stop holding
        // the anonymous listeners, which capture the fragment.
        view2131624343.setOnClickListener(null);
        view2131624343 = null;
        view2131624337.setOnClickListener(null);
        view2131624337 = null;
        view2131624335.setOnClickListener(null);
        view2131624335 = null;
        view2131624183.setOnLongClickListener(null);
        view2131624183 = null;
    }
}
