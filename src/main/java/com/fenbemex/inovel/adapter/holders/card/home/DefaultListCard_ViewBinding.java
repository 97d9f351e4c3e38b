/*
 * Connects DefaultListCard's recycler, title and line_space views and card_more's click handler,
 * and releases them on unbind. Binding must happen before the card touches those fields. unbind
 * can run only once and nulls each reference.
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

public class DefaultListCard_ViewBinding implements Unbinder {
    private DefaultListCard target;
    private View cardMoreView;

    @UiThread
    public DefaultListCard_ViewBinding(DefaultListCard target) {
        // The card serves both as the target and as the root searched for ids.
        this(target, target);
    }

    @UiThread
    public DefaultListCard_ViewBinding(final DefaultListCard target, View source) {
        this.target = target;
        // Any missing or wrongly typed id throws at bind time, naming the member from the quoted
        // text.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
        // Bound from line_space, which differs from the view_line id used by ConbinCard.
        target.mLineSpace = Utils.findRequiredView(source, R.id.line_space, "field 'mLineSpace'");
        cardMoreView = Utils.findRequiredView(source, R.id.card_more, "method 'onClick'");
        // Rapid repeat clicks are swallowed by the debouncing listener before they reach onClick.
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
        DefaultListCard target = this.target;
        // Guards against a second unbind; the state is cleared once and never restored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mCardTitle = null;
        target.mLineSpace = null;

        // Removing the listener drops the anonymous class's reference to the card.
        cardMoreView.setOnClickListener(null);
        cardMoreView = null;
    }
}
