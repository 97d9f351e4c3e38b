/*
 * Header view for a post's comment page. init inflates the layout, attaches the click handlers and
 * then injects DataManager, UMShareHelper and ResponseErrorParsing through a Dagger view
 * component. refreshData binds a PostModel into the widgets and keeps it in the data field that
 * every handler reads. The avatar and name open the poster's personal page, the like label sends a
 * like or unlike request and updates both the label and the model in place, and share builds a
 * BookInfoModel for a SharePannelDialog. Each handler returns without acting while data is still
 * null.
 */
package com.fenbemex.inovel.ui.main.community.commentspage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ap.base.ForegroundTracker;
import com.ap.base.utils.EmptyUtil;
import com.ap.widget.MultiImageViewLayout.MultiImageViewLayout;
import com.ap.widget.expandableTextView.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.ZzyApplication;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.common.command.ZanCommnetCommand;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.PostModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.data.net.error.ResponseError;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.injectors.compontents.AppComponent;
import com.fenbemex.inovel.injectors.compontents.DaggerViewComponent;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.dialog.SharePannelDialog;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.PersonPage.PersonalPage;
import com.fenbemex.inovel.ui.main.community.ImagePreview.ImagePreviewFragment;
import com.fenbemex.inovel.utils.ChannelUtil;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.TimeUtil;
import com.fenbemex.inovel.utils.UMShareHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 评论页面的头部控件
 */

public class PostCommentHeadView extends LinearLayout {
    //用户名称
    private TextView mUserName;
    //用户头像
    private SimpleDraweeView mUserIcon;
    //点赞
    private TextView mStar;
    //分享
    private TextView mShare;

    private ExpandableTextView mExpandableTextView;

    private MultiImageViewLayout mMultiImageViewLayout;
    /**
     * Used for the login check, the like and unlike requests, and the RxBus event that announces a
     * like change.
     */
    @Inject
    DataManager mDataManager;
    /**
     * Same object the caller passed to refreshData, not a copy, so goToZan and cancelZan changing
     * like_count and is_like here also change the caller's model.
     */
    private PostModel data;
    @Inject
    UMShareHelper mShareHelper;
    /**
     * A new dialog is created on every share tap and replaces the previous reference.
     */
    SharePannelDialog sharePanne;
    private TextView tvFloorTime;
    ImageView mAuthorIcon;
    ImageView mVIPIcon;

    /**
     * Turns a ResponseError into the numeric code that parsingError returns; public so injection
     * can set it.
     */
    @Inject
    public ResponseErrorParsing mErrorParsing;

    /**
     * Both constructors run the same init, so a view created in code and one inflated from XML
     * start in the same state.
     */
    public PostCommentHeadView(Context context) {
        super(context);
        init(context);
    }

    public PostCommentHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflated with a null root, so the layout's own root params are ignored; addView below
        // supplies MATCH_PARENT in both directions instead.
        View view = LayoutInflater.from(context).inflate(R.layout.view_comment_header_layout, null);
        mExpandableTextView = (ExpandableTextView) view.findViewById(R.id.tvExpandableTextView);
        mMultiImageViewLayout = (MultiImageViewLayout) view.findViewById(R.id.ivMultiImageViewLayout);
        mUserName = (TextView) view.findViewById(R.id.tvUserName);
        mStar = (TextView) view.findViewById(R.id.tvCommentZan);
        mShare = (TextView) view.findViewById(R.id.tvCommentShare);
        mUserIcon = (SimpleDraweeView) view.findViewById(R.id.user_icon);
        tvFloorTime = (TextView) view.findViewById(R.id.tvFloorTime);
        mAuthorIcon = (ImageView) view.findViewById(R.id.iv_author);
        mVIPIcon = (ImageView) view.findViewById(R.id.iv_vip);

