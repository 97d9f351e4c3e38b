/*
 * Binds the three views FindInfoFragment marks with @BindView to the views in its inflated layout,
 * and clears them again on unbind.
 */
package com.fenbemex.inovel.ui.main.find.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment_ViewBinding;
import com.fenbemex.inovel.ui.view.PTitleBarView;
import com.fenbemex.inovel.ui.view.PbWebView;

public class FindInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FindInfoFragment target;

  @UiThread
  public FindInfoFragment_ViewBinding(FindInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted string names
    // the field in that error.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", PTitleBarView.class);
    target.pWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'pWebView'", PbWebView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'mComment'", EditText.class);
  }

  @Override
  public void unbind() {
    FindInfoFragment target = this.target;
    // A second unbind throws instead of doing nothing; nulling target right after the check is
    // what makes a repeat call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.titleBarView = null;
    target.pWebView = null;
    target.mComment = null;

    super.unbind();
  }
}
