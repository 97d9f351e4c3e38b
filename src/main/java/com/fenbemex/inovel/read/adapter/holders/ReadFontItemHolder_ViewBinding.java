/*
 * Assigns ReadFontItemHolder's title, icon and ProgressView fields from the source view by ID,
 * throwing if any view is missing or of a different type. unbind nulls these fields and throws if
 * called twice.
 */
package com.fenbemex.inovel.read.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.read.widget.ProgressView;

public class ReadFontItemHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings are cleared.
   */
  private ReadFontItemHolder target;

  @UiThread
  public ReadFontItemHolder_ViewBinding(ReadFontItemHolder target) {
    // The one-argument form searches the holder's own view tree.
    this(target, target);
  }

  @UiThread
  public ReadFontItemHolder_ViewBinding(ReadFontItemHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.fontStyleTitle, "field 'mTitle'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.fontStyleIcon, "field 'mIcon'", ImageView.class);
    target.mAction = Utils.findRequiredViewAsType(source, R.id.fontStyleAction, "field 'mAction'", ProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadFontItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check.
    this.target = null;

    target.mTitle = null;
    target.mIcon = null;
    target.mAction = null;
  }
}
