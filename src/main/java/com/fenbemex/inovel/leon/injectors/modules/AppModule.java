/*
 * Application-level Dagger module: it keeps the Application passed to its constructor and builds
 * singletons from it. These are an RxBus, the base Context, a registered WeChat API object,
 * AliPayUtils sharing that bus, and a PermissionsChecker built on the provided Context.
 */
package com.fenbemex.inovel.leon.injectors.modules;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenbemex.inovel.common.pay.AliPay.AliPayUtils;
import com.fenbemex.inovel.leon.utils.PermissionsChecker;
import com.fenbemex.inovel.leon.utils.RxBus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Module which provides all required dependencies about Application
 * most scope
 */
@Module

public class AppModule {

    Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    public RxBus provideBus() {
        return new RxBus();
    }

    @Provides
    @Singleton
    Context provideContext() {
        // getBaseContext() returns the context the Application wraps, not the Application itself,
        // so callers get a different object than provideApplication.
        return mApplication.getBaseContext();
    }

    @Provides
    @Singleton
    IWXAPI provideWxApi() {
        //IWXAPI初始化
        IWXAPI api = WXAPIFactory.createWXAPI(mApplication, "YOUR_WX_APP_ID", false);
        // Registration happens once, before the instance is handed out, with the same id string
        // passed to createWXAPI, and checkSignature is false.
        api.registerApp("YOUR_WX_APP_ID");
        return api;
    }

    @Provides
    @Singleton
    AliPayUtils provideAliPayUtils(RxBus rxBus) {
        return new AliPayUtils(rxBus);
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    PermissionsChecker providePermissionsChecker(Context context) {
        // Uses the Context binding above, so the checker holds the base context rather than the
        // Application.
        return new PermissionsChecker(context);
    }

}
