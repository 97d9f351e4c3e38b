/*
 * App-wide singleton Dagger component built from AppModule and ApiModule. Its provision methods
 * expose shared objects such as the data manager, RxBus, payment APIs and error parsing. Dependent
 * components such as BroadcastComponent read them, for example through getBus.
 */
package com.fenbemex.inovel.injectors.compontents;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.fenbemex.inovel.common.pay.AliPay.AliPayUtils;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.db.RealmHelper;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.injectors.modules.ApiModule;
import com.fenbemex.inovel.injectors.modules.AppModule;
import com.fenbemex.inovel.utils.PermissionsChecker;
import com.fenbemex.inovel.utils.RxBus;

import dagger.Component;

import io.realm.RealmObject;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AppModule.class,
        ApiModule.class
})
public interface AppComponent {

    Context getContext();

    DataManager getDataManager();

    // The type parameter is fixed to RealmObject, so this one helper serves every Realm model
    // type.
    RealmHelper<RealmObject> getRealmHelper();

    UserHelper getUserHelper();

    RxBus getBus();

    IWXAPI getWxApi();

    AliPayUtils getAliPayUtils();

    PermissionsChecker getPermissionsChecker();

    ResponseErrorParsing getResponseErrorParsing();
}
