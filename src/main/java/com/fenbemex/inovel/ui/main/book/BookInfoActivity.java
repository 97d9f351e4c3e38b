/*
 * Shows one book's detail page as a list whose header card holds the book info, catalog, rewards,
 * comments and two recommendation rows, with pull-to-refresh and load-more both turned off.
 * initData hands the launch intent to the injected presenter, which answers through the BookView
 * callbacks (setData, setCatalog, setCommentData and the rest) to fill the header and the bottom
 * read and shelf buttons; showError swaps the loading view for the empty view. The presenter's
 * mBookInfoModel is shared state, read again on each resume for the reading record and when
 * sharing. Debounced button taps go to the presenter, to login, to comment writing, to sharing, or
 * to the VIP-then-recharge payment flow.
 */
package com.fenbemex.inovel.ui.main.book;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.PreferenceUtil;
import com.ap.base.utils.EmptyUtil;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.GridListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.common.command.PreferenceCommand;
import com.fenbemex.inovel.common.pay.PayUtil;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.BookListModel;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.data.models.CommentModel;
import com.fenbemex.inovel.data.models.CommentStatModel;
import com.fenbemex.inovel.data.models.RechargeFromModel;
import com.fenbemex.inovel.data.models.Recharge_DataModel;
import com.fenbemex.inovel.data.models.Reward_DataModel;
import com.fenbemex.inovel.helper.BookHelper;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.dialog.RechargeDialog;
import com.fenbemex.inovel.ui.dialog.RewardDialog;
import com.fenbemex.inovel.ui.dialog.SharePannelDialog;
import com.fenbemex.inovel.ui.dialog.VipDialog;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.book.card.BookInfoHeader;
import com.fenbemex.inovel.ui.main.book.comment.write.WriteCommentActivity;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.NetworkUtil;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.UMShareHelper;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 书籍详情页
 */
public class BookInfoActivity extends BasePullRecyclerActivity implements UMShareListener, BookView<BookInfoModel> {

    /**
     * Set by the injector before attachView runs, then holds this activity as its view until
     * onDestroy detaches it.
     */
    @Inject
    BookPresenter mPresenter;
    @Inject
    GridListAdapter mAdapter;
    @Inject
    UMShareHelper mShareHelper;
    @Inject
    TaskUtil mTaskUtil;
    @Inject
    PayUtil mPayUtil;

    /**
     * Model last given to setData, kept apart from the presenter's mBookInfoModel; the comment
     * button reads its id.
     */
    BookInfoModel bookInfoModel;
    @BindView(R.id.tv_title)
    TextView mTitleText;

    /**
     * Handed in by the base class in initPullRecyclerView; the title-bar scroll logic and setData
     * test its inner RecyclerView.
     */
    PullRecyclerView mPullRecyclerView;


    /**
     * Created in initPullRecyclerView; initListener and the BookView callbacks all write into it,
     * so they need it created first.
     */
    BookInfoHeader mHeader;
    //阅读文本
    @BindView(R.id.read_button)
    TextView mReadButton;
    //加入书架文本
    @BindView(R.id.add_button)
    TextView mAddButton;
    //用来标志是否阅读过
    public boolean mIsRead;
    /**
     * Replaced by a new dialog each time sharing starts with a loaded book; onResult dismisses it
     * only if one was made.
     */
    SharePannelDialog sharePanne;
    //书名标题
    @BindView(R.id.rl_book_info_title)
    RelativeLayout rlTitleBar;

    /**
     * The model and the from key travel as intent extras, and initData later passes this intent to
     * the presenter.
     */
    public static void start(Context context, BookInfoModel model, int fromKey) {
        Intent intent = new Intent(context, BookInfoActivity.class);
        intent.putExtra("_data_", model);
        intent.putExtra("from_key", fromKey);
        context.startActivity(intent);
    }

    @Override
    protected void injectorCompontent() {
        // Injection must come first so mPresenter is not null when attachView is called on it.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_info_layout;
    }

    @Override
    protected void initTitleBar() {

    }
    /**
     * Left empty because initPullRecyclerView turns pull refresh off.
     */
    @Override
    protected void onRefresh(RecyclerView recyclerView) {
    }

