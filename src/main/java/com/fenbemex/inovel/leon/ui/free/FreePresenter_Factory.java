/*
 * Supplies FreePresenter instances. Each get builds a new presenter with the no-argument
 * constructor and then runs the members injector on it, which fills its DataManager field.
 */
package com.fenbemex.inovel.leon.ui.free;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class FreePresenter_Factory implements Factory<FreePresenter> {
    private final MembersInjector<FreePresenter> freePresenterMembersInjector;

    public FreePresenter_Factory(MembersInjector<FreePresenter> freePresenterMembersInjector) {
        assert freePresenterMembersInjector != null;
        this.freePresenterMembersInjector = freePresenterMembersInjector;
    }

    @Override
    public FreePresenter get() {
        return MembersInjectors.injectMembers(freePresenterMembersInjector, new FreePresenter());
    }

    public static Factory<FreePresenter> create(MembersInjector<FreePresenter> freePresenterMembersInjector) {
        return new FreePresenter_Factory(freePresenterMembersInjector);
    }
}
