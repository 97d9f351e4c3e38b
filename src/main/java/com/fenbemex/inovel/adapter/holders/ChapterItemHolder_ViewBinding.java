/*
 * Connects ChapterItemHolder's title, coin icon and download-state views by resource id, and
 * releases them on unbind. The single-argument constructor treats the holder as the View to
 * search.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class ChapterItemHolder_ViewBinding implements Unbinder {
  private ChapterItemHolder target;

  @UiThread
  public ChapterItemHolder_ViewBinding(ChapterItemHolder target) {
    this(target, target);
  }

  @UiThread
  public ChapterItemHolder_ViewBinding(ChapterItemHolder target, View source) {
    this.target = target;

    // A missing view or wrong type throws at bind time instead of failing later in onBindView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.chapter_title, "field 'mTitle'", TextView.class);
    target.mWelth = Utils.findRequiredViewAsType(source, R.id.chapter_welth, "field 'mWelth'", ImageView.class);
    target.mDownState = Utils.findRequiredViewAsType(source, R.id.chapter_down_state, "field 'mDownState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterItemHolder target = this.target;
    // Throws on a repeated unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mWelth = null;
    target.mDownState = null;
  }
}
