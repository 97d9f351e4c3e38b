/*
 * Dagger factory for BookInfoHeader. get() asks the activity provider for the constructor
 * argument, then has BookInfoHeader_MembersInjector set mUserHelper from the second provider, so
 * each call returns a new, fully injected header.
 */
package com.fenbemex.inovel.ui.main.book.card;

import android.support.v4.app.FragmentActivity;

import com.fenbemex.inovel.helper.UserHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookInfoHeader_Factory implements Factory<BookInfoHeader> {

    private final Provider<FragmentActivity> contextProvider;

    private final Provider<UserHelper> mUserHelperProvider;

    /**
     * Providers are kept rather than resolved, so every get() queries them again.
     */
    public BookInfoHeader_Factory(final Provider<FragmentActivity> contextProvider, final Provider<UserHelper> mUserHelperProvider) {
        this.contextProvider = contextProvider;
        this.mUserHelperProvider = mUserHelperProvider;
    }

    @Override
    public BookInfoHeader get() {
        return provideInstance(this.contextProvider, this.mUserHelperProvider);
    }

    public static BookInfoHeader provideInstance(final Provider<FragmentActivity> contextProvider, final Provider<UserHelper> mUserHelperProvider) {
        final BookInfoHeader result = new BookInfoHeader(contextProvider.get());
        BookInfoHeader_MembersInjector.injectMUserHelper(result, mUserHelperProvider.get());
        return result;
    }

    public static BookInfoHeader_Factory create(final Provider<FragmentActivity> contextProvider, final Provider<UserHelper> mUserHelperProvider) {
        return new BookInfoHeader_Factory(contextProvider, mUserHelperProvider);
    }

    /**
     * Runs only the constructor; mUserHelper stays unset unless the caller injects it afterwards.
     */
    public static BookInfoHeader newBookInfoHeader(final FragmentActivity context) {
        return new BookInfoHeader(context);
    }
}
