/*
 * Binds ReadActivity to its reading-screen layout. It looks up every view by resource id under a
 * root view, stores each one in an activity field, and attaches debouncing listeners to twelve of
 * them, all forwarding to target.onClick. The views that get listeners are kept in this object's
 * own fields so that unbind can later detach them. Construction must happen after the layout is
 * inflated, because each lookup is required and fails if its id is absent. unbind reverses the
 * binding and may run only once.
 */
package com.fenbemex.inovel.read.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.read.view.AutoPagingView;
import com.fenbemex.inovel.read.view.LightView;
import com.fenbemex.inovel.read.view.SetProgressView;
import com.fenbemex.inovel.read.view.SettingView;
import com.fenbemex.inovel.read.view.TtsView;
import com.fenbemex.inovel.read.widget.VerticalProgressBar;
import com.fenbemex.inovel.read.widget.reader.PageView;

public class ReadActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  private ReadActivity target;

  /**
   * Each of these twelve fields holds a view that received a click listener, so unbind can remove
   * the listener without looking the view up again.
   */
  private View moreView;
  private View downView;
  private View addBookShelfView;
  private View nightModelView;
  private View ttsBtnView;
  private View shareBtnView;
  private View detailBtnView;
  private View rewardBtnView;
  private View catalogBtnView;
  private View progressBtnView;
  private View settingBtnView;
  private View lightBtnView;

  @UiThread
  public ReadActivity_ViewBinding(ReadActivity target) {
    // Searches the whole window by using the decor view as the root, so setContentView must
    // already have run or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadActivity_ViewBinding(final ReadActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error message that Butter Knife raises when the
    // id is missing or the view is not the requested type.
    target.mAutoPagingProgressBar = Utils.findRequiredViewAsType(source, R.id.auto_read_progress, "field 'mAutoPagingProgressBar'", VerticalProgressBar.class);
    target.mAblTopMenu = Utils.findRequiredViewAsType(source, R.id.read_top_menu, "field 'mAblTopMenu'", AppBarLayout.class);
    // This is split into a lookup and a separate cast because the same view is both stored in a
    // typed activity field and given a listener.
    view = Utils.findRequiredView(source, R.id.more, "field 'mMoreBtn' and method 'onClick'");
    target.mMoreBtn = Utils.castView(view, R.id.more, "field 'mMoreBtn'", ImageView.class);
    moreView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still being handled, so quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every bound view shares target.onClick, which must distinguish the views by
        // clickedView's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.down, "field 'mDownBtn' and method 'onClick'");
    target.mDownBtn = Utils.castView(view, R.id.down, "field 'mDownBtn'", ImageView.class);
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This menu is stored but gets no listener, so it has no entry in unbind's listener cleanup.
    target.mMoreMenu = Utils.findRequiredViewAsType(source, R.id.more_menu, "field 'mMoreMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_book_shelf_btn, "field 'mAddBookShelf' and method 'onClick'");
    target.mAddBookShelf = Utils.castView(view, R.id.add_book_shelf_btn, "field 'mAddBookShelf'", TextView.class);
    addBookShelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.read_pv_page, "field 'mPageView'", PageView.class);
    target.mLlBottomMenu = Utils.findRequiredViewAsType(source, R.id.read_bottom_menu, "field 'mLlBottomMenu'", LinearLayout.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'mBottomView'", LinearLayout.class);
    target.mSetProgressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'mSetProgressView'", SetProgressView.class);
    target.mLightView = Utils.findRequiredViewAsType(source, R.id.lightView, "field 'mLightView'", LightView.class);
    target.mSettingView = Utils.findRequiredViewAsType(source, R.id.settingView, "field 'mSettingView'", SettingView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.night_model_btn, "field 'mNightModel' and method 'onClick'");
    target.mNightModel = Utils.castView(view, R.id.night_model_btn, "field 'mNightModel'", RadioButton.class);
    nightModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTtsView = Utils.findRequiredViewAsType(source, R.id.ttsView, "field 'mTtsView'", TtsView.class);
    target.mAutoPagingView = Utils.findRequiredViewAsType(source, R.id.autoPagingView, "field 'mAutoPagingView'", AutoPagingView.class);
    // The tts button and the buttons after it have no activity field and only get a listener, so
    // this binding's own fields are their only stored reference.
    view = Utils.findRequiredView(source, R.id.tts, "method 'onClick'");
    ttsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "method 'onClick'");
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_btn, "method 'onClick'");
    detailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_btn, "method 'onClick'");
    rewardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.catalog_btn, "method 'onClick'");
    catalogBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.progress_btn, "method 'onClick'");
    progressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_btn, "method 'onClick'");
    settingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This is the last listener bound here, and it matches the last pair cleared in unbind.
    view = Utils.findRequiredView(source, R.id.light_btn, "method 'onClick'");
    lightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the remaining steps can
    // still reach the activity after this.target becomes null.
    ReadActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once
    // for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets it release the old view tree, and any later use of
    // these fields in the activity will hit null.
    target.mAutoPagingProgressBar = null;
    target.mAblTopMenu = null;
    target.mMoreBtn = null;
    target.mDownBtn = null;
    target.mMoreMenu = null;
    target.mAddBookShelf = null;
    target.mPageView = null;
    target.mLlBottomMenu = null;
    target.mBottomView = null;
    target.mSetProgressView = null;
    target.mLightView = null;
    target.mSettingView = null;
    target.mRadioGroup = null;
    target.mNightModel = null;
    target.mTtsView = null;
    target.mAutoPagingView = null;

    // The anonymous listeners capture target, so removing them breaks each view's reference back
    // to the activity.
    moreView.setOnClickListener(null);
    moreView = null;
    downView.setOnClickListener(null);
    downView = null;
    addBookShelfView.setOnClickListener(null);
    addBookShelfView = null;
    nightModelView.setOnClickListener(null);
    nightModelView = null;
    ttsBtnView.setOnClickListener(null);
    ttsBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    detailBtnView.setOnClickListener(null);
    detailBtnView = null;
    rewardBtnView.setOnClickListener(null);
    rewardBtnView = null;
    catalogBtnView.setOnClickListener(null);
    catalogBtnView = null;
    progressBtnView.setOnClickListener(null);
    progressBtnView = null;
    settingBtnView.setOnClickListener(null);
    settingBtnView = null;
    lightBtnView.setOnClickListener(null);
    lightBtnView = null;
  }
}
