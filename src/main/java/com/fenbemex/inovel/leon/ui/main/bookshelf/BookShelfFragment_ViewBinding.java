/*
 * Connects the fragment's fields and click handling to views in its inflated layout, on top of the
 * views the parent binding handles. The constructor looks up each id and fails if one is missing.
 * It routes clicks on search, done and delete to the fragment's single onClick. unbind undoes all
 * of this and may run only once.
 */
package com.fenbemex.inovel.leon.ui.main.bookshelf;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PEmptyView;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment_ViewBinding;

public class BookShelfFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind is detected and refused.
     */
    private BookShelfFragment target;

    private View iconSearchView;
    private View doneView;
    private View deleteView;

    @UiThread
    public BookShelfFragment_ViewBinding(final BookShelfFragment target, View source) {
        // The parent binding runs first, so the base class views are bound before these.
        super(target, source);

        this.target = target;

        target.mEditView = Utils.findRequiredView(source, R.id.edit_view, "field 'mEditView'");
        View view = Utils.findRequiredView(source, R.id.icon_search, "field 'mIconSearch' and method 'onClick'");
        target.mIconSearch = Utils.castView(view, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
        // Kept so unbind can still detach the listener after the fragment's own field is cleared.
        iconSearchView = view;
        // The debouncing listener drops rapid repeated taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
        // done and delete have no fragment fields; only their click listeners are bound.
        view = Utils.findRequiredView(source, R.id.done, "method 'onClick'");
        doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete, "method 'onClick'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BookShelfFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditView = null;
        target.mIconSearch = null;
        target.mLoadingView = null;
        target.mEmptyView = null;

        // Removing the listeners stops these views from keeping the fragment reachable through
        // target.
        iconSearchView.setOnClickListener(null);
        iconSearchView = null;
        doneView.setOnClickListener(null);
        doneView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;

        super.unbind();
    }
}
