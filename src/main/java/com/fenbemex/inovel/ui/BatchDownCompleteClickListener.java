/*
 * Turns a click on a view into a call to MainActivity._lambda$batchDownComplete$6, passing along
 * the activity and download queue captured by create.
 */
package com.fenbemex.inovel.ui;

import android.view.View;

import com.fenbemex.inovel.read.bean.support.DownloadQueue;

final class BatchDownCompleteClickListener implements View.OnClickListener {

  private final MainActivity activity;
  private final DownloadQueue queue;

  private BatchDownCompleteClickListener(MainActivity activity, DownloadQueue queue) {
    this.activity = activity;
    this.queue = queue;
  }

  public static View.OnClickListener create(MainActivity activity, DownloadQueue queue) {
    return new BatchDownCompleteClickListener(activity, queue);
  }

  @Override
  public void onClick(View view) {
    // The clicked view is passed along with both captured values; the listener keeps no other
    // state.
    MainActivity._lambda$batchDownComplete$6(activity, queue, view);
  }
}
