/*
 * Looks up GiftItemHolder's image, two text views and selection layout by id in a source view and
 * stores them in the holder's fields. unbind drops those references. When built with only the
 * holder, the holder itself is the view that gets searched.
 */
package com.fenbemex.inovel.leon.adapter.holders;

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
    this(target, target);
  }

  @UiThread
  public GiftItemHolder_ViewBinding(GiftItemHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to be of the stated class; otherwise
    // findRequiredViewAsType throws, naming the field in its message.
    target.mGiftView = Utils.findRequiredViewAsType(source, R.id.gift_icon, "field 'mGiftView'", ImageView.class);
    target.mGiftTitle = Utils.findRequiredViewAsType(source, R.id.gift_title, "field 'mGiftTitle'", TextView.class);
    target.mGiftWearth = Utils.findRequiredViewAsType(source, R.id.gift_wearth, "field 'mGiftWearth'", TextView.class);
    target.mSelectLayout = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'mSelectLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftItemHolder target = this.target;
    // Clearing target first makes unbind usable once only; a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGiftView = null;
    target.mGiftTitle = null;
    target.mGiftWearth = null;
    target.mSelectLayout = null;
  }
}
