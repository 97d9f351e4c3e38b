/*
 * Binds one row of a received-activity list into the layout whose views are injected by BindView.
 * onBindView(data, position) first shows or hides sections by data.type. It then fills the
 * sender's avatar, badges and name. Type 1 rows also get content, images, like state and publish
 * time, while other rows get a header naming who liked it. Last come the wording for the target
 * post or comment, and setListener. Reply, like and share clicks go to the OnReceiveListener given
 * to setOnReceiveListener, and share first builds a BookInfoModel and a URL for it.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.ForegroundTracker;
import com.ap.base.utils.EmptyUtil;
import com.ap.widget.MultiImageViewLayout.MultiImageViewLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.MinePublishModel;
import com.fenbemex.inovel.data.models.MinePublishZanModel;
import com.fenbemex.inovel.data.models.PostModel;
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
 * The holder is reused for many rows, so each bind sets the visibility and text of the sections it
 * controls rather than relying on the layout's defaults.
 */
public class MineReceiveHolder extends BaseHolder<MinePublishModel> {

    @BindView(R.id.ivHandle)
    ImageView mImageHandle;

    @BindView(R.id.iv_author)
    ImageView mAuthorIcon;

    @BindView(R.id.ivMultiImageViewLayout)
    MultiImageViewLayout mMultiImageViewLayout;

    @BindView(R.id.tv_original_content)
    TextView mOriginalContent;

    @BindView(R.id.tv_original_style)
    TextView mOriginalStyle;

    @BindView(R.id.user_icon)
    SimpleDraweeView mUserIcon;

    @BindView(R.id.iv_vip)
    ImageView mVIPIcon;

    @BindView(R.id.tvUserName)
    TextView mUserName;

    @BindView(R.id.tvFloorTime)
    TextView mFloorTime;

    @BindView(R.id.tvCommentZan)
    TextView mCommentStar;

    @BindView(R.id.tvCommentShare)
    TextView mCommentShare;

    @BindView(R.id.tv_comment_content)
    TextView mCommentContent;

    @BindView(R.id.tv_zan_prompt)
    TextView mZanPrompt;

    @BindView(R.id.ll_comment)
    LinearLayout llComment;

    @BindView(R.id.tv_zan_prompt_more)
    TextView mZanPromptMore;

    @BindView(R.id.tv_name_one)
    TextView tvZanName;

    @BindView(R.id.tv_name_more)
    TextView tvZanMoreName;

    @BindView(R.id.iv_zan_one)
    SimpleDraweeView ivZanOne;

    @BindView(R.id.iv_zan_more_one)
    SimpleDraweeView ivZanMoreOne;

    @BindView(R.id.iv_zan_more_two)
    SimpleDraweeView ivZanMoreTwo;

    @BindView(R.id.iv_zan_more_three)
    SimpleDraweeView ivZanMoreThree;

    @BindView(R.id.ll_zan_one)
    LinearLayout llZanOne;

    @BindView(R.id.ll_zan_one_more)
    LinearLayout llZanMore;

    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;

    @BindView(R.id.ll_original)
    LinearLayout llOriginal;

    /**
     * Called without a null check in the reply, like and share handlers, so it has to be set
     * before any of those clicks happen.
     */
    private OnReceiveListener onReceiveListener;

