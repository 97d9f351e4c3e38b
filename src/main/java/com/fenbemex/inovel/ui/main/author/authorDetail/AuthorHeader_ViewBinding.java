/*
 * Connects AuthorHeader's annotated fields to the views under source and sends back-button clicks
 * to onClick through a debouncing listener. unbind reverses this by clearing each field and the
 * click listener.
 */
package com.fenbemex.inovel.ui.main.author.authorDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;

public class AuthorHeader_ViewBinding implements Unbinder {
  private AuthorHeader target;

  private View view2131689905;

  @UiThread
  public AuthorHeader_ViewBinding(AuthorHeader target) {
    // Passing target as the source means the views are looked up inside the AuthorHeader itself.
    this(target, target);
  }

  @UiThread
  public AuthorHeader_ViewBinding(final AuthorHeader target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong view type. The quoted
    // text names the field in that error.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHeader'", LinearLayout.class);
    target.mHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHeadIcon'", SimpleDraweeView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.mAuthorTag = Utils.findRequiredViewAsType(source, R.id.tv_author_tag, "field 'mAuthorTag'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    target.mCommentRecycle = Utils.findRequiredViewAsType(source, R.id.comment_recycleview, "field 'mCommentRecycle'", RecyclerView.class);
    target.mAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mAuthorName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_, "method 'onClick'");
    // The clicked view is kept so unbind can remove its listener later.
    view2131689905 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    this.target = null;

    target.llHeader = null;
    target.mHeadIcon = null;
    target.tvAuthor = null;
    target.mAuthorTag = null;
    target.mContent = null;
    target.mCommentRecycle = null;
    target.mAuthorName = null;

    view2131689905.setOnClickListener(null);
    view2131689905 = null;
  }
}
