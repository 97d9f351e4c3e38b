/*
 * Binds a ReadingSealHeader to its inflated layout in the ButterKnife style. The constructor finds
 * each required view under the source and assigns the five view fields. It then puts a debouncing
 * click listener on the shelf, reward and store buttons, each of which calls the header's onClick.
 * The three clickable views are kept in fields so unbind can remove their listeners. unbind clears
 * every field and works only once; a second call throws.
 */
package com.fenbemex.inovel.read.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class ReadingSealHeader_ViewBinding implements Unbinder {
  private ReadingSealHeader target;

  private View view2131690633;

  private View view2131690634;

  private View view2131690635;

  @UiThread
  public ReadingSealHeader_ViewBinding(ReadingSealHeader target) {
    // The header itself is used as the root view to search.
    this(target, target);
  }

  @UiThread
  public ReadingSealHeader_ViewBinding(final ReadingSealHeader target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mRewardContainer = Utils.findRequiredViewAsType(source, R.id.reward_container, "field 'mRewardContainer'", ViewGroup.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mBookTitle'", TextView.class);
    target.mBookStatus = Utils.findRequiredViewAsType(source, R.id.book_status, "field 'mBookStatus'", TextView.class);
    target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.go_bookshelf, "method 'onClick'");
    view2131690633 = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the
    // previous one has been handled, so a rapid double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward, "method 'onClick'");
    view2131690634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_bookstore, "method 'onClick'");
    view2131690635 = view;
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
    ReadingSealHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind hit the check above.
    this.target = null;

    target.mRewardContainer = null;
    target.mTitle = null;
    target.mBookTitle = null;
    target.mBookStatus = null;
    target.mBookIcon = null;

    view2131690633.setOnClickListener(null);
    view2131690633 = null;
    view2131690634.setOnClickListener(null);
    view2131690634 = null;
    view2131690635.setOnClickListener(null);
    view2131690635 = null;
  }
}
