/*
 * Fills a community post card from a PostModel. It sets the avatar, nickname, expandable text,
 * topic tag, comment and like counts, like and follow states, badges and image grid.
 * setLocalUserId and setHideFollowBtn are read during onBindView, so they must be set before
 * binding to take effect. Follow, like and share taps go to the OnFocusListener. Avatar and name
 * taps open the profile page, and image taps open the preview directly. The expanded or collapsed
 * state of the text is written back into the model, so it comes back when the same model is bound
 * again.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.ForegroundTracker;
import com.ap.base.utils.EmptyUtil;
import com.ap.widget.MultiImageViewLayout.MultiImageViewLayout;
import com.ap.widget.expandableTextView.ExpandableTextView;
import com.ap.widget.expandableTextView.app.StatusType;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.PostModel;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.AppBuildConfig;
import com.fenbemex.inovel.ui.main.PersonPage.PersonalPage;
import com.fenbemex.inovel.ui.main.community.ImagePreview.ImagePreviewFragment;
import com.fenbemex.inovel.utils.ChannelUtil;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommunityItemHolder extends BaseHolder<PostModel> {

    @BindView(R.id.tvExpandableTextView)
    ExpandableTextView mExpandableTextView;
    @BindView(R.id.ivMultiImageViewLayout)
    MultiImageViewLayout mMultiImageViewLayout;
    @BindView(R.id.tvUserName)
    TextView mUserName;
    @BindView(R.id.tvFocus)
    TextView mFocus;
    @BindView(R.id.tvItemTag)
    TextView mItemTag;
    @BindView(R.id.tvComment)
    TextView mComment;
    @BindView(R.id.tvStar)
    TextView mStar;
    @BindView(R.id.tvShare)
    TextView mShare;
    @BindView(R.id.user_icon)
    SimpleDraweeView mUserIcon;
    @BindView(R.id.iv_author)
    ImageView mAuthorIcon;
    @BindView(R.id.iv_vip)
    ImageView mVIPIcon;

    /**
     * The follow, like and share handlers call this listener, so it must be set before the user
     * taps any of them.
     */
    private OnFocusListener onFocusListener;
    /**
     * Compared with model.member_id to hide the follow button on the user's own posts. When null
     * or empty, no post counts as the user's own.
     */
    private String localUserId;
    /**
     * When true, the follow button is hidden on every post, whatever the other checks decide.
     */
    private boolean hideFollowBtn;

    public void setHideFollowBtn(boolean hideFollowBtn) {
        this.hideFollowBtn = hideFollowBtn;
    }

    public void setLocalUserId(String localUserId) {
        this.localUserId = localUserId;
    }

    public CommunityItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_community_layout;
    }

    @Override
    public void onBindView(final PostModel model) {
        if (model != null) {
            if (EmptyUtil.isNotEmpty(model.headimgurl)) {
                // protocol-relative URLs get an explicit scheme
                if (model.headimgurl.startsWith("//")) {
                    model.headimgurl = "https:" + model.headimgurl;
                }
                mUserIcon.setImageURI(Uri.parse(model.headimgurl));
            } else {
                mUserIcon.setImageResource(R.drawable.ic_default_head_gray);
            }
            mUserName.setText(model.nickname);
            mExpandableTextView.setContent(model.content);
            // The callback saves the new state in the model. setAction then restores it on every
            // bind, so a reused card keeps the expansion the user last chose for this post.
            mExpandableTextView.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
                @Override
                public void onClick(StatusType statusType) {
                    model.statusType = statusType;
                }
            });
            mExpandableTextView.setAction(model.statusType);
            if (model.topic != null && TextUtils.isNoEmpty(model.topic.name)) {
                mItemTag.setVisibility(View.VISIBLE);
                mItemTag.setText(model.topic.name);
            } else {
                mItemTag.setVisibility(View.GONE);
            }
            // A count that is empty or "0" shows the label text instead of a number. Any other
            // string is shown as it is, for example "12".
            if (TextUtils.isEmpty(model.comment_count) || "0".equals(model.comment_count))
                mComment.setText("评论");
            else
                mComment.setText(model.comment_count);
            if (TextUtils.isEmpty(model.like_count) || "0".equals(model.like_count))
                mStar.setText("点赞");
            else
                mStar.setText(model.like_count);
            // is_like "1" means the user already liked the post. The selected state and the
            // highlight colour go together, and any other value resets both.
            if ("1".equals(model.is_like)) {
                mStar.setSelected(true);
                mStar.setTextColor(getResources().getColor(R.color.common_color_f5a623));
            } else {
                mStar.setSelected(false);
                mStar.setTextColor(getResources().getColor(R.color.common_color_999999));
            }
            // Only following_status "2" shows the followed state. Every other value, including
            // null, shows the follow prompt.
            if ("2".equals(model.following_status)) {
                mFocus.setText(" 已关注 ");
                mFocus.setSelected(true);
                mFocus.setTextColor(getResources().getColor(R.color.common_color_999999));
            } else {
                mFocus.setSelected(false);
                mFocus.setText(" + 关注 ");
                mFocus.setTextColor(getResources().getColor(R.color.common_color_3688ff));
            }
            // no follow button for official posts or the user's own posts
            if ("1".equals(model.is_official) || (EmptyUtil.isNotEmpty(localUserId) && localUserId.equals(model.member_id))) {
                mFocus.setVisibility(View.GONE);
            } else {
                mFocus.setVisibility(View.VISIBLE);
            }

            // This check runs after the official and own-post checks, so hideFollowBtn wins over
            // them.
            if (hideFollowBtn) {
                mFocus.setVisibility(View.GONE);
            }

            // The official badge is checked first, so a post marked both official and VIP shows
            // only the official icon.
            if ("1".equals(model.is_official)) {
                mVIPIcon.setVisibility(View.VISIBLE);
                mVIPIcon.setImageResource(R.drawable.ic_official);
            } else {
                if ("1".equals(model.is_vip)) {
                    mVIPIcon.setVisibility(View.VISIBLE);
                    mVIPIcon.setImageResource(R.drawable.ic_vip);
                } else {
                    mVIPIcon.setVisibility(View.GONE);
                }
            }

            if ("1".equals(model.is_author)) {
                mAuthorIcon.setVisibility(View.VISIBLE);
            } else {
                mAuthorIcon.setVisibility(View.GONE);
            }

            // A null image_urls gives an empty list. The copy is shared by the grid and the preview
            // opened on item click.
            final List imgList = model.image_urls != null ? new ArrayList<>(Arrays.asList(model.image_urls)) : new ArrayList<>();
            if (imgList != null) {
                mMultiImageViewLayout.setList(imgList);
            }

            mUserIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Avatar taps on official posts do nothing. CommonUtil.isFastDoubleClick
                    // filters out rapid repeat taps.
                    if (!CommonUtil.isFastDoubleClick() && !"1".equals(model.is_official)) {
                        PersonalPage.start(getContext(), model.member_id);
                        UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventCommunityParams.EVENT_ID_community_event_avatar);
                    }
                }
            });

            mUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!CommonUtil.isFastDoubleClick() && !"1".equals(model.is_official)) {
                        PersonalPage.start(getContext(), model.member_id);
                    }
                }
            });

            mFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!CommonUtil.isFastDoubleClick()) {
                        // The holder only reports the tap. It does not change the button here, so
                        // the new follow state appears once the model is updated and bound again.
                        onFocusListener.onFocusClick(model);
                        UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventCommunityParams.EVENT_ID_community_event_follow);
                    }
                }
            });

            mStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!CommonUtil.isFastDoubleClick()) {
                        // Like taps also just report the model. The count and colour change only
                        // on a later bind.
                        onFocusListener.onZanClick(model);
                    }
                }
            });

            mShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!CommonUtil.isFastDoubleClick()) {
                        if (model != null) {
                            // Status "0" and "2" stop sharing with a toast. Any other status, null
                            // included, goes on to build the share.
                            if ("0".equals(model.status)) {
                                ToastUtils.showToast("帖子审核中");
                                return;
                            } else if ("2".equals(model.status)) {
                                ToastUtils.showToast("帖子未通过审核！");
                                return;
                            }
                        }
                        BookInfoModel bookInfoModel = new BookInfoModel();
                        // With no content, the share title is a fixed phrase built around the
                        // nickname. Otherwise the post text is the title.
                        if (TextUtils.isEmpty(model.content)) {
                            bookInfoModel.title = "读者 @" + model.nickname + " 的帖子 真的有意思！";
                        } else {
                            bookInfoModel.title = model.content;
                        }
                        // The first image, if there is one, becomes the share thumbnail. Otherwise
                        // avatar stays unset.
                        if (model.image_urls != null && model.image_urls.length > 0)
                            bookInfoModel.avatar = model.image_urls[0];
                        bookInfoModel.summary = "全网书友社区，网罗天下奇书";
                        bookInfoModel.shareLink = true;

                        String channel = ChannelUtil.getChannel(ForegroundTracker.getInstance().getContext());
                        // For example, with channel "abc" and id "42", the URL is the base URL
                        // followed by "?chid=abc&id=42&app_package_type=0".
                        String shareUrl = AppBuildConfig.shareCommunityUrl() + "?chid=" + channel + "&id=" + model.id + "&app_package_type=" + 0;
                        onFocusListener.onPostShare(bookInfoModel, shareUrl);
                    }
                }
            });
            mMultiImageViewLayout.setOnItemClickListener(new MultiImageViewLayout.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position, float positionX, float positionY) {
                    // The preview gets the same list the grid shows, opened at the tapped
                    // position.
                    new ImagePreviewFragment().start(getContext(), imgList, position, 0x26);
                }

                @Override
                public void onItemLongClick(View view, int position, float positionX, float positionY) {

                }
            });
        }
    }

    public void setOnFocusListener(OnFocusListener onFocusListener) {
        this.onFocusListener = onFocusListener;
    }

    /**
     * Callbacks for the actions this holder does not handle itself. Follow and like get the bound
     * model. Share gets the prepared share data and URL.
     */
    public interface OnFocusListener {
        void onFocusClick(PostModel model);

        void onZanClick(PostModel model);

        void onPostShare(BookInfoModel model, String shareUrl);
    }
}
