package com.fenbemex.inovel.leon.ui.main.bookshelf;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

/**
 * Returns a new presenter on every get(); its constructor sets nothing, so mDataManager and mBus
 * come only from bookShelfPresenterMembersInjector.
 */
public final class BookShelfPresenter_Factory implements e<BookShelfPresenter> {
    private final g<BookShelfPresenter> bookShelfPresenterMembersInjector;

    public BookShelfPresenter_Factory(
            g<BookShelfPresenter> bookShelfPresenterMembersInjector) {
        assert bookShelfPresenterMembersInjector != null;
        this.bookShelfPresenterMembersInjector = bookShelfPresenterMembersInjector;
    }

    @Override
    public BookShelfPresenter get() {
        return MembersInjectors.a(
                bookShelfPresenterMembersInjector, new BookShelfPresenter());
    }

    public static e<BookShelfPresenter> create(
            g<BookShelfPresenter> bookShelfPresenterMembersInjector) {
        return new BookShelfPresenter_Factory(bookShelfPresenterMembersInjector);
    }
}
