/*
 * Binds LikeCard's two view fields by id from a source view and clears them again on unbind. The
 * one-argument constructor uses the card itself as the source.
 */
package com.fenbemex.inovel.ui.main.book.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class LikeCard_ViewBinding implements Unbinder {
  private LikeCard target;

  @UiThread
  public LikeCard_ViewBinding(LikeCard target) {
    this(target, target);
  }

  @UiThread
  public LikeCard_ViewBinding(LikeCard target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has the wrong type.
    target.mRecommendList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecommendList'", RecyclerView.class);
    target.mRecommendTip = Utils.findRequiredViewAsType(source, R.id.recommend_txt, "field 'mRecommendTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeCard target = this.target;
    // A second unbind is rejected, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecommendList = null;
    target.mRecommendTip = null;
  }
}
