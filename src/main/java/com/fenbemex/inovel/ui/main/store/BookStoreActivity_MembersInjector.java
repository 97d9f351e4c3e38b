/*
 * Sets BookStoreActivity's RxBus field. injectMembers takes one instance from the provider on each
 * call and passes it to the static injectMBus, which writes the package-private field directly.
 */
package com.fenbemex.inovel.ui.main.store;

import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookStoreActivity_MembersInjector implements MembersInjector<BookStoreActivity> {
    private final Provider<RxBus> mBusProvider;

    public BookStoreActivity_MembersInjector(Provider<RxBus> mBusProvider) {
        this.mBusProvider = mBusProvider;
    }

    public static MembersInjector<BookStoreActivity> create(Provider<RxBus> mBusProvider) {
        return new BookStoreActivity_MembersInjector(mBusProvider);
    }

    @Override
    public void injectMembers(BookStoreActivity instance) {
        // A new get() runs for each injected activity.
        injectMBus(instance, mBusProvider.get());
    }

    public static void injectMBus(BookStoreActivity instance, RxBus mBus) {
        instance.mBus = mBus;
    }
}
