/*
 * Connects a SexLikeCard to its layout: the grid, title and spacer fields are looked up by id, and
 * the "more" button gets a click listener that forwards to onClick. unbind clears the fields and
 * that listener, and a second call throws.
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

public class SexLikeCard_ViewBinding implements Unbinder {
    private SexLikeCard target;

    private View cardMoreView;

    @UiThread
    public SexLikeCard_ViewBinding(SexLikeCard target) {
        this(target, target);
    }

    @UiThread
    public SexLikeCard_ViewBinding(final SexLikeCard target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
        // Looked up as a plain View, so any view type is accepted for this id.
        target.mLineSpace = Utils.findRequiredView(source, R.id.line_space, "field 'mLineSpace'");

        // The button has no field; its view is kept only so unbind can remove the listener.
        View view = Utils.findRequiredView(source, R.id.card_more, "method 'onClick'");
        cardMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SexLikeCard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mCardTitle = null;
        target.mLineSpace = null;

        cardMoreView.setOnClickListener(null);
        cardMoreView = null;
    }
}
