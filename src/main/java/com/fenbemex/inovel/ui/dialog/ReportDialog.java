/*
 * Shows a two-step report dialog: tapping the report entry hides it and reveals a list of six
 * reasons, and tapping any reason sends a report for the id set through setReportId. reportType
 * picks between the post request and the comment request. Each request runs on the IO scheduler
 * and reports back on the main thread. Either one ends by showing the same toast and dismissing
 * the dialog, whether it succeeded or failed.
 */
package com.fenbemex.inovel.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.read.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ReportDialog extends BaseDialog implements DialogView {
  private TextView       report;
  private LinearLayout   llReportReason;
  @Inject
  DataManager    mDataManager;

  /**
   * Both stay null until setReportId is called, and with a null type a reason tap takes the
   * comment path.
   */
  private String reportId;
  private String reportType;

  @Override
  public void showError() {

  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getFragmentComponent().inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.view_report_dialog_layout;
  }

  @Override
  protected void initView(View view) {
    // These two views are found here rather than bound; onClick toggles their visibility, so it
    // depends on these lookups.
    report = (TextView) view.findViewById(R.id.report);
    llReportReason = (LinearLayout) view.findViewById(R.id.ll_report_reason);
  }


  @Override
  protected void initData() {

  }

  public void setReportId(String id, String type) {
    this.reportId = id;
    this.reportType = type;
  }

  @Override
  protected void initListener() {

  }

  @OnClick({
      R.id.report,
      R.id.cancel,
      R.id.tv_report_1,
      R.id.tv_report_2,
      R.id.tv_report_3,
      R.id.tv_report_4,
      R.id.tv_report_5,
      R.id.tv_report_6})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.report:
        report.setVisibility(View.GONE);
        llReportReason.setVisibility(View.VISIBLE);
        break;
      case R.id.cancel:
        dismiss();
        break;
      // The six reason ids share one branch; what is sent depends only on reportId and reportType.
      case R.id.tv_report_1:
      case R.id.tv_report_2:
      case R.id.tv_report_3:
      case R.id.tv_report_4:
      case R.id.tv_report_5:
      case R.id.tv_report_6:
        // type "2" reports a post, anything else a comment
        if ("2".equals(reportType)) {
          reportPost(reportId);
        } else {
          reportComment(reportId);
        }

        break;
    }
  }


  private void reportComment(String commentId) {
    // bindToLifecycle comes from the base class and is composed before the schedulers. The error
    // handler matches the success handler, so a failed request still shows the toast and closes
    // the dialog.
    mDataManager.reportComment(commentId)
        .compose(bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          ToastUtils.showToast("举报成功！");
          dismiss();
        }, throwable -> {
          ToastUtils.showToast("举报成功！");
          dismiss();
        });
  }

  private void reportPost(String postId) {
    // Same chain as reportComment, sent to the post endpoint instead.
    mDataManager.reportPost(postId)
        .compose(bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          ToastUtils.showToast("举报成功！");
          dismiss();
        }, throwable -> {
          ToastUtils.showToast("举报成功！");
          dismiss();
        });
  }
}
