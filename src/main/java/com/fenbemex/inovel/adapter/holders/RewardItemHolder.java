/*
 * Renders a single reward entry from a Reward_DataModel: the avatar with a default fallback, the
 * gift image, the user name or a default name, the time, the gift count, and the author and VIP
 * badges. created_at must hold digits, because it is parsed as a long. Tapping the avatar opens
 * that member's personal page unless the tap comes too fast after the previous one.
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
import com.fenbemex.inovel.utils.TimeUtil;

public class RewardItemHolder extends BaseHolder<Reward_DataModel> {
  public RewardItemHolder(Context context) {
    super(context);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.view_item_reward;
  }
  
  @BindView(R.id.user_icon) SimpleDraweeView mUserIcon;
  @BindView(R.id.gif) ImageView mGifIcon;
  @BindView(R.id.iv_author) ImageView mAuthorIcon;
  @BindView(R.id.iv_vip) ImageView mVIPIcon;
  @BindView(R.id.user_name) TextView mUserName;
  @BindView(R.id.reward_time) TextView mRewardTime;
  @BindView(R.id.tv_reward_num) TextView mRewardNum;

  @Override
  public void onBindView(final Reward_DataModel rewardModel) {
    // The avatar is reset to the default before the optional load so that recycled rows never show
    // a previous user's picture.
    mUserIcon.setImageResource(R.drawable.ic_default_head);
    if(TextUtils.isNoEmpty(rewardModel.headimgurl)){
      mUserIcon.setImageURI(Uri.parse(ImageLoader.userImgUrl(rewardModel.headimgurl)));
    }
    ImageLoader.loadImage(rewardModel.gift_img_url, mGifIcon);
    mUserName.setText(TextUtils.isNoEmpty(rewardModel.nickname) ? rewardModel.nickname : getContext().getString(R.string.default_name));
    // Long.parseLong throws NumberFormatException when created_at is null or not a number, which
    // stops the rest of this bind.
    mRewardTime.setText(TimeUtil.getTimeStr2(Long.parseLong(rewardModel.created_at)));
    // The text is set even when the view will be hidden; the count appears only for more than one
    // gift, so 3 shows "3个" and 1 hides the view.
    mRewardNum.setText(rewardModel.gift_amount+"个");
    if(rewardModel.gift_amount > 1){
      mRewardNum.setVisibility(View.VISIBLE);
    }else{
      mRewardNum.setVisibility(View.GONE);
    }
    
    // A badge is visible only for the exact string "1".
    if("1".equals(rewardModel.is_author)){
      mAuthorIcon.setVisibility(View.VISIBLE);
    }else{
      mAuthorIcon.setVisibility(View.GONE);
    }
    if("1".equals(rewardModel.is_vip)){
      mVIPIcon.setVisibility(View.VISIBLE);
    }else{
      mVIPIcon.setVisibility(View.GONE);
    }
    
    //头像点击进入个人分页
    mUserIcon.setOnClickListener((view)->{
      // The listener is replaced on each bind and uses the member_id captured from this model.
      if (!CommonUtil.isFastDoubleClick()){
        PersonalPage.start(getContext(),rewardModel.member_id);
      }});
  }
}