        // The listeners only read injected fields when tapped, and injection finishes before init
        // returns, so wiring them first is safe.
        initListener(context);
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // Builds a new view component from the application component, which requires the
        // application context to be a ZzyApplication.
        getViewComponent().inject(PostCommentHeadView.this);
    }

    /**
     * A null model is ignored, so the widgets and the data field keep whatever the previous call
     * bound.
     */
    public void refreshData(PostModel data) {
        if (data == null) {
            return;
        }
        this.data = data;
        if (EmptyUtil.isNotEmpty(data.headimgurl)) {
            // A protocol-relative address gets an "https:" prefix, and the rewritten value is
            // stored back into the model.
            if (data.headimgurl.startsWith("//")) {
                data.headimgurl = "https:" + data.headimgurl;
            }
            mUserIcon.setImageURI(Uri.parse(data.headimgurl));
        } else {
            mUserIcon.setImageResource(R.drawable.ic_default_head_gray);
        }
        mUserName.setText(data.nickname);
        mExpandableTextView.setContent(data.content);
        // An empty or "0" count shows the text label instead of a number.
        if (TextUtils.isEmpty(data.like_count) || "0".equals(data.like_count)) {
            mStar.setText("点赞");
        } else {
            mStar.setText(data.like_count);
        }

        // Only "1" counts as liked; any other value, null included, shows the unselected grey
        // state.
        if ("1".equals(data.is_like)) {
            mStar.setSelected(true);
            mStar.setTextColor(getResources().getColor(R.color.common_color_f5a623));
        } else {
            mStar.setSelected(false);
            mStar.setTextColor(getResources().getColor(R.color.common_color_999999));
        }

        // Official status wins over VIP because both share one badge slot; with neither flag the
        // badge is hidden.
        if ("1".equals(data.is_official)) {
            mVIPIcon.setVisibility(VISIBLE);
            mVIPIcon.setImageResource(R.drawable.ic_official);
        } else {
            if ("1".equals(data.is_vip)) {
                mVIPIcon.setVisibility(VISIBLE);
                mVIPIcon.setImageResource(R.drawable.ic_vip);
            } else {
                mVIPIcon.setVisibility(GONE);
            }
        }

        if ("1".equals(data.is_author)) {
            mAuthorIcon.setVisibility(VISIBLE);
        } else {
            mAuthorIcon.setVisibility(GONE);
        }

        // The time is split at '+' to drop the offset. A value from an earlier year shows only the
        // date part before 'T'; a value from the current year is parsed and shown as relative text
        // from TimeUtil against now.
        if (TextUtils.isNoEmpty(data.iso_created_at)) {
            String[] strings = data.iso_created_at.split("\\+");
            if (strings.length > 0 && strings[0] != null) {
                // The current-year check compares the text prefix with the four-digit year from
                // Calendar, not a parsed date.
                if (!strings[0].startsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)))) {
                    if (strings[0] != null) {
                        String[] strings2 = strings[0].split("T");
                        tvFloorTime.setText(strings2[0]);
                    }
                } else {
                    // Replacing 'T' with a space makes the text fit the pattern below, which
                    // parses it in the device's default time zone because the offset was dropped.
                    String aa = strings[0].replace("T", " ");
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date d;
                    try {
                        d = format.parse(aa);
                        tvFloorTime.setText(TimeUtil.timeDiff2Text(new Date(d.getTime()), new Date()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            }
        }
        // The lambda below captures this list, so a tap previews the images of this binding even
        // after data changes.
        List<String> imgList = data.image_urls == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(data.image_urls));
        if (imgList != null && imgList.size() > 0) {
            mMultiImageViewLayout.setList(imgList);
        }
        // The listener is replaced on each refresh; a tap opens ImagePreviewFragment at the tapped
        // position.
        mMultiImageViewLayout.setOnItemClickListener(new MultiImageViewLayout.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, float x, float y) {
                new ImagePreviewFragment().start(getContext(), imgList, position, 38);
            }

            @Override
            public void onItemLongClick(View v, int position, float x, float y) {

            }
        });
    }

    /**
     * Every handler first calls CommonUtil.isFastDoubleClick and ignores taps it reports as too
     * quick.
     */
    private void initListener(final Context context) {
        mUserIcon.setOnClickListener(v -> {
            if (!CommonUtil.isFastDoubleClick()) {
                // Official accounts do not open a personal page; the name tap below uses the same
                // rule.
                if (data != null && !"1".equals(data.is_official))
                    //跳转到个人主页
                    PersonalPage.start(getContext(), data.member_id);
            }
        });

        mUserName.setOnClickListener(v -> {
            if (!CommonUtil.isFastDoubleClick()) {
                if (data != null && !"1".equals(data.is_official))
                    //跳转到个人主页
                    PersonalPage.start(getContext(), data.member_id);
            }
        });

        // A logged-out user is sent to LoginActivity; otherwise the current is_like decides
        // between unlike and like.
        mStar.setOnClickListener(v -> {
            if (!CommonUtil.isFastDoubleClick() && data != null) {
                if (mDataManager.getUserHelper().isLogin()) {
                    if ("1".equals(data.is_like)) {
                        cancelZan(data);
                    } else {
                        goToZan(data);
                    }
                } else {
                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });

        mShare.setOnClickListener(v -> {
            if (!CommonUtil.isFastDoubleClick()) {
                if (data != null) {
                    // Status "0" means under review and "2" means rejected; both stop sharing with
                    // a toast.
                    if ("0".equals(data.status)) {
                        ToastUtils.showToast("评论审核中");
                        return;
                    }
                    if ("2".equals(data.status)) {
                        ToastUtils.showToast("评论未通过审核！");
                        return;
                    }
                }
                if (data == null) {
                    return;
                }
                //分享
                sharePanne = new SharePannelDialog(mShareHelper);
                BookInfoModel bookInfoModel = new BookInfoModel();
                // An empty content falls back to a sentence built from the nickname, and the first
                // image, if there is one, becomes the share image.
                if (TextUtils.isEmpty(data.content)) {
                    bookInfoModel.title = "读者 @" + data.nickname + " 的帖子 真的有意思！";
                } else {
                    bookInfoModel.title = data.content;
                }
                if (data.image_urls != null && data.image_urls.length > 0) {
                    bookInfoModel.avatar = data.image_urls[0];
                }
                bookInfoModel.summary = "全网书友社区，网罗天下奇书";
                bookInfoModel.shareLink = true;
                sharePanne.setShareObject(bookInfoModel);

                // The link carries the channel of the foreground context, the comment id and a
                // fixed package type.
                String shareLink_ = "https://dl.share-host.example/comment.html?" + "chid=" + ChannelUtil.getChannel(ForegroundTracker.getInstance().getContext()) + "&id=" + data.id + "&app_package_type=0";
                sharePanne.setShareLink_(shareLink_);

                // The dialog is shown only when the context is a BaseActivity; otherwise the tap
                // ends with nothing shown.
                if (context instanceof BaseActivity) {
                    BaseActivity activity = (BaseActivity) context;
                    sharePanne.show(activity.getSupportFragmentManager(), "share_pannel");
                }
            }
        });
    }

    protected AppComponent getAppComponent() {
        return ((ZzyApplication) getContext().getApplicationContext()).getApplicationComponent();
    }

    protected DaggerViewComponent getViewComponent() {
        return (DaggerViewComponent) DaggerViewComponent.builder()
                .appComponent(getAppComponent())
                .build();
    }

    /**
     * The success consumer does nothing. The label changes only in the error consumer when
     * parsingError returns 204: a like_count of "5" becomes "6", the label shows 6 in the selected
     * colour, and a ZanCommnetCommand(id, true) goes out on the RxBus. Any other code shows the
     * throwable's message.
     */
    private void goToZan(PostModel postModel) {
        mDataManager.getPostCommentZan(postModel.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 204 表示点赞成功
                        if (parsingError(throwable) == 204) {
                            // An empty count is read as 0, so the first like shows "1".
                            int likeCount = TextUtils.isEmpty(postModel.like_count) ? 0 : Integer.parseInt(postModel.like_count);
                            likeCount += 1;
                            postModel.like_count = likeCount + "";
                            if (postModel!= null) {
                                postModel.is_like = "1";
                                mStar.setSelected(true);
                                mStar.setTextColor(getResources().getColor(R.color.common_color_f5a623));
                            }

                            if (likeCount <= 0) {
                                mStar.setText("点赞");
                            } else {
                                mStar.setText(postModel.like_count);
                            }
                            mDataManager.getRxBus().send(new ZanCommnetCommand(postModel.id, true));
                        } else {
                            ToastUtils.showToast(throwable.getMessage());
                        }

                    }
                });
    }

    /**
     * Mirrors goToZan but decrements the count, sets is_like to "0" and sends the command with
     * false. Non-204 errors are not shown to the user.
     */
    private void cancelZan(PostModel postModel) {
        mDataManager.cancelPostCommentZan(postModel.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (parsingError(throwable) == 204) {
                            int likeCount = Integer.parseInt(postModel.like_count);
                            likeCount -= 1;
                            postModel.like_count = likeCount + "";
                            if (postModel!= null) {
                                postModel.is_like = "0";
                                mStar.setSelected(false);
                                mStar.setTextColor(getResources().getColor(R.color.common_color_999999));
                            }
                            // A count that reaches zero, as with "1" going to "0", shows the text
                            // label again.
                            if (likeCount <= 0) {
                                mStar.setText("点赞");
                            } else {
                                mStar.setText(postModel.like_count);
                            }
                            mDataManager.getRxBus().send(new ZanCommnetCommand(postModel.id, false));
                        }
                    }
                });
    }

    /**
     * Returns the code parsed by mErrorParsing for a ResponseError. For null or any other
     * throwable it logs and returns 0, and since 0 is never 204, goToZan and cancelZan treat those
     * errors as failures.
     */
    public int parsingError(Throwable throwable) {
        int code = 0;
        if (throwable != null) {
            if (throwable instanceof ResponseError) {
                code = mErrorParsing.parsingError((ResponseError) throwable);
            } else {
                if (throwable.getMessage() != null) {
                    L.e(" parsingError no ResponseError : " + throwable.getMessage());
                } else {
                    L.e(" parsingError no ResponseError : " + throwable.toString());
                }

            }
        }
        return code;
    }
}
