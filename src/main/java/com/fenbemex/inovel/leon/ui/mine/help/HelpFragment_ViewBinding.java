/*
 * Binds HelpFragment to its layout. It stores the title bar in the fragment. It gives each of
 * fifteen entries a debounced click listener that passes the tapped view to HelpFragment.onClick,
 * which tells the entries apart by id. Each listened view is also kept in a field of this class.
 * That way unbind can remove every listener and drop every reference, which it allows only once.
 */
package com.fenbemex.inovel.leon.ui.mine.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PTitleBarView;

public class HelpFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null on unbind; a null value marks the bindings as already released.
   */
  private HelpFragment target;

  /**
   * The fifteen view fields that follow each hold one entry that received a listener, assigned in
   * the constructor's order: online_help, contract_help, then question_1 to question_13.
   */
  private View view2131624387;

  private View view2131624388;

  private View view2131624374;

  private View view2131624375;

  private View view2131624376;

  private View view2131624377;

  private View view2131624378;

  private View view2131624379;

  private View view2131624380;

  private View view2131624381;

  private View view2131624382;

  private View view2131624383;

  private View view2131624384;

  private View view2131624385;

  private View view2131624386;

  /**
   * Each lookup uses findRequiredView, so a layout missing any of the fifteen ids throws
   * IllegalStateException here and none of the later entries get a listener.
   */
  @UiThread
  public HelpFragment_ViewBinding(final HelpFragment target, View source) {
    this.target = target;

    View view;
    // The title bar is the only view stored in the fragment; the clickable entries are kept only
    // in this class.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    // The message names the onClick method because this view is bound only for its click.
    view = Utils.findRequiredView(source, R.id.online_help, "method 'onClick'");
    view2131624387 = view;
    // The listener forwards the tapped view p0, so onClick can switch on p0.getId() to tell the
    // entries apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debouncing means a rapid second tap on an entry is dropped, so one tap opens one
        // QuestionsFragment.
        target.onClick(p0);
      }
    });
    // Same pattern for the contact entry: look it up, keep it, forward its clicks.
    view = Utils.findRequiredView(source, R.id.contract_help, "method 'onClick'");
    view2131624388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The question entries repeat this pattern in order, each listener forwarding to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.question_1, "method 'onClick'");
    view2131624374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_2, "method 'onClick'");
    view2131624375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_3, "method 'onClick'");
    view2131624376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_4, "method 'onClick'");
    view2131624377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_5, "method 'onClick'");
    view2131624378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_6, "method 'onClick'");
    view2131624379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_7, "method 'onClick'");
    view2131624380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_8, "method 'onClick'");
    view2131624381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_9, "method 'onClick'");
    view2131624382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_10, "method 'onClick'");
    view2131624383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_11, "method 'onClick'");
    view2131624384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_12, "method 'onClick'");
    view2131624385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // question_13 is the last binding; its view goes into the final field that unbind clears.
    view = Utils.findRequiredView(source, R.id.question_13, "method 'onClick'");
    view2131624386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must run on the fragment's teardown before the views are reused. It clears the title bar
   * field, then detaches and drops each of the fifteen listened views in the order they were
   * bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    HelpFragment target = this.target;
    // A second call throws, so listeners are detached only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's field stops it from keeping views of a destroyed layout.
    target.mTitleBarView = null;

    // setOnClickListener(null) drops the listener that holds target, then the field is nulled so
    // this object no longer references the view.
    view2131624387.setOnClickListener(null);
    view2131624387 = null;
    view2131624388.setOnClickListener(null);
    view2131624388 = null;
    view2131624374.setOnClickListener(null);
    view2131624374 = null;
    view2131624375.setOnClickListener(null);
    view2131624375 = null;
    view2131624376.setOnClickListener(null);
    view2131624376 = null;
    view2131624377.setOnClickListener(null);
    view2131624377 = null;
    view2131624378.setOnClickListener(null);
    view2131624378 = null;
    view2131624379.setOnClickListener(null);
    view2131624379 = null;
    view2131624380.setOnClickListener(null);
    view2131624380 = null;
    view2131624381.setOnClickListener(null);
    view2131624381 = null;
    view2131624382.setOnClickListener(null);
    view2131624382 = null;
    view2131624383.setOnClickListener(null);
    view2131624383 = null;
    view2131624384.setOnClickListener(null);
    view2131624384 = null;
    view2131624385.setOnClickListener(null);
    view2131624385 = null;
    // Last of the fifteen detach steps; after it this binding keeps no views and no fragment.
    view2131624386.setOnClickListener(null);
    view2131624386 = null;
  }
}
