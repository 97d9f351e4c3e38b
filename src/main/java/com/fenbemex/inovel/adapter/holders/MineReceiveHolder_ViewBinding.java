/*
 * Binds a comment row holder's child views and later releases them. The two-argument constructor
 * looks up each required view by id inside a source view, checks it against the expected class,
 * and stores it in the matching holder field; unbind then clears the same fields. The one-argument
 * constructor passes the holder itself as the source, so the holder must be a View whose layout
 * already contains these ids. Lookups must finish before the holder's fields are read, and unbind
 * may run only once per binding.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ap.widget.MultiImageViewLayout.MultiImageViewLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;

public class MineReceiveHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null so that a second call can be detected.
   */
  private MineReceiveHolder target;

  /**
   * Use this when the holder has already inflated its own layout, because every id is searched for
   * beneath the holder view.
   */
  @UiThread
  public MineReceiveHolder_ViewBinding(MineReceiveHolder target) {
    this(target, target);
  }

  @UiThread
  public MineReceiveHolder_ViewBinding(MineReceiveHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error that quotes the field description when the id is absent or
    // the view has another type. A layout change that removes or retypes one of these ids
    // therefore breaks construction rather than leaving a null field.
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", SimpleDraweeView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'mUserName'", TextView.class);
    target.mAuthorIcon = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'mAuthorIcon'", ImageView.class);
    target.mVIPIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mVIPIcon'", ImageView.class);
    target.mImageHandle = Utils.findRequiredViewAsType(source, R.id.ivHandle, "field 'mImageHandle'", ImageView.class);
    target.mCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'mCommentContent'", TextView.class);
    target.mMultiImageViewLayout = Utils.findRequiredViewAsType(source, R.id.ivMultiImageViewLayout, "field 'mMultiImageViewLayout'", MultiImageViewLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.mFloorTime = Utils.findRequiredViewAsType(source, R.id.tvFloorTime, "field 'mFloorTime'", TextView.class);
    target.mCommentStar = Utils.findRequiredViewAsType(source, R.id.tvCommentZan, "field 'mCommentStar'", TextView.class);
    target.mCommentShare = Utils.findRequiredViewAsType(source, R.id.tvCommentShare, "field 'mCommentShare'", TextView.class);
    target.llZanOne = Utils.findRequiredViewAsType(source, R.id.ll_zan_one, "field 'llZanOne'", LinearLayout.class);
    target.ivZanOne = Utils.findRequiredViewAsType(source, R.id.iv_zan_one, "field 'ivZanOne'", SimpleDraweeView.class);
    target.tvZanName = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'tvZanName'", TextView.class);
    target.llZanMore = Utils.findRequiredViewAsType(source, R.id.ll_zan_one_more, "field 'llZanMore'", LinearLayout.class);
    target.ivZanMoreOne = Utils.findRequiredViewAsType(source, R.id.iv_zan_more_one, "field 'ivZanMoreOne'", SimpleDraweeView.class);
    target.ivZanMoreTwo = Utils.findRequiredViewAsType(source, R.id.iv_zan_more_two, "field 'ivZanMoreTwo'", SimpleDraweeView.class);
    target.ivZanMoreThree = Utils.findRequiredViewAsType(source, R.id.iv_zan_more_three, "field 'ivZanMoreThree'", SimpleDraweeView.class);
    target.tvZanMoreName = Utils.findRequiredViewAsType(source, R.id.tv_name_more, "field 'tvZanMoreName'", TextView.class);
    target.mZanPrompt = Utils.findRequiredViewAsType(source, R.id.tv_zan_prompt, "field 'mZanPrompt'", TextView.class);
    target.mZanPromptMore = Utils.findRequiredViewAsType(source, R.id.tv_zan_prompt_more, "field 'mZanPromptMore'", TextView.class);
    target.llOriginal = Utils.findRequiredViewAsType(source, R.id.ll_original, "field 'llOriginal'", LinearLayout.class);
    target.mOriginalStyle = Utils.findRequiredViewAsType(source, R.id.tv_original_style, "field 'mOriginalStyle'", TextView.class);
    target.mOriginalContent = Utils.findRequiredViewAsType(source, R.id.tv_original_content, "field 'mOriginalContent'", TextView.class);
    // This is the last field filled. When adding or removing a bound view, keep these lookups and
    // the resets in unbind in step.
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call it, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineReceiveHolder target = this.target;
    // A repeated call throws instead of silently doing nothing, which surfaces double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference lets the views and their context be collected while the holder
    // object lives on; fields read after this are null.
    target.mUserIcon = null;
    target.mUserName = null;
    target.mAuthorIcon = null;
    target.mVIPIcon = null;
    target.mImageHandle = null;
    target.mCommentContent = null;
    target.mMultiImageViewLayout = null;
    target.llComment = null;
    target.mFloorTime = null;
    target.mCommentStar = null;
    target.mCommentShare = null;
    target.llZanOne = null;
    target.ivZanOne = null;
    target.tvZanName = null;
    target.llZanMore = null;
    target.ivZanMoreOne = null;
    target.ivZanMoreTwo = null;
    target.ivZanMoreThree = null;
    target.tvZanMoreName = null;
    target.mZanPrompt = null;
    target.mZanPromptMore = null;
    target.llOriginal = null;
    target.mOriginalStyle = null;
    target.mOriginalContent = null;
    target.rlInfo = null;
  }
}
