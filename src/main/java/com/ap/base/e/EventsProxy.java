package com.ap.base.e;

/**
 * Callback of one request made for a page: shows the page's loading view from start to finish
 * when asked to, and hands the result to the subclass.
 */
public abstract class EventsProxy<T> {

    protected final com.ap.base.element.PageCallBackProxy pageCallBack;
    protected final boolean needLoading;

    public EventsProxy(com.ap.base.element.PageCallBackProxy pageCallBack, boolean needLoading) {
        this.pageCallBack = pageCallBack;
        this.needLoading = needLoading;
    }

    public void onStart() {
        if (needLoading) runOnDispatcher(pageCallBack::showLoading);
    }

    public void onFinish() {
        if (needLoading) runOnDispatcher(pageCallBack::hideLoading);
    }

    public abstract void onError(Exception ex);

    public abstract void onDataResult(int responseCode, T data);

    public void runOnDispatcher(Runnable runnable) {
        pageCallBack.runOnDispatcher(runnable);
    }

    protected abstract void onObjectRead(T data);
}
