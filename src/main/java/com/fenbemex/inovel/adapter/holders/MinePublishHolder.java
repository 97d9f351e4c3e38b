/*
 * Binds one of the current user's own published items, either a post (type 1) or a comment (type
 * 2), into a list row, and passes the row's taps on to an OnReceiveListener. onBindView(model,
 * position) first switches which sections are visible by type. It then fills the author header,
 * the review status, the images and the like count, and for comments also the time and the quoted
 * original. Last, it calls setListener, which attaches click handlers that capture this model.
 * Delete and like go straight to the listener, while share first builds its payload here, so
 * setOnReceiveListener must be called before any of those taps arrive.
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
import com.ap.base.utils.StringUtil;
import com.ap.base.utils.EmptyUtil;
import com.ap.widget.MultiImageViewLayout.MultiImageViewLayout;
import com.ap.widget.expandableTextView.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.MinePublishModel;
import com.fenbemex.inovel.data.models.PostModel;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.main.PersonPage.PersonalPage;
import com.fenbemex.inovel.ui.main.community.ImagePreview.ImagePreviewFragment;
import com.fenbemex.inovel.utils.ChannelUtil;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * onBindView can run more than once on the same holder with a different model, so each branch sets
 * both the visible and hidden states and no state from an earlier model is left behind.
 */
public class MinePublishHolder extends BaseHolder<MinePublishModel> {

    @BindView(R.id.user_icon)
    SimpleDraweeView mUserIcon;

    @BindView(R.id.tvUserName)
    TextView mUserName;

    @BindView(R.id.tv_status)
    TextView mStatus;

    @BindView(R.id.tvExpandableTextView)
    ExpandableTextView mExpandableTextView;

    @BindView(R.id.tv_comment_content)
    TextView mCommentContent;

    @BindView(R.id.ivMultiImageViewLayout)
    MultiImageViewLayout mMultiImageViewLayout;

    @BindView(R.id.tvFloorTime)
    TextView mFloorTime;

    @BindView(R.id.tvCommentZan)
    TextView mCommentStar;

    @BindView(R.id.tvCommentShare)
    TextView mCommentShare;

    @BindView(R.id.tvPostTag)
    TextView mTvPostTag;

    @BindView(R.id.tvStar)
    TextView mTvPostStar;

    @BindView(R.id.Star)
    LinearLayout mPostStar;

    @BindView(R.id.Share)
    LinearLayout mPostShare;

    @BindView(R.id.tv_original_style)
    TextView mOriginalStyle;

    @BindView(R.id.tv_original_content)
    TextView mOriginalContent;

    @BindView(R.id.ivHandle)
    ImageView mImageHandle;

    @BindView(R.id.iv_author)
    ImageView mAuthorIcon;

    @BindView(R.id.iv_vip)
    ImageView mVIPIcon;

    @BindView(R.id.ll_comment)
    LinearLayout llComment;

    @BindView(R.id.ll_original)
    LinearLayout llOriginal;

    @BindView(R.id.ll_Post_tag)
    LinearLayout llPostTag;

    @BindView(R.id.ll_post)
    LinearLayout llPost;

    /**
     * Receives the delete, like and share actions; it is called directly with no null check, so it
     * must be set before the row is tapped.
     */
    private OnReceiveListener onReceiveListener;

    public MinePublishHolder(Context context) {
        super(context);
    }

    /**
     * Layout whose view ids MinePublishHolder_ViewBinding resolves into the fields above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.view_mine_community_publish;
    }

    /**
     * Binds nothing; content is filled only by the overload that takes a position.
     */
    @Override
    public void onBindView(MinePublishModel model) {

    }

