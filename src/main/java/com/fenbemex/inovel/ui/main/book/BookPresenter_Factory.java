/*
 * Builds BookPresenter instances with three dependencies. Each get creates a fresh presenter with
 * the no-argument constructor and then sets its fields. It calls each provider's get once per
 * presenter, so the provider decides whether those objects are shared.
 */
package com.fenbemex.inovel.ui.main.book;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.utils.TaskUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookPresenter_Factory implements Factory<BookPresenter> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;
    private final Provider<TaskUtil> mTaskUtilProvider;

    public BookPresenter_Factory(
            Provider<DataManager> mDataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider,
            Provider<TaskUtil> mTaskUtilProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
        this.mTaskUtilProvider = mTaskUtilProvider;
    }

    @Override
    public BookPresenter get() {
        // Delegates to the static builder, so get and provideInstance build presenters the same
        // way.
        return provideInstance(mDataManagerProvider, mErrorParsingProvider, mTaskUtilProvider);
    }

    public static BookPresenter provideInstance(
            Provider<DataManager> mDataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider,
            Provider<TaskUtil> mTaskUtilProvider) {
        BookPresenter instance = new BookPresenter();
        // The two fields declared on the base presenter are set first, through its injector, and
        // the BookPresenter field comes after.
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
        // The injector's static method is reused so field assignment lives in one place.
        BookPresenter_MembersInjector.injectMTaskUtil(instance, mTaskUtilProvider.get());
        return instance;
    }

    public static BookPresenter_Factory create(
            Provider<DataManager> mDataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider,
            Provider<TaskUtil> mTaskUtilProvider) {
        // Only stores the providers. Nothing is built until get is called.
        return new BookPresenter_Factory(mDataManagerProvider, mErrorParsingProvider, mTaskUtilProvider);
    }

    /**
     * Returns a presenter with none of the three fields set. The caller must inject them before
     * use.
     */
    public static BookPresenter newBookPresenter() {
        return new BookPresenter();
    }
}
