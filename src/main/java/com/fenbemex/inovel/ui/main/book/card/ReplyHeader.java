/*
 * Renders the header above a comment's replies: the book's cover, title and author, plus the
 * commenter's avatar, name, text, time, like count and author or VIP badges. The three-argument
 * onBindView fills every view and wires the avatar and like clicks. setLikeStatus and
 * FavoriteStatus update the like and bookshelf buttons later without rebinding. Taps on the
 * bookshelf button are forwarded, with the button's current selected state, to the listener passed
 * to setOnFavoriteStatusListener.
 */
package com.fenbemex.inovel.ui.main.book.card;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.holders.BaseHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.CommentModel;
import com.fenbemex.inovel.listener.OnFavoriteStatusListener;
import com.fenbemex.inovel.ui.main.PersonPage.PersonalPage;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.TimeUtil;

public class ReplyHeader extends BaseHolder {

    @BindView(R.id.book_icon)
    ImageView mBookIcon;
    @BindView(R.id.book_title)
    TextView mBookTitle;
    @BindView(R.id.author)
    TextView mAuthor;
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
    @BindView(R.id.add_button)
    TextView mFavoriteBtn;
    @BindView(R.id.iv_author)
    ImageView mAuthorIcon;
    @BindView(R.id.iv_vip)
    ImageView mVIPIcon;

    public ReplyHeader(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_reply_header;
    }

    @Override
    public void onBindView(Object data) {

    }

    /**
     * Both models must be non-null, because their fields are read without checks. The like click
     * is handled by the listener the caller supplies, not here.
     */
    public void onBindView(BookInfoModel bookInfoModel, final CommentModel commentModel, View.OnClickListener listener) {

        // The default head image is set first, so a reused view does not keep the previous user's
        // avatar when headimgurl is empty.
        mUserIcon.setImageResource(R.drawable.ic_default_head);

        if (TextUtils.isNoEmpty(commentModel.headimgurl)) {
            mUserIcon.setImageURI(Uri.parse(ImageLoader.userImgUrl(commentModel.headimgurl)));
        }


        mUserName.setText(commentModel.nickname);
        mComment.setText(commentModel.content);
        mCommentTime.setText(TimeUtil.isoStr2date(commentModel.iso_created_at));
        mLikeBtn.setText(String.valueOf(commentModel.like_count));
        // The selected state mirrors commentModel.isLiked(). setLikeStatus later changes the same
        // two properties together.
        mLikeBtn.setSelected(commentModel.isLiked());
        mLikeBtn.setOnClickListener(listener);

        ImageLoader.loadImage(bookInfoModel.avatar,mBookIcon);
        mBookTitle.setText(bookInfoModel.title);
        mAuthor.setText(bookInfoModel.author);
        setTag(bookInfoModel);

        // The flags are strings: only exactly "1" shows the badge, and null or any other value
        // hides it.
        if ("1".equals(commentModel.is_author)) {
            mAuthorIcon.setVisibility(View.VISIBLE);
        } else {
            mAuthorIcon.setVisibility(View.GONE);
        }

        if ("1".equals(commentModel.is_vip)) {
            mVIPIcon.setVisibility(View.VISIBLE);
        } else {
            mVIPIcon.setVisibility(View.GONE);
        }

        mUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick drops rapid repeated taps, so the personal page is not opened
                // twice.
                if (!CommonUtil.isFastDoubleClick()) {
                    PersonalPage.start(getContext(),commentModel.member_id);
                }
            }
        });
    }

    public void setLikeStatus(int count, boolean status) {
        mLikeBtn.setSelected(status);
        mLikeBtn.setText(String.valueOf(count));
    }


    OnFavoriteStatusListener mListener;

    @OnClick(R.id.add_button)
    public void onClick(View view) {
        // Nothing happens until a listener is set. The value passed is the button's selected state
        // before any change, since this method does not toggle it.
        if (mListener != null && !CommonUtil.isFastDoubleClick()) {
            mListener.OnFavoriteStatus(mFavoriteBtn.isSelected());
        }
    }

    public void FavoriteStatus(boolean status) {
        // The text and the selected state are kept together: true shows the on-shelf label and
        // false shows the add-to-shelf label.
        mFavoriteBtn.setText(status ? "已在书架" : "加入书架");
        mFavoriteBtn.setSelected(status);
    }


    public void setOnFavoriteStatusListener(OnFavoriteStatusListener listener) {
        this.mListener = listener;
    }
}
