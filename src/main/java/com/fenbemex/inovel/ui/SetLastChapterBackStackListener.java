/*
 * FragmentManager back stack listener that calls MainActivity._lambda$setLastCahpter$5 with the
 * activity captured by create on every back stack change; it holds no other state.
 */
package com.fenbemex.inovel.ui;

import android.support.v4.app.FragmentManager;

final class SetLastChapterBackStackListener implements FragmentManager.OnBackStackChangedListener {

  private final MainActivity activity;

  private SetLastChapterBackStackListener(MainActivity activity) {this.activity = activity; }

  public static FragmentManager.OnBackStackChangedListener create(MainActivity activity) {
    return new SetLastChapterBackStackListener(activity);
  }

  @Override public void onBackStackChanged() {
    MainActivity._lambda$setLastCahpter$5(activity);
  }
}