    /**
     * Left empty because initPullRecyclerView turns load-more off.
     */
    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
    }

    @Override
    protected void initPullRecyclerView(PullRecyclerView pullRecyclerView) {
        mPullRecyclerView = pullRecyclerView;
        mHeader = new BookInfoHeader(this);
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        pullRecyclerView.setAdapter(mAdapter);
        pullRecyclerView.setHeaderView(mHeader);
        // Both pull gestures are disabled, so the list is a fixed page with the book card as its
        // header.
        pullRecyclerView.setPullRefreshEnable(false);
        pullRecyclerView.setPullLoadEnable(false);
        initTitleBar();
    }

    @Override
    public void initData() {
        // The spinner stays up until hideLodging, setFavoriteStatus or showError hides it; setData
        // does not hide it.
        mPLoadingView.show();
        mPresenter.initData(getIntent());
    }

    @Override
    public void initListener() {
        // Passes the value the header reports for comment ordering to getCommentStatus, which
        // reloads the comments.
        mHeader.setOrderListener(s -> {
            mPresenter.getCommentStatus(s);
        });
        mHeader.setLeftOrRightClickListener(new BookInfoHeader.OnLeftOrRightClickListener() {//返回及更多点击
            @Override
            public void onLeftBtnClick() {
                finish();
            }

            @Override
            public void OnRightBtnClick() {
                onTitleRightTipPressed();
            }

            @Override
            public void onVipOpenClick() {//开通会员
                UmengEventUtil.getInstance().event(BookInfoActivity.this, UmengEventUtil.PageEventBookInfoParams.EVENT_ID_bookInfo_event_open_vip);
                // Opening VIP needs a logged-in user; otherwise the login page opens instead of
                // the dialog.
                if (!mPresenter.isLogin())
                    toLogin();
                else
                    goToVipDialog();
            }
        });


        // Tapping a book in the list opens another instance of this page for that book.
        mAdapter.setOnItemClickListener((view, item, position) -> {
            start(this, (BookInfoModel) item, 35);
        });
        //滑动变色
        mPullRecyclerView.getRecyclerView().addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // canScrollVertically(-1) is true once the list has left its top, so the
                        // solid title bar and white status bar appear; back at the top the bar
                        // hides and the status bar turns transparent. The mTransparentStatusBar
                        // checks switch the status bar only when its state actually changes, not
                        // on every scroll event.
                        if (recyclerView.canScrollVertically(-1)) {
                            rlTitleBar.setVisibility(View.VISIBLE);

                            if (mTransparentStatusBar) {
                                whiteStatusBar();
                            }


                        } else {
                            if (!mTransparentStatusBar) {
                                transparentStatusBar();
                            }

                            rlTitleBar.setVisibility(View.GONE);

                        }
                    }
                });
    }


    @Override
    public void setData(BookInfoModel bookInfoModel, boolean isRead) {
        this.bookInfoModel = bookInfoModel;
        if (bookInfoModel != null && EmptyUtil.isNotEmpty(bookInfoModel.title)) {
            mTitleText.setText(bookInfoModel.title);
            // Repeats the scroll test so the title bar matches the list position at the moment
            // data arrives, not only after the next scroll.
            if (mPullRecyclerView.getRecyclerView().canScrollVertically(-1)) {
                rlTitleBar.setVisibility(View.VISIBLE);
            } else {
                rlTitleBar.setVisibility(View.GONE);

            }
        }
        mPEmptyView.hide();
        // The flag drives both the button label and the read button's offline check.
        this.mIsRead = isRead;
        mHeader.onBindView(bookInfoModel, mPresenter.fromPage);

        mReadButton.setText(isRead ? "继续阅读" : "开始阅读");
    }

    @Override
    public void setRecommendBookList(BookListModel model) {//右滑阻断
        // While the horizontal recommendation row can still scroll left (it is not at its start),
        // swipe-back is off, so a rightward drag scrolls the row instead of closing the page; at
        // its start, swipe-back is turned back on.
        mHeader.setRecommend(model.data, new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.canScrollHorizontally(-1)) {
                    setSwipeBackEnable(false);
                } else {
                    setSwipeBackEnable(true);
                }
            }
        });
    }

    @Override
    public void setLikeBook(BookListModel model) {//右滑阻断
        // Same swipe-back guard as the recommendation row, applied to the liked-books row.
        mHeader.setLike(model.data, new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.canScrollHorizontally(-1)) {
                    setSwipeBackEnable(false);
                } else {
                    setSwipeBackEnable(true);
                }
            }
        });
    }

    @Override
    public void setCatalog(Cate_DataModel model, boolean isInverted) {
        mHeader.setCatalog(model, isInverted);
    }

    @Override
    public void setRewardCard(List<Reward_DataModel> data) {
        mHeader.setReward(data);
    }


    @Override
    public void hideLodging() {
        mPLoadingView.hide();
    }

    @Override
    public void setFavoriteStatus(boolean isFavorite) {
        // Reports the result of a shelf toggle: the spinner hides, a toast shows only on removal,
        // and the label and selected state follow the flag.
        mPLoadingView.hide();
        if (!isFavorite)
            PToastView.showCenterToast(this, "移出书架成功");
        mAddButton.setText(isFavorite ? "已在书架" : "加入书架");
        mAddButton.setSelected(isFavorite);
    }

    @Override
    public void initFavoriteStatus(boolean isFavorite) {
        // Only the in-shelf state is applied; false leaves the button as the layout set it.
        if (isFavorite){
            mAddButton.setSelected(true);
            mAddButton.setText("已在书架");
        }
    }

    @Override
    public void toLogin() {
        startActivity(LoginActivity.class);
    }

    @Override
    public void showRewardDialog() {
        RewardDialog.creat().show(mPresenter.getBookId(), getSupportFragmentManager());
    }

    @Override
    public void setCommentData(CommentStatModel stat, List<CommentModel> data) {
        // stat supplies the comment and member totals; each like tap sends the comment id, its
        // position and the new state to postLike, whose result returns through updateLikeStatus.
        mHeader.setComment(data, stat.comment_count, stat.member_count, (item, position, state) -> {
            mPresenter.postLike(item.id, position, state);
        });
    }

    @Override
    public void like(int position) {

    }

    @Override
    public void cancelLike(int position) {

    }

    @Override
    public void updateLikeStatus(int position, boolean isLike) {
        mHeader.updateLikeStatus(position, isLike);
    }

    @Override
    public void hideSharePannel() {
        sharePanne.dismiss();
    }

    @Override
    public void showError() {
        mPLoadingView.hide();
        mPEmptyView.show();
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    public void onTitleRightTipPressed() {
        // Sharing waits until the presenter holds a model; this activity is set as the share
        // listener so onResult can close the panel.
        if (mPresenter.mBookInfoModel != null) {
            mShareHelper.setLintener(this);
            sharePanne = new SharePannelDialog(mShareHelper);
            sharePanne.setShareObject(mPresenter.mBookInfoModel);
            sharePanne.setShareLink(mPresenter.mBookInfoModel.id);
            sharePanne.show(getSupportFragmentManager(), "share_pannel");
            UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventBookInfoParams.EVENT_ID_bookInfo_event_share);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed view.
        mPresenter.detachView();
        System.gc();
        // While the "is_first_install" preference is true, or missing since it defaults to true,
        // leaving the page posts a PreferenceCommand on the presenter's bus.
        if (PreferenceUtil.getInstance().getBoolean("is_first_install", true))
            mPresenter.getBus().send(new PreferenceCommand());
    }


    @OnClick({R.id.iv_book_left, R.id.iv_book_right, R.id.reward_button, R.id.comment_button, R.id.add_button, R.id.read_button})
    public void onClick(View view) {
        // Taps that come too close together are dropped before any case runs.
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_book_left:
                finish();

                break;
            case R.id.iv_book_right:
                onTitleRightTipPressed();
                break;
            case R.id.reward_button:
                mPresenter.reward();
                UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventBookInfoParams.EVENT_ID_bookInfo_event_reward_btn);
                break;
            case R.id.comment_button:
                // Writing a comment needs a logged-in user; the book id comes from the model
                // stored by setData.
                if (UserHelper.user() != null) {
                    WriteCommentActivity.start(this, bookInfoModel.id);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventBookInfoParams.EVENT_ID_bookInfo_event_write_comment_btn);
                break;
            case R.id.add_button:
                mPresenter.addBookShelf();
                UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventBookInfoParams.EVENT_ID_bookInfo_event_add_book_shelf);
                break;
            case R.id.read_button:
                // Opens the reader when online, or offline when a reading record exists; otherwise
                // only a toast is shown.
                if (NetworkUtil.isNetworkConnected(BookInfoActivity.this) || mIsRead) {//有网络或者有记录
                    mPresenter.startReadActivity(this);
                } else {
                    ToastUtils.showToast("网络未连接");
                }
                UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventBookInfoParams.EVENT_ID_page_book_info_read);
                break;
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtils.showSingleToast("分享成功");
        // mTaskUtil is checked for null before the finished action is reported.
        if (mTaskUtil != null) {
            mTaskUtil.actionFinish("8");
        }
        if (sharePanne != null) {
            sharePanne.dismiss();
        }
    }


    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();//获取记录
        if (mPresenter.mBookInfoModel != null){
            // A record counts as read when either chapter or page position is nonzero, e.g.
            // chapter 0, page 3 is read; checking on each resume lets the label update after
            // returning from the reader. This only ever sets mIsRead to true and never clears it.
            if(BookHelper.getBookRecord(mPresenter.mBookInfoModel.id).getChapter() != 0|| BookHelper.getBookRecord(mPresenter.mBookInfoModel.id).getPagePos() != 0){
                mIsRead = true;

            }
            mReadButton.setText(mIsRead ? "继续阅读" : "开始阅读");

        }
    }

    private void goToVipDialog() {
        // An item picked in the VIP dialog goes straight to the recharge dialog.
        VipDialog.show(getSupportFragmentManager(), (view, item) -> {
            gotoRechargeDialog(item);
        });
    }

    private void gotoRechargeDialog(Recharge_DataModel item) {
        // A null item opens nothing.
        if (item != null) {
            RechargeDialog rechargeDialog = new RechargeDialog(this, item);
            rechargeDialog.addSubmitOnClickListener(callbackValue -> {
                // fromId comes from the stored "recharge_from" object, or an empty string when
                // none is stored; the order request is tied to this activity's lifecycle through
                // bindToLifecycle.
                RechargeFromModel model = PreferenceUtil.getInstance().getObject("recharge_from", RechargeFromModel.class);
                String fromId = model != null ? model.id : "";
                mPayUtil.getOrderInfo(this, bindToLifecycle(), item.id, item.price, item.type, callbackValue, fromId, 35);
                // The VIP purchase event is logged only for items whose type is "vip".
                if (EmptyUtil.isNotEmpty(item.type) && "vip".equals(item.type)) {
                    UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventBookInfoParams.EVENT_ID_bookInfo_event_open_vip_buy);
                }
            });
            rechargeDialog.show();
        }
    }


}
