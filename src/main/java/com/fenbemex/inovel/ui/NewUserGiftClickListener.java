/*
 * Click listener that forwards each click, with the clicked view, to
 * MainActivity._lambda$showNewUserGift$3 on the activity captured by create.
 */
package com.fenbemex.inovel.ui;

import android.view.View;

final class NewUserGiftClickListener implements View.OnClickListener {

  private final MainActivity activity;

  private NewUserGiftClickListener(MainActivity activity) {this.activity = activity; }

  public static View.OnClickListener create(MainActivity activity) {
    return new NewUserGiftClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity._lambda$showNewUserGift$3(activity, view);
  }
}
