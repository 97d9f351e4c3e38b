/*
 * Supplies StorePresenter instances for injection. Each get call builds a presenter with its
 * no-argument constructor, then runs the members injector on it to set DataManager.
 */
package com.fenbemex.inovel.leon.ui.main.store;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class StorePresenter_Factory implements Factory<StorePresenter> {
    private final MembersInjector<StorePresenter> storePresenterMembersInjector;

    public StorePresenter_Factory(MembersInjector<StorePresenter> storePresenterMembersInjector) {
        assert storePresenterMembersInjector != null;
        this.storePresenterMembersInjector = storePresenterMembersInjector;
    }

    @Override
    public StorePresenter get() {
        // No view is attached here; callers must call attachView on the returned presenter before
        // it fetches.
        return MembersInjectors.injectMembers(this.storePresenterMembersInjector, new StorePresenter());
    }

    public static Factory<StorePresenter> create(MembersInjector<StorePresenter> storePresenterMembersInjector) {
        return new StorePresenter_Factory(storePresenterMembersInjector);
    }
}
