package com.fenbemex.inovel.ui.main.PersonPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;

/**
 * Finds each view of PersonalPage by id under one root view, stores it in the activity's fields
 * and wires the fans and follow rows to the activity's onClick; unbind undoes all of it. Each
 * required lookup throws when its id is missing, and the typed ones also need the found view to be
 * of the given class. The two clicked views are kept in fields so unbind can detach their
 * listeners later.
 */
public class PersonalPage_ViewBinding implements Unbinder {
  private PersonalPage target;

  /**
   * Held only so unbind can clear this view's click listener.
   */
  private View view2131689914;

  private View view2131689912;

  @UiThread
  public PersonalPage_ViewBinding(PersonalPage target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalPage_ViewBinding(final PersonalPage target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the exception thrown when the view is missing or
    // of the wrong type.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.recy_app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackIcon'", ImageView.class);
    target.mBackIcon_ = Utils.findRequiredViewAsType(source, R.id.iv_back_, "field 'mBackIcon_'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTitleBar'", TextView.class);
    // A CoordinatorLayout goes into the field named mCollapsingToolbarLayout; the activity uses it
    // as that type.
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.coordinatior_layout, "field 'mCollapsingToolbarLayout'", CoordinatorLayout.class);
    target.mPersonIcon = Utils.findRequiredViewAsType(source, R.id.person_icon, "field 'mPersonIcon'", SimpleDraweeView.class);
    target.mPersonName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mPersonName'", TextView.class);
    target.mPersonVip = Utils.findRequiredViewAsType(source, R.id.tv_person_vip, "field 'mPersonVip'", TextView.class);
    target.mPersonAuhtor = Utils.findRequiredViewAsType(source, R.id.tv_person_author, "field 'mPersonAuhtor'", TextView.class);
    // Untyped lookup, because the field is a plain View.
    target.mViewAuthor = Utils.findRequiredView(source, R.id.view_line, "field 'mViewAuthor'");
    target.mPersonFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'mPersonFollowNum'", TextView.class);
    target.mPersonFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mPersonFans'", TextView.class);
    target.mPersonFollow = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'mPersonFollow'", TextView.class);
    target.mSexTag = Utils.findRequiredViewAsType(source, R.id.iv_sex_tag, "field 'mSexTag'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.personal_content, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.personal_indicator, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onClick'");
    view2131689914 = view;
    // The debouncing listener filters rapid repeat clicks before calling the activity's onClick
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow, "method 'onClick'");
    view2131689912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalPage target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to the views after unbinding.
    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.mBackIcon = null;
    target.mBackIcon_ = null;
    target.mTitleBar = null;
    target.mCollapsingToolbarLayout = null;
    target.mPersonIcon = null;
    target.mPersonName = null;
    target.mPersonVip = null;
    target.mPersonAuhtor = null;
    target.mViewAuthor = null;
    target.mPersonFollowNum = null;
    target.mPersonFans = null;
    target.mPersonFollow = null;
    target.mSexTag = null;
    target.mViewPager = null;
    target.tabLayout = null;

    // Removing the listeners drops the views' references back to the activity.
    view2131689914.setOnClickListener(null);
    view2131689914 = null;
    view2131689912.setOnClickListener(null);
    view2131689912 = null;
  }
}
