package com.fenbemex.inovel.leon.ui.free;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

/**
 * Builds a FreePresenter with its public constructor. Each get creates a new presenter and hands
 * it to the helper together with the members injector.
 */
public final class FreePresenter_Factory implements e<FreePresenter> {
    private final g<FreePresenter> freePresenterMembersInjector;

    public FreePresenter_Factory(g<FreePresenter> freePresenterMembersInjector) {
        assert freePresenterMembersInjector != null;
        this.freePresenterMembersInjector = freePresenterMembersInjector;
    }

    @Override
    public FreePresenter get() {
        return MembersInjectors.a(freePresenterMembersInjector, new FreePresenter());
    }

    public static e<FreePresenter> create(g<FreePresenter> freePresenterMembersInjector) {
        return new FreePresenter_Factory(freePresenterMembersInjector);
    }
}
