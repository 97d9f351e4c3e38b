/*
 * Gives a BookInfoFragment its BookPersenter, asking the stored Provider for a value on each
 * injection.
 */
package com.fenbemex.inovel.leon.ui.book;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookInfoFragment_MembersInjector implements MembersInjector<BookInfoFragment> {
    private final Provider<BookPersenter> mPersenterProvider;

    public BookInfoFragment_MembersInjector(Provider<BookPersenter> mPersenterProvider) {
        // The assert fires only when Java assertions are enabled; otherwise a null provider is
        // stored and get() on it throws at injection.
        assert mPersenterProvider != null;
        this.mPersenterProvider = mPersenterProvider;
    }

    public static MembersInjector<BookInfoFragment> create(Provider<BookPersenter> mPersenterProvider) {
        return new BookInfoFragment_MembersInjector(mPersenterProvider);
    }

    @Override
    public void injectMembers(BookInfoFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPersenter = mPersenterProvider.get();
        }
    }

    /**
     * Unlike injectMembers, this static form does no null check on instance.
     */
    public static void injectMPersenter(BookInfoFragment instance, Provider<BookPersenter> mPersenterProvider) {
        instance.mPersenter = mPersenterProvider.get();
    }
}
