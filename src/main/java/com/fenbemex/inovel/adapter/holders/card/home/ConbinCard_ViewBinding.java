/*
 * Wires ConbinCard's views and click handler by id, and clears them again on unbind. The
 * constructor fills the card's package-private fields from the source view and attaches
 * card_more's listener to the card's onClick. unbind reverses each step and can run only once.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class ConbinCard_ViewBinding implements Unbinder {
    private ConbinCard target;
    private View cardMoreView;

    @UiThread
    public ConbinCard_ViewBinding(ConbinCard target) {
        // Uses the card itself as the view root to search.
        this(target, target);
    }

    @UiThread
    public ConbinCard_ViewBinding(final ConbinCard target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or has the wrong type; the quoted text names the
        // member in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
        target.mLineSpace = Utils.findRequiredView(source, R.id.view_line, "field 'mLineSpace'");
        cardMoreView = Utils.findRequiredView(source, R.id.card_more, "method 'onClick'");
        // The debouncing listener drops repeated clicks that arrive in quick succession before
        // forwarding to onClick.
        cardMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConbinCard target = this.target;
        // A second unbind finds target null and throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mCardTitle = null;
        target.mLineSpace = null;

        // Detaching the listener stops the view from holding the card through the anonymous class.
        cardMoreView.setOnClickListener(null);
        cardMoreView = null;
    }
}
