/*
 * Binds a ParagraphsDialog to its layout. The constructor fills four view fields and routes send
 * and close clicks to the dialog's onClick. unbind clears those fields and detaches both
 * listeners, and it may run only once.
 */
package com.fenbemex.inovel.read.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class ParagraphsDialog_ViewBinding implements Unbinder {
  private ParagraphsDialog target;

  private View sendView;
  private View closeView;

  @UiThread
  public ParagraphsDialog_ViewBinding(ParagraphsDialog target, View source) {
    this.target = target;

    View view;
    target.mInputContent = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'mInputContent'", EditText.class);
    target.mChapterInfo = Utils.findRequiredViewAsType(source, R.id.chapter_content, "field 'mChapterInfo'", TextView.class);
    target.mInputCount = Utils.findRequiredViewAsType(source, R.id.input_count, "field 'mInputCount'", TextView.class);
    // Send is both a field and a click target, so one lookup serves the cast field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.input_send, "field 'mSend' and method 'onClick'");
    target.mSend = Utils.castView(view, R.id.input_send, "field 'mSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Close has no field on the dialog and is kept only so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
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
    ParagraphsDialog target = this.target;
    // The target is nulled on the first call, so any repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputContent = null;
    target.mChapterInfo = null;
    target.mInputCount = null;
    target.mSend = null;

    // Removing the listeners breaks the link from the views back to the dialog held by each
    // anonymous listener.
    sendView.setOnClickListener(null);
    sendView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
