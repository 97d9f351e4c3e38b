/*
 * Connects BookInfoHeader's seven view fields and its onClick handler to views found under a
 * source view, and undoes both on unbind. The one-argument constructor uses the header itself as
 * the source. The three clickable views are kept in fields so that unbind can remove their
 * listeners.
 */
package com.fenbemex.inovel.leon.ui.main.book.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class BookInfoHeader_ViewBinding implements Unbinder {
  private BookInfoHeader target;

  private View categoryView;

  private View rewardButtonView;

  private View rewardListView;

  @UiThread
  public BookInfoHeader_ViewBinding(BookInfoHeader target) {
    // BookInfoHeader is itself a View, so the lookups search its own children.
    this(target, target);
  }

  @UiThread
  public BookInfoHeader_ViewBinding(final BookInfoHeader target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has the wrong type, so the layout must
    // contain all seven ids.
    target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
    target.mBookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mBookTitle'", TextView.class);
    target.mBookStatus = Utils.findRequiredViewAsType(source, R.id.book_status, "field 'mBookStatus'", TextView.class);
    target.mBookWordNum = Utils.findRequiredViewAsType(source, R.id.word_count, "field 'mBookWordNum'", TextView.class);
    target.mBookIntroduction = Utils.findRequiredViewAsType(source, R.id.book_detail, "field 'mBookIntroduction'", TextView.class);
    target.mChapter = Utils.findRequiredViewAsType(source, R.id.chapter_num, "field 'mChapter'", TextView.class);
    target.mTagView = Utils.findRequiredViewAsType(source, R.id.tags, "field 'mTagView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.category, "method 'onClick'");
    categoryView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly. All three views
    // call the same onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_button, "method 'onClick'");
    rewardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_list, "method 'onClick'");
    rewardListView = view;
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
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookIcon = null;
    target.mBookTitle = null;
    target.mBookStatus = null;
    target.mBookWordNum = null;
    target.mBookIntroduction = null;
    target.mChapter = null;
    target.mTagView = null;

    // Removing the listeners stops the views from holding the header through their anonymous
    // listeners.
    categoryView.setOnClickListener(null);
    categoryView = null;
    rewardButtonView.setOnClickListener(null);
    rewardButtonView = null;
    rewardListView.setOnClickListener(null);
    rewardListView = null;
  }
}
