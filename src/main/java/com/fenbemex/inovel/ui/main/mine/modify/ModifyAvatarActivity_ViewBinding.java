/*
 * ButterKnife binding for the avatar screen. It looks up the avatar image and the two buttons in
 * the given root view and sends clicks on either button to the activity's onClick. unbind reverses
 * this once, clearing the field and both listeners.
 */
package com.fenbemex.inovel.ui.main.mine.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class ModifyAvatarActivity_ViewBinding implements Unbinder {
  private ModifyAvatarActivity target;

  private View view2131689834;

  private View view2131689835;

  @UiThread
  public ModifyAvatarActivity_ViewBinding(ModifyAvatarActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyAvatarActivity_ViewBinding(final ModifyAvatarActivity target, View source) {
    this.target = target;

    View view;
    // The "Required" lookups throw if the id is missing from the layout, and the description
    // string names the field or method in that error.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mine_modify_avatar, "field 'mAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_modify_avatar_photo, "method 'onClick'");
    view2131689834 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks before they reach onClick, so a
    // double tap does not start two image requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_modify_avatar_camera, "method 'onClick'");
    view2131689835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyAvatarActivity target = this.target;
    // unbind can run only once. The target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;

    // The listeners are removed before the references are dropped, so the buttons no longer hold
    // the activity.
    view2131689834.setOnClickListener(null);
    view2131689834 = null;
    view2131689835.setOnClickListener(null);
    view2131689835 = null;
  }
}
