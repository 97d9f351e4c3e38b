package com.fenbemex.inovel;

import android.app.Application;
import android.content.IntentFilter;

import com.ap.base.ForegroundTracker;
import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.broadcast.receiver.NetWorkStateReceiver;
import com.fenbemex.inovel.injectors.compontents.AppComponent;
import com.fenbemex.inovel.injectors.compontents.DaggerAppComponent;
import com.fenbemex.inovel.injectors.modules.AppModule;
import com.fenbemex.inovel.push.PushInitUtils;
import com.fenbemex.inovel.ui.AppBuildConfig;
import com.fenbemex.inovel.utils.UmengEventUtil;

import io.realm.Realm;

/**
 * The app's Application: builds the object graph once, tracks the activities for the com.ap.base
 * helpers, starts push, Realm and the event ids, and listens for network changes.
 */
public class ZzyApplication extends Application {

    /**
     * Page tracking (Umeng, TalkingData) in BaseActivity runs only once this is set.
     */
    public static boolean appEnabled;
    public static boolean _u_;

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        ForegroundTracker.init(this);
        // The environment chosen on the debug page (TestFragment) holds from the next start.
        if ("dev".equals(PreferenceUtil.getInstance().getString("witching_go_environment", ""))) {
            AppBuildConfig.BASE_URL = "http://app.test.example/v1";
        }
        mAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        Realm.init(this);
        UmengEventUtil.getInstance().init(this);
        PushInitUtils.getInstance().initPush(this);
        appEnabled = true;
        _u_ = appEnabled;
        // The receiver drops the sticky broadcast that arrives on registration.
        registerReceiver(new NetWorkStateReceiver(), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    public AppComponent getApplicationComponent() {
        return mAppComponent;
    }
}
