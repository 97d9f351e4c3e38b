/*
 * Runnable that calls MainActivity._lambda$getCount$7 with the activity captured by create each
 * time it runs.
 */
package com.fenbemex.inovel.ui;

final class GetCountRunnable implements Runnable {

  private final MainActivity activity;

  private GetCountRunnable(MainActivity activity) {this.activity = activity; }

  public static Runnable create(MainActivity activity) {
    return new GetCountRunnable(activity);
  }

  @Override public void run() {
    MainActivity._lambda$getCount$7(activity);
  }
}
