/*
 * Butter Knife binding that finds three views by id in the page, casts them and stores them in its
 * fields. Unbind releases them once the page is done.
 */
package com.fenbemex.inovel.ui.main.community.PostSendPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mawmd.corelib.widgets.flowlayout.AutoFlowLayout;
import com.fenbemex.inovel.R;

public class PostSendPage_ViewBinding implements Unbinder {
  private PostSendPage target;

  @UiThread
  public PostSendPage_ViewBinding(PostSendPage target) {
    // Binds against the window's decor view, so the page's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostSendPage_ViewBinding(PostSendPage target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different type, naming the
    // field in the message.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mShowType = Utils.findRequiredViewAsType(source, R.id.CommunityShowType, "field 'mShowType'", AutoFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostSendPage target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mRecyclerView = null;
    target.mShowType = null;
  }
}
