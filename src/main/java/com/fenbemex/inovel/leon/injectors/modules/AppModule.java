package com.fenbemex.inovel.leon.injectors.modules;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenbemex.inovel.common.pay.AliPay.AliPayUtils;
import com.fenbemex.inovel.leon.utils.PermissionsChecker;
import com.fenbemex.inovel.leon.utils.RxBus;

import dagger.h;
import dagger.i;

import javax.inject.Singleton;

/**
 * Module which provides all required dependencies about Application
 * most scope
 */
@h

public class AppModule {

    /**
     * Every binding in this module derives from this Application, so it must be non-null before
     * any of them is requested.
     */
    Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @i
    @Singleton
    public RxBus provideBus() {
        return new RxBus();
    }

    @i
    @Singleton
    Context provideContext() {
        // Returns the base context, not the Application itself. Code that needs the Application
        // should use provideApplication.
        return mApplication.getBaseContext();
    }

    @i
    @Singleton
    IWXAPI provideWxApi() {
        //IWXAPI初始化
        IWXAPI api = WXAPIFactory.createWXAPI(mApplication, "YOUR_WX_APP_ID", false);
        // Registers with the same id string passed to createWXAPI above.
        api.registerApp("YOUR_WX_APP_ID");
        return api;
    }

    @i
    @Singleton
    AliPayUtils provideAliPayUtils(RxBus rxBus) {
        // Takes the RxBus binding, the same one DataManager receives in ApiModule.
        return new AliPayUtils(rxBus);
    }

    @i
    @Singleton
    Application provideApplication() {
        return mApplication;
    }

    @i
    @Singleton
    PermissionsChecker providePermissionsChecker(Context context) {
        return new PermissionsChecker(context);
    }

}
