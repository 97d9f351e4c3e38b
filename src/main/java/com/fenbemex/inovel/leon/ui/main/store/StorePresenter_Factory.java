package com.fenbemex.inovel.leon.ui.main.store;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

/**
 * Builds StorePresenter instances for injection.
 */
public final class StorePresenter_Factory implements e<StorePresenter> {
    private final g<StorePresenter> storePresenterMembersInjector;

    public StorePresenter_Factory(g<StorePresenter> storePresenterMembersInjector) {
        assert storePresenterMembersInjector != null;
        this.storePresenterMembersInjector = storePresenterMembersInjector;
    }

    @Override
    public StorePresenter get() {
        // Builds a new StorePresenter on every call and passes it, with the members injector, to
        // MembersInjectors.a.
        return MembersInjectors.a(this.storePresenterMembersInjector, new StorePresenter());
    }

    public static e<StorePresenter> create(g<StorePresenter> storePresenterMembersInjector) {
        return new StorePresenter_Factory(storePresenterMembersInjector);
    }
}
