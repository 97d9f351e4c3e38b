package com.fenbemex.inovel.leon.ui.main.home;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

/**
 * Supplies HomePresenter instances; the members injector given here must not be null.
 */
public final class HomePresenter_Factory implements e<HomePresenter> {
    private final g<HomePresenter> homePresenterMembersInjector;

    public HomePresenter_Factory(g<HomePresenter> homePresenterMembersInjector) {
        assert homePresenterMembersInjector != null;
        this.homePresenterMembersInjector = homePresenterMembersInjector;
    }

    @Override
    public HomePresenter get() {
        // A new presenter is constructed on every call.
        return MembersInjectors.a(this.homePresenterMembersInjector,new HomePresenter());
    }

    public static e<HomePresenter> create(g<HomePresenter> homePresenterMembersInjector) {
        return new HomePresenter_Factory(homePresenterMembersInjector);
    }
}
