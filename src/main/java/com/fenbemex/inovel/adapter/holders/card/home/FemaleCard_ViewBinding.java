/*
 * Binds FemaleCard's recycler and title views and routes card_more clicks to its onClick, then
 * undoes this on unbind. Unlike the other two cards, no line view is bound, so unbind clears just
 * two fields and the listener.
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

public class FemaleCard_ViewBinding implements Unbinder {
    private FemaleCard target;
    private View cardMoreView;

    @UiThread
    public FemaleCard_ViewBinding(FemaleCard target) {
        // Searches for the ids inside the card itself.
        this(target, target);
    }

    @UiThread
    public FemaleCard_ViewBinding(final FemaleCard target, View source) {
        this.target = target;
        // Throws at bind time if either view is missing or has the wrong type, quoting the field
        // name.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
        cardMoreView = Utils.findRequiredView(source, R.id.card_more, "method 'onClick'");
        // The debouncing listener collapses taps that arrive in quick succession before calling
        // onClick.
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
        FemaleCard target = this.target;
        // unbind works once; a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mCardTitle = null;

        // Clearing the listener lets the card be released along with its views.
        cardMoreView.setOnClickListener(null);
        cardMoreView = null;
    }
}
