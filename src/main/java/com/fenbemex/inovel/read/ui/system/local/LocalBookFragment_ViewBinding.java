/*
 * Binds the count label and book list of LocalBookFragment to their views and clears both fields
 * again on unbind.
 */
package com.fenbemex.inovel.read.ui.system.local;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment_ViewBinding;

public class LocalBookFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LocalBookFragment target;

  @UiThread
  public LocalBookFragment_ViewBinding(LocalBookFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // quoted field in the error.
    target.mCount = Utils.findRequiredViewAsType(source, R.id.file_count, "field 'mCount'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.local_book_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LocalBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call throw instead of running twice.
    this.target = null;

    target.mCount = null;
    target.mRvContent = null;

    super.unbind();
  }
}
