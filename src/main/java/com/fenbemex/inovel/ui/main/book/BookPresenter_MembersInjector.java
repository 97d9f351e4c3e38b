/*
 * Sets the three injected fields on a BookPresenter that already exists. The fields go in the same
 * order the factory uses: base-class DataManager and ResponseErrorParsing, then TaskUtil. Each
 * injectMembers call asks every provider for a value again.
 */
package com.fenbemex.inovel.ui.main.book;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.utils.TaskUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookPresenter_MembersInjector implements MembersInjector<BookPresenter> {
    /**
     * The providers are kept, not their values, so each injection gets whatever the provider
     * returns at that moment.
     */
    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    private final Provider<TaskUtil> mTaskUtilProvider;

    public BookPresenter_MembersInjector(
            Provider<DataManager> mDataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider,
            Provider<TaskUtil> mTaskUtilProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
        this.mTaskUtilProvider = mTaskUtilProvider;
    }

    public static MembersInjector<BookPresenter> create(
            Provider<DataManager> mDataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider,
            Provider<TaskUtil> mTaskUtilProvider) {
        // The return type is the MembersInjector interface, so callers don't depend on this class.
        return new BookPresenter_MembersInjector(
                mDataManagerProvider, mErrorParsingProvider, mTaskUtilProvider);
    }

    @Override
    public void injectMembers(BookPresenter instance) {
        // Base-class fields are delegated to the base presenter's injector instead of being
        // assigned here.
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
        injectMTaskUtil(instance, mTaskUtilProvider.get());
    }

    /**
     * Static, so the factory can set the field without an injector instance. It assigns mTaskUtil
     * directly, so that field must be visible from this package.
     */
    public static void injectMTaskUtil(BookPresenter instance, TaskUtil mTaskUtil) {
        instance.mTaskUtil = mTaskUtil;
    }
}
