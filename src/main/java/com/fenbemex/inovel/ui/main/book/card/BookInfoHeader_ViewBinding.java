/*
 * Connects a BookInfoHeader to its inflated layout. The constructor finds each annotated view by
 * id in the source view, casts it to the field's type and assigns it, then wires four clickable
 * views to the header's onClick through debouncing listeners. unbind reverses this: it clears the
 * target reference, all twenty view fields and the four click listeners. It can succeed only once;
 * a second call throws IllegalStateException.
 */
package com.fenbemex.inovel.ui.main.book.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mawmd.corelib.widgets.flowlayout.AutoFlowLayout;
import com.fenbemex.inovel.R;

public class BookInfoHeader_ViewBinding implements Unbinder {
  /**
   * Set on binding and cleared by unbind; null here marks the bindings as already released.
   */
  private BookInfoHeader target;

  /**
   * Each of these four fields holds one click-bound view so that unbind can detach its listener
   * later.
   */
  private View view2131690016;

  private View view2131689739;

  private View view2131689740;

  private View view2131690374;

  @UiThread
  public BookInfoHeader_ViewBinding(BookInfoHeader target) {
    // Passing the header as both target and source means the views are searched for inside the
    // header itself.
    this(target, target);
  }

  @UiThread
  public BookInfoHeader_ViewBinding(final BookInfoHeader target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the quoted field when the id is missing
    // or the view has a different type.
    target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
    target.mBookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mBookTitle'", TextView.class);
    target.mRoles = Utils.findRequiredViewAsType(source, R.id.roles, "field 'mRoles'", TextView.class);
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    target.mBookType = Utils.findRequiredViewAsType(source, R.id.book_type, "field 'mBookType'", TextView.class);
    target.mBookStatus = Utils.findRequiredViewAsType(source, R.id.book_status, "field 'mBookStatus'", TextView.class);
    target.mBookWordNum = Utils.findRequiredViewAsType(source, R.id.word_count, "field 'mBookWordNum'", TextView.class);
    target.mBookIntroduction = Utils.findRequiredViewAsType(source, R.id.book_detail, "field 'mBookIntroduction'", TextView.class);
    target.mFreeTime = Utils.findRequiredViewAsType(source, R.id.free_time, "field 'mFreeTime'", TextView.class);
    target.mTagView = Utils.findRequiredViewAsType(source, R.id.tags, "field 'mTagView'", AutoFlowLayout.class);
    target.mCatalogContainer = Utils.findRequiredViewAsType(source, R.id.catalog_container, "field 'mCatalogContainer'", ViewGroup.class);
    target.mRewardContainer = Utils.findRequiredViewAsType(source, R.id.reward_container, "field 'mRewardContainer'", ViewGroup.class);
    target.mRecommendContainer = Utils.findRequiredViewAsType(source, R.id.recommend_container, "field 'mRecommendContainer'", ViewGroup.class);
    target.mLikeContainer = Utils.findRequiredViewAsType(source, R.id.like_container, "field 'mLikeContainer'", ViewGroup.class);
    target.mCommentContainer = Utils.findRequiredViewAsType(source, R.id.comment_container, "field 'mCommentContainer'", ViewGroup.class);
    target.mTakeUpButton = Utils.findRequiredViewAsType(source, R.id.take_up, "field 'mTakeUpButton'", TextView.class);
    target.mExpandButton = Utils.findRequiredViewAsType(source, R.id.expand_btn, "field 'mExpandButton'", ImageView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mBookInfoBg = Utils.findRequiredViewAsType(source, R.id.iv_book_info_bg, "field 'mBookInfoBg'", ImageView.class);
    // The local view is reused for each click target, so each result is copied into its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.detail_view, "method 'onClick'");
    view2131690374 = view;
    // All four listeners call the same onClick, which tells the sources apart by view id; the
    // debouncing base class drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_book_left, "method 'onClick'");
    view2131689739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_book_right, "method 'onClick'");
    view2131689740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "method 'onClick'");
    view2131690016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookInfoHeader target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookIcon = null;
    target.mBookTitle = null;
    target.mRoles = null;
    target.mAuthor = null;
    target.mScore = null;
    target.mBookType = null;
    target.mBookStatus = null;
    target.mBookWordNum = null;
    target.mBookIntroduction = null;
    target.mFreeTime = null;
    target.mTagView = null;
    target.mCatalogContainer = null;
    target.mRewardContainer = null;
    target.mRecommendContainer = null;
    target.mLikeContainer = null;
    target.mCommentContainer = null;
    target.mTakeUpButton = null;
    target.mExpandButton = null;
    target.mRatingBar = null;
    target.mBookInfoBg = null;

    // Detaching the listeners drops their references to the header, so these views no longer keep
    // it reachable.
    view2131690374.setOnClickListener(null);
    view2131690374 = null;
    view2131689739.setOnClickListener(null);
    view2131689739 = null;
    view2131689740.setOnClickListener(null);
    view2131689740 = null;
    view2131690016.setOnClickListener(null);
    view2131690016 = null;
  }
}
