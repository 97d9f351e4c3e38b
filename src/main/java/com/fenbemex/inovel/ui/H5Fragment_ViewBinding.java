/*
 * ButterKnife binding for H5Fragment. The constructor lets the base binding run first, then finds
 * title_bar and web_view in the root view and casts them into the fragment's fields. It fails if
 * either view is missing or has another type. unbind clears these fields and then the base's; a
 * second call throws.
 */
package com.fenbemex.inovel.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment_ViewBinding;
import com.fenbemex.inovel.ui.view.PTitleBarView;
import com.fenbemex.inovel.ui.view.PbWebView;

public class H5Fragment_ViewBinding extends BaseFragment_ViewBinding {
  private H5Fragment target;

  @UiThread
  public H5Fragment_ViewBinding(H5Fragment target, View source) {
    super(target, source);

    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", PTitleBarView.class);
    target.pWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'pWebView'", PbWebView.class);
  }

  @Override
  public void unbind() {
    H5Fragment target = this.target;
    // target is nulled on the first unbind, so calling it again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.pWebView = null;

    super.unbind();
  }
}
