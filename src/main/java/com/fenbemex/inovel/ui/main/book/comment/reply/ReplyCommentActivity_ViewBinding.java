/*
 * Wires the reply screen's views onto the activity: it looks up the reply EditText and the send
 * view under a root view, stores the EditText in the activity's field and sends clicks on send to
 * the activity's onClick through a listener that ignores rapid repeat taps. unbind undoes these
 * steps in reverse and then clears the base class bindings.
 */
package com.fenbemex.inovel.ui.main.book.comment.reply;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerActivity_ViewBinding;

public class ReplyCommentActivity_ViewBinding extends BasePullRecyclerActivity_ViewBinding {
  private ReplyCommentActivity target;

  private View sendButton;

  @UiThread
  public ReplyCommentActivity_ViewBinding(ReplyCommentActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyCommentActivity_ViewBinding(ReplyCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type throws, naming the field in the message.
    target.mReplyContent = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'mReplyContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.send, "method 'onClick'");
    sendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReplyCommentActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReplyContent = null;

    // The click listener is removed so the send view no longer refers to the activity.
    sendButton.setOnClickListener(null);
    sendButton = null;

    super.unbind();
  }
}
