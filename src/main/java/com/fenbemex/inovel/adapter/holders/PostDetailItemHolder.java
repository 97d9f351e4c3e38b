/*
 * Renders one comment in a post's comment list and turns taps on it into callbacks. A host sets
 * the post author's member id, whether replies are hidden, and a listener. It then calls the
 * two-argument onBindView, which fills the avatar, name, text, like state, badges, floor label,
 * time, replies and images from a PostModel, and ends by attaching click handlers. Those handlers
 * capture the model just bound: report, like and share go to the listener, while avatar and name
 * taps open a personal page directly.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.ForegroundTracker;
import com.ap.base.utils.EmptyUtil;
import com.ap.widget.MultiImageViewLayout.MultiImageViewLayout;
import com.ap.widget.expandableTextView.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.PostModel;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.main.PersonPage.PersonalPage;
import com.fenbemex.inovel.ui.main.community.ImagePreview.ImagePreviewFragment;
import com.fenbemex.inovel.utils.ChannelUtil;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.TimeUtil;
import com.fenbemex.inovel.widgets.CommentView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PostDetailItemHolder extends BaseHolder<PostModel> {
    @BindView(R.id.user_icon)
    SimpleDraweeView mUserIcon;
    @BindView(R.id.tvUserName)
    TextView mUserName;
    @BindView(R.id.iv_author)
    ImageView mAuthorIcon;
    @BindView(R.id.iv_vip)
    ImageView mVIPIcon;
    @BindView(R.id.ivHandle)
    ImageView mImageHandle;
    @BindView(R.id.tvExpandableTextView)
    ExpandableTextView mExpandableTextView;
    @BindView(R.id.multiimageviewlayout)
    MultiImageViewLayout mMultiImageViewLayout;
    @BindView(R.id.commentView)
    CommentView mCommentView;
    @BindView(R.id.tvFloorTime)
    TextView mFloorTime;
    @BindView(R.id.tvCommentZan)
    TextView mCommentStar;
    @BindView(R.id.tvCommentShare)
    TextView mCommentShare;
    @BindView(R.id.tvFloorName)
    TextView mFloorName;
    @BindView(R.id.ll_bg)
    LinearLayout linearLayout;
    @BindView(R.id.view_line)
    View viewLine;


    /**
     * Receives report, like and share taps. It is called without a null check, so it must be set
     * before those views can be tapped.
     */
    private OnCommentListener onCommentListener;
    /**
     * Member id of the post's author, compared with each comment's member_id to choose the floor
     * label.
     */
    private String mPostMemberId;
    /**
     * When true, the replies, report icon, floor label, share button and divider are hidden, and
     * the background changes.
     */
    private boolean isReplyHide;


    public PostDetailItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_comment_layout;
    }

    public void setPostMemberId(String memberId) {
        this.mPostMemberId = memberId;
    }

    public void setIsReplyHide(boolean isReplyHide) {
        this.isReplyHide = isReplyHide;
    }

    /**
     * Binding goes through the overload that also receives the position; this one leaves the views
     * unchanged.
     */
    @Override
    public void onBindView(PostModel model) {
    }

    @Override
    public void onBindView(PostModel model,int position) {
        if (model != null) {
            //是否隐藏评论回复
            if (isReplyHide) {
                viewLine.setVisibility(View.GONE);
                mCommentView.setVisibility(View.GONE);
                mImageHandle.setVisibility(View.GONE);
                mFloorName.setVisibility(View.GONE);
                mCommentShare.setVisibility(View.GONE);
                linearLayout.setBackgroundResource(R.color.common_base_bg);
            }
            if (EmptyUtil.isNotEmpty(model.headimgurl)) {
                // An address that starts with two slashes gets an https: prefix. The model field
                // itself is rewritten, so later binds of the same model skip this step.
                if (model.headimgurl.startsWith("//"))
                    model.headimgurl = "https:" + model.headimgurl;
                mUserIcon.setImageURI(Uri.parse(model.headimgurl));
            } else {
                mUserIcon.setImageResource(R.drawable.ic_default_head_gray);
            }

            mUserName.setText(model.nickname);
            mExpandableTextView.setContent(model.content);

            // An empty or zero count shows the fixed like label instead of a number. For example,
            // "0" and "" both give the label, while "12" shows 12.
            if (TextUtils.isEmpty(model.like_count) || "0".equals(model.like_count)) {
                mCommentStar.setText("点赞");
            } else {
                mCommentStar.setText(model.like_count);
            }
            // An is_like value of "1" selects the like view and colours it. Any other value,
            // including null, resets both, which matters when a holder is reused.
            if ("1".equals(model.is_like)) {
                mCommentStar.setSelected(true);
                mCommentStar.setTextColor(getResources().getColor(R.color.common_color_f5a623));
            } else {
                mCommentStar.setSelected(false);
                mCommentStar.setTextColor(getResources().getColor(R.color.common_color_999999));
            }

            // The official badge takes precedence: a comment that is both official and vip shows
            // only the official icon.
            if ("1".equals(model.is_official)) {
                mVIPIcon.setVisibility(View.VISIBLE);
                mVIPIcon.setImageResource(R.drawable.ic_official);
            } else if ("1".equals(model.is_vip)) {
                mVIPIcon.setVisibility(View.VISIBLE);
                mVIPIcon.setImageResource(R.drawable.ic_vip);
            } else {
                mVIPIcon.setVisibility(View.GONE);
            }
            if ("1".equals(model.is_author)) {
                mAuthorIcon.setVisibility(View.VISIBLE);
            } else {
                mAuthorIcon.setVisibility(View.GONE);
            }

            // Comments by the post author get the author label. Others get the position followed
            // by the floor suffix, so position 3 shows 3 followed by that suffix.
            if (mPostMemberId != null && mPostMemberId.equals(model.member_id)) {
                mFloorName.setText("楼主");
            } else {
                mFloorName.setText(position + "楼");
            }

            if (TextUtils.isNoEmpty(model.iso_created_at)) {
                String[] time = model.iso_created_at.split("\\+");
                if (time.length > 0 && time[0] != null) {
                    // 当年的评论显示相对时间，否则显示日期
                    if (time[0].startsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)))) {
                        String source = time[0].replace("T", " ");
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // A parse failure is only logged, which leaves whatever text the view had
                        // from an earlier bind; an empty timestamp likewise leaves it unchanged.
                        try {
                            Date date = sdf.parse(source);
                            mFloorTime.setText(TimeUtil.timeDiff2Text(new Date(date.getTime()), new Date()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (time[0] != null) {
                            String[] time2 = time[0].split("T");
                            mFloorTime.setText(time2[0]);
                        }
                    }
                }
            }

            // Replies show only when they are not hidden and the list is non-empty. CommentView
            // receives the whole model, not just the replies.
            if (!isReplyHide && model.replies != null && model.replies.size() > 0) {
                mCommentView.setVisibility(View.VISIBLE);
                mCommentView.setData(model);
            } else {
                mCommentView.setVisibility(View.GONE);
            }

            mMultiImageViewLayout.setVisibility(model.image_urls != null && model.image_urls.length > 0 ? View.VISIBLE : View.GONE);
            if (model.image_urls != null) {
                // The array is copied into a mutable list that the preview click below captures,
                // so taps open the images of this bind.
                List<String> imgList = new ArrayList<>(Arrays.asList(model.image_urls));
                // An empty array leaves the layout's previous list in place, hidden, but still
                // replaces the click handler. A null array hides the layout and changes neither.
                if (imgList != null && imgList.size() > 0)
                    mMultiImageViewLayout.setList(imgList);
                mMultiImageViewLayout.setOnItemClickListener(new MultiImageViewLayout.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, float x, float y) {
                        new ImagePreviewFragment().start(getContext(), imgList, position, 39);
                    }

                    @Override
                    public void onItemLongClick(View view, int position, float x, float y) {

                    }
                });
            }
            // Handlers are replaced on every bind, so each one refers to the model bound last.
            setListener(model);
        }

    }

    /**
     * Every handler ignores taps that CommonUtil reports as a fast double click.
     */
    private void setListener(PostModel model) {
        //点击举报
        mImageHandle.setOnClickListener((view -> {
            if (!CommonUtil.isFastDoubleClick())
                onCommentListener.onReport(model);
        }));
        //点击讨论区的头像
        mUserIcon.setOnClickListener((view -> {
            if (CommonUtil.isFastDoubleClick()) return;
            // Taps on an official comment's avatar or name are ignored; other taps open the
            // personal page for the comment's member_id.
            if (!"1".equals(model.is_official)) {
                PersonalPage.start(getContext(), model.member_id);
            }
        }));
        //点击讨论区的名称
        mUserName.setOnClickListener((view -> {
            if (CommonUtil.isFastDoubleClick()) return;
            if (!"1".equals(model.is_official)) {
                PersonalPage.start(getContext(), model.member_id);
            }
        }));
        //点赞
        mCommentStar.setOnClickListener(view -> {
            if (!CommonUtil.isFastDoubleClick())
                onCommentListener.onZanClick(model);
        });
        mCommentShare.setOnClickListener(view -> {
            if (!CommonUtil.isFastDoubleClick()) {
                // A status of "0" or "2" stops sharing with a toast. Any other value, including
                // null, continues on to build the share data.
                if (model != null) {
                    String status = model.status;
                    if ("0".equals(status)) {
                        ToastUtils.showToast("评论审核中");
                        return;
                    } else if ("2".equals(status)) {
                        ToastUtils.showToast("评论未通过审核！");
                        return;
                    }
                }
                BookInfoModel bookInfo = new BookInfoModel();
                // With no text, the title is a fixed sentence built around the nickname; otherwise
                // the comment text itself is the title.
                if (TextUtils.isEmpty(model.content))
                    bookInfo.title = "读者 @" + model.nickname + " 的评论 真的有意思！";
                else
                    bookInfo.title = model.content;
                // Only the first image becomes the share picture; with no images, avatar stays
                // unset.
                if (model.image_urls != null && model.image_urls.length > 0) {
                    bookInfo.avatar = model.image_urls[0];
                }
                bookInfo.summary = "全网书友社区，网罗天下奇书";
                bookInfo.shareLink = true;
                // The link carries the install channel and the comment id as query parameters.
                String shareUrl = "https://dl.reader.example/comment.html?chid=" + ChannelUtil.getChannel(ForegroundTracker.getInstance().getContext()) + "&id=" + model.id + "&app_package_type=0";
                onCommentListener.onCommentShare(bookInfo, shareUrl);

            }
        });
    }

    public void setOnCommentListener(OnCommentListener onCommentListener) {
        this.onCommentListener = onCommentListener;
    }

    /**
     * Implemented by the host to act on taps; the holder itself does no network or share work.
     */
    public interface OnCommentListener {
        void onZanClick(PostModel model);

        void onReport(PostModel model);

        void onCommentShare(BookInfoModel bookInfo, String shareUrl);
    }
}
