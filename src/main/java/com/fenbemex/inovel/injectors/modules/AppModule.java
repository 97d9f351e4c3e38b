/*
 * Declares the app-wide Dagger bindings, all built from the Application passed to the constructor.
 * They cover data access (DataManager, RealmHelper, UserHelper), an RxBus, sharing and payment
 * helpers, error parsing and a permissions checker. Every method is @Singleton, so the component
 * that installs this module keeps one instance per type. Several bindings receive that same
 * instance: one RealmHelper goes to both UserHelper and DataManager, and one RxBus goes to both
 * DataManager and AliPayUtils.
 */
package com.fenbemex.inovel.injectors.modules;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenbemex.inovel.common.pay.AliPay.AliPayUtils;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.db.RealmHelper;
import com.fenbemex.inovel.data.net.api.ApiInterface;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.listener.ShareListener;
import com.fenbemex.inovel.utils.PermissionsChecker;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.Module;
import dagger.Provides;

import io.realm.RealmObject;

import javax.inject.Singleton;

@Module
public class AppModule {

    /**
     * Set once in the constructor. provideContext and provideApplication read it, and the IWXAPI
     * setup passes it to the SDK factory.
     */
    Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    public DataManager provideApi(Context context, ApiInterface apiService
            , RxBus rxBus, RealmHelper<RealmObject> realmHelper
            , UserHelper userHelper) {
        return new DataManager(context, apiService, rxBus, realmHelper, userHelper);
    }

    @Provides
    @Singleton
    public RealmHelper<RealmObject> provideRealmHelper() {
        return new RealmHelper<RealmObject>();
    }

    @Provides
    @Singleton
    public UserHelper provideUserHelper(RealmHelper<RealmObject> realmHelper) {
        return new UserHelper(realmHelper);
    }

    @Provides
    @Singleton
    public RxBus provideBus() {
        return new RxBus();
    }

    @Provides
    @Singleton
    public ShareListener provideShareListener() {
        return new ShareListener();
    }

    @Provides
    @Singleton
    public UMShareHelper provideUMShareHelper() {
        return new UMShareHelper();
    }

    @Provides
    @Singleton
    Context provideContext() {
        // Returns the Application's base context rather than the Application itself, so Context
        // and Application are two separate bindings with different objects behind them.
        return mApplication.getBaseContext();
    }

    @Provides
    @Singleton
    IWXAPI provideWxApi() {
        // The client is registered with the same app id it was created with before it is returned,
        // so every user of this binding gets an API that is already registered.
        IWXAPI api = WXAPIFactory.createWXAPI(mApplication, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        return api;
    }

    @Provides
    @Singleton
    AliPayUtils provideAliPayUtils(Context context, RxBus rxBus) {
        return new AliPayUtils(context, rxBus);
    }

    @Provides
    @Singleton
    ResponseErrorParsing provideResponseErrorParsing() {
        return new ResponseErrorParsing();
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    PermissionsChecker providePermissionsChecker(Context context) {
        return new PermissionsChecker(context);
    }

}
