package com.fenbemex.inovel.leon.ui.main.free;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

/**
 * Every get builds a new FreePresenter with the no-arg constructor and passes it along with the
 * members injector.
 */
public final class FreePresenter_Factory implements e<FreePresenter> {

    private final g<FreePresenter> freePresenterMembersInjector;

    public FreePresenter_Factory(g<FreePresenter> freePresenterMembersInjector) {
        // Checked only when assertions are enabled.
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
