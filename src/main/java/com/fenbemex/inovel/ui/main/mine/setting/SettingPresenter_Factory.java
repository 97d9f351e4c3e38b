/*
 * Builds SettingPresenter instances for Dagger. It calls the no-argument constructor, then sets
 * the data manager and error parser from the base class, and the push util, each from its
 * provider. Each get() creates a new presenter and pulls a new value from every provider.
 */
package com.fenbemex.inovel.ui.main.mine.setting;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.push.PushUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;
    private final Provider<PushUtil> mPushUtilProvider;

    public SettingPresenter_Factory(
            Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider, Provider<PushUtil> mPushUtilProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
        this.mPushUtilProvider = mPushUtilProvider;
    }

    @Override
    public SettingPresenter get() {
        return provideInstance(mDataManagerProvider, mErrorParsingProvider, mPushUtilProvider);
    }

    public static SettingPresenter provideInstance(Provider<DataManager> dataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider, Provider<PushUtil> mPushUtilProvider) {
        // The fields are null until the three injections below run, so the presenter must not be
        // used before this method returns.
        SettingPresenter instance = new SettingPresenter();
        BasePresenter_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
        SettingPresenter_MembersInjector.injectMPushUtil(instance, mPushUtilProvider.get());
        return instance;
    }

    public static SettingPresenter_Factory create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider, Provider<PushUtil> mPushUtilProvider) {
        return new SettingPresenter_Factory(mDataManagerProvider, mErrorParsingProvider, mPushUtilProvider);
    }

    /**
     * Returns a presenter with none of its injected fields set.
     */
    public static SettingPresenter newSettingPresenter() {
        return new SettingPresenter();
    }
}
