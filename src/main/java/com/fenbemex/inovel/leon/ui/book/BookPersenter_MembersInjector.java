/*
 * Sets a BookPersenter's mDataManager from the stored Provider, asking it for a value on each
 * injection, so the presenter can reach the DataManager context when opening the reader.
 */
package com.fenbemex.inovel.leon.ui.book;

import com.fenbemex.inovel.leon.managers.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookPersenter_MembersInjector implements MembersInjector<BookPersenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public BookPersenter_MembersInjector(Provider<DataManager> mDataManagerProvider) {
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<BookPersenter> create(
            Provider<DataManager> mDataManagerProvider) {
        return new BookPersenter_MembersInjector(mDataManagerProvider);
    }

    @Override
    public void injectMembers(BookPersenter instance) {
        // A null presenter is rejected with NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mDataManager = mDataManagerProvider.get();
        }
    }

    /**
     * Static variant for this one field; it skips the null check on instance.
     */
    public static void injectMDataManager(
            BookPersenter instance, Provider<DataManager> mDataManagerProvider) {
        instance.mDataManager = mDataManagerProvider.get();
    }
}
