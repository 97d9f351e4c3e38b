/*
 * Callbacks RewardPresenter makes into its screen; T is the row type for both the paged list and
 * the billboard.
 */
package com.fenbemex.inovel.ui.main.book.reward;

import com.fenbemex.inovel.base.LifecycleView;

import java.util.List;

interface RewardView<T> extends LifecycleView {

  void setRewardList(List<T> data,boolean isFresh);

  void setBillboardList(List<T> data);

  void toLogin();

  void showRewardDialog(String novelID);
}
