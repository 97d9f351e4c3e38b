/*
 * Looks up the list, "more" link and title views by id and assigns them to AuthorCard's fields,
 * then nulls them on unbind. The fields are valid only between construction and the single allowed
 * unbind.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class AuthorCard_ViewBinding implements Unbinder {
  private AuthorCard target;

  @UiThread
  public AuthorCard_ViewBinding(AuthorCard target) {
    // The card itself serves as the view tree to search.
    this(target, target);
  }

  @UiThread
  public AuthorCard_ViewBinding(AuthorCard target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw, naming the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCardMore = Utils.findRequiredViewAsType(source, R.id.card_more, "field 'mCardMore'", TextView.class);
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorCard target = this.target;
    // Unbinding twice throws rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCardMore = null;
    target.mCardTitle = null;
  }
}
