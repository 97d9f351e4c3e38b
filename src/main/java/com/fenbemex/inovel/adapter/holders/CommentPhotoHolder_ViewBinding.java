/*
 * ButterKnife binding for CommentPhotoHolder. The constructor looks up the photo and delete views
 * by id in the source view and stores them in the holder's fields. unbind clears those fields and
 * can succeed only once.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class CommentPhotoHolder_ViewBinding implements Unbinder {
  private CommentPhotoHolder target;

  @UiThread
  public CommentPhotoHolder_ViewBinding(CommentPhotoHolder target) {
    // Passing the holder as its own source means the holder is itself the View searched for the
    // ids.
    this(target, target);
  }

  @UiThread
  public CommentPhotoHolder_ViewBinding(CommentPhotoHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has the wrong type. The
    // quoted field name labels that error.
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhono, "field 'mPhoto'", ImageView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'mDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentPhotoHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoto = null;
    target.mDelete = null;
  }
}
