/*
 * Wraps a RechargePresenter as an RxJava Consumer. Its accept method casts each incoming object to
 * Throwable and passes it, together with the presenter, to onProductsError, which shows the view's
 * error state.
 */
package com.fenbemex.inovel.leon.ui.Recharge;

import io.reactivex.functions.Consumer;

final class RechargePresenter$$Lambda$2 implements Consumer {
    private final RechargePresenter presenter;

    private RechargePresenter$$Lambda$2(RechargePresenter rechargePresenter) {
        this.presenter = rechargePresenter;
    }

    public static Consumer lambdaFactory$(RechargePresenter rechargePresenter) {
        return new RechargePresenter$$Lambda$2(rechargePresenter);
    }

    public void accept(Object obj) throws Exception {
        RechargePresenter.onProductsError(this.presenter, (Throwable) obj);
    }
}
