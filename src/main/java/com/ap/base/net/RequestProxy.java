package com.ap.base.net;

import android.os.Handler;

import com.ap.base.net.data.Request;

/**
 * A page's request proxy: bound to the page callback, it puts the page's headers on each request.
 */
public abstract class RequestProxy {

    protected final Handler handler;
    protected com.ap.base.element.PageCallBack pageCallBack;

    public RequestProxy(Handler handler) {
        this.handler = handler;
    }

    public void bindPageCallBack(com.ap.base.element.PageCallBack pageCallBack) {
        this.pageCallBack = pageCallBack;
    }

    public abstract void setHeader(Request request);
}
