/*
 * Declares the activity-scoped injector that depends on AppComponent for shared objects and fills
 * the injected fields of the listed activities. The inject overload is chosen by the argument's
 * static type, so a MainActivity passed through a BaseActivity reference reaches the BaseActivity
 * method, which in DaggerActivityComponent injects nothing.
 */
package com.fenbemex.inovel.leon.injectors.compontents;

import com.fenbemex.inovel.leon.base.BaseActivity;
import com.fenbemex.inovel.leon.injectors.modules.ActivityModule;
import com.fenbemex.inovel.leon.injectors.scopes.PerActivity;
import com.fenbemex.inovel.leon.ui.Launcher;
import com.fenbemex.inovel.leon.ui.MainActivity;
import com.fenbemex.inovel.leon.ui.login.LoginActivity;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.wxapi.WXEntryActivity;
import com.fenbemex.inovel.wxapi.WXPayEntryActivity;

import dagger.Component;

@PerActivity
@Component(
        modules = ActivityModule.class,
        dependencies = AppComponent.class
)
public interface ActivityComponent {

    void inject(Launcher launcher);

    void inject(WXEntryActivity wxEntryActivity);

    void inject(WXPayEntryActivity wxEntryActivity);

    void inject(BaseActivity baseActivity);

    void inject(LoginActivity loginActivity);

    void inject(MainActivity mainActivity);

    void inject(ReadActivity readActivity);
}
