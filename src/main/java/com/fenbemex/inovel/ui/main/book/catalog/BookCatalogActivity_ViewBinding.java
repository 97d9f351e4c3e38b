/*
 * Connects BookCatalogActivity to its layout. The constructor looks up five fields by id in the
 * source view, and gives six views a debouncing click listener that forwards to target.onClick.
 * unbind undoes both steps, nulling the fields and detaching the listeners, and may run only once.
 * The views must already exist when binding happens, so the layout has to be set first.
 */
package com.fenbemex.inovel.ui.main.book.catalog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ap.widget.tab.PagerSlidingTabStrip;
import com.fenbemex.inovel.R;

public class BookCatalogActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a second unbind is detected.
     */
    private BookCatalogActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners later.
     */
    private View view_down_manager_down;
    private View view_down_manager_pause;
    private View view_down_manager_continue;
    private View view_down_manager_cancel;
    private View view_down_manager_clear;
    private View view2131690599;

    @UiThread
    public BookCatalogActivity_ViewBinding(BookCatalogActivity target) {
        // The window's decor view is used as the search root, so setContentView must have run
        // before this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookCatalogActivity_ViewBinding(final BookCatalogActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is missing
        // or the view has another type. The quoted text only names the field in that message.
        target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.catalog_indicator, "field 'mViewPagerIndicator'", PagerSlidingTabStrip.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.catalog_page, "field 'mViewPager'", BookCatalogPager.class);
        target.mDownManager = Utils.findRequiredViewAsType(source, R.id.down_manager_pop, "field 'mDownManager'", RelativeLayout.class);
        target.mDownStateView = Utils.findRequiredViewAsType(source, R.id.read_down_state_layout, "field 'mDownStateView'", LinearLayout.class);
        target.mDownState = Utils.findRequiredViewAsType(source, R.id.read_down_state, "field 'mDownState'", TextView.class);
        // The lookup fails loudly if the layout lacks this id, even though only the listener needs
        // the view.
        view = Utils.findRequiredView(source, R.id.down_manager_down, "method 'onClick'");
        view_down_manager_down = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its
        // instances. A second click on any of these six views before the main thread re-enables
        // that flag is therefore dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same onClick, so the activity must tell the views
                // apart by the id of p0.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.down_manager_pause, "method 'onClick'");
        view_down_manager_pause = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.down_manager_continue, "method 'onClick'");
        view_down_manager_continue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.down_manager_cancel, "method 'onClick'");
        view_down_manager_cancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.down_manager_clear, "method 'onClick'");
        view_down_manager_clear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view is looked up by a numeric id instead of an R constant; apart from that it is
        // bound like the others.
        view = Utils.findRequiredView(source, 2131690599, "method 'onClick'");
        view2131690599 = view;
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
        BookCatalogActivity target = this.target;
        // A second unbind throws here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared so the activity no longer holds views once the bindings are
        // released.
        target.mViewPagerIndicator = null;
        target.mViewPager = null;
        target.mDownManager = null;
        target.mDownStateView = null;
        target.mDownState = null;

        // The anonymous listeners capture target, so they are removed to keep the views from still
        // referencing the activity.
        view_down_manager_down.setOnClickListener(null);
        view_down_manager_down = null;
        view_down_manager_pause.setOnClickListener(null);
        view_down_manager_pause = null;
        view_down_manager_continue.setOnClickListener(null);
        view_down_manager_continue = null;
        view_down_manager_cancel.setOnClickListener(null);
        view_down_manager_cancel = null;
        view_down_manager_clear.setOnClickListener(null);
        view_down_manager_clear = null;
        view2131690599.setOnClickListener(null);
        view2131690599 = null;
    }
}
