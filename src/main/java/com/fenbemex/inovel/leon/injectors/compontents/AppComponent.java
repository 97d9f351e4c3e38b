/*
 * Application-wide singleton injector built from AppModule and ApiModule. Its six provision
 * methods are the only objects dependent components such as ActivityComponent can obtain from it;
 * DaggerActivityComponent reads four of them through providers that throw NullPointerException if
 * one returns null.
 */
package com.fenbemex.inovel.leon.injectors.compontents;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.fenbemex.inovel.common.pay.AliPay.AliPayUtils;
import com.fenbemex.inovel.leon.injectors.modules.ApiModule;
import com.fenbemex.inovel.leon.injectors.modules.AppModule;
import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.utils.PermissionsChecker;
import com.fenbemex.inovel.leon.utils.RxBus;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AppModule.class,
        ApiModule.class
})
public interface AppComponent {

    Context getContext();

    DataManager getDataManager();

    RxBus getBus();

    IWXAPI getWxApi();

    AliPayUtils getAliPayUtils();

    PermissionsChecker getPermissionsChecker();
}
