/*
 * Fills the injectable fields of a ReplyPresenter from three providers. The data manager and error
 * parser go through the base presenter's injector, and the task helper is written straight into
 * the presenter's own field. Each injectMembers call asks every provider for a value, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.fenbemex.inovel.ui.main.book.comment.reply;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.utils.TaskUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyPresenter_MembersInjector implements MembersInjector<ReplyPresenter> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;
    private final Provider<TaskUtil> mTaskUtilProvider;


    public ReplyPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider, Provider<TaskUtil> mTaskUtilProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
        this.mTaskUtilProvider = mTaskUtilProvider;
    }

    public static MembersInjector<ReplyPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider, Provider<TaskUtil> mTaskUtilProvider) {
        return new ReplyPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider, mTaskUtilProvider);

    }

    @Override
    public void injectMembers(ReplyPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
        injectMTaskUtil(instance, mTaskUtilProvider.get());
    }

    /**
     * Static, so a component can set the field without building an injector instance. It writes
     * the package-visible field directly, so ReplyPresenter's mTaskUtil must stay non-private.
     */
    public static void injectMTaskUtil(ReplyPresenter instance, TaskUtil mTaskUtil) {
        instance.mTaskUtil = mTaskUtil;
    }
}
