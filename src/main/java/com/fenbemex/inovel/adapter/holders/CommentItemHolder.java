/*
 * Binds a comment row: the avatar, name, content, time, like and reply counts, and the VIP and
 * author badges. It then attaches click handlers that report a like back through OnLikeListener
 * and open the commenter's personal page. The one-argument onBindView does nothing; the
 * three-argument variant does all the work.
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
import com.fenbemex.inovel.data.models.CommentModel;
import com.fenbemex.inovel.listener.OnLikeListener;
import com.fenbemex.inovel.ui.main.PersonPage.PersonalPage;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.TimeUtil;

public class CommentItemHolder extends BaseHolder<CommentModel> {

    @BindView(R.id.user_icon)
    SimpleDraweeView mUserIcon;

    @BindView(R.id.user_name)
    TextView mUserName;

    @BindView(R.id.comment)
    TextView mComment;

    @BindView(R.id.comment_time)
    TextView mCommentTime;

    @BindView(R.id.like)
    TextView mLikeBtn;

    @BindView(R.id.reply)
    TextView mReplyBtn;

    @BindView(R.id.iv_author)
    ImageView mAuthorIcon;

    @BindView(R.id.iv_vip)
    ImageView mVIPIcon;

    public CommentItemHolder(Context ctx) {
        super(ctx);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_comment;
    }

    @Override
    public void onBindView(CommentModel data) {


    }

    public void onBindView(CommentModel data, final OnLikeListener likeListener,final int position) {
        // The default head is set first so a recycled row doesn't show the previous commenter's
        // avatar while the URL loads or when there is none.
        mUserIcon.setImageResource(R.drawable.ic_default_head);
        if(TextUtils.isNoEmpty(data.headimgurl)) {
            mUserIcon.setImageURI(Uri.parse(ImageLoader.userImgUrl(data.headimgurl)));
        }
        mUserName.setText(data.nickname);
        mComment.setText(data.content);
        // The ISO creation time is converted for display by TimeUtil.
        mCommentTime.setText(TimeUtil.isoStr2date(data.iso_created_at));

        // The selected state mirrors the liked flag and is what the click handler passes on as the
        // current like state.
        mLikeBtn.setSelected(data.isLiked());
        mLikeBtn.setText(String.valueOf(data.like_count));
        mReplyBtn.setText(String.valueOf(data.reply_count));

        // Only the exact string "1" shows a badge; any other value, null included, hides it.
        if ("1".equals(data.is_vip)) {
            mVIPIcon.setVisibility(View.VISIBLE);
        } else {
            mVIPIcon.setVisibility(View.GONE);
        }

        if ("1".equals(data.is_author)) {
            mAuthorIcon.setVisibility(View.VISIBLE);
        } else {
            mAuthorIcon.setVisibility(View.GONE);
        }

        // The handler is replaced on every bind, so it captures this row's data and position; the
        // like state passed is the button's selected state at click time.
        mLikeBtn.setOnClickListener((v)->{
            // Fast double taps are dropped, and a null listener makes the tap do nothing.
            if(null!=likeListener&&!CommonUtil.isFastDoubleClick()){
                likeListener.onClickLike(data, position,v.isSelected());
            }
        });
        mUserIcon.setOnClickListener((v)-> {
            if(!CommonUtil.isFastDoubleClick()){
                // Opens the personal page for the commenter's member_id.
                PersonalPage.start(getContext(), data.member_id);
            }
        });
    }

}
