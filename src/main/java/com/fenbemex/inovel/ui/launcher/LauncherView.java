/*
 * Callbacks the launcher presenter drives on its screen: show the built-in splash, show a
 * network-loaded splash from a SplashMainModel, or set click behaviour from one.
 */
package com.fenbemex.inovel.ui.launcher;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.SplashMainModel;

public interface LauncherView extends LifecycleView{

    /**原生Splash
     */
    void showLocalSplash();

    /**网络加载的图片Splash
     * @param splashMainModel SplashMainModel
     */
    void showMainSplash(SplashMainModel splashMainModel);

    void setClickType(SplashMainModel splashModel);
}
