/*
 * Binds BannerCard's ConvenientBanner (id home_banner) and its RecyclerView (id recycler_view)
 * from the source view, which is the card itself by default. unbind nulls both fields and may run
 * only once.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ap.widget.convenientbanner.ConvenientBanner;
import com.fenbemex.inovel.R;

public class BannerCard_ViewBinding implements Unbinder {
    private BannerCard target;

    @UiThread
    public BannerCard_ViewBinding(BannerCard target) {
        this(target, target);
    }

    @UiThread
    public BannerCard_ViewBinding(BannerCard target, View source) {
        this.target = target;

        // home_banner must be a ConvenientBanner, not just any view, or the lookup throws.
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mBannerView'", ConvenientBanner.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BannerCard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBannerView = null;
        target.mRecyclerView = null;
    }
}
