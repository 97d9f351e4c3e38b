/*
 * Sets a RankingPresenter's DataManager field from a provider, either through injectMembers, which
 * rejects a null presenter, or through the static helper, which takes the provider directly.
 */
package com.fenbemex.inovel.leon.ui.main.ranking;

import com.fenbemex.inovel.leon.managers.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingPresenter_MembersInjector implements MembersInjector<RankingPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RankingPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<RankingPresenter> create(
      Provider<DataManager> mDataManagerProvider) {
    return new RankingPresenter_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(RankingPresenter instance) {
    // Throws NullPointerException for a null presenter before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataManager = mDataManagerProvider.get();
  }

  public static void injectMDataManager(
      RankingPresenter instance, Provider<DataManager> mDataManagerProvider) {
    // Unlike injectMembers, this helper does not check the presenter for null.
    instance.mDataManager = mDataManagerProvider.get();
  }
}
