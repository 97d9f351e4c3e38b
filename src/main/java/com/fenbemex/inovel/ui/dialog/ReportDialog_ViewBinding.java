/*
 * Wires ReportDialog's eight clickable views, the report entry, cancel and six reasons, to its
 * single onClick. The constructor finds each view in the inflated source and keeps it in its own
 * field. It then attaches a debouncing listener that forwards the clicked view, so onClick can
 * switch on its id. unbind releases the dialog, clears every listener and reference, and may run
 * only once.
 */
package com.fenbemex.inovel.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class ReportDialog_ViewBinding implements Unbinder {
  private ReportDialog target;

  private View viewReport;
  private View viewCancel;
  private View viewTvReport1;
  private View viewTvReport2;
  private View viewTvReport3;
  private View viewTvReport4;
  private View viewTvReport5;
  private View viewTvReport6;

  @UiThread
  public ReportDialog_ViewBinding(final ReportDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing, so all eight ids must
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.report, "method 'onClick'");
    viewReport = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself; onClick reads its id to choose the action.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six reason views are wired identically, each stored in its own field so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.tv_report_1, "method 'onClick'");
    viewTvReport1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_2, "method 'onClick'");
    viewTvReport2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_3, "method 'onClick'");
    viewTvReport3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_4, "method 'onClick'");
    viewTvReport4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_5, "method 'onClick'");
    viewTvReport5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_6, "method 'onClick'");
    viewTvReport6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ReportDialog target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the listeners so the binding no longer holds the dialog.
    this.target = null;

    // Listeners are removed because each one holds the dialog; dropping them and the view fields
    // lets both be released.
    viewReport.setOnClickListener(null);
    viewReport = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewTvReport1.setOnClickListener(null);
    viewTvReport1 = null;
    viewTvReport2.setOnClickListener(null);
    viewTvReport2 = null;
    viewTvReport3.setOnClickListener(null);
    viewTvReport3 = null;
    viewTvReport4.setOnClickListener(null);
    viewTvReport4 = null;
    viewTvReport5.setOnClickListener(null);
    viewTvReport5 = null;
    viewTvReport6.setOnClickListener(null);
    viewTvReport6 = null;
  }
}
