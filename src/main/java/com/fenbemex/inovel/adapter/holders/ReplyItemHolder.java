/*
 * Shows one reply to a comment with avatar, name, text, time, like count, and author and VIP
 * badges, and handles clicks on the like count and the avatar. Callers must use the three-argument
 * onBindView, because the one-argument override is empty. A like click passes the comment, its
 * childIndex and the current selected state to the listener. An avatar click opens that member's
 * personal page.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.CommentModel;
import com.fenbemex.inovel.listener.OnLikeListener;
import com.fenbemex.inovel.ui.main.PersonPage.PersonalPage;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.TimeUtil;

/**
 * 回复评论的item
 */
public class ReplyItemHolder extends BaseHolder<CommentModel> {
    @BindView(R.id.user_icon)
    SimpleDraweeView mUserIcon;
    @BindView(R.id.iv_author)
    ImageView mAuthorIcon;
    @BindView(R.id.iv_vip)
    ImageView mVIPIcon;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.floor)
    TextView mFloor;
    @BindView(R.id.comment)
    TextView mComment;
    @BindView(R.id.comment_time)
    TextView mCommentTime;
    @BindView(R.id.like)
    TextView mLikeBtn;

    public ReplyItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_comment_reply;
    }

    @Override
    public void onBindView(CommentModel data) {
    }

    public void onBindView(CommentModel data, OnLikeListener onLikeListener, int childIndex) {
        //用户头像
        mUserIcon.setImageResource(R.drawable.ic_default_head);
        if (TextUtils.isNoEmpty(data.headimgurl)) {
            mUserIcon.setImageURI(Uri.parse(ImageLoader.userImgUrl(data.headimgurl)));
        }
        mUserName.setText(data.nickname);
        mComment.setText(data.content);
        //时间
        mCommentTime.setText(TimeUtil.isoStr2date(data.iso_created_at));
        //喜欢数据
        mLikeBtn.setText(String.valueOf(data.like_count));
        mLikeBtn.setSelected(data.isLiked());
        // Only the string "1" counts as true; any other value, including null, hides the badge.
        if ("1".equals(data.is_author)) {
            mAuthorIcon.setVisibility(View.VISIBLE);
        } else {
            mAuthorIcon.setVisibility(View.GONE);
        }

        if ("1".equals(data.is_vip)) {
            mVIPIcon.setVisibility(View.VISIBLE);
        } else {
            mVIPIcon.setVisibility(View.GONE);
        }

        // Both handlers capture data and childIndex from this bind, and the next bind replaces
        // them. isFastDoubleClick filters out quick repeated taps.
        mLikeBtn.setOnClickListener((v) -> {
            if (onLikeListener != null && !CommonUtil.isFastDoubleClick()) {
                // The selected state passed here is the one at click time, that is, whether the
                // reply was shown as liked before this tap.
                onLikeListener.onClickLike(data, childIndex, v.isSelected());
            }
        });

        mUserIcon.setOnClickListener(v -> {
            if (!CommonUtil.isFastDoubleClick()) {
                PersonalPage.start(getContext(), data.member_id);
            }
        });

    }

    @OnClick(R.id.like)
    public void onClick() {
        // Flips the like view's selected state locally without changing the count or the model.
        mLikeBtn.setSelected(!mLikeBtn.isSelected());
    }
}
