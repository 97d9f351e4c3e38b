/*
 * Fills one reward-history row from a Reward_DataModel: the gift image and name, the novel title
 * placed into a string-resource template, the time converted from its ISO string, and the gift
 * price as text. The model's gift and novel objects must be non-null, because their fields are
 * read directly.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.Reward_DataModel;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.TimeUtil;

public class RewardHistoryItemHolder extends BaseHolder<Reward_DataModel> {
  public RewardHistoryItemHolder(Context context) {
    super(context);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.view_item_reward_history;
  }
  
  @BindView(R.id.gift_icon) ImageView mGifIcon;
  @BindView(R.id.gift_name) TextView mGiftName;
  @BindView(R.id.novel_title) TextView mNovelTitle;
  @BindView(R.id.gift_price) TextView mGiftPrice;
  @BindView(R.id.reward_time) TextView mRewardTime;

  @Override
  public void onBindView(Reward_DataModel model) {
    ImageLoader.loadImage(model.gift.img_url,mGifIcon);
    mGiftName.setText(model.gift.title);
    // String.format inserts the novel title into the reward_novel_name resource text.
    mNovelTitle.setText(String.format(getResources().getString(R.string.reward_novel_name),model.novel.title));
    mRewardTime.setText(TimeUtil.isoStr2date(model.iso_created_at));
    // String.valueOf turns the price into text before it reaches setText.
    mGiftPrice.setText(String.valueOf(model.gift.price));
  }
}
