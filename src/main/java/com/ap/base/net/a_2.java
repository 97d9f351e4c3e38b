package com.ap.base.net;

import android.os.Handler;

import com.ap.base.net.data.Request;

/**
 * A page's request proxy: bound to the page callback, it puts the page's headers on each request.
 */
public abstract class a_2 {

    protected final Handler handler;
    protected com.ap.base.element.a_2 pageCallBack;

    public a_2(Handler handler) {
        this.handler = handler;
    }

    public void bindPageCallBack(com.ap.base.element.a_2 pageCallBack) {
        this.pageCallBack = pageCallBack;
    }

    public abstract void setHeader(Request request);
}
