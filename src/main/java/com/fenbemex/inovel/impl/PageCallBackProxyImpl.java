/*
 * Page-side callback for request proxies. It saves the page context in onPageCreate, builds a
 * RequestProxyImpl for the page, and drives a pull-to-refresh list and a loading view, both
 * optional and bound after creation. Loading changes go through runOnDispatcher, and unbound views
 * are skipped.
 */
package com.fenbemex.inovel.impl;

import android.content.Context;
import android.os.Handler;

import com.ap.base.element.PageCallBackProxy;
import com.ap.base.net.RequestProxy;
import com.ap.widget.handmark.PullToRefreshAdapterViewBase;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.inter.ILoading;

public class PageCallBackProxyImpl extends PageCallBackProxy {

    private Context context;
    private PullToRefreshAdapterViewBase pListView;
    private ILoading iLoading;

    @Override
    public void onPageCreate(Context context) {
        super.onPageCreate(context);
        this.context = context;
    }

    @Override
    public RequestProxy createRequestProxy() {
        // Builds a new Handler on each call, tied to the looper of the calling thread.
        return new RequestProxyImpl(new Handler());
    }

    @Override
    public void hideLoading() {
        runOnDispatcher(new Runnable() {
            @Override
            public void run() {
                // Also ends the list's refresh state, so a pull-to-refresh completes when loading
                // hides.
                if (pListView != null)
                    pListView.onRefreshComplete();
                if (iLoading != null)
                    iLoading.hide();
            }
        });
    }

    @Override
    public void showLoading() {
        runOnDispatcher(new Runnable() {
            @Override
            public void run() {
                if (iLoading != null)
                    iLoading.show();
            }
        });
    }


    public void bindListView(PullToRefreshAdapterViewBase pListView) {
        this.pListView = pListView;
    }

    public void bindLoadingView(ILoading loadingView) {
        this.iLoading = loadingView;
    }

    public Context getPageContext() {
        return context;
    }

    @Override
    public void showMessage(String message) {
        // Uses the context saved in onPageCreate, which stays null until that call.
        PToastView.showShortToast((getPageContext()), message);
    }
}
