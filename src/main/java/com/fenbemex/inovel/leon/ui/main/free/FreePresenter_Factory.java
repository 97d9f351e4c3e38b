/*
 * Builds a FreePresenter by calling its no-argument constructor and then running the members
 * injector to fill its injected field. Each get returns a new presenter.
 */
package com.fenbemex.inovel.leon.ui.main.free;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class FreePresenter_Factory implements Factory<FreePresenter> {

    private final MembersInjector<FreePresenter> freePresenterMembersInjector;

    public FreePresenter_Factory(MembersInjector<FreePresenter> freePresenterMembersInjector) {
        // Checked only when JVM assertions are enabled.
        assert freePresenterMembersInjector != null;
        this.freePresenterMembersInjector = freePresenterMembersInjector;
    }

    @Override
    public FreePresenter get() {
        // The presenter is created bare, and its data manager is set before it is returned.
        return MembersInjectors.injectMembers(freePresenterMembersInjector, new FreePresenter());
    }

    public static Factory<FreePresenter> create(MembersInjector<FreePresenter> freePresenterMembersInjector) {
        return new FreePresenter_Factory(freePresenterMembersInjector);
    }
}
