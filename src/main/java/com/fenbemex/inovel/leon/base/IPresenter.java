package com.fenbemex.inovel.leon.base;

/**
 * A presenter of the older screens: it is given its view after injection and let go of it again.
 */
public interface IPresenter<V> {

    void attachView(V view);

    void detachView();
}
