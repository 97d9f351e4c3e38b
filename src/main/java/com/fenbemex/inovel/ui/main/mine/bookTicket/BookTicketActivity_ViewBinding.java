/*
 * Binds the activity's pager and indicator fields to views in its layout and sends clicks on the
 * back view to onBack. unbind undoes the work of the constructor and may run only once.
 */
package com.fenbemex.inovel.ui.main.mine.bookTicket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.widgets.ViewPagerIndicator;

public class BookTicketActivity_ViewBinding implements Unbinder {

    private BookTicketActivity target;
    private View backView;

    @UiThread
    public BookTicketActivity_ViewBinding(BookTicketActivity target) {
        // Uses the window's decor view as the root, so the whole activity layout is searched for
        // the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookTicketActivity_ViewBinding(final BookTicketActivity target, View source) {
        this.target = target;
        // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
        // type; the quoted text names the field in that error.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ticket_page, "field 'mViewPager'",
                ViewPager.class);
        target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.ticket_indicator,
                "field 'mViewPagerIndicator'", ViewPagerIndicator.class);
        (backView = Utils.findRequiredView(source, R.id.back, "method 'onBack'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onBack(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BookTicketActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewPager = null;
        target.mViewPagerIndicator = null;
        // Removes the click listener so the back view no longer holds this binding or its
        // activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