    public MineReceiveHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // This layout has to contain every id bound by the fields above.
        return R.layout.view_mine_community_receive;
    }

    /**
     * Left empty; only the overload with a position fills the row.
     */
    @Override
    public void onBindView(MinePublishModel data) {
    }

    @Override
    public void onBindView(MinePublishModel data, int position) {
        if (data != null) {
            // Type 1 shows the comment body, images and action bar and hides both liker headers.
            // Type 2 hides those body sections, and which liker header appears is decided later
            // from the number of likers.
            if (data.type == 1){
                llZanOne.setVisibility(View.GONE);
                llZanMore.setVisibility(View.GONE);
                rlInfo.setVisibility(View.VISIBLE);
                mCommentContent.setVisibility(View.VISIBLE);
                mMultiImageViewLayout.setVisibility(View.VISIBLE);
                llComment.setVisibility(View.VISIBLE);
            }else if (data.type == 2){
                rlInfo.setVisibility(View.GONE);
                mCommentContent.setVisibility(View.GONE);
                mMultiImageViewLayout.setVisibility(View.GONE);
                llComment.setVisibility(View.GONE);
            }
            if (data.data != null){
                if (EmptyUtil.isNotEmpty(data.data.headimgurl)) {
                    // Protocol-relative URLs get an https scheme so Uri.parse yields a loadable
                    // address. The fixed value is written back into the model, so a later bind of
                    // the same item finds it already prefixed.
                    if (data.data.headimgurl.startsWith("//")) {
                        data.data.headimgurl = "https:" + data.data.headimgurl;
                    }
                    mUserIcon.setImageURI(Uri.parse(data.data.headimgurl));
                } else {
                    mUserIcon.setImageResource(R.drawable.ic_default_head_gray);
                }
                mUserName.setText(data.data.nickname);
                // Flags arrive as strings; only the exact text "1" counts as set, so null or any
                // other value hides the badge.
                if ("1".equals(data.data.is_vip)) {
                    mVIPIcon.setVisibility(View.VISIBLE);
                } else {
                    mVIPIcon.setVisibility(View.GONE);
                }
                if ("1".equals(data.data.is_author)) {
                    mAuthorIcon.setVisibility(View.VISIBLE);
                } else {
                    mAuthorIcon.setVisibility(View.GONE);
                }
                if (data.type == 1){
                    // The array is copied into a mutable list, and a null array becomes an empty
                    // list, which clears the grid. The click listener captures this same list, so
                    // the preview opens at the tapped index.
                    List<String> imgList = data.data.image_urls != null ? new ArrayList<>(Arrays.asList(data.data.image_urls)) : new ArrayList<>();
                    if (imgList != null) {
                        mMultiImageViewLayout.setList(imgList);
                    }
                    mMultiImageViewLayout.setOnItemClickListener(new MultiImageViewLayout.ItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position, float x, float y) {
                            new ImagePreviewFragment().start(getContext(), imgList, position, 39);
                        }

                        @Override
                        public void onItemLongClick(View v, int position, float x, float y) {

                        }
                    });
                    mCommentContent.setText(data.data.content);
                    // An empty or zero count shows the like label instead of a number: "0" shows
                    // the label, "12" shows 12.
                    if (TextUtils.isEmpty(data.data.like_count) || "0".equals(data.data.like_count)) {
                        mCommentStar.setText("点赞");
                    } else {
                        mCommentStar.setText(data.data.like_count);
                    }
                    // Selected state and color are set in both branches, so a recycled row never
                    // keeps the previous item's highlight.
                    if ("1".equals(data.data.is_like)) {
                        mCommentStar.setSelected(true);
                        mCommentStar.setTextColor(getResources().getColor(R.color.common_color_f5a623));
                    } else {
                        mCommentStar.setSelected(false);
                        mCommentStar.setTextColor(getResources().getColor(R.color.common_color_999999));
                    }
                    // Rows whose inner type is "reply" get no share action.
                    if ("reply".equals(data.data.type)) {
                        mCommentShare.setVisibility(View.GONE);
                    } else {
                        mCommentShare.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isNoEmpty(data.data.iso_created_at)) {
                        // The timestamp is cut at the first "+", so a value shaped like
                        // yyyy-MM-ddTHH:mm:ss+hh:mm keeps only its date-time part and loses the
                        // zone offset.
                        String[] personPublishTime = data.data.iso_created_at.split("\\+");
                        if (personPublishTime.length > 0 && personPublishTime[0] != null) {
                            String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                            // The first four characters are compared with the current calendar
                            // year. A match gets a relative time from TimeUtil, and any other year
                            // shows only the date before "T".
                            if (personPublishTime[0].length() >= 4 && currentYear.equals(personPublishTime[0].substring(0, 4))) {
                                String timeStr = personPublishTime[0].replace("T", " ");
                                // Once "T" becomes a space the text fits this pattern. It is
                                // parsed in the device's default time zone, and a parse failure is
                                // only logged, leaving the previous time text in place.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date oldTime = null;
                                try {
                                    oldTime = sdf.parse(timeStr);
                                    Date localDate = new Date(oldTime.getTime());
                                    mFloorTime.setText(TimeUtil.timeDiff2Text(localDate, new Date()));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                if (personPublishTime[0] != null) {
                                    String[] times = personPublishTime[0].split("T");
                                    mFloorTime.setText(times[0]);
                                }
                            }
                        }
                    }
                }else{
                    // Liker header: one member uses the single layout with name and avatar, while
                    // two or more use the grouped layout. An empty or null list leaves both
                    // headers as they were.
                    List<MinePublishZanModel> like_members = data.data.like_members;
                    if (like_members != null && like_members.size() > 0) {
                        if (like_members.size() == 1) {
                            llZanOne.setVisibility(View.VISIBLE);
                            llZanMore.setVisibility(View.GONE);
                            if (like_members.get(0) != null) {
                                tvZanName.setText(like_members.get(0).nickname);
                                if (EmptyUtil.isNotEmpty(like_members.get(0).headimgurl)) {
                                    if (like_members.get(0).headimgurl.startsWith("//")) {
                                        like_members.get(0).headimgurl = "https:" + like_members.get(0).headimgurl;
                                    }
                                    ivZanOne.setImageURI(Uri.parse(like_members.get(0).headimgurl));
                                } else {
                                    ivZanOne.setImageResource(R.drawable.ic_default_head_gray);
                                }
                            }
                        } else {
                            // With three or more likers, the first two names plus the total count
                            // are shown and a third avatar is filled; five likers give "A B等5人"
                            // and three avatars. Exactly two likers show both names and hide the
                            // third avatar.
                            if (like_members.size() > 2) {
                                tvZanMoreName.setText(like_members.get(0).nickname + " " + like_members.get(1).nickname + "等" + like_members.size() + "人");
                                ivZanMoreThree.setVisibility(View.VISIBLE);
                                if (EmptyUtil.isNotEmpty(like_members.get(2).headimgurl)) {
                                    if (like_members.get(2).headimgurl.startsWith("//")) {
                                        like_members.get(2).headimgurl = "https:" + like_members.get(2).headimgurl;
                                    }
                                    ivZanMoreThree.setImageURI(Uri.parse(like_members.get(2).headimgurl));
                                } else {
                                    ivZanMoreThree.setImageResource(R.drawable.ic_default_head_gray);
                                }
                            } else {
                                tvZanMoreName.setText(like_members.get(0).nickname + " " + like_members.get(1).nickname);
                                ivZanMoreThree.setVisibility(View.GONE);
                            }
                            // The first two avatars are filled the same way in both grouped cases,
                            // with the default gray head when the URL is empty.
                            if (EmptyUtil.isNotEmpty(like_members.get(0).headimgurl)) {
                                if (like_members.get(0).headimgurl.startsWith("//")) {
                                    like_members.get(0).headimgurl = "https:" + like_members.get(0).headimgurl;
                                }
                                ivZanMoreOne.setImageURI(Uri.parse(like_members.get(0).headimgurl));
                            } else {
                                ivZanMoreOne.setImageResource(R.drawable.ic_default_head_gray);
                            }
                            if (EmptyUtil.isNotEmpty(like_members.get(1).headimgurl)) {
                                if (like_members.get(1).headimgurl.startsWith("//")) {
                                    like_members.get(1).headimgurl = "https:" + like_members.get(1).headimgurl;
                                }
                                ivZanMoreTwo.setImageURI(Uri.parse(like_members.get(1).headimgurl));
                            } else {
                                ivZanMoreTwo.setImageResource(R.drawable.ic_default_head_gray);
                            }
                            llZanOne.setVisibility(View.GONE);
                            llZanMore.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            if (data.target_data != null){
                // Only a target type of "post" gets the post wording; any other value, null
                // included, gets the comment wording.
                if ("post".equals(data.target_data_type)) {
                    mOriginalStyle.setText("我的帖子");
                    mZanPrompt.setText("赞了你的帖子");
                    mZanPromptMore.setText("赞了你的帖子");
                }else{
                    mOriginalStyle.setText("我的评论");
                    mZanPrompt.setText("赞了你的评论");
                    mZanPromptMore.setText("赞了你的评论");
                }
                // An empty target content clears mOriginalContent.
                if (EmptyUtil.isNotEmpty(data.target_data.content)) {
                    mOriginalContent.setText(data.target_data.content);
                } else {
                    mOriginalContent.setText("");
                }
            }
            // Listeners are registered again on every bind so the lambdas capture the current
            // model, not one left from an earlier use of this holder.
            setListener(data);

        }
    }

    /**
     * Each handler first checks CommonUtil.isFastDoubleClick, so a quick second tap is ignored.
     * Avatar and name both open the sender's personal page by member_id.
     */
    private void setListener(MinePublishModel model) {
        mImageHandle.setOnClickListener(view -> {
            if (!CommonUtil.isFastDoubleClick()) {
                onReceiveListener.onReply(model);
            }
        });

        mUserIcon.setOnClickListener(v -> {
            if (!CommonUtil.isFastDoubleClick()) {
                if (model != null && model.data != null) {
                    PersonalPage.start(getContext(), model.data.member_id);
                }
            }
        });

        mUserName.setOnClickListener(view -> {
            if (!CommonUtil.isFastDoubleClick()) {
                if (model != null && model.data != null) {
                    PersonalPage.start(getContext(), model.data.member_id);
                }
            }
        });
        mCommentStar.setOnClickListener(view -> {
            if (!CommonUtil.isFastDoubleClick()) {
                onReceiveListener.onZanClick(model);
            }
        });
        mCommentShare.setOnClickListener(view -> {
            if (!CommonUtil.isFastDoubleClick()) {
                if (model != null && model.data != null) {
                    share(model.data);
                }
            }
        });
    }

    /**
     * Implemented by the list's owner: the holder only reports the click with its model, and the
     * owner carries out the reply, like or share.
     */
    public interface OnReceiveListener {

        /**
         * 回复
         */
        void onReply(MinePublishModel model);

        /**
         * 点赞
         */
        void onZanClick(MinePublishModel model);

        /**
         * Receives the card and URL built by share.
         */
        void onCommentShare(BookInfoModel model,String shareUrl);
    }

    /**
     * Title is the post text, or a fixed sentence with the author's nickname when the text is
     * empty. The image is the first attached image if there is one, and the summary is fixed with
     * shareLink set.
     */
    private void share(PostModel postModel) {
        BookInfoModel infoModel = new BookInfoModel();
        if (TextUtils.isEmpty(postModel.content)) {
            infoModel.title = "读者 @" + postModel.nickname + " 的评论 真的有意思！";
        } else {
            infoModel.title = postModel.content;
        }
        if (postModel.image_urls != null && postModel.image_urls.length > 0) {
            infoModel.avatar = postModel.image_urls[0];
        }

        infoModel.summary = "全网书友社区，网罗天下奇书";
        infoModel.shareLink = true;
        // The channel id comes from the foreground context, not this holder's context. It is put
        // into the query string along with the post id.
        String chid=ChannelUtil.getChannel(ForegroundTracker.getInstance().getContext());
        String shareUrl = "https://dl.novel-app.example/comment.html?chid="+chid+"&id=" + postModel.id + "&app_package_type=0";
        onReceiveListener.onCommentShare(infoModel,shareUrl);
    }

    /**
     * Has to be called before the first reply, like or share click, since those handlers use the
     * listener directly.
     */
    public void setOnReceiveListener(OnReceiveListener onReceiveListener) {
        this.onReceiveListener = onReceiveListener;
    }
}
