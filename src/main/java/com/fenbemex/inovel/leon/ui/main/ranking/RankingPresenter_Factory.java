package com.fenbemex.inovel.leon.ui.main.ranking;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

/**
 * Each get constructs a new presenter.
 */
public final class RankingPresenter_Factory implements e<RankingPresenter> {
  private final g<RankingPresenter> rankingPresenterMembersInjector;

  public RankingPresenter_Factory(g<RankingPresenter> rankingPresenterMembersInjector) {
    assert rankingPresenterMembersInjector != null;
    this.rankingPresenterMembersInjector = rankingPresenterMembersInjector;
  }

  @Override
  public RankingPresenter get() {
    // The no-argument constructor sets nothing, so mDataManager comes only from the members
    // injector held here.
    return MembersInjectors.a(
        rankingPresenterMembersInjector, new RankingPresenter());
  }

  public static e<RankingPresenter> create(
      g<RankingPresenter> rankingPresenterMembersInjector) {
    return new RankingPresenter_Factory(rankingPresenterMembersInjector);
  }
}
