/*
 * Binds the fragment's loading view, screening bar and screening tab from the inflated layout
 * using ButterKnife's view lookups, and routes tab clicks to the fragment's onClick. The
 * constructor assigns the fields, and unbind clears them and the click listener again. The base
 * class binds and unbinds its own views through super.
 */
package com.fenbemex.inovel.ui.main.store;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerFragment_ViewBinding;
import com.fenbemex.inovel.ui.view.PLoadingView;

public class StoreMaleFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
    private StoreMaleFragment target;
    private View tabView;

    @UiThread
    public StoreMaleFragment_ViewBinding(StoreMaleFragment target, View source) {
        // The base class binds its views before this subclass binds its own.
        super(target, source);

        this.target = target;

        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
        target.mScreeningView = Utils.findRequiredViewAsType(source, R.id.screening_view, "field 'mScreeningView'", RelativeLayout.class);
        // A single lookup serves both as the mScreeningTab field and as the click target. It is
        // kept in tabView so that unbind can remove the listener.
        View view = Utils.findRequiredView(source, R.id.screening_tab, "field 'mScreeningTab' and method 'onClick'");
        target.mScreeningTab = Utils.castView(view, R.id.screening_tab, "field 'mScreeningTab'", TextView.class);
        this.tabView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive again before the current
        // click has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StoreMaleFragment target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mLoadingView = null;
            target.mScreeningView = null;
            target.mScreeningTab = null;
            this.tabView.setOnClickListener(null);
            this.tabView = null;
            // The base class unbinds after this subclass's own fields are cleared, which reverses
            // the order used by the constructor.
            super.unbind();
        }
    }
}
