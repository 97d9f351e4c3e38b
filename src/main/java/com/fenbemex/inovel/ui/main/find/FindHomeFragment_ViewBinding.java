/*
 * Binds the title bar and web view of a FindHomeFragment from its root view through ButterKnife,
 * and clears those fields again in unbind before the base binding is cleared.
 */
package com.fenbemex.inovel.ui.main.find;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment_ViewBinding;
import com.fenbemex.inovel.ui.view.PTitleBarView;
import com.fenbemex.inovel.ui.view.PbWebView;

public class FindHomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FindHomeFragment target;

  @UiThread
  public FindHomeFragment_ViewBinding(FindHomeFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field text goes into that message.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", PTitleBarView.class);
    target.pWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'pWebView'", PbWebView.class);
  }

  @Override
  public void unbind() {
    FindHomeFragment target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.pWebView = null;

    super.unbind();
  }
}
