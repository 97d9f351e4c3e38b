/*
 * Fills the injected fields of an already built SettingPresenter. The two base-class fields are
 * set through BasePresenter_MembersInjector, and mPushUtil is set directly. The factory reuses the
 * static injectMPushUtil, so both build paths set the fields the same way.
 */
package com.fenbemex.inovel.ui.main.mine.setting;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.push.PushUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;
    private final Provider<PushUtil> mPushUtilProvider;

    public SettingPresenter_MembersInjector(
            Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider, Provider<PushUtil> mPushUtilProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
        this.mPushUtilProvider = mPushUtilProvider;
    }

    public static MembersInjector<SettingPresenter> create(
            Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider, Provider<PushUtil> mPushUtilProvider) {
        return new SettingPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider, mPushUtilProvider);
    }

    @Override
    public void injectMembers(SettingPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
        injectMPushUtil(instance, mPushUtilProvider.get());
    }

    /**
     * Static, so the factory can call it without an injector instance. The direct field write
     * works because mPushUtil is package-private and this class shares its package.
     */
    public static void injectMPushUtil(SettingPresenter instance, PushUtil mPushUtil) {
        instance.mPushUtil = mPushUtil;
    }
}
