/*
 * Requests the splash page from the data layer on the io scheduler and handles the reply on the
 * main thread. A complete server splash is both shown and given to setClickType; every other
 * outcome shows the local splash.
 */
package com.fenbemex.inovel.ui.launcher;

import com.fenbemex.inovel.base.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the server for the splash page; the local splash is shown when there is none or the request
 * fails.
 */
public class LauncherPresenter extends BasePresenter<LauncherView> {

    @Inject
    public LauncherPresenter() {
    }

    public void getSplash() {
        mDataManager.getSplash()
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // data, splash and splash.image must all be non-null; if any one of them is
                    // null, the local splash is used.
                    if (response.data != null && response.data.splash != null && response.data.splash.image != null) {
                        mView.showMainSplash(response.data.splash);
                        mView.setClickType(response.data.splash);
                    } else {
                        mView.showLocalSplash();
                    }
                }, throwable -> {
                    // The failure goes through the shared error parsing first, and the local
                    // splash still appears, so the launcher is not left without a splash.
                    parsingError(throwable);
                    mView.showLocalSplash();
                });
    }
}
