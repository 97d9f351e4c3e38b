/*
 * Looks up the idea holder's two text views by id and stores them in its fields, then clears them
 * again on unbind. The one-argument form searches inside the holder itself.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class PersonIdeatemHolder_ViewBinding implements Unbinder {
  private PersonIdeatemHolder target;

  @UiThread
  public PersonIdeatemHolder_ViewBinding(PersonIdeatemHolder target) {
    this(target, target);
  }

  @UiThread
  public PersonIdeatemHolder_ViewBinding(PersonIdeatemHolder target, View source) {
    this.target = target;

    target.mIdeaTv = Utils.findRequiredViewAsType(source, R.id.tv_idea, "field 'mIdeaTv'", TextView.class);
    target.mParagraphTv = Utils.findRequiredViewAsType(source, R.id.tv_paragraph, "field 'mParagraphTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonIdeatemHolder target = this.target;
    // Only one unbind per binding is allowed; a second call throws because target has already been
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdeaTv = null;
    target.mParagraphTv = null;
  }
}
