/*
 * Looks up the fragment's views by id in the inflated layout, assigns the title bar, check-in
 * button and swipe layout fields, and routes clicks on the check-in button and the more icon to
 * the fragment's onClick. The clicked views are held here so that unbind can remove their
 * listeners. unbind nulls the fields and listeners before the base class releases its own
 * bindings.
 */
package com.fenbemex.inovel.ui.main.bookshelf;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerFragment_ViewBinding;

public class BookShelfFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private BookShelfFragment target;

  private View view2131690092;

  private View view2131690095;

  @UiThread
  public BookShelfFragment_ViewBinding(final BookShelfFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required-view lookups throw if the id is missing from the layout or the view has the
    // wrong type, so layout changes fail at binding time.
    target.mBookShelfTitleBar = Utils.findRequiredViewAsType(source, R.id.book_shelf_title_bar, "field 'mBookShelfTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.checkin_button, "field 'mCheckInButton' and method 'onClick'");
    target.mCheckInButton = Utils.castView(view, R.id.checkin_button, "field 'mCheckInButton'", ImageView.class);
    view2131690092 = view;
    // The debouncing listener drops clicks that come too close together before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_swipe_refresh_view, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_more, "method 'onClick'");
    view2131690095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookShelfFragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookShelfTitleBar = null;
    target.mCheckInButton = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners drops their reference to the fragment, so the views no longer keep it
    // reachable.
    view2131690092.setOnClickListener(null);
    view2131690092 = null;
    view2131690095.setOnClickListener(null);
    view2131690095 = null;

    super.unbind();
  }
}
