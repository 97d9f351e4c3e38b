/*
 * Fills BookCatalogActivity's mBus from an RxBus provider. injectMembers takes one bus from the
 * provider per call and assigns it through the static injectMBus, which can also be called on its
 * own.
 */
package com.fenbemex.inovel.ui.main.book.catalog;

import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookCatalogActivity_MembersInjector implements MembersInjector<BookCatalogActivity> {
    private final Provider<RxBus> mBusProvider;

    public BookCatalogActivity_MembersInjector(Provider<RxBus> mBusProvider) {
        this.mBusProvider = mBusProvider;
    }

    public static MembersInjector<BookCatalogActivity> create(Provider<RxBus> mBusProvider) {
        return new BookCatalogActivity_MembersInjector(mBusProvider);
    }

    @Override
    public void injectMembers(BookCatalogActivity instance) {
        injectMBus(instance, mBusProvider.get());
    }

    public static void injectMBus(BookCatalogActivity instance, RxBus mBus) {
        instance.mBus = mBus;
    }
}
