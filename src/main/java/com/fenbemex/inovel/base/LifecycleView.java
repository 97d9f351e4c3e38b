package com.fenbemex.inovel.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * A screen a presenter talks to: it ties requests to its lifecycle and shows a failed load.
 */
public interface LifecycleView {

    <T> LifecycleTransformer<T> bindToLifecycle();

    void showError();
}
