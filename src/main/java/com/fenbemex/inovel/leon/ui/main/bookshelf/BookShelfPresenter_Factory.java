/*
 * Builds a BookShelfPresenter with its no-argument constructor and then fills its injected fields
 * with the given members injector, so each get returns a new presenter.
 */
package com.fenbemex.inovel.leon.ui.main.bookshelf;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class BookShelfPresenter_Factory implements Factory<BookShelfPresenter> {
    private final MembersInjector<BookShelfPresenter> bookShelfPresenterMembersInjector;

    public BookShelfPresenter_Factory(
            MembersInjector<BookShelfPresenter> bookShelfPresenterMembersInjector) {
        // The assert only runs with assertions enabled; otherwise a null injector fails later, in
        // get.
        assert bookShelfPresenterMembersInjector != null;
        this.bookShelfPresenterMembersInjector = bookShelfPresenterMembersInjector;
    }

    @Override
    public BookShelfPresenter get() {
        return MembersInjectors.injectMembers(
                bookShelfPresenterMembersInjector, new BookShelfPresenter());
    }

    public static Factory<BookShelfPresenter> create(
            MembersInjector<BookShelfPresenter> bookShelfPresenterMembersInjector) {
        return new BookShelfPresenter_Factory(bookShelfPresenterMembersInjector);
    }
}
