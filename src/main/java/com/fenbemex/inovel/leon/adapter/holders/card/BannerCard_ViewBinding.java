/*
 * Wires a BannerCard. It looks up the banner widget and attaches one click listener to each of the
 * store, ranking, recommend and free buttons. Every listener forwards to BannerCard.onClick, which
 * switches on the clicked view's id. Each button is kept in a field so that unbind can detach its
 * listener later.
 */
package com.fenbemex.inovel.leon.adapter.holders.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ap.widget.convenientbanner.ConvenientBanner;
import com.fenbemex.inovel.R;

public class BannerCard_ViewBinding implements Unbinder {
  private BannerCard target;

  /**
   * Kept only so unbind can remove the listener from the store button; the three fields below do
   * the same for ranking, recommend and free.
   */
  private View view2131624576;

  private View view2131624577;

  private View view2131624578;

  private View view2131624579;

  @UiThread
  public BannerCard_ViewBinding(BannerCard target) {
    this(target, target);
  }

  @UiThread
  public BannerCard_ViewBinding(final BannerCard target, View source) {
    this.target = target;

    // One local variable is reused for the four lookups, and the field copies keep each result.
    View view;
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mBannerView'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.store, "method 'onClick'");
    view2131624576 = view;
    // doClick hands the clicked view on to the card. The listener holds the final target, so the
    // card stays reachable for as long as the listener is attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ranking, "method 'onClick'");
    view2131624577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend, "method 'onClick'");
    view2131624578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.free, "method 'onClick'");
    view2131624579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    BannerCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;

    // Removing each listener drops the button's reference back to the card before the field itself
    // is nulled.
    view2131624576.setOnClickListener(null);
    view2131624576 = null;
    view2131624577.setOnClickListener(null);
    view2131624577 = null;
    view2131624578.setOnClickListener(null);
    view2131624578 = null;
    view2131624579.setOnClickListener(null);
    view2131624579 = null;
  }
}
