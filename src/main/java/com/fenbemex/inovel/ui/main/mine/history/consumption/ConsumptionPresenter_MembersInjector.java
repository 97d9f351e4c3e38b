/*
 * Injects the two fields that ConsumptionPresenter inherits from its base presenter into an
 * instance that already exists. Each assignment goes through BasePresenter_MembersInjector, the
 * same helpers ConsumptionPresenter_Factory uses, so both routes fill the same fields in the same
 * order.
 */
package com.fenbemex.inovel.ui.main.mine.history.consumption;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumptionPresenter_MembersInjector implements MembersInjector<ConsumptionPresenter> {

    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public ConsumptionPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    public static MembersInjector<ConsumptionPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider){
        return new ConsumptionPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
    }

    @Override
    public void injectMembers(ConsumptionPresenter instance) {
        // Sets DataManager first and then error parsing, matching the order in provideInstance.
        BasePresenter_MembersInjector.injectMDataManager(instance, this.mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, this.mErrorParsingProvider.get());
    }
}
