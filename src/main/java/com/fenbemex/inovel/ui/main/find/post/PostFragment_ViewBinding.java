/*
 * Binds the fragment's title bar and text field to views found in the inflated layout, and clears
 * them again on unbind.
 */
package com.fenbemex.inovel.ui.main.find.post;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment_ViewBinding;
import com.fenbemex.inovel.ui.view.PTitleBarView;

public class PostFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PostFragment target;

  @UiThread
  public PostFragment_ViewBinding(PostFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or its view has another
    // type, and the quoted field name appears in that error.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mPostET = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'mPostET'", EditText.class);
  }

  @Override
  public void unbind() {
    PostFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mPostET = null;

    super.unbind();
  }
}
