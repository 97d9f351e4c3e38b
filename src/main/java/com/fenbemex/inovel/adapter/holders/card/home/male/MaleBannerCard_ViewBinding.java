/*
 * Binds MaleBannerCard's two view fields from a source view and clears them on unbind. The
 * one-argument constructor uses the card itself as the source. unbind may run once; a second call
 * throws IllegalStateException.
 */
package com.fenbemex.inovel.adapter.holders.card.home.male;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ap.widget.convenientbanner.ConvenientBanner;
import com.fenbemex.inovel.R;

public class MaleBannerCard_ViewBinding implements Unbinder {
    private MaleBannerCard target;

    @UiThread
    public MaleBannerCard_ViewBinding(MaleBannerCard target) {
        this(target, target);
    }

    @UiThread
    public MaleBannerCard_ViewBinding(MaleBannerCard target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given type, naming the
        // field in the message.
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mBannerView'", ConvenientBanner.class);
        target.mHomeEntrance = Utils.findRequiredViewAsType(source, R.id.home_entrance_view, "field 'mHomeEntrance'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaleBannerCard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBannerView = null;
        target.mHomeEntrance = null;
    }
}
