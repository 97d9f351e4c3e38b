/*
 * Connects a MineFragment to the views in its layout. The constructor looks up eight required
 * views and stores them in the fragment's fields. It then finds eleven more views and sends each
 * of their clicks through a debouncing listener to the fragment's single onClick(View) method.
 * Those eleven views are also kept in fields here, so that unbind can later remove their
 * listeners. The constructor must run first, on the UI thread, once the layout exists; unbind may
 * then run once, and a second call throws.
 */
package com.fenbemex.inovel.leon.ui.main.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * Kept only so unbind can clear the listener set on this view; the same holds for each View
   * field below.
   */
  private View view2131624429;

  private View view2131624439;

  private View view2131624440;

  private View view2131624441;

  private View view2131624443;

  private View view2131624445;

  private View view2131624446;

  private View view2131624447;

  private View view2131624448;

  private View view2131624449;

  private View view2131624450;

  /**
   * source is the root view that every id is looked up in. If a required id is missing or has the
   * wrong type, the lookup throws and binding stops partway, leaving the fields already assigned
   * in place.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable view, so each view is copied into its own field
    // before the next lookup overwrites it.
    View view;
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", SimpleDraweeView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextView.class);
    target.mUserID = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'mUserID'", TextView.class);
    target.mWelth = Utils.findRequiredViewAsType(source, R.id.welth, "field 'mWelth'", TextView.class);
    target.mVip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'mVip'", TextView.class);
    target.mEditLogin = Utils.findRequiredViewAsType(source, R.id.edit_login, "field 'mEditLogin'", TextView.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersion'", TextView.class);
    target.mCountView = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCountView'", TextView.class);
    // All eleven listeners call the same target.onClick, so the fragment must tell clicks apart by
    // the view passed in, for example by its id. DebouncingOnClickListener drops extra clicks that
    // arrive before it re-enables itself.
    view = Utils.findRequiredView(source, R.id.person_info_item, "method 'onClick'");
    view2131624429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.consumption_txt, "method 'onClick'");
    view2131624439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_txt, "method 'onClick'");
    view2131624440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_rl, "method 'onClick'");
    view2131624441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery_txt, "method 'onClick'");
    view2131624443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_news, "method 'onClick'");
    view2131624445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_mark, "method 'onClick'");
    view2131624446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_history, "method 'onClick'");
    view2131624447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    view2131624448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "method 'onClick'");
    view2131624449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'onClick'");
    view2131624450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so its view fields can still be
    // nulled below.
    MineFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding its old views once the view is
    // gone, and any later use of them fails as a null reference.
    target.mUserIcon = null;
    target.mNameView = null;
    target.mUserID = null;
    target.mWelth = null;
    target.mVip = null;
    target.mEditLogin = null;
    target.mVersion = null;
    target.mCountView = null;

    // Each listener holds the fragment. Removing the listener before nulling the field stops the
    // view from keeping the fragment reachable and from calling onClick after unbinding.
    view2131624429.setOnClickListener(null);
    view2131624429 = null;
    view2131624439.setOnClickListener(null);
    view2131624439 = null;
    view2131624440.setOnClickListener(null);
    view2131624440 = null;
    view2131624441.setOnClickListener(null);
    view2131624441 = null;
    view2131624443.setOnClickListener(null);
    view2131624443 = null;
    view2131624445.setOnClickListener(null);
    view2131624445 = null;
    view2131624446.setOnClickListener(null);
    view2131624446 = null;
    view2131624447.setOnClickListener(null);
    view2131624447 = null;
    view2131624448.setOnClickListener(null);
    view2131624448 = null;
    view2131624449.setOnClickListener(null);
    view2131624449 = null;
    view2131624450.setOnClickListener(null);
    view2131624450 = null;
  }
}
