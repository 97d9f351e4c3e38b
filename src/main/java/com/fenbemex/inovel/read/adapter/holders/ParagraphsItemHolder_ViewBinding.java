/*
 * Connects ParagraphsItemHolder's view fields to its layout. The constructor looks up each ID in
 * the source view and assigns the cast view, and unbind clears the fields. findRequiredViewAsType
 * throws if an ID is missing or has a different view type, so the layout must contain all four
 * views.
 */
package com.fenbemex.inovel.read.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.read.widget.CollapsibleTextView;

public class ParagraphsItemHolder_ViewBinding implements Unbinder {
  private ParagraphsItemHolder target;

  @UiThread
  public ParagraphsItemHolder_ViewBinding(ParagraphsItemHolder target) {
    // Uses the holder itself as the source view, which this call allows only because the holder is
    // a View.
    this(target, target);
  }

  @UiThread
  public ParagraphsItemHolder_ViewBinding(ParagraphsItemHolder target, View source) {
    this.target = target;

    target.mAvatarIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mAvatarIcon'", SimpleDraweeView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNickName'", TextView.class);
    target.mVipIcon = Utils.findRequiredViewAsType(source, R.id.vip, "field 'mVipIcon'", ImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", CollapsibleTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParagraphsItemHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIcon = null;
    target.mNickName = null;
    target.mVipIcon = null;
    target.mContent = null;
  }
}
