/*
 * Binds the disabled-tickets fragment's loading and empty views on top of the base pull-list
 * binding.
 */
package com.fenbemex.inovel.ui.main.mine.bookTicket;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerFragment_ViewBinding;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;

public class BookTicketDisableFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {

    private BookTicketDisableFragment target;

    @UiThread
    public BookTicketDisableFragment_ViewBinding(BookTicketDisableFragment target,
            View source) {
        // Runs the base binding first, then binds this class's own fields.
        super(target, source);
        this.target = target;
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'",
                PLoadingView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'",
                PEmptyView.class);
    }

    @Override
    public void unbind() {
        BookTicketDisableFragment target = this.target;
        // Throws if unbind runs again after target was cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.mLoadingView = null;
        target.mEmptyView = null;
        // Clears this class's fields before the base binding clears the inherited ones.
        super.unbind();
    }
}
