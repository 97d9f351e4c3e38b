/*
 * Binds LightView's seek bar and two checkboxes by id, throwing if any is missing or has the wrong
 * type; no click handlers are wired here. unbind nulls those fields, and a second call throws
 * IllegalStateException.
 */
package com.fenbemex.inovel.read.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.monke.mprogressbar.MHorProgressBar;
import com.fenbemex.inovel.R;

public class LightView_ViewBinding implements Unbinder {
  private LightView target;

  @UiThread
  public LightView_ViewBinding(LightView target) {
    // The view serves as its own lookup root.
    this(target, target);
  }

  @UiThread
  public LightView_ViewBinding(LightView target, View source) {
    this.target = target;

    target.mSeekBarLightness = Utils.findRequiredViewAsType(source, R.id.light_seekbar, "field 'mSeekBarLightness'", MHorProgressBar.class);
    target.mLightSystem = Utils.findRequiredViewAsType(source, R.id.light_system, "field 'mLightSystem'", CheckBox.class);
    target.mLightEye = Utils.findRequiredViewAsType(source, R.id.light_eye, "field 'mLightEye'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LightView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later unbind fails fast.
    this.target = null;

    target.mSeekBarLightness = null;
    target.mLightSystem = null;
    target.mLightEye = null;
  }
}
