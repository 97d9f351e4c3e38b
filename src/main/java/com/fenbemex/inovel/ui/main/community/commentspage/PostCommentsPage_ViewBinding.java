/*
 * Binds a PostCommentsPage's title bar, empty view, loading view and reply text view from a root
 * view, after the base class binding runs, and clears those fields on unbind before releasing the
 * base bindings.
 */
package com.fenbemex.inovel.ui.main.community.commentspage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerActivity_ViewBinding;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;
import com.fenbemex.inovel.ui.view.PTitleBarView;

public class PostCommentsPage_ViewBinding extends BasePullRecyclerActivity_ViewBinding {
  private PostCommentsPage target;

  @UiThread
  public PostCommentsPage_ViewBinding(PostCommentsPage target) {
    // The activity's window decor view is the search root, so the layout must already be set, or
    // the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostCommentsPage_ViewBinding(PostCommentsPage target, View source) {
    super(target, source);
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, naming the
    // quoted field in the error.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
    target.mReplyComments = Utils.findRequiredViewAsType(source, R.id.tvReplyComments, "field 'mReplyComments'", TextView.class);
  }

  @Override
  public void unbind() {
    PostCommentsPage target = this.target;
    // Because target is nulled on the first call, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mEmptyView = null;
    target.mLoadingView = null;
    target.mReplyComments = null;

    super.unbind();
  }
}
