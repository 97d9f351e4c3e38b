/*
 * Connects the five view fields of a GiftItemHolder to child views of a source view by id and
 * clears them on unbind. Binding must happen on the UI thread after inflation, and unbind can run
 * only once.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class GiftItemHolder_ViewBinding implements Unbinder {
  private GiftItemHolder target;

  @UiThread
  public GiftItemHolder_ViewBinding(GiftItemHolder target) {
    // The holder is its own source, so its children are searched directly.
    this(target, target);
  }

  @UiThread
  public GiftItemHolder_ViewBinding(GiftItemHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another class throws an error that names
    // the quoted field.
    target.mGiftView = Utils.findRequiredViewAsType(source, R.id.gift_icon, "field 'mGiftView'", ImageView.class);
    target.mGiftTitle = Utils.findRequiredViewAsType(source, R.id.gift_title, "field 'mGiftTitle'", TextView.class);
    target.mGiftWearth = Utils.findRequiredViewAsType(source, R.id.gift_wearth, "field 'mGiftWearth'", TextView.class);
    target.mGiftVip = Utils.findRequiredViewAsType(source, R.id.gift_vip, "field 'mGiftVip'", ImageView.class);
    target.mSelectLayout = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'mSelectLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftItemHolder target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGiftView = null;
    target.mGiftTitle = null;
    target.mGiftWearth = null;
    target.mGiftVip = null;
    target.mSelectLayout = null;
  }
}