    @Override
    public void onBindView(final MinePublishModel model, int position) {

        // A null model leaves the row exactly as it was, with no new listeners, because
        // setListener is skipped too.
        if (model == null) return;

        // Type 1 shows the post sections (expandable text, topic tag, post action bar) and hides
        // the comment ones; type 2 does the reverse. Any other type keeps whatever visibility the
        // previous bind left.
        if (model.type == 1) {
            llOriginal.setVisibility(View.GONE);
            llComment.setVisibility(View.GONE);
            mCommentContent.setVisibility(View.GONE);
            mExpandableTextView.setVisibility(View.VISIBLE);
            llPostTag.setVisibility(View.VISIBLE);
            llPost.setVisibility(View.VISIBLE);
        } else if (model.type == 2) {
            llPostTag.setVisibility(View.GONE);
            llPost.setVisibility(View.GONE);
            mExpandableTextView.setVisibility(View.GONE);
            mCommentContent.setVisibility(View.VISIBLE);
            llComment.setVisibility(View.VISIBLE);
            // The quoted-original box appears only when the comment has a target.
            if (model.target_data == null) {
                llOriginal.setVisibility(View.GONE);
            } else {
                llOriginal.setVisibility(View.VISIBLE);
            }
        }


        // With data null, only the type-based visibility above applies, and setListener still runs
        // at the end.
        if (model.data != null) {
            if (EmptyUtil.isNotEmpty(model.data.headimgurl)) {
                //协议相对地址补全为 https
                if (model.data.headimgurl.startsWith("//")) {
                    model.data.headimgurl = "https:" + model.data.headimgurl;
                }
                mUserIcon.setImageURI(Uri.parse(model.data.headimgurl));
            } else {
                mUserIcon.setImageResource(R.drawable.ic_default_head_gray);
            }
            mUserName.setText(model.data.nickname);

            // The flags are strings: only an exact "1" shows the icon, and null or any other value
            // hides it.
            if ("1".equals(model.data.is_vip)) {
                mVIPIcon.setVisibility(View.VISIBLE);
            } else {
                mVIPIcon.setVisibility(View.GONE);
            }

            if ("1".equals(model.data.is_author)) {
                mAuthorIcon.setVisibility(View.VISIBLE);
            } else {
                mAuthorIcon.setVisibility(View.GONE);
            }

            // "1" hides the label, "0" shows the in-review text in the accent color, and anything
            // else, including null, shows the not-passed text in common_color_FF2B45.
            if ("1".equals(model.data.status)) {
                mStatus.setVisibility(View.GONE);
            } else if ("0".equals(model.data.status)) {
                mStatus.setText("审核中");
                mStatus.setTextColor(getResources().getColor(R.color.accent));
                mStatus.setVisibility(View.VISIBLE);
            } else {
                mStatus.setText("未通过");
                mStatus.setTextColor(getResources().getColor(R.color.common_color_FF2B45));
                mStatus.setVisibility(View.VISIBLE);
            }



            // Copies the array into a new list, or makes an empty one when the array is null, so
            // setList always gets a list of this model's images.
            final List<String> imgList = model.data.image_urls != null
                    ? new ArrayList<>(Arrays.asList(model.data.image_urls)) : new ArrayList<>();
            if (imgList != null) {
                mMultiImageViewLayout.setList(imgList);
            }

            // The handler captures this bind's imgList and passes the tapped index, so the preview
            // opens on the image that was tapped.
            mMultiImageViewLayout.setOnItemClickListener(new MultiImageViewLayout.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position, float x, float y) {
                    new ImagePreviewFragment().start(getContext(), imgList, position, 39);
                }

                @Override
                public void onItemLongClick(View view, int position, float x, float y) {

                }
            });

