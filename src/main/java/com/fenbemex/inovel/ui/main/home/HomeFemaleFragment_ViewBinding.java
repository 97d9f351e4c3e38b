/*
 * Binds HomeFemaleFragment's title bar and search view by id after the base pull-list binding has
 * run, and nulls both again on unbind. A missing id or wrong view type makes the lookup throw,
 * naming the field.
 */
package com.fenbemex.inovel.ui.main.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerFragment_ViewBinding;

public class HomeFemaleFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private HomeFemaleFragment target;

  @UiThread
  public HomeFemaleFragment_ViewBinding(HomeFemaleFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", RelativeLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.home_search_bar, "field 'mSearchView'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFemaleFragment target = this.target;
    // A second unbind fails here because the first call has nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mSearchView = null;

    super.unbind();
  }
}
