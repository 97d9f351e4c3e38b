/*
 * Connects HelpFragment to its inflated layout. The constructor looks up the title bar and contact
 * views and stores them in the fragment's fields. It then wires fifteen clickable views so that
 * each one forwards taps to the fragment's onClick. Each of those views is also kept in a field of
 * this class, so that unbind can detach its listener and drop the reference once the fragment's
 * view is torn down. Binding must happen once, with a view that holds every required id, and
 * unbind may be called only once afterward.
 */
package com.fenbemex.inovel.leon.ui.main.mine.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PTitleBarView;

public class HelpFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private HelpFragment target;

  /**
   * The fields from here down each hold one clicked view, from online_help and contract_help
   * through question_1 to question_13, so that unbind can later remove its listener.
   */
  private View view2131624404;

  private View view2131624405;

  private View view2131624391;

  private View view2131624392;

  private View view2131624393;

  private View view2131624394;

  private View view2131624395;

  private View view2131624396;

  private View view2131624397;

  private View view2131624398;

  private View view2131624399;

  private View view2131624400;

  private View view2131624401;

  private View view2131624402;

  private View view2131624403;

  /**
   * Must run on the UI thread, because it touches views and sets listeners; source is the root
   * that contains every id looked up below.
   */
  @UiThread
  public HelpFragment_ViewBinding(final HelpFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing from source, or if the
    // view is not of the requested class.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    target.mContactView = Utils.findRequiredViewAsType(source, R.id.contact_ll, "field 'mContactView'", LinearLayout.class);
    // Fails the same way if the view is absent. The description string only serves the error
    // message.
    view = Utils.findRequiredView(source, R.id.online_help, "method 'onClick'");
    view2131624404 = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been dispatched, which keeps a quick double tap from opening two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fifteen listeners forward to the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contract_help, "method 'onClick'");
    view2131624405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The thirteen question views below repeat the same pattern, each stored in its own field.
    view = Utils.findRequiredView(source, R.id.question_1, "method 'onClick'");
    view2131624391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_2, "method 'onClick'");
    view2131624392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_3, "method 'onClick'");
    view2131624393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_4, "method 'onClick'");
    view2131624394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_5, "method 'onClick'");
    view2131624395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_6, "method 'onClick'");
    view2131624396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_7, "method 'onClick'");
    view2131624397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_8, "method 'onClick'");
    view2131624398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_9, "method 'onClick'");
    view2131624399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_10, "method 'onClick'");
    view2131624400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_11, "method 'onClick'");
    view2131624401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_12, "method 'onClick'");
    view2131624402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_13, "method 'onClick'");
    view2131624403 = view;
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
    // Reads target into a local before clearing the field, so the rest of the method can still
    // null the fragment's views.
    HelpFragment target = this.target;
    // A second call throws here instead of failing further down on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so the fragment no longer holds views from a layout that
    // has been torn down.
    target.mTitleBarView = null;
    target.mContactView = null;

    // Each listener captures target, so removing it stops the view from keeping the fragment
    // reachable; the field is then nulled so this binding drops the view as well.
    view2131624404.setOnClickListener(null);
    view2131624404 = null;

    view2131624405.setOnClickListener(null);
    view2131624405 = null;

    view2131624391.setOnClickListener(null);
    view2131624391 = null;

    view2131624392.setOnClickListener(null);
    view2131624392 = null;

    view2131624393.setOnClickListener(null);
    view2131624393 = null;

    view2131624394.setOnClickListener(null);
    view2131624394 = null;

    view2131624395.setOnClickListener(null);
    view2131624395 = null;

    view2131624396.setOnClickListener(null);
    view2131624396 = null;

    view2131624397.setOnClickListener(null);
    view2131624397 = null;

    view2131624398.setOnClickListener(null);
    view2131624398 = null;

    view2131624399.setOnClickListener(null);
    view2131624399 = null;

    view2131624400.setOnClickListener(null);
    view2131624400 = null;

    view2131624401.setOnClickListener(null);
    view2131624401 = null;

    view2131624402.setOnClickListener(null);
    view2131624402 = null;

    view2131624403.setOnClickListener(null);
    // The last of the fifteen views; after this every stored view and listener has been released.
    view2131624403 = null;
  }
}
