/*
 * Builds each presenter with its no-argument constructor, then runs the members injector on it.
 * This way the data manager and bus fields are set before the presenter is returned.
 */
package com.fenbemex.inovel.leon.ui.main.currency;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class GeneralListPresenter_Factory implements Factory<GeneralListPresenter> {
  private final MembersInjector<GeneralListPresenter> generalListPresenterMembersInjector;

  public GeneralListPresenter_Factory(MembersInjector<GeneralListPresenter> generalListPresenterMembersInjector) {  
    assert generalListPresenterMembersInjector != null;
    this.generalListPresenterMembersInjector = generalListPresenterMembersInjector;
  }

  @Override
  public GeneralListPresenter get() {  
    // Returns a new presenter on every call. No instance is cached here.
    return MembersInjectors.injectMembers(generalListPresenterMembersInjector, new GeneralListPresenter());
  }

  public static Factory<GeneralListPresenter> create(MembersInjector<GeneralListPresenter> generalListPresenterMembersInjector) {  
      return new GeneralListPresenter_Factory(generalListPresenterMembersInjector);
  }
}
