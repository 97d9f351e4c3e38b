/*
 * Binds the list, the empty panel and the prompt label of a SearchRecomView by looking each one up
 * by id under a source view and casting it to its type. On unbind it sets those fields back to
 * null.
 */
package com.fenbemex.inovel.ui.main.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.ui.view.PEmptyView;

public class SearchRecomView_ViewBinding implements Unbinder {
  private SearchRecomView target;

  @UiThread
  public SearchRecomView_ViewBinding(SearchRecomView target) {
    // With no separate source, the view itself is the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public SearchRecomView_ViewBinding(SearchRecomView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.pEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'pEmptyView'", PEmptyView.class);
    target.mPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRecomView target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.pEmptyView = null;
    target.mPrompt = null;
  }
}
