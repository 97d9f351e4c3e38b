/*
 * Builds MinePresenter instances for the dependency graph: get creates a new presenter with the
 * no-argument constructor and then fills its DataManager and RxBus fields through the members
 * injector, so every call returns a fresh, injected object.
 */
package com.fenbemex.inovel.leon.ui.mine;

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
