/*
 * Fills the two inherited BasePresenter fields of a presenter that already exists, in the same
 * order as GeneralListPresenter_Factory.provideInstance: data manager first, then error parser. It
 * is needed where the presenter was built without injection, such as by
 * GeneralListPresenter_Factory.newGeneralListPresenter.
 */
package com.fenbemex.inovel.ui.main.currency;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralListPresenter_MembersInjector implements MembersInjector<GeneralListPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public GeneralListPresenter_MembersInjector(
            Provider<DataManager> mDataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    @Override
    public void injectMembers(GeneralListPresenter instance) {
        // Each call pulls fresh values from the providers, so injecting the same presenter twice
        // may swap in new instances.
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    }

    public static MembersInjector<GeneralListPresenter> create(
            Provider<DataManager> mDataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider) {
        return new GeneralListPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
    }
}
