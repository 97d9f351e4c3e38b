/*
 * Connects the view fields of MinePublishHolder to views inside a given view tree, and clears them
 * again. The constructor looks up each id under the source view, casts it to the field's declared
 * type and assigns it to the holder. unbind sets every one of those fields to null and can succeed
 * only once per binding.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ap.widget.MultiImageViewLayout.MultiImageViewLayout;
import com.ap.widget.expandableTextView.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;

public class MinePublishHolder_ViewBinding implements Unbinder {
  private MinePublishHolder target;

  @UiThread
  public MinePublishHolder_ViewBinding(MinePublishHolder target) {
    // Uses the holder itself as the root to search, so the holder must already contain the
    // inflated layout; the call requires MinePublishHolder to be a View.
    this(target, target);
  }

  @UiThread
  public MinePublishHolder_ViewBinding(MinePublishHolder target, View source) {
    // The holder is kept so that unbind can clear its fields later, and it also marks the binding
    // as live.
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted string
    // names the field in that error. The order of lookups does not matter, since each is
    // independent.
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", SimpleDraweeView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'mUserName'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatus'", TextView.class);
    target.mImageHandle = Utils.findRequiredViewAsType(source, R.id.ivHandle, "field 'mImageHandle'", ImageView.class);
    target.mExpandableTextView = Utils.findRequiredViewAsType(source, R.id.tvExpandableTextView, "field 'mExpandableTextView'", ExpandableTextView.class);
    target.mCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'mCommentContent'", TextView.class);
    target.mMultiImageViewLayout = Utils.findRequiredViewAsType(source, R.id.ivMultiImageViewLayout, "field 'mMultiImageViewLayout'", MultiImageViewLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.mFloorTime = Utils.findRequiredViewAsType(source, R.id.tvFloorTime, "field 'mFloorTime'", TextView.class);
    target.mCommentStar = Utils.findRequiredViewAsType(source, R.id.tvCommentZan, "field 'mCommentStar'", TextView.class);
    target.mCommentShare = Utils.findRequiredViewAsType(source, R.id.tvCommentShare, "field 'mCommentShare'", TextView.class);
    target.llPostTag = Utils.findRequiredViewAsType(source, R.id.ll_Post_tag, "field 'llPostTag'", LinearLayout.class);
    target.mTvPostTag = Utils.findRequiredViewAsType(source, R.id.tvPostTag, "field 'mTvPostTag'", TextView.class);
    target.llPost = Utils.findRequiredViewAsType(source, R.id.ll_post, "field 'llPost'", LinearLayout.class);
    target.mPostStar = Utils.findRequiredViewAsType(source, R.id.Star, "field 'mPostStar'", LinearLayout.class);
    target.mTvPostStar = Utils.findRequiredViewAsType(source, R.id.tvStar, "field 'mTvPostStar'", TextView.class);
    target.mPostShare = Utils.findRequiredViewAsType(source, R.id.Share, "field 'mPostShare'", LinearLayout.class);
    target.llOriginal = Utils.findRequiredViewAsType(source, R.id.ll_original, "field 'llOriginal'", LinearLayout.class);
    target.mOriginalStyle = Utils.findRequiredViewAsType(source, R.id.tv_original_style, "field 'mOriginalStyle'", TextView.class);
    target.mOriginalContent = Utils.findRequiredViewAsType(source, R.id.tv_original_content, "field 'mOriginalContent'", TextView.class);
    target.mAuthorIcon = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'mAuthorIcon'", ImageView.class);
    target.mVIPIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mVIPIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePublishHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a binding that is no longer live can't be unbound
    // again.
    this.target = null;

    // After this, every bound field is null, so any onBindView or click handler that reads these
    // views will fail until the holder is bound again.
    target.mUserIcon = null;
    target.mUserName = null;
    target.mStatus = null;
    target.mImageHandle = null;
    target.mExpandableTextView = null;
    target.mCommentContent = null;
    target.mMultiImageViewLayout = null;
    target.llComment = null;
    target.mFloorTime = null;
    target.mCommentStar = null;
    target.mCommentShare = null;
    target.llPostTag = null;
    target.mTvPostTag = null;
    target.llPost = null;
    target.mPostStar = null;
    target.mTvPostStar = null;
    target.mPostShare = null;
    target.llOriginal = null;
    target.mOriginalStyle = null;
    target.mOriginalContent = null;
    target.mAuthorIcon = null;
    target.mVIPIcon = null;
  }
}
