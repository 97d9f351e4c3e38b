/*
 * Callbacks SettingPresenter uses to report login, logout, display mode and cache size to the
 * screen.
 */
package com.fenbemex.inovel.ui.main.mine.setting;

import com.fenbemex.inovel.base.LifecycleView;

public interface SettingView extends LifecycleView {
    void loginSuccess();

    void logout();

    void changeNightMode(boolean isNightMode);

    void getCatchSize();

    void setCatchSize(String size);
}
