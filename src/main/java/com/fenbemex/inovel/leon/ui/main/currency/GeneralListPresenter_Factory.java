package com.fenbemex.inovel.leon.ui.main.currency;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

/**
 * Supplies GeneralListPresenter instances. Its dependencies are filled by the members injector it
 * was given.
 */
public final class GeneralListPresenter_Factory implements e<GeneralListPresenter> {
  private final g<GeneralListPresenter> generalListPresenterMembersInjector;

  public GeneralListPresenter_Factory(g<GeneralListPresenter> generalListPresenterMembersInjector) {  
    assert generalListPresenterMembersInjector != null;
    this.generalListPresenterMembersInjector = generalListPresenterMembersInjector;
  }

  @Override
  public GeneralListPresenter get() {  
    // Each call constructs a new presenter, and nothing is cached here.
    return MembersInjectors.a(generalListPresenterMembersInjector, new GeneralListPresenter());
  }

  public static e<GeneralListPresenter> create(g<GeneralListPresenter> generalListPresenterMembersInjector) {  
      return new GeneralListPresenter_Factory(generalListPresenterMembersInjector);
  }
}
