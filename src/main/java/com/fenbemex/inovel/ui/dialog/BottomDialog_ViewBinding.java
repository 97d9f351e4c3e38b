/*
 * Connects BottomDialog's fields and click handler to its inflated layout. The constructor looks
 * up seven required views by id and type and assigns them straight into the dialog's
 * package-visible fields. It then attaches a debouncing click listener to the dialog_view, close
 * and confirm_btn views, and each listener forwards the click to BottomDialog.onClick. unbind
 * reverses all of this once: it clears the dialog's fields, detaches each listener and drops its
 * own references.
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

public class BottomDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind reads null here as the sign that the
   * bindings were already cleared.
   */
  private BottomDialog target;
  
  /**
   * Held only so unbind can remove the listener from the dialog_view view; the next two fields do
   * the same for close and confirm_btn.
   */
  private View view2131689994;
  
  private View view2131689900;
  
  private View view2131690022;
  
  @UiThread
  public BottomDialog_ViewBinding(final BottomDialog target, View view) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, and uses the quoted field description in its message, so layout ids and
    // field types must match.
    target.mBookIcon = Utils.findRequiredViewAsType(view, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
    target.mBookTitle = Utils.findRequiredViewAsType(view, R.id.book_title, "field 'mBookTitle'", TextView.class);
    target.mBookStatus = Utils.findRequiredViewAsType(view, R.id.book_status, "field 'mBookStatus'", TextView.class);
    target.mBookType = Utils.findRequiredViewAsType(view, R.id.book_type, "field 'mBookType'", TextView.class);
    target.mBookIntroduction = Utils.findRequiredViewAsType(view, R.id.book_introduction, "field 'mBookIntroduction'", TextView.class);
    target.mBookRanking = Utils.findRequiredViewAsType(view, R.id.book_ranking, "field 'mBookRanking'", TextView.class);
    target.mAuthor = Utils.findRequiredViewAsType(view, R.id.author, "field 'mAuthor'", TextView.class);
    View view1 = Utils.findRequiredView(view, R.id.dialog_view, "method 'onClick'");
    this.view2131689994 = view1;
    // The debouncing listener ignores a further click until the main thread re-enables it, so a
    // quick double tap on confirm reaches onClick only once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    View view2 = Utils.findRequiredView(view, R.id.close, "method 'onClick'");
    this.view2131689900 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    View view3 = Utils.findRequiredView(view, R.id.confirm_btn, "method 'onClick'");
    this.view2131690022 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    BottomDialog bottomDialog = this.target;
    if (bottomDialog != null) {
      // target is cleared before anything else, so a second unbind call hits the exception below
      // instead of clearing the fields again.
      this.target = null;
      bottomDialog.mBookIcon = null;
      bottomDialog.mBookTitle = null;
      bottomDialog.mBookStatus = null;
      bottomDialog.mBookType = null;
      bottomDialog.mBookIntroduction = null;
      bottomDialog.mBookRanking = null;
      bottomDialog.mAuthor = null;
      this.view2131689994.setOnClickListener(null);
      this.view2131689994 = null;
      this.view2131689900.setOnClickListener(null);
      this.view2131689900 = null;
      this.view2131690022.setOnClickListener(null);
      this.view2131690022 = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
