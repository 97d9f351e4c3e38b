/*
 * Binds a BookCatalogCard's three TextViews and sends clicks on its category area to its onClick.
 * The card itself is the search root, so every id must be inside the card. unbind clears those
 * fields and the listener and throws if called twice. It has no parent binding to clear.
 */
package com.fenbemex.inovel.ui.main.book.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class BookCatalogCard_ViewBinding implements Unbinder {
    private BookCatalogCard target;

    /**
     * Kept so unbind can detach the listener. The category view has no field on the card.
     */
    private View view2131690408;

    @UiThread
    public BookCatalogCard_ViewBinding(BookCatalogCard target) {
        // The card is both target and root, so ids are found among the card's own child views.
        this(target, target);
    }

    @UiThread
    public BookCatalogCard_ViewBinding(final BookCatalogCard target, View source) {
        this.target = target;

        View view;
        target.mNewsCatalog = Utils.findRequiredViewAsType(source, R.id.news_catalog, "field 'mNewsCatalog'", TextView.class);
        target.mCatalogText = Utils.findRequiredViewAsType(source, R.id.category_text, "field 'mCatalogText'", TextView.class);
        target.mChapter = Utils.findRequiredViewAsType(source, R.id.chapter_num, "field 'mChapter'", TextView.class);
        // findRequiredView throws if the card has no category view.
        view = Utils.findRequiredView(source, R.id.category, "method 'onClick'");
        view2131690408 = view;
        // The debounced listener collapses fast repeat taps, so the catalog activity starts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BookCatalogCard target = this.target;
        // A second unbind throws instead of working on views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNewsCatalog = null;
        target.mCatalogText = null;
        target.mChapter = null;
        // The listener refers to the card, so it is removed before the reference is dropped.
        view2131690408.setOnClickListener(null);
        view2131690408 = null;
    }
}
