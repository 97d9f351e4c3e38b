/*
 * Renders the header of a post's detail page. It is a LinearLayout that inflates its own child
 * layout, fills it from a PostModel, and wires taps for reporting, opening the poster's profile,
 * liking and sharing. init must run before refreshData, because it finds the child views, attaches
 * listeners and injects DataManager, the share helper and the error parser. refreshData stores the
 * model in data, which every click handler reads and skips while it is still null. Like and unlike
 * requests run on an IO thread, then update the star view and the stored model on the main thread
 * and send a ZanCommand on the shared RxBus.
 */
package com.fenbemex.inovel.ui.main.community.view;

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
import com.fenbemex.inovel.common.command.ZanCommand;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.PostModel;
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
import com.fenbemex.inovel.utils.DialogUtil;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.TimeUtil;
import com.fenbemex.inovel.utils.UMShareHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class PostDetailHeadView extends LinearLayout {

    /**
     * Last model passed to refreshData, or null until then. The like handlers change it in place,
     * so a later tap sees the new like state and count.
     */
    private PostModel data;
    private ExpandableTextView mExpandableTextView;
    private MultiImageViewLayout mMultiImageViewLayout;
    private ImageView mImageHandle;
    private TextView mShare;
    private TextView mStar;
    private TextView mUserName;
    private SimpleDraweeView mUserIcon;
    private TextView tvFloorTime;
    private ImageView mVIPIcon;
    private ImageView mAuthorIcon;

    @Inject
    DataManager mDataManager;
    @Inject
    UMShareHelper mShareHelper;
    /**
     * A new dialog is built on every share tap rather than reused.
     */
    SharePannelDialog sharePanne;
    @Inject
    public ResponseErrorParsing mErrorParsing;

    public PostDetailHeadView(Context context) {
        super(context);
        init(context);
    }

    public PostDetailHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    /**
     * The layout is inflated without a parent and its root is then added with MATCH_PARENT both
     * ways, so the layout file's own root params are not used. Listeners are attached before
     * injection, which works because they only read the injected fields when tapped.
     */
    private void init(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_post_detail_head_layout, null);
        mExpandableTextView = (ExpandableTextView) inflate.findViewById(R.id.tvExpandableTextView);
        mMultiImageViewLayout = (MultiImageViewLayout) inflate.findViewById(R.id.ivMultiImageViewLayout);
        mImageHandle = (ImageView) inflate.findViewById(R.id.ivHandle);
        mUserName = (TextView) inflate.findViewById(R.id.tvUserName);
        mStar = (TextView) inflate.findViewById(R.id.tvPostStar);
        mShare = (TextView) inflate.findViewById(R.id.tvPostShare);
        mUserIcon = (SimpleDraweeView) inflate.findViewById(R.id.user_icon);
        mAuthorIcon = (ImageView) inflate.findViewById(R.id.iv_author);
        mVIPIcon = (ImageView) inflate.findViewById(R.id.iv_vip);
        tvFloorTime = (TextView) inflate.findViewById(R.id.tvFloorTime);
        initListener(context);
        addView(inflate, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Fills the @Inject fields through a freshly built view component. Before this line
        // mDataManager, mShareHelper and mErrorParsing are still null.
        getViewComponent().inject(this);
    }


    /**
     * Null input is ignored, which leaves the earlier content and data in place.
     */
    public void refreshData(PostModel data) {
        if (data != null) {
            this.data = data;

            if (EmptyUtil.isNotEmpty(data.headimgurl)) {
                // Protocol-relative avatar URLs get an https scheme: a value starting with //
                // becomes https: followed by that value. The rewritten URL is stored back into the
                // model.
                if (data.headimgurl.startsWith("//")) {
                    data.headimgurl = "https:" + data.headimgurl;
                }
                mUserIcon.setImageURI(Uri.parse(data.headimgurl));
            } else {
                mUserIcon.setImageResource(R.drawable.ic_default_head_gray);
            }

            mUserName.setText(data.nickname);
            mExpandableTextView.setContent(data.content);

            // A missing count or "0" shows the placeholder label instead of a number.
            if (TextUtils.isEmpty(data.like_count) || "0".equals(data.like_count)) {
                mStar.setText("点赞");
            } else {
                mStar.setText(data.like_count);
            }
            // Selection state and colour mirror is_like, and the star click handler reads the same
            // flag to choose between like and unlike.
            if ("1".equals(data.is_like)) {
                mStar.setSelected(true);
                mStar.setTextColor(getResources().getColor(R.color.common_color_f5a623));
            } else {
                mStar.setSelected(false);
                mStar.setTextColor(getResources().getColor(R.color.common_color_999999));
            }

            // The official badge wins over the VIP badge when both flags are "1". With neither
            // flag set, the badge view is removed from layout.
            if ("1".equals(data.is_official)) {
                mVIPIcon.setVisibility(VISIBLE);
                mVIPIcon.setImageResource(R.drawable.ic_official);

            } else if ("1".equals(data.is_vip)) {
                mVIPIcon.setVisibility(VISIBLE);
                mVIPIcon.setImageResource(R.drawable.ic_vip);

            } else {
                mVIPIcon.setVisibility(GONE);
            }

            if ("1".equals(data.is_author)) {
                mAuthorIcon.setVisibility(VISIBLE);
            } else {
                mAuthorIcon.setVisibility(GONE);
            }

            if (TextUtils.isNoEmpty(data.iso_created_at)) {
                // Keeps the part before '+', so a value shaped like yyyy-MM-ddTHH:mm:ss+hh:mm
                // keeps yyyy-MM-ddTHH:mm:ss. A value without '+' is kept whole.
                String[] strings = data.iso_created_at.split("\\+");
                if (strings.length > 0 && strings[0] != null) {
                    // The current year comes from the device calendar and is compared as a string
                    // prefix.
                    String s = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                    // posts from the current year show a relative time, older ones only the date
                    if (strings[0].startsWith(s)) {
                        // Replacing 'T' with a space makes the string match the pattern below. The
                        // offset was dropped, so parsing uses the device's default time zone. If
                        // parsing fails, the trace is printed and the time text keeps its old
                        // value.
                        String replace = strings[0].replace("T", " ");
                        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = null;
                        try {
                            date = format.parse(replace);
                            // timeDiff2Text turns the gap between the post time and now into the
                            // shown text.
                            tvFloorTime.setText(TimeUtil.timeDiff2Text(new Date(date.getTime()), new Date()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (strings[0] != null) {
                            // Older posts show only the date part before 'T'.
                            String[] strings2 = strings[0].split("T");
                            tvFloorTime.setText(strings2[0]);
                        }
                    }
                }

            }
            // The array is copied into a new list, which the preview click listener captures.
            List<String> imgList = data.image_urls != null
                    ? new ArrayList<>(Arrays.asList(data.image_urls)) : new ArrayList<String>();
            // With no images, setList is not called at all.
            if (imgList != null && imgList.size() > 0) {
                mMultiImageViewLayout.setList(imgList);
            }
            // Each refresh replaces the listener, so a tap opens the preview with this refresh's
            // image list at the tapped position.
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
    }

    private void initListener(Context context) {
        // Each handler first drops rapid repeat taps through isFastDoubleClick.
        mImageHandle.setOnClickListener(view -> {
            if (!CommonUtil.isFastDoubleClick()) {
                if (data != null)
                    DialogUtil.showReportDialog(getContext(), data.id, "2");
            }
        });
        mUserIcon.setOnClickListener(view -> {
            if (!CommonUtil.isFastDoubleClick()) {
                // Official accounts get no profile page, so taps on their avatar or name do
                // nothing.
                if(data != null && !"1".equals(data.is_official))PersonalPage.start(getContext(),data.member_id);
            }
        });
        mUserName.setOnClickListener(view -> {
            if (!CommonUtil.isFastDoubleClick()) {
                if(data != null && !"1".equals(data.is_official))PersonalPage.start(getContext(),data.member_id);
            }
        });
        // Logged-out users are sent to the login screen. Logged-in users toggle the like according
        // to data.is_like.
        mStar.setOnClickListener(view -> {
            if (!CommonUtil.isFastDoubleClick()) {
                if (mDataManager.getUserHelper().isLogin()) {
                    if (data == null) {
                        return;
                    }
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
        mShare.setOnClickListener(view -> {
            if (!CommonUtil.isFastDoubleClick()) {
                if (data != null) {
                    // Status "0" or "2" shows a toast and stops the share. Any other status,
                    // including null, goes on to share.
                    if ("0".equals(data.status)) {
                        ToastUtils.showToast("帖子审核中");
                        return;
                    } else if ("2".equals(data.status)) {
                        ToastUtils.showToast("帖子未通过审核！");
                        return;
                    }
                }
                if (data == null) {
                    return;
                }
                sharePanne = new SharePannelDialog(mShareHelper);
                BookInfoModel booInfoModel = new BookInfoModel();
                // Empty content falls back to a title built from the nickname. The first image, if
                // there is one, becomes the share picture.
                if (TextUtils.isEmpty(data.content)) {
                    booInfoModel.title = "读者 @" + data.nickname + " 的帖子 真的有意思！";
                } else {
                    booInfoModel.title = data.content;
                }
                if (data.image_urls != null && data.image_urls.length > 0) {
                    booInfoModel.avatar = data.image_urls[0];
                }
                booInfoModel.summary = "全网书友社区，网罗天下奇书";
                booInfoModel.shareLink = true;
                // The link carries the channel read from the foreground tracker's context and the
                // post id.
                String url = "https://dl.novel-app.example/post.html?chid="
                        + ChannelUtil.getChannel(ForegroundTracker.getInstance().getContext()) + "&id="
                        + data.id + "&app_package_type=0";
                sharePanne.setShareObject(booInfoModel);
                sharePanne.setShareLink_(url);
                // The dialog is shown only when the view was built with a BaseActivity context.
                // Otherwise the tap builds the dialog but shows nothing.
                if (context instanceof BaseActivity) {
                    BaseActivity mContext = (BaseActivity) context;
                    sharePanne.show(((BaseActivity) mContext).getSupportFragmentManager(), "share_pannel");
                }
            }
        });

    }

    protected AppComponent getAppComponent() {
        return ((ZzyApplication) getContext().getApplicationContext()).getApplicationComponent();
    }

    /**
     * Builds a new component from the application's AppComponent on every call. The cast in
     * getAppComponent requires the application context to be a ZzyApplication.
     */
    protected DaggerViewComponent getViewComponent() {
        return (DaggerViewComponent) DaggerViewComponent.builder()
                .appComponent(getAppComponent())
                .build();
    }

    /**
     * The success callback is empty, so the count update sits in the error callback. For example,
     * like_count "4" becomes "5" and the star turns selected and orange. Any code other than 204
     * shows the error message as a toast.
     */
    private void goToZan(PostModel postsItem) {
        mDataManager.getPostsZan(postsItem.id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, throwable -> {
                    // a successful like arrives as an error carrying code 204
                    if (parsingError((Throwable) throwable) == 204) {
                        // An empty count is treated as 0, so the first like shows "1".
                        int num = TextUtils.isEmpty(postsItem.like_count) ? 0 : Integer.parseInt(postsItem.like_count);
                        postsItem.like_count = "" + (num + 1);
                        if (postsItem != null) {
                            postsItem.is_like = "1";
                            mStar.setSelected(true);
                            mStar.setTextColor(getResources().getColor(R.color.common_color_f5a623));
                        }

                        if ((num + 1) <= 0) {
                            mStar.setText("点赞");
                        } else {
                            mStar.setText(postsItem.like_count);
                        }
                        // Sends the post id with true on the shared RxBus after the view is
                        // updated.
                        mDataManager.getRxBus().send(new ZanCommand(postsItem.id, true));
                    } else {
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Works like goToZan in reverse. On code 204 the count drops by one, for example "5" becomes
     * "4", and a result of 0 or less shows the placeholder label. Other errors are not shown to
     * the user.
     */
    private void cancelZan(PostModel postsItem) {
        mDataManager.cancelPostsZan(postsItem.id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, throwable -> {
                    if (parsingError((Throwable) throwable) == 204) {
                        int num = Integer.parseInt(postsItem.like_count);
                        postsItem.like_count = "" + (num - 1);
                        if (postsItem != null) {
                            postsItem.is_like = "0";
                            mStar.setSelected(false);
                            mStar.setTextColor(getResources().getColor(R.color.common_color_999999));
                        }
                        if ((num - 1) <= 0) {
                            mStar.setText("点赞");
                        } else {
                            mStar.setText(postsItem.like_count);
                        }
                        mDataManager.getRxBus().send(new ZanCommand(postsItem.id, false));
                    }
                });
    }

    /**
     * Returns the code that mErrorParsing extracts from a ResponseError. It returns 0 for null,
     * and 0 for any other throwable after logging its message. Callers treat only 204 as success.
     */
    public int parsingError(Throwable throwable) {
        int code = 0;
        if (null != throwable) {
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
