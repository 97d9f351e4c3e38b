/*
 * ButterKnife binding for SetProgressView: the two-argument constructor looks up the title,
 * percentage, SeekBar and both button views in the source view and assigns them to the target's
 * fields, and unbind sets them back to null. Both buttons are typed as TextView, matching the
 * fields they fill.
 */
package com.fenbemex.inovel.read.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class SetProgressView_ViewBinding implements Unbinder {
  private SetProgressView target;

  /**
   * Uses the view itself as the root for the lookups.
   */
  @UiThread
  public SetProgressView_ViewBinding(SetProgressView target) {
    this(target, target);
  }

  @UiThread
  public SetProgressView_ViewBinding(SetProgressView target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when its id is absent from the source view or
    // the view there is of another type.
    target.tvChapterTitle = Utils.findRequiredViewAsType(source, R.id.tvChapterTitle, "field 'tvChapterTitle'", TextView.class);
    target.tvChapterProgress = Utils.findRequiredViewAsType(source, R.id.tvChapterProgress, "field 'tvChapterProgress'", TextView.class);
    target.seekBarProgress = Utils.findRequiredViewAsType(source, R.id.seekBarProgress, "field 'seekBarProgress'", SeekBar.class);
    target.ivProgressMinus = Utils.findRequiredViewAsType(source, R.id.ivProgressMinus, "field 'ivProgressMinus'", TextView.class);
    target.ivProgressPlus = Utils.findRequiredViewAsType(source, R.id.ivProgressPlus, "field 'ivProgressPlus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetProgressView target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, code that touches these fields, such as the listeners set in setProgressEvent,
    // would find them null.
    target.tvChapterTitle = null;
    target.tvChapterProgress = null;
    target.seekBarProgress = null;
    target.ivProgressMinus = null;
    target.ivProgressPlus = null;
  }
}
