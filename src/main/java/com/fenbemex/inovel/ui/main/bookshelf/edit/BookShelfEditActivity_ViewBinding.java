/*
 * Looks up the delete and select-all buttons in the activity's views and assigns them to its
 * fields, on top of the bindings made by the base class. unbind clears these fields again.
 */
package com.fenbemex.inovel.ui.main.bookshelf.edit;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerActivity_ViewBinding;

public class BookShelfEditActivity_ViewBinding extends BasePullRecyclerActivity_ViewBinding {
  private BookShelfEditActivity target;

  @UiThread
  public BookShelfEditActivity_ViewBinding(BookShelfEditActivity target) {
    // When no source view is given, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookShelfEditActivity_ViewBinding(BookShelfEditActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mDeleteButton = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'mDeleteButton'", TextView.class);
    target.mSelectAllButton = Utils.findRequiredViewAsType(source, R.id.select_all_btn, "field 'mSelectAllButton'", TextView.class);
  }

  @Override
  public void unbind() {
    BookShelfEditActivity target = this.target;
    // A second unbind throws. The target is dropped first, and this class's fields are nulled
    // before the base class unbinds its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeleteButton = null;
    target.mSelectAllButton = null;

    super.unbind();
  }
}
