/*
 * Shows one reward entry. onBindView fills in the giver's avatar, the gift image, the giver's name
 * and the reward time from a Reward_DataModel.
 */
package com.fenbemex.inovel.leon.adapter.holders;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.leon.models.Reward_DataModel;
import com.fenbemex.inovel.leon.utils.ImageLoader;
import com.fenbemex.inovel.leon.utils.TextUtils;
import com.fenbemex.inovel.util.TimeUtil;

/**
 * description:打赏列表Item
 */
public class RewardItemHolder extends BaseHolder<Reward_DataModel> {
    @BindView(R.id.user_icon)
    SimpleDraweeView mUserIcon;
    @BindView(R.id.gif)
    ImageView mGifIcon;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.reward_time)
    TextView mRewardTime;

    public RewardItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_reward;
    }

    @Override
    public void onBindView(Reward_DataModel reward_dataModel) {
        // The default head is set first on every bind, so a reused row whose model has no
        // headimgurl does not keep an earlier user's picture. A non-empty URL is passed through
        // ImageLoader.userImgUrl and loaded over it.
        mUserIcon.setImageResource(R.drawable.ic_default_head);
        if (TextUtils.isNoEmpty(reward_dataModel.headimgurl)) {
            mUserIcon.setImageURI(Uri.parse(ImageLoader.userImgUrl(reward_dataModel.headimgurl)));
        }

        ImageLoader.loadImage(reward_dataModel.gift_img_url,mGifIcon);
        // An empty nickname falls back to the anonymous string resource.
        mUserName.setText(TextUtils.isNoEmpty(reward_dataModel.nickname)?reward_dataModel.nickname:getContext().getString(R.string.anonymous));
        // created_at must be a numeric string; Long.parseLong throws NumberFormatException on
        // empty or other text.
        mRewardTime.setText(TimeUtil.getTimeStr2(Long.parseLong(reward_dataModel.created_at)));
    }
}
