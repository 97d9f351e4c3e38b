/*
 * Binds the first_icon view to the target's mFirstImg field and later clears it. The constructors
 * must run on the UI thread, and unbind may run only once.
 */
package com.fenbemex.inovel.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class Launcher_ViewBinding implements Unbinder {
  private Launcher target;

  @UiThread
  public Launcher_ViewBinding(Launcher target) {
    // The window's decor view is the root that is searched, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Launcher_ViewBinding(Launcher target, View source) {
    this.target = target;

    target.mFirstImg = Utils.findRequiredViewAsType(source, R.id.first_icon, "field 'mFirstImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Launcher target = this.target;
    // The target is set to null before the field is cleared, so a second unbind finds null here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstImg = null;
  }
}
