/*
 * ButterKnife binding for ReadHistoryActivity: it looks up the refresh view and the swipe list by
 * ID under a root view, casts each to its declared type, and failing lookups throw. unbind nulls
 * both fields and can run only once.
 */
package com.fenbemex.inovel.ui.main.mine.history.read;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ap.widget.refreshview.XRefreshView;
import com.ap.widget.swipemenulistview.SwipeMenuListView;
import com.fenbemex.inovel.R;

public class ReadHistoryActivity_ViewBinding implements Unbinder {
  private ReadHistoryActivity target;

  @UiThread
  public ReadHistoryActivity_ViewBinding(ReadHistoryActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadHistoryActivity_ViewBinding(ReadHistoryActivity target, View source) {
    this.target = target;

    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.activity_mine_read_history_list, "field 'mRefreshView'", XRefreshView.class);
    target.mSwipeMenuListView = Utils.findRequiredViewAsType(source, R.id.activity_mine_read_history_swipe, "field 'mSwipeMenuListView'", SwipeMenuListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadHistoryActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshView = null;
    target.mSwipeMenuListView = null;
  }
}
