/*
 * Sets BookInfoHeader's injected mUserHelper from a provider. This happens either through
 * injectMembers on an existing instance or through the static injectMUserHelper, which
 * BookInfoHeader_Factory calls right after construction.
 */
package com.fenbemex.inovel.ui.main.book.card;

import com.fenbemex.inovel.helper.UserHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookInfoHeader_MembersInjector implements MembersInjector<BookInfoHeader> {

    private final Provider<UserHelper> mUserHelperProvider;

    public BookInfoHeader_MembersInjector(final Provider<UserHelper> mUserHelperProvider) {
        this.mUserHelperProvider = mUserHelperProvider;
    }

    public static MembersInjector<BookInfoHeader> create(final Provider<UserHelper> mUserHelperProvider) {
        return new BookInfoHeader_MembersInjector(mUserHelperProvider);
    }

    @Override
    public void injectMembers(final BookInfoHeader instance) {
        injectMUserHelper(instance, mUserHelperProvider.get());
    }

    public static void injectMUserHelper(final BookInfoHeader instance, final UserHelper mUserHelper) {
        // The field is written directly, so it must stay at least package-visible in
        // BookInfoHeader.
        instance.mUserHelper = mUserHelper;
    }
}
