/*
 * Builds a new RankingPresenter on every get call and has the members injector fill its
 * DataManager before returning it.
 */
package com.fenbemex.inovel.leon.ui.main.ranking;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class RankingPresenter_Factory implements Factory<RankingPresenter> {
  private final MembersInjector<RankingPresenter> rankingPresenterMembersInjector;

  public RankingPresenter_Factory(MembersInjector<RankingPresenter> rankingPresenterMembersInjector) {
    assert rankingPresenterMembersInjector != null;
    this.rankingPresenterMembersInjector = rankingPresenterMembersInjector;
  }

  @Override
  public RankingPresenter get() {
    // Injection happens after the no-argument constructor runs, so mDataManager is still null
    // inside the constructor.
    return MembersInjectors.injectMembers(
        rankingPresenterMembersInjector, new RankingPresenter());
  }

  public static Factory<RankingPresenter> create(
      MembersInjector<RankingPresenter> rankingPresenterMembersInjector) {
    return new RankingPresenter_Factory(rankingPresenterMembersInjector);
  }
}
