/*
 * Dagger factory whose get() builds a new MinePresenter with the no-argument constructor. The
 * members injector then fills its @Inject fields, mDataManager and mBus, so each call returns a
 * separate, fully injected presenter.
 */
package com.fenbemex.inovel.leon.ui.main.mine;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> minePresenterMembersInjector;

  public MinePresenter_Factory(MembersInjector<MinePresenter> minePresenterMembersInjector) {  
    assert minePresenterMembersInjector != null;
    this.minePresenterMembersInjector = minePresenterMembersInjector;
  }

  @Override
  public MinePresenter get() {  
    return MembersInjectors.injectMembers(minePresenterMembersInjector, new MinePresenter());
  }

  public static Factory<MinePresenter> create(MembersInjector<MinePresenter> minePresenterMembersInjector) {  
    return new MinePresenter_Factory(minePresenterMembersInjector);
  }
}
