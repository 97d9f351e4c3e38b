/*
 * Binds the title-bar views and the back button of AuthorDetailPage's layout to the page. The
 * constructor first lets the base binding bind the inherited views. It then looks up rl_title and
 * tv_title and wires iv_back to onClick through a debouncing listener, keeping a reference to that
 * view so unbind can detach it. unbind clears these references and the listener before calling the
 * base unbind, and a second call throws.
 */
package com.fenbemex.inovel.ui.main.author.authorDetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerActivity_ViewBinding;

public class AuthorDetailPage_ViewBinding extends BasePullRecyclerActivity_ViewBinding {
  private AuthorDetailPage target;

  private View view2131689726;

  @UiThread
  public AuthorDetailPage_ViewBinding(AuthorDetailPage target) {
    // With only a target, the activity window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorDetailPage_ViewBinding(final AuthorDetailPage target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If the id is missing or the view has a different type, findRequiredViewAsType throws, and
    // the field name in the message identifies which binding failed.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131689726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthorDetailPage target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTitle = null;
    target.mTitle = null;

    // The back view's listener is removed so the view no longer holds the page through the
    // listener.
    view2131689726.setOnClickListener(null);
    view2131689726 = null;

    super.unbind();
  }
}