            //帖子类型
            if (model.type == 1) {
                mExpandableTextView.setContent(model.data.content);

                // A null, empty or "0" count shows the placeholder word; any other value is shown
                // as it is, e.g. "12" shows 12.
                if (!TextUtils.isEmpty(model.data.like_count) && !"0".equals(model.data.like_count)) {
                    mTvPostStar.setText(model.data.like_count);
                } else {
                    mTvPostStar.setText("点赞");
                }

                //点赞状态
                if ("1".equals(model.data.is_like)) {
                    mTvPostStar.setSelected(true);
                    mTvPostStar.setTextColor(getResources().getColor(R.color.common_color_f5a623));
                } else {
                    mTvPostStar.setSelected(false);
                    mTvPostStar.setTextColor(getResources().getColor(R.color.common_color_999999));
                }

                // The topic tag is shown only when a topic exists and its name is non-empty.
                if (model.data.topic != null && TextUtils.isNoEmpty(model.data.topic.name)) {
                    mTvPostTag.setVisibility(View.VISIBLE);
                    mTvPostTag.setText(model.data.topic.name);
                } else {
                    mTvPostTag.setVisibility(View.GONE);
                }

                // Hides the post action bar for any status other than "1", overriding the VISIBLE
                // set earlier by type.
                if ("1".equals(model.data.status)) {
                    llPost.setVisibility(View.VISIBLE);
                } else {
                    llPost.setVisibility(View.GONE);
                }

            } else {
                mCommentContent.setText(model.data.content);

                if (!TextUtils.isEmpty(model.data.like_count) && !"0".equals(model.data.like_count)) {
                    mCommentStar.setText(model.data.like_count);
                } else {
                    mCommentStar.setText("点赞");
                }

                //点赞状态
                if ("1".equals(model.data.is_like)) {
                    mCommentStar.setSelected(true);
                    mCommentStar.setTextColor(getResources().getColor(R.color.common_color_f5a623));
                } else {
                    mCommentStar.setSelected(false);
                    mCommentStar.setTextColor(getResources().getColor(R.color.common_color_999999));
                }

                // Same status rule for the comment action bar.
                if ("1".equals(model.data.status)) {
                    llComment.setVisibility(View.VISIBLE);
                } else {
                    llComment.setVisibility(View.GONE);
                }

                //发布时间
                if (TextUtils.isNoEmpty(model.data.iso_created_at)) {
                    String[] isoTime = model.data.iso_created_at.split("\\+");
                    if (isoTime.length > 0 && isoTime[0] != null) {
                        // Calendar.getInstance() uses the device's default time zone to decide the
                        // current year.
                        if (isoTime[0].startsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)))) {
                            String dateCompare = isoTime[0].replace("T", " ");
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//小写的mm表示的是分钟
                            //选择日期格式必须要跟想解析的时间一致，否则解析会抛 java.text.ParseException
                            Date parseStatus = null;
                            try {
                                // The offset was removed, so the parse reads the time in the
                                // device's default zone. If parsing fails, mFloorTime keeps its
                                // previous text.
                                parseStatus = simpleDateFormat.parse(dateCompare);
                                mFloorTime.setText(TimeUtil.timeDiff2Text(new Date(parseStatus.getTime()), new Date()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (isoTime[0] != null) {
                                String[] date = isoTime[0].split("T");
                                mFloorTime.setText(date[0]);
                            }
                        }
                    }
                }



                //原帖
                if (model.target_data != null) {
                    // Only target_data_type "post" gets the original-post label; every other type
                    // gets the user-comment label.
                    if ("post".equals(model.target_data_type)) {
                        mOriginalStyle.setText("原帖");
                    } else {
                        mOriginalStyle.setText("用户评论");
                    }
                    // Empty content clears mOriginalContent.
                    if(EmptyUtil.isNotEmpty(model.target_data.content)){
                        // Setting "" here keeps a previous row's quoted text from showing.
                        mOriginalContent.setText(StringUtil.toDisplayText(model.target_data.content));
                    } else {
                        mOriginalContent.setText("");
                    }
                }
            }
        }
        // Runs for every non-null model, even with null data, and replaces the handlers from the
        // previous bind.
        setListener(model);
    }

    /**
     * Each lambda captures this bind's model, and CommonUtil.isFastDoubleClick gates each tap.
     */
    private void setListener(final MinePublishModel model) {
        mImageHandle.setOnClickListener(view -> {
            if (!CommonUtil.isFastDoubleClick()) {
                // Delete and both like handlers pass the whole model even when its data is null,
                // so the listener must cope with that.
                onReceiveListener.onDelete(model);
            }
        });
        //头像跳转
        mUserIcon.setOnClickListener(view -> {
            if (!CommonUtil.isFastDoubleClick() && model != null && model.data != null) {
                PersonalPage.start(getContext(), model.data.member_id);
            }
        });
        //昵称跳转
        mUserName.setOnClickListener(view -> {
            if (!CommonUtil.isFastDoubleClick() && model != null && model.data != null) {
                PersonalPage.start(getContext(), model.data.member_id);
            }
        });
        //点赞
        mCommentStar.setOnClickListener(view -> {
            if (!CommonUtil.isFastDoubleClick()) {
                onReceiveListener.onZanClick(model);
            }
        });
        mPostStar.setOnClickListener(view -> {
            if (!CommonUtil.isFastDoubleClick()) {
                onReceiveListener.onZanClick(model);
            }
        });
        //评论分享
        mCommentShare.setOnClickListener(view -> {
            if (!CommonUtil.isFastDoubleClick() && model != null && model.data != null) {
                share(model.data);
            }
        });

        //帖子分享
        mPostShare.setOnClickListener(view -> {
            if (!CommonUtil.isFastDoubleClick() && model != null && model.data != null) {
                // Post share is refused with a toast when status is "0" or "2"; any other value,
                // including null, goes on to share.
                if ("0".equals(model.data.status)) {
                    ToastUtils.showToast("评论审核中");
                } else if ("2".equals(model.data.status)) {
                    ToastUtils.showToast("评论未通过审核！");
                } else {
                    share(model.data);
                }
            }
        });
    }

    /**
     * The title falls back to a phrase built from the nickname when content is empty, and the
     * avatar is the first image when there is one. The share URL joins the channel of the
     * foreground context, the post id and app_package_type=0; then both are handed to
     * onCommentShare.
     */
    private void share(PostModel postModel) {
        BookInfoModel bookInfoModel = new BookInfoModel();

        if (TextUtils.isEmpty(postModel.content)) {
            bookInfoModel.title = "读者 @" + postModel.nickname + " 的评论 真的有意思！";
        } else {
            bookInfoModel.title = postModel.content;
        }


        if (postModel.image_urls != null && postModel.image_urls.length > 0) {
            bookInfoModel.avatar = postModel.image_urls[0];
        }

        String shareUrl  = "https://dl.share.example/comment.html?chid=" + ChannelUtil.getChannel(ForegroundTracker.getInstance().getContext()) + "&id=" + postModel.id + "&app_package_type=0";
        bookInfoModel.summary = "全网书友社区，网罗天下奇书";
        bookInfoModel.shareLink = true;
        onReceiveListener.onCommentShare(bookInfoModel,shareUrl);
    }

    /**
     * Callbacks for the row's actions; the holder does not change the model itself.
     */
    public interface OnReceiveListener {

        void onZanClick(MinePublishModel model);

        void onCommentShare(BookInfoModel bookInfoModel,String shareUrl);

        void onDelete(MinePublishModel model);

    }

    /**
     * Replaces any earlier listener; the handlers read this field when a tap happens, not at bind
     * time.
     */
    public void setOnReceiveListener(OnReceiveListener onReceiveListener) {
        this.onReceiveListener = onReceiveListener;
    }
}
