/*
 * Butter Knife binding for CommunityMessagePage. The constructor finds six views by id under a
 * root view (by default the window's decor view) and assigns them to the activity's fields. unbind
 * clears those fields.
 */
package com.fenbemex.inovel.ui.main.mine.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class CommunityMessagePage_ViewBinding implements Unbinder {
  private CommunityMessagePage target;

  @UiThread
  public CommunityMessagePage_ViewBinding(CommunityMessagePage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityMessagePage_ViewBinding(CommunityMessagePage target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted field name appears in that error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_fragment_title, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_fragment_pager, "field 'viewPager'", ViewPager.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityMessagePage target = this.target;
    // target is cleared before the fields are reset, so a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tv_tag = null;
    target.llTag = null;
    target.llBack = null;
    target.rlTopBar = null;
  }
}
