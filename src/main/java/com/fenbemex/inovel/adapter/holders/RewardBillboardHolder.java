/*
 * Renders one row of a reward leaderboard from a Reward_DataModel and its list position. The row
 * shows the avatar, VIP and author badges, the name, the total tip text, a rank label styled by
 * position, and an optional divider. Callers must call setLineShow before the two-argument
 * onBindView, because the flag is read only there; the one-argument onBindView does nothing.
 * Tapping the avatar opens the member's personal page.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.Reward_DataModel;
import com.fenbemex.inovel.ui.main.PersonPage.PersonalPage;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.TextUtils;

public class RewardBillboardHolder extends BaseHolder<Reward_DataModel> {
  @BindView(R.id.user_icon) SimpleDraweeView mUserIcon;
  @BindView(R.id.iv_vip) ImageView mVIPIcon;
  @BindView(R.id.iv_author) ImageView mAhthorIcon;
  @BindView(R.id.user_name) TextView mUserName;
  @BindView(R.id.reward_time) TextView mRewardTime;
  @BindView(R.id.tv_billboard) TextView mTvBillBoard;
  @BindView(R.id.view_line) View viewLine;
  /**
   * Controls whether the divider under this row is shown; it starts false and is read on each
   * bind.
   */
  boolean isShowLine;
  
  public void setLineShow(boolean isShow) {
    isShowLine = isShow;
  }
  
  public RewardBillboardHolder(Context context) {
    super(context);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.view_item_reward_billboard;
  }
  
  @Override
  public void onBindView(Reward_DataModel data) {
  }

  @Override
  public void onBindView(final Reward_DataModel rewardModel , int p) {
    // The default head is set first so that a recycled row does not keep the previous user's image
    // when this model has no avatar URL.
    mUserIcon.setImageResource(R.drawable.ic_default_head);
    if(TextUtils.isNoEmpty(rewardModel.headimgurl)){
      mUserIcon.setImageURI(Uri.parse(ImageLoader.userImgUrl(rewardModel.headimgurl)));
    }
    // Each badge shows only when its field is exactly the string "1"; null or any other value
    // hides it.
    if("1".equals(rewardModel.is_vip)){
      mVIPIcon.setVisibility(View.VISIBLE);
    }else{
      mVIPIcon.setVisibility(View.GONE);
    }
    if("1".equals(rewardModel.is_author)){
      mAhthorIcon.setVisibility(View.VISIBLE);
    }else{
      mAhthorIcon.setVisibility(View.GONE);
    }
    mUserName.setText(TextUtils.isNoEmpty(rewardModel.nickname) ? rewardModel.nickname : getContext().getString(R.string.default_name));
    // The tips value is placed as-is inside fixed text, so a null value appears as "null".
    mRewardTime.setText("共打赏价值" + rewardModel.tips + "书币的礼物");
    if (isShowLine){viewLine.setVisibility(View.VISIBLE);}else{viewLine.setVisibility(View.GONE);}
    // The rank shown is one-based, so position 0 displays "1".
    mTvBillBoard.setText("" + (p + 1));
    // Positions 0, 1 and 2 each get their own background and text colour; every later position
    // shares the fourth style, e.g. p = 7 shows "8" with the fourth background.
    if(p == 0){
      mTvBillBoard.setBackgroundResource(R.drawable.ic_billboard_one);
      mTvBillBoard.setTextColor(getResources().getColor(R.color.common_color_86D6D2));
    }else if(p == 1){
      mTvBillBoard.setBackgroundResource(R.drawable.ic_billboard_two);
      mTvBillBoard.setTextColor(getResources().getColor(R.color.common_color_AFB3FB));
    }else if(p == 2){
      mTvBillBoard.setBackgroundResource(R.drawable.ic_billboard_three);
      mTvBillBoard.setTextColor(getResources().getColor(R.color.common_color_86B7FF));
    }else{
      mTvBillBoard.setBackgroundResource(R.drawable.ic_billboard_four);
      mTvBillBoard.setTextColor(getResources().getColor(R.color.common_color_CCCCCC));
    }
    
    //头像点击进入个人分页
    mUserIcon.setOnClickListener((view)->{
      // Taps that CommonUtil.isFastDoubleClick rejects are ignored; otherwise the member_id
      // captured from this bind's model opens the personal page, and each bind replaces the
      // listener so it never points at an earlier model.
      if (!CommonUtil.isFastDoubleClick()){
        PersonalPage.start(getContext(),rewardModel.member_id);
      }});
  }
}
