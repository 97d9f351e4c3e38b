/*
 * Builds a ConsumptionPresenter for Dagger. It creates the presenter with its no-argument
 * constructor and then fills the inherited data-manager and error-parsing fields through
 * BasePresenter_MembersInjector. get delegates to provideInstance, so each get makes a new
 * presenter and draws fresh values from both providers.
 */
package com.fenbemex.inovel.ui.main.mine.history.consumption;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumptionPresenter_Factory implements Factory<ConsumptionPresenter> {

    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public ConsumptionPresenter_Factory(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    @Override
    public ConsumptionPresenter get() {
        return provideInstance(mDataManagerProvider, mErrorParsingProvider);
    }

    public static ConsumptionPresenter provideInstance(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider){
        ConsumptionPresenter presenter = new ConsumptionPresenter();
        // Fields are set after construction, so the presenter's constructor cannot use them.
        BasePresenter_MembersInjector.injectMDataManager(presenter, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(presenter, mErrorParsingProvider.get());
        return presenter;
    }

    /**
     * Holds the providers only, and no presenter is built until get is called.
     */
    public static ConsumptionPresenter_Factory create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider){
        return new ConsumptionPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
    }

    /**
     * Returns a presenter whose DataManager and ResponseErrorParsing fields this method leaves
     * unset.
     */
    public static ConsumptionPresenter newConsumptionPresenter(){
        return new ConsumptionPresenter();
    }
}
