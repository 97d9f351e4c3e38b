/*
 * Runnable that calls MainActivity._lambda$setLastCahpter$4 with the activity captured by create
 * each time it is run.
 */
package com.fenbemex.inovel.ui;

final class SetLastChapterRunnable implements Runnable {

  private final MainActivity activity;

  private SetLastChapterRunnable(MainActivity activity) {this.activity = activity; }

  public static Runnable create(MainActivity activity) {
    return new SetLastChapterRunnable(activity);
  }

  @Override public void run() {
    MainActivity._lambda$setLastCahpter$4(activity);
  }
}
