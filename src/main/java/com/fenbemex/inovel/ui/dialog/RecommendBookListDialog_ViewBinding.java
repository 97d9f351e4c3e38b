/*
 * Binds RecommendBookListDialog's views. The constructor looks up the recycler view and the close
 * icon in the inflated source view and stores them. It routes close-icon clicks to the dialog's
 * onClick through a debouncing listener. unbind undoes this once, nulling the references so the
 * dialog and its views can be released.
 */
package com.fenbemex.inovel.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class RecommendBookListDialog_ViewBinding implements Unbinder {
  private RecommendBookListDialog target;

  private View viewIvDialogClose;

  @UiThread
  public RecommendBookListDialog_ViewBinding(final RecommendBookListDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.book_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Fails with the quoted description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onClick'");
    viewIvDialogClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    RecommendBookListDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;

    viewIvDialogClose.setOnClickListener(null);
    viewIvDialogClose = null;
  }
}
