package com.fenbemex.inovel.ui.test;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.LoginCommand;
import com.fenbemex.inovel.push.PushUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TestPresenter extends BasePresenter<TestView> {
    @Inject
    PushUtil mPushUtil;
    @Inject
    public TestPresenter() {
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
    }

    /**
     * Results arrive on the main thread and are dropped once the view's lifecycle ends. Removing
     * the alias, deleting the user and sending the login command happen on success and in the
     * error callback.
     */
    public void logout(){
        mDataManager.logout()
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            mPushUtil.removeAlias();
                            getUserHelper().deleteUser();
                            mBus.send(new LoginCommand(-1,false,false));
                        },
                        throwable -> {
                            mPushUtil.removeAlias();
                            getUserHelper().deleteUser();
                            mBus.send(new LoginCommand(-1,false,false));
                        });
    }
}
