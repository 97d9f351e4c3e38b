/*
 * Builds LoginPresenter instances for Dagger. get delegates to provideInstance, which calls the
 * no-argument constructor and sets fields from the providers. It sets the base presenter's data
 * manager and error parser first, then the presenter's own push helper and WeChat API. Each call
 * reads one value from every provider. mShareAPI and mTencent are not set here, so they stay null
 * until attachView and onQQLogin create them.
 */
package com.fenbemex.inovel.ui.login;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.push.PushUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;
    private final Provider<PushUtil> mPushUtilProvider;
    private final Provider<IWXAPI> mWxapiProvider;

    /**
     * Keeps the providers rather than their values, so each get call asks them again for
     * dependencies.
     */
    public LoginPresenter_Factory(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider, Provider<PushUtil> mPushUtilProvider, Provider<IWXAPI> mWxapiProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
        this.mPushUtilProvider = mPushUtilProvider;
        this.mWxapiProvider = mWxapiProvider;
    }

    @Override
    public LoginPresenter get() {
        return provideInstance(mDataManagerProvider, mErrorParsingProvider, mPushUtilProvider, mWxapiProvider);
    }

    public static LoginPresenter provideInstance(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider, Provider<PushUtil> mPushUtilProvider, Provider<IWXAPI> mWxapiProvider) {
        LoginPresenter instance = new LoginPresenter();
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
        LoginPresenter_MembersInjector.injectMPushUtil(instance, mPushUtilProvider.get());
        LoginPresenter_MembersInjector.injectMWxapi(instance, mWxapiProvider.get());
        return instance;
    }

    public static LoginPresenter_Factory create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider, Provider<PushUtil> mPushUtilProvider, Provider<IWXAPI> mWxapiProvider) {
        return new LoginPresenter_Factory(mDataManagerProvider, mErrorParsingProvider, mPushUtilProvider, mWxapiProvider);
    }

    /**
     * Returns a presenter with no fields injected, so its data manager, push helper and WeChat API
     * are still null.
     */
    public static LoginPresenter newLoginPresenter() {
        return new LoginPresenter();
    }
}
