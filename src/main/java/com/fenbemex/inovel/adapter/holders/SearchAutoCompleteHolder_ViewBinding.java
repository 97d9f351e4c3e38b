/*
 * Binds a SearchAutoCompleteHolder by storing the title view found by id and resolving the accent
 * colour into the holder's int field. unbind clears only the title view, because the colour is a
 * plain int; a second unbind throws IllegalStateException.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class SearchAutoCompleteHolder_ViewBinding implements Unbinder {
  private SearchAutoCompleteHolder target;

  @UiThread
  public SearchAutoCompleteHolder_ViewBinding(SearchAutoCompleteHolder target) {
    this(target, target);
  }

  @UiThread
  public SearchAutoCompleteHolder_ViewBinding(SearchAutoCompleteHolder target, View source) {
    this.target = target;

    target.mBookTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mBookTitle'", TextView.class);
    // The colour is resolved through ContextCompat from the source view's context, so it follows
    // that context's resources.
    target.red = ContextCompat.getColor(source.getContext(), R.color.accent);
  }

  @Override
  @CallSuper
  public void unbind() {
    final SearchAutoCompleteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookTitle = null;
  }
}
