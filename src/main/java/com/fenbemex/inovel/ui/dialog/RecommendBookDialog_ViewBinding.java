/*
 * Butter Knife binding for RecommendBookDialog: it stores the cover and title views in the dialog
 * and routes the detail and close views to its onClick(View), which switches on the view id.
 * unbind undoes all of it and may run only once.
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

public class RecommendBookDialog_ViewBinding implements Unbinder {
  private RecommendBookDialog target;

  private View view2131689989;

  private View view2131689985;

  @UiThread
  public RecommendBookDialog_ViewBinding(final RecommendBookDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing from source or the view is not of the stated type.
    target.mBookImg = Utils.findRequiredViewAsType(source, R.id.tvBookImg, "field 'mBookImg'", ImageView.class);
    target.mBookTitle = Utils.findRequiredViewAsType(source, R.id.tvBookTitle, "field 'mBookTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBookDetail, "method 'onClick'");
    view2131689989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onClick'");
    view2131689985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendBookDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookImg = null;
    target.mBookTitle = null;

    // Removing the listeners stops the two views from keeping the dialog reachable after unbind.
    view2131689989.setOnClickListener(null);
    view2131689989 = null;
    view2131689985.setOnClickListener(null);
    view2131689985 = null;
  }
}
