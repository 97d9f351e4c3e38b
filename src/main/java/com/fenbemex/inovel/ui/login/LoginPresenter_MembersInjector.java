/*
 * Fills the injectable fields of an already constructed LoginPresenter. injectMembers sets the two
 * base-class fields through BasePresenter_MembersInjector, then the push helper and WeChat API
 * through this class's static setters. The factory uses these same setters, so both construction
 * routes assign fields in the same order.
 */
package com.fenbemex.inovel.ui.login;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.push.PushUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;
    private final Provider<PushUtil> mPushUtilProvider;
    private final Provider<IWXAPI> mWxapiProvider;

    public LoginPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider, Provider<PushUtil> mPushUtilProvider, Provider<IWXAPI> mWxapiProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
        this.mPushUtilProvider = mPushUtilProvider;
        this.mWxapiProvider = mWxapiProvider;
    }

    public static MembersInjector<LoginPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider, Provider<PushUtil> mPushUtilProvider, Provider<IWXAPI> mWxapiProvider) {
        return new LoginPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider, mPushUtilProvider, mWxapiProvider);
    }

    /**
     * Each call reads a value from all four providers, so injecting the same instance twice can
     * replace its dependencies.
     */
    @Override
    public void injectMembers(LoginPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
        injectMPushUtil(instance, mPushUtilProvider.get());
        injectMWxapi(instance, mWxapiProvider.get());
    }

    /**
     * Writes the package-private field directly, which requires this class to share
     * LoginPresenter's package.
     */
    public static void injectMPushUtil(LoginPresenter instance, PushUtil mPushUtil) {
        instance.mPushUtil = mPushUtil;
    }

    public static void injectMWxapi(LoginPresenter instance, IWXAPI mWxapi) {
        instance.mWxapi = mWxapi;
    }
}
