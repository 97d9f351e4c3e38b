/*
 * Sets BasePresenter's DataManager and ResponseErrorParsing fields on an existing
 * ReceivePresenter. It draws one instance from each provider on every injectMembers call.
 * ReceivePresenter_Factory does the same steps itself when it creates instances.
 */
package com.fenbemex.inovel.ui.main.mine.community.receive;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivePresenter_MembersInjector
        implements MembersInjector<ReceivePresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public ReceivePresenter_MembersInjector(Provider<DataManager> mDataManagerProvider,
                                            Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    public static MembersInjector<ReceivePresenter> create(
            Provider<DataManager> mDataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider) {
        return new ReceivePresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
    }

    @Override
    public void injectMembers(ReceivePresenter instance) {
        // Order matches ReceivePresenter_Factory.provideInstance: data manager first, then error
        // parsing.
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    }
}
