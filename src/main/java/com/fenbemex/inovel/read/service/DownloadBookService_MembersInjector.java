/*
 * Dagger members injector for DownloadBookService. It holds a DataManager provider and, on
 * injectMembers, writes the provider's current value into the service's package-private
 * mDataManager field.
 */
package com.fenbemex.inovel.read.service;

import com.fenbemex.inovel.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadBookService_MembersInjector implements MembersInjector<DownloadBookService> {
    private final Provider<DataManager> mDataManagerProvider;

    public DownloadBookService_MembersInjector(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<DownloadBookService> create(Provider<DataManager> mDataManagerProvider) {
        return new DownloadBookService_MembersInjector(mDataManagerProvider);
    }

    @Override
    public void injectMembers(DownloadBookService instance) {
        // get() is called on each injection, so the provider's scope decides whether services
        // share one DataManager.
        injectMDataManager(instance, mDataManagerProvider.get());
    }

    public static void injectMDataManager(DownloadBookService instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }
}
