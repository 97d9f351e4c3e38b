/*
 * Connects AboutFragment's fields and handlers to views found under a given root view, and undoes
 * this in unbind. The constructor looks up five views by id and assigns them to the fragment's
 * fields. It then routes check_update and use_protocol clicks to onClick and logo long presses to
 * showChannelId, keeping each of those three views in a field. unbind clears the fragment's fields
 * and the three listeners, and it may run only once per binding object.
 */
package com.fenbemex.inovel.leon.ui.main.mine;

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
     * Holds the check_update view so that unbind can remove its click listener.
     */
    private View view2131624368;

    /**
     * Holds the use_protocol view so that unbind can remove its click listener.
     */
    private View view2131624362;

    /**
     * Holds the logo view so that unbind can remove its long-click listener.
     */
    private View view2131624203;

    @UiThread
    public AboutFragment_ViewBinding(final AboutFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if source has no view with this id, or if the view is not
        // of the given class. The quoted field name appears in that error.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
        target.mVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersion'", TextView.class);
        target.mVersionNew = Utils.findRequiredViewAsType(source, R.id.version_new, "field 'mVersionNew'", TextView.class);
        target.mContact = Utils.findRequiredViewAsType(source, R.id.link, "field 'mContact'", TextView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
        view = Utils.findRequiredView(source, R.id.check_update, "method 'onClick'");
        view2131624368 = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so rapid
        // taps on check_update reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.use_protocol, "method 'onClick'");
        view2131624362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.logo, "method 'showChannelId'");
        view2131624203 = view;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.showChannelId();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutFragment target = this.target;
        // A second call throws here, because the first call set target to null on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.mVersion = null;
        target.mVersionNew = null;
        target.mContact = null;
        target.mLoadingView = null;

        view2131624368.setOnClickListener(null);
        view2131624368 = null;
        view2131624362.setOnClickListener(null);
        view2131624362 = null;
        view2131624203.setOnLongClickListener(null);
        view2131624203 = null;
    }
}
