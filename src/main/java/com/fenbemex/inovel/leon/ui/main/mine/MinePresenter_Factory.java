package com.fenbemex.inovel.leon.ui.main.mine;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

public final class MinePresenter_Factory implements e<MinePresenter> {
  private final g<MinePresenter> minePresenterMembersInjector;

  public MinePresenter_Factory(g<MinePresenter> minePresenterMembersInjector) {  
    // Java asserts run only with -ea, so this null check is usually skipped.
    assert minePresenterMembersInjector != null;
    this.minePresenterMembersInjector = minePresenterMembersInjector;
  }

  @Override
  public MinePresenter get() {  
    // Builds with the no-argument constructor, then the members injector fills the @Inject fields.
    return MembersInjectors.a(minePresenterMembersInjector, new MinePresenter());
  }

  public static e<MinePresenter> create(g<MinePresenter> minePresenterMembersInjector) {  
    return new MinePresenter_Factory(minePresenterMembersInjector);
  }
}
