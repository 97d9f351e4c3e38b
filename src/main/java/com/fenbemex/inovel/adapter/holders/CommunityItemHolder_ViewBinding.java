/*
 * ButterKnife binding for CommunityItemHolder. The constructor finds each of the eleven annotated
 * views by id in the source view and assigns it to the matching holder field. unbind nulls the
 * same eleven fields and drops the target. Any layout id that is missing or has the wrong type
 * makes the constructor fail before the holder can be bound.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ap.widget.MultiImageViewLayout.MultiImageViewLayout;
import com.ap.widget.expandableTextView.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;

public class CommunityItemHolder_ViewBinding implements Unbinder {
  private CommunityItemHolder target;

  @UiThread
  public CommunityItemHolder_ViewBinding(CommunityItemHolder target) {
    // The one-argument form searches the holder's own view tree, because the holder is itself the
    // source View.
    this(target, target);
  }

  @UiThread
  public CommunityItemHolder_ViewBinding(CommunityItemHolder target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists and that the view has the stated type. The quoted
    // field name appears in the error if either check fails.
    target.mExpandableTextView = Utils.findRequiredViewAsType(source, R.id.tvExpandableTextView, "field 'mExpandableTextView'", ExpandableTextView.class);
    target.mMultiImageViewLayout = Utils.findRequiredViewAsType(source, R.id.ivMultiImageViewLayout, "field 'mMultiImageViewLayout'", MultiImageViewLayout.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'mUserName'", TextView.class);
    target.mFocus = Utils.findRequiredViewAsType(source, R.id.tvFocus, "field 'mFocus'", TextView.class);
    target.mItemTag = Utils.findRequiredViewAsType(source, R.id.tvItemTag, "field 'mItemTag'", TextView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'mComment'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.tvStar, "field 'mStar'", TextView.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'mShare'", TextView.class);
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", SimpleDraweeView.class);
    target.mAuthorIcon = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'mAuthorIcon'", ImageView.class);
    target.mVIPIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mVIPIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityItemHolder target = this.target;
    // unbind works only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's references to the views. Any later onBindView on
    // this holder would then reach null views.
    target.mExpandableTextView = null;
    target.mMultiImageViewLayout = null;
    target.mUserName = null;
    target.mFocus = null;
    target.mItemTag = null;
    target.mComment = null;
    target.mStar = null;
    target.mShare = null;
    target.mUserIcon = null;
    target.mAuthorIcon = null;
    target.mVIPIcon = null;
  }
}
