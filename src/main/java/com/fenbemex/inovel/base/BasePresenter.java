/*
 * Presenters receive their DataManager and error parser by field injection. attachView then stores
 * the view, takes the bus from the DataManager and hands the DataManager to the parser, and
 * detachView drops the view. Injection must happen before attachView, and code running after
 * detachView must expect mView to be null.
 */
package com.fenbemex.inovel.base;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseError;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.RxBus;

import javax.inject.Inject;

/**
 * Base of the presenters: holds the injected DataManager and error parser, the attached view and
 * the app's bus.
 */
public abstract class BasePresenter<T extends LifecycleView> {

    @Inject
    protected DataManager mDataManager;
    @Inject
    protected ResponseErrorParsing mErrorParsing;

    protected T mView;
    protected RxBus mBus;

    @SuppressWarnings("unchecked")
    public void attachView(@NonNull LifecycleView view) {
        // Unchecked cast: T is erased, so a view of the wrong type fails with ClassCastException
        // only where mView is later used as T.
        mView = (T) view;
        mBus = mDataManager.getRxBus();
        mErrorParsing.setDataManager(mDataManager);
    }

    /**
     * Only the view is cleared; mBus and the injected members stay set.
     */
    public void detachView() {
        mView = null;
    }

    public RxBus getBus() {
        return mBus;
    }

    public UserHelper getUserHelper() {
        return mDataManager.getUserHelper();
    }

    public boolean isLogin() {
        return mDataManager.isLogin();
    }

    public Context getContext() {
        return mDataManager.getContext();
    }

    /**
     * Returns the mapped code only for a ResponseError; other throwables give 0 and are logged.
     */
    public int parsingError(Throwable throwable) {
        // Example: a ResponseError yields whatever mErrorParsing maps it to, an IOException is
        // logged and yields 0, and null yields 0 without any log.
        int code = 0;
        if (null != throwable) {
            if (throwable instanceof ResponseError) {
                code = mErrorParsing.parsingError((ResponseError) throwable);
            } else {
                L.e(" parsingError no ResponseError : " + throwable);
            }
        }
        return code;
    }
}
