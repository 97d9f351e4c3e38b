package com.fenbemex.inovel.leon.ui.main.search;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

/**
 * Each get() builds a new SearchPresenter. The injector passed in fills mDataManager, which the
 * no-argument constructor leaves unset.
 */
public final class SearchPresenter_Factory implements e<SearchPresenter> {
  private final g<SearchPresenter> searchPresenterMembersInjector;

  public SearchPresenter_Factory(g<SearchPresenter> searchPresenterMembersInjector) {
    assert searchPresenterMembersInjector != null;
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
  }

  @Override
  public SearchPresenter get() {
    return MembersInjectors.a(searchPresenterMembersInjector, new SearchPresenter());
  }

  public static e<SearchPresenter> create(g<SearchPresenter> searchPresenterMembersInjector) {
    return new SearchPresenter_Factory(searchPresenterMembersInjector);
  }
}
