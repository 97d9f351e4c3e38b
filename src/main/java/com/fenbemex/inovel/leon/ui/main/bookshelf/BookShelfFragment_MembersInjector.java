/*
 * Fills a BookShelfFragment's presenter and adapter fields from two providers. injectMembers sets
 * both fields, while each static helper sets one.
 */
package com.fenbemex.inovel.leon.ui.main.bookshelf;

import com.fenbemex.inovel.leon.adapter.BookShelfListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookShelfFragment_MembersInjector implements MembersInjector<BookShelfFragment> {
    private final Provider<BookShelfPresenter> mPresenterProvider;
    private final Provider<BookShelfListAdapter> mAdapterProvider;

    public BookShelfFragment_MembersInjector(Provider<BookShelfPresenter> mPresenterProvider, Provider<BookShelfListAdapter> mAdapterProvider) {
        // These asserts only run with assertions enabled; otherwise a null provider fails on first
        // use.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mAdapterProvider != null;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<BookShelfFragment> create(Provider<BookShelfPresenter> mPresenterProvider, Provider<BookShelfListAdapter> mAdapterProvider) {
        return new BookShelfFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(BookShelfFragment instance) {
        // A null fragment is refused with a message before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call asks the providers again, so whether the fragment gets a shared or a fresh
            // presenter and adapter depends on the providers.
            instance.mPresenter = this.mPresenterProvider.get();
            instance.mAdapter = this.mAdapterProvider.get();
        }
    }

    public static void injectMPresenter(BookShelfFragment instance, Provider<BookShelfPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Like the other static helper, this does no null check on instance.
     */
    public static void injectMAdapter(BookShelfFragment instance, Provider<BookShelfListAdapter> mAdapterProvider) {
        instance.mAdapter = mAdapterProvider.get();
    }
}
