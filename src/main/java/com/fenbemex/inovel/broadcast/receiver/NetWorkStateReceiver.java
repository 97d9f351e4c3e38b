/*
 * Broadcast receiver that posts the device's connectivity on the injected RxBus as a
 * NetWorkStateCommand: true when Wi-Fi or mobile data reports connected, false otherwise.
 * Injection runs again on every onReceive. The first broadcast an instance gets only sets mInit
 * and sends nothing, and later broadcasts are dropped in the same way when
 * CommonUtil.isFastDoubleClick returns true.
 */
package com.fenbemex.inovel.broadcast.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fenbemex.inovel.ZzyApplication;
import com.fenbemex.inovel.common.command.NetWorkStateCommand;
import com.fenbemex.inovel.injectors.compontents.DaggerBroadcastComponent;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.RxBus;

import javax.inject.Inject;

public class NetWorkStateReceiver extends BroadcastReceiver {

    @Inject
    RxBus mBus;

    boolean mInit;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Fills mBus from the application's component; the cast requires the application context
        // to be a ZzyApplication.
        DaggerBroadcastComponent
                .builder()
                .appComponent(((ZzyApplication)context.getApplicationContext()).getApplicationComponent())
                .build()
                .inject(this);
        // Example: the first broadcast sees mInit false and only sets it; a second one that
        // isFastDoubleClick does not flag reaches the connectivity check.
        if (!CommonUtil.isFastDoubleClick() && mInit) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Without the connectivity service, no event is posted.
            if (connectivityManager == null) {
                return;
            }
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo gprs = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // A connection on either network type counts as online; a null NetworkInfo counts as
            // not connected.
            if ((networkInfo != null && networkInfo.isConnected()) || (gprs != null && gprs.isConnected())) {
                mBus.send(new NetWorkStateCommand(true));
            } else {
                mBus.send(new NetWorkStateCommand(false));
            }
        } else {
            mInit = true;
        }
    }

}
