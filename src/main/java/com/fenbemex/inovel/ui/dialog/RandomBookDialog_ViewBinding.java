/*
 * Connects a RandomBookDialog to its inflated layout with Butter Knife. The constructor finds the
 * three views the dialog writes to and the three clickable views, and routes each click to
 * target.onClick. It keeps references to the clickable views so that unbind can detach their
 * listeners. unbind works once, and a second call throws IllegalStateException.
 */
package com.fenbemex.inovel.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class RandomBookDialog_ViewBinding implements Unbinder {
    private RandomBookDialog target;

    private View tvBookDetailView;
    private View ivDialogCloseView;
    private View tvBookNextView;

    @UiThread
    public RandomBookDialog_ViewBinding(final RandomBookDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mBookImg = Utils.findRequiredViewAsType(source, R.id.tvBookImg, "field 'mBookImg'", ImageView.class);
        target.mBookTitle = Utils.findRequiredViewAsType(source, R.id.tvBookTitle, "field 'mBookTitle'", TextView.class);
        target.mBookAuthor = Utils.findRequiredViewAsType(source, R.id.tvBookAuthor, "field 'mBookAuthor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvBookDetail, "method 'onClick'");
        tvBookDetailView = view;
        // DebouncingOnClickListener drops clicks that follow too closely on another. A fast double
        // tap on next therefore does not start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onClick'");
        ivDialogCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBookNext, "method 'onClick'");
        tvBookNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RandomBookDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the guard above rejects any later call.
        this.target = null;

        target.mBookImg = null;
        target.mBookTitle = null;
        target.mBookAuthor = null;

        // Listeners are removed before the fields are dropped, so the views no longer hold the
        // dialog through the anonymous listeners.
        tvBookDetailView.setOnClickListener(null);
        tvBookDetailView = null;
        ivDialogCloseView.setOnClickListener(null);
        ivDialogCloseView = null;
        tvBookNextView.setOnClickListener(null);
        tvBookNextView = null;
    }
}
