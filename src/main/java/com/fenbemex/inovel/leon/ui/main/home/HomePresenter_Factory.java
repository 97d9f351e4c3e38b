/*
 * Dagger factory that builds a new HomePresenter on each get and fills its injected fields through
 * the given members injector before returning it.
 */
package com.fenbemex.inovel.leon.ui.main.home;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
    private final MembersInjector<HomePresenter> homePresenterMembersInjector;

    public HomePresenter_Factory(MembersInjector<HomePresenter> homePresenterMembersInjector) {
        assert homePresenterMembersInjector != null;
        this.homePresenterMembersInjector = homePresenterMembersInjector;
    }

    @Override
    public HomePresenter get() {
        // The presenter is created with new here, so every call yields a separate instance.
        return MembersInjectors.injectMembers(this.homePresenterMembersInjector,new HomePresenter());
    }

    public static Factory<HomePresenter> create(MembersInjector<HomePresenter> homePresenterMembersInjector) {
        return new HomePresenter_Factory(homePresenterMembersInjector);
    }
}
