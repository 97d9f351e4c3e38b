/*
 * Runs the book reader screen. It opens a book from intent extras through the presenter, builds a
 * PageLoader from the PageView, and answers the presenter's ReadView callbacks by loading the
 * chapter list, opening or skipping chapters, and showing login, recharge or unlock prompts. Taps
 * and volume keys turn pages through the loader, and a centre tap toggles animated top and bottom
 * menus. Listen-to-book and auto paging are tracked by string statuses on TTSUtils and
 * AutoPagingUtils ("start", "pause", "stop", "continue"), and many handlers branch on them.
 * Receivers, a call-state listener and a brightness observer are registered while the book is set
 * up and removed in onDestroy. Reading time across pauses is built from enterTime, pauseTime and
 * RPauseTime and reported when the screen is destroyed.
 */
package com.fenbemex.inovel.read.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.ForegroundTracker;
import com.ap.base.element.PageParamBase;
import com.ap.base.g.ResUtil;
import com.ap.base.utils.EmptyUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.common.command.BookShelfUpdateCommand;
import com.fenbemex.inovel.common.command.CateChangeCommand;
import com.fenbemex.inovel.common.command.DissDialogCommand;
import com.fenbemex.inovel.common.command.FavoriteCommand;
import com.fenbemex.inovel.common.command.PreferenceCommand;
import com.fenbemex.inovel.common.command.ReadChapterCommand;
import com.fenbemex.inovel.common.constants.Constant;
import com.fenbemex.inovel.data.event.ReadTimeEvent;
import com.fenbemex.inovel.data.event.ReadTtsEvent;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.CateModel;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.data.models.ParagraphsModel;
import com.fenbemex.inovel.data.models.ParagraphsStatsModel;
import com.fenbemex.inovel.helper.BookHelper;
import com.fenbemex.inovel.helper.DownloadQueueHelper;
import com.fenbemex.inovel.helper.LockBookHelper;
import com.fenbemex.inovel.read.bean.support.DownloadMessage;
import com.fenbemex.inovel.read.bean.support.DownloadQueue;
import com.fenbemex.inovel.read.bean.support.ParagraphsComments;
import com.fenbemex.inovel.read.dialog.FontDownDialog;
import com.fenbemex.inovel.read.dialog.OrdinaryDownDialog;
import com.fenbemex.inovel.read.dialog.VipDownDialog;
import com.fenbemex.inovel.read.listener.CustomPhoneStateListener;
import com.fenbemex.inovel.read.manager.CacheManager;
import com.fenbemex.inovel.read.manager.SettingManager;
import com.fenbemex.inovel.read.model.ChapterModel;
import com.fenbemex.inovel.read.model.DownModel;
import com.fenbemex.inovel.read.ui.paragraphs.idea.ParagraphsIdeaActivity;
import com.fenbemex.inovel.read.ui.recommend.ReadingSealActivity;
import com.fenbemex.inovel.ui.main.paragraphShare.ParagSharePage;
import com.fenbemex.inovel.read.util.AutoPagingUtils;
import com.fenbemex.inovel.read.util.DataAcquisitionsUtils;
import com.fenbemex.inovel.read.util.ScreenUtils;
import com.fenbemex.inovel.read.util.SystemBarUtils;
import com.fenbemex.inovel.read.util.TTSUtils;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.read.view.AutoPagingView;
import com.fenbemex.inovel.read.view.LightView;
import com.fenbemex.inovel.read.view.SetProgressView;
import com.fenbemex.inovel.read.view.SettingView;
import com.fenbemex.inovel.read.view.TtsView;
import com.fenbemex.inovel.read.widget.VerticalProgressBar;
import com.fenbemex.inovel.read.widget.reader.PageLine;
import com.fenbemex.inovel.read.widget.reader.PageLoader;
import com.fenbemex.inovel.read.widget.reader.PageMode;
import com.fenbemex.inovel.read.widget.reader.PageView;
import com.fenbemex.inovel.ui.AppBuildConfig;
import com.fenbemex.inovel.ui.H5Activity;
import com.fenbemex.inovel.ui.dialog.ConfirmDialog;
import com.fenbemex.inovel.ui.dialog.ReceiveGiftDialog;
import com.fenbemex.inovel.ui.dialog.RewardDialog;
import com.fenbemex.inovel.ui.dialog.SharePannelDialog;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.main.book.catalog.BookCatalogActivity;
import com.fenbemex.inovel.ui.main.recharge.RechargeActivity;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.DialogUtil;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.ModeManager;
import com.fenbemex.inovel.utils.NetStateUtils;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.UMShareHelper;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements ReadView so the presenter can call back into the screen. Implements UMShareListener
 * so it gets the share panel's result callbacks.
 */
public class ReadActivity extends BaseActivity implements UMShareListener, ReadView {

    /**
     * Bottom tab group. Tabs are checked or cleared as their panels open and close.
     */
    @BindView(R.id.bottomView)
    RadioGroup mRadioGroup;
    @BindView(R.id.read_bottom_menu)
    LinearLayout mLlBottomMenu;
    @BindView(R.id.read_top_menu)
    AppBarLayout mAblTopMenu;
    @BindView(R.id.read_pv_page)
    PageView mPageView;
    @BindView(R.id.progressView)
    SetProgressView mSetProgressView;
    /**
     * Holds the progress, light and setting panels. It is hidden together with them when the
     * bottom slide-out animation ends.
     */
    @BindView(R.id.bottomLayout)
    LinearLayout mBottomView;
    @BindView(R.id.settingView)
    SettingView mSettingView;
    @BindView(R.id.lightView)
    LightView mLightView;
    @BindView(R.id.down)
    ImageView mDownBtn;
    @BindView(R.id.more)
    ImageView mMoreBtn;
    @BindView(R.id.add_book_shelf_btn)
    TextView mAddBookShelf;
    /**
     * Toggled by the more button and hidden whenever the bottom menu is hidden.
     */
    @BindView(R.id.more_menu)
    LinearLayout mMoreMenu;
    /**
     * Shown only while auto paging runs. Its max and mode are set once in initView.
     */
    @BindView(R.id.auto_read_progress)
    VerticalProgressBar mAutoPagingProgressBar;
    @BindView(R.id.autoPagingView)
    AutoPagingView mAutoPagingView;
    @BindView(R.id.ttsView)
    TtsView mTtsView;
    @BindView(R.id.night_model_btn)
    RadioButton mNightModel;

    @Inject
    UMShareHelper mShareHelper;
    @Inject
    AutoPagingUtils mAutoPagingUtils;
    @Inject
    ReadPresenter mPresenter;


    /**
     * Kept so onResult can dismiss the share panel after a successful share.
     */
    SharePannelDialog sharePanne;
    /**
     * Loaded from SettingManager in initData() and flipped by the night button. It is handed to
     * the presenter in onDestroy.
     */
    boolean isNightMode;

    /**
     * Loaded lazily by initMenuAnim. hideReadBar does nothing while mTopInAnim is still null, that
     * is, before the first toggleMenu.
     */
    Animation mTopInAnim, mTopOutAnim;
    Animation mBottomInAnim, mBottomOutAnim;

    /**
     * Created from mPageView in initData(Intent, boolean) and set to null in onDestroy after
     * closeBook. Every other handler that uses it relies on that setup having run first.
     */
    PageLoader mPageLoader;

    @Inject
    TaskUtil mTaskUtil;
    /**
     * Start of the reading session, in milliseconds since the epoch. It is set when injection
     * completes.
     */
    private long enterTime = 0;//进入阅读时间
    /**
     * 0 means no pause is waiting to be measured. onPause sets it and onResume folds the gap into
     * RPauseTime.
     */
    private long pauseTime = 0;//暂停时间
    private long RPauseTime = 0;//删除的暂停时间

    /**
     * Kept so onDestroy can stop call-state callbacks with LISTEN_NONE.
     */
    private CustomPhoneStateListener mPhoneStateListener;

    /**
     * Packs the book model, chapter index, source and acquisition code under the Params keys. The
     * resulting extras Bundle is what initData(Intent, boolean) hands to mPresenter.init.
     */
    public static void toActivity(Context context, BookInfoModel model, int index, int from, int acquisitions) {
        context.startActivity(new Intent(context, ReadActivity.class).putExtra(Params.object, model).putExtra(Params.index, index)
                .putExtra(Params.from, from).putExtra(Params.acquisitions, acquisitions));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_read_layout;
    }

    @Override
    protected void injectorCompontent() {
        // Injection must come first, because mPresenter, mTTSUtils, mAutoPagingUtils and mTaskUtil
        // stay null until this call fills them.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);

        // readLongTime measures the session from this moment.
        enterTime = System.currentTimeMillis();
    }

    @Override
    protected void initTitleBar() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The bar's max and mode are set before any auto paging can start and make it visible.
        mAutoPagingProgressBar.setMax(450);
        mAutoPagingProgressBar.setCurrMode(1);
        // false is passed through as isype to getPageLoader.
        initData(getIntent(), false);
    }

    /**
     * Sets up the book. It initializes the presenter from the extras, builds the page loader and
     * progress callbacks, applies the saved font, registers the system listeners, and picks which
     * menu buttons show for local, time-limited free or normal books.
     */
    private void initData(Intent intent, boolean isype) {

        mPresenter.init(intent.getExtras());

        // On API levels 11 to 17 the page view is drawn with a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mPageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Guarantees a non-null model, so later reads of mBookInfoModel fields such as id and
        // title have an object to read.
        if (mPresenter.mBookInfoModel == null) {
            mPresenter.mBookInfoModel = new BookInfoModel();
        }

        mPageLoader = mPageView.getPageLoader(mPresenter.mBookInfoModel, isype);

        // The progress panel drives page and chapter jumps through this same loader.
        mSetProgressView.addPageLoader(mPageLoader, 0);

        // The seek callback gives a 1-based chapter number. For example, idx 5 opens
        // mChapterList.get(4).
        mSetProgressView.addSkipToChapterCallback(new SetProgressView.SkipToChapterCallback() {
            @Override
            public void skipToChapter(int idx) {
                if(idx - 1 < mPresenter.mChapterList.size())
                mPresenter.toRead(mPresenter.mChapterList.get(idx - 1));
            }
        });
        // A null style makes calcFontStyle fall back to the saved font choice.
        calcFontStyle(null);

        // 注册广播
        IntentFilter intentFilter = new IntentFilter();
        // Battery changes go to loader.updateBattery, and the once-a-minute time tick goes to
        // loader.updateTime; both feed the page status line.
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        this.registerReceiver(mReceiver,intentFilter);
        // Every registration here has a matching removal in onDestroy.
        registerHeadsetPlugReceiver();
        registerPhoneStateListener();
        registerBrightnessObserver();

        // Posted to the view so it runs on the main thread after this setup returns. It holds or
        // releases the wake lock according to the keep-screen-on mode, then hides the system bars.
        mPageView.post(() -> {
            if (ModeManager.isUnlockScreen()) {
                ScreenUtils.wakeLockAcquire(ReadActivity.this);
            } else {
                ScreenUtils.wakeLockRelease(ReadActivity.this);
            }
            hideSystemBar();
        });

        // From KitKat on, the top bar is padded by the status bar height so its content sits below
        // the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mAblTopMenu.setPadding(0, ScreenUtils.getStatusBarHeight(getContext()), 0, 0);
        }

        mSettingView.init(mPageLoader);

        // Non-VIP users see a buy icon on the download button instead of the default one.
        if (!mPresenter.getUserHelper().userIs_vip()) {
            mDownBtn.setImageResource(R.drawable.ic_read_setting_buy);
        }

        // Local books show neither button. Time-limited free books show only the more button. All
        // other books show both.
        if (mPresenter.mIsLocal) {
            mMoreBtn.setVisibility(View.GONE);
            mDownBtn.setVisibility(View.GONE);
        } else if (mPresenter.mBookInfoModel.is_time_limited_free) {
            mMoreBtn.setVisibility(View.VISIBLE);
            mDownBtn.setVisibility(View.GONE);
        } else {
            mMoreBtn.setVisibility(View.VISIBLE);
            mDownBtn.setVisibility(View.VISIBLE);
        }

        // After a 130 ms delay, this compares the saved reading position with the chapter being
        // opened. For example, if the record is at chapter index 9, read becomes 10; if
        // mOpenChapter is 4, the update dialog shows 10, and confirming calls updateReadLog with
        // the id of mChapterList.get(3).
        ForegroundTracker.postDelayed(() -> {

            if (mPageLoader.getBookRecord() != null) {
                // getChapter is 0-based; adding 1 makes it 1-based like mOpenChapter.
                int read = mPageLoader.getBookRecord().getChapter() + 1;//本次阅读进度
                if (mPresenter.mOpenChapter != 0 && read != 0 && mPresenter.mOpenChapter < read) {
                    DialogUtil.showReadUpdate(this, (v) -> {
                        Cate_DataModel data = mPresenter.mChapterList.get(mPresenter.mOpenChapter - 1);
                        if (data != null)
                            mPresenter.updateReadLog(data.id);

                    }, read);
                }
            }

        }, 130);
    }

    @Override
    protected void initData() {

        DataAcquisitionsUtils.ev_FROMPAGE(mPresenter.mAcquisitions, mPresenter.mBookInfoModel);


        // By default 50 chapters are requested. When article_count is present the whole count is
        // requested, and it must be a decimal integer string or Integer.parseInt throws.
        int limit = 50;
        if (EmptyUtil.isNotEmpty(mPresenter.mBookInfoModel.article_count)) {
            limit = Integer.parseInt(mPresenter.mBookInfoModel.article_count);
        }

        // Local books read their chapter list through the loader. Online books get theirs
        // asynchronously in loadCategory(List).
        if (mPresenter.mIsLocal) {
            mPageLoader.refreshChapterList();
            showTipPicView();
        } else {
            //加载章节列表
            mPresenter.loadCategory(mPresenter.mBookInfoModel.id, 0, limit);
        }
        isNightMode = SettingManager.getInstance().isNightMode();
        toggleNightMode();
        //预加载
        preLoading(mPresenter.mOpenChapter);
    }

    /**
     * Prefetches the chapters before and after a 1-based chapter when they are not cached and can
     * be read without paying: the user is VIP, the chapter is consumed "1", its welth is "0", or
     * the book is time-limited free. For example, chapter 5 checks cache positions 4 and 6 and
     * reads list indexes 3 and 5. Chapter 0 fetches nothing.
     */
    private void preLoading(int chapter) {

        // 上一章
        int prePos = chapter - 1;
        // prePos > 0 means the first chapter has no previous chapter to fetch.
        if (prePos > 0 && prePos - 1 < mPresenter.mChapterList.size()) {
            // The cache is keyed by book id and 1-based chapter position.
            if (CacheManager.getInstance().getChapterFile(mPresenter.mBookInfoModel.id, prePos) == null) {
                Cate_DataModel preChapter = mPresenter.mChapterList.get(prePos - 1);
                if (mPresenter.getUserHelper().userIs_vip() || "1".equals(preChapter.consumed) || "0".equals(preChapter.welth) || mPresenter.mBookInfoModel.is_time_limited_free) {
                    mPresenter.preLoadChapterRead(mPresenter.mBookInfoModel.alias_id, preChapter.id, Integer.parseInt(preChapter.idx));
                }
            }
        }
        // 下一章
        int nextPos = chapter + 1;
        // nextPos > 1 only rules out chapter 0. The size check stops prefetching past the last
        // chapter.
        if (nextPos > 1 && nextPos - 1 < mPresenter.mChapterList.size()) {
            if (CacheManager.getInstance().getChapterFile(mPresenter.mBookInfoModel.id, nextPos) == null) {
                Cate_DataModel nextChapter = mPresenter.mChapterList.get(nextPos - 1);
                if (mPresenter.getUserHelper().userIs_vip() || "1".equals(nextChapter.consumed) || "0".equals(nextChapter.welth) || mPresenter.mBookInfoModel.is_time_limited_free) {
                    mPresenter.preLoadChapterRead(mPresenter.mBookInfoModel.alias_id, nextChapter.id, Integer.parseInt(nextChapter.idx));

                }
            }
        }
    }

    @Override
    protected void setUpToolbar(Toolbar toolbar) {
        super.setUpToolbar(toolbar);
        // The title comes from the book model, which initData(Intent, boolean) guarantees is
        // non-null.
        toolbar.setTitle(mPresenter.mBookInfoModel.title);

        // The navigation arrow takes the same exit path as the back key when the book is not on
        // the shelf.
        toolbar.setNavigationOnClickListener(v -> {
            exitDialog();
            UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventReadParams.EVENT_ID_page_read_back);
        });
    }

    @Override
    protected void initListener() {
        // Loader callbacks keep the presenter's current chapter, the seek bar and the paragraph
        // comment counts in step with what is on screen.
        mPageLoader.setOnPageChangeListener(new PageLoader.OnPageChangeListener() {
            @Override
            public void onChapterChange(int pos) {

                // pos is 0-based and mReadCurrentChapter is 1-based; chapter 0 becomes 1. Local
                // books and positions past the list are ignored.
                if (null != mPresenter.mChapterList && pos < mPresenter.mChapterList.size() && !mPresenter.mBookInfoModel.isLocal) {
                    mPresenter.mReadCurrentChapter = pos + 1;
                    // 设置chapterId
                    mPresenter.mReadCurrentChapterId = mPresenter.mChapterList.get(pos).id;
                    // The open chapter's paragraph comment counts are drawn in its pages.
                    if (mPageLoader.getPageStatus() == PageLoader.STATUS_FINISH) {
                        mPresenter.refreshParagraphsState(mPresenter.mReadCurrentChapterId);
                    }
                    if (mSetProgressView != null && mSetProgressView.getSeekBar() != null) {
                        // The seek bar's max comes from article_count, which must parse as an
                        // integer, and its progress is the 0-based chapter position.
                        mSetProgressView.getSeekBar().setMax(Math.max(0, Integer.parseInt(mPresenter.mBookInfoModel.article_count)));
                        mSetProgressView.getSeekBar().setProgress(pos);
                        // The seek bar is disabled while the loader reports status 1 or 3 and
                        // enabled for any other status.
                        if (mPageLoader.getPageStatus() == 1 || mPageLoader.getPageStatus() == 3) {
                            mSetProgressView.getSeekBar().setEnabled(false);
                        } else {
                            mSetProgressView.getSeekBar().setEnabled(true);
                        }
                    }
                }
            }

            @Override
            public void requestChapters(List<Cate_DataModel> requestChapters, Cate_DataModel nowRead) {
                for (int i = 0; i < requestChapters.size(); i++) {
                    Cate_DataModel chapter = requestChapters.get(i);
                    int idx = Integer.parseInt(chapter.idx);
                    if (CacheManager.getInstance().getChapterFile(mPresenter.mBookInfoModel.id, idx) == null) {

                        if (chapter.id.equals(nowRead.id)) {
                            // The current chapter is updated before loading, so the presenter's
                            // later callbacks refer to the chapter being opened.
                            mPresenter.mReadCurrentChapter = Integer.parseInt(nowRead.idx);
                            mPresenter.mReadCurrentChapterId = nowRead.id;
                            //如果章节已购买或免费，直接下载该章节
                            if (mPresenter.getUserHelper().userIs_vip()
                                    || "1".equals(chapter.consumed)
                                    || "0".equals(chapter.welth)
                                    || mPresenter.mBookInfoModel.is_time_limited_free
                                    || ModeManager.isAutoUnlockChapter()) {
                                mPresenter.loadChapterRead(mPresenter.mBookInfoModel.alias_id, nowRead.id, chapter.id, idx, false, true);
                            } else {
                                // This overload gets the book id and the 0-based chapter position
                                // instead of the alias and chapter ids.
                                mPresenter.loadChapterRead(mPresenter.mBookInfoModel.id, Integer.parseInt(chapter.idx) - 1);
                            }
                        } else {
                            //预加载后续章节
                            if (mPresenter.getUserHelper().userIs_vip() || "1".equals(chapter.consumed) || "0".equals(chapter.welth) || mPresenter.mBookInfoModel.is_time_limited_free) {
                                mPresenter.loadChapterRead(mPresenter.mBookInfoModel.alias_id, nowRead.id, chapter.id, idx, false, false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onCategoryFinish(List<Cate_DataModel> chapters) {
                if (mPresenter.mChapterList == null || mPresenter.mChapterList.size() == 0) {
                    mPresenter.mChapterList = chapters;
                }
            }

            // Page count and page position changes need no handling on this screen.
            @Override
            public void onPageCountChange(int count) {

            }

            @Override
            public void onPageCountChange(int newPageCount, int pos) {

            }

            @Override
            public void onPageChange(int pos) {

            }

            @Override
            public void onChoicePageLine(Cate_DataModel chapter, int start, String text, int startLine, int endLine) {
                // start counts the title as paragraph 0.
                if (!mPresenter.mIsLocal && start > 0) {
                    ParagraphsComments comments = new ParagraphsComments();
                    comments.currentCateDataModel = chapter;
                    // Body paragraphs become 0-based here; for example, start 3 is stored as index
                    // 2. Local books never open this menu.
                    comments.currentParagraphsIdx = start - 1;
                    comments.currentParagraphsContent = text.trim();
                    // The pressed paragraph offers its comments or the share poster.
                    new AlertDialog.Builder(ReadActivity.this)
                            .setItems(new String[]{getString(R.string.tip_ideas), getString(R.string.label_share_btn)}, (dialog, which) -> {
                                // which follows the order of the items array: 0 opens the comments
                                // page and 1 opens the share page.
                                if (which == 0) {
                                    ParagraphsIdeaActivity.start(ReadActivity.this, comments);
                                } else {
                                    ParagSharePage.start(ReadActivity.this, mPresenter.mBookInfoModel, comments);
                                }
                            }).show();
                }
            }
        });

        // Each early exit returns true without turning the page; otherwise the loader's own result
        // is returned.
        mPageView.setTouchListener(new PageView.TouchListener() {

            @Override
            public void center() {

                // A centre tap shows the menus or hides them, or resumes a paused listen or auto
                // paging mode.
                toggleMenu(true);
            }

            @Override
            public Boolean prePage() {
                if (ReadActivity.this.isFinishing()) {
                    return true;
                }

                // A tap while the bottom menu is open closes the menu instead of turning the page.
                if (hideReadMenu()) {
                    return true;
                }

                // Touch is disabled during auto paging and listening, so a tap does not turn the
                // page then.
                if (!mPageView.canTouch()) {
                    return true;
                }

                return mPageLoader.skipToPrePage();
            }


            @Override
            public Boolean nextPage() {
                if (ReadActivity.this.isFinishing()) {
                    return true;
                }
                if (hideReadMenu()) {
                    return true;
                }

                if (!mPageView.canTouch()) {
                    return true;
                }
                // Past the last page of an online book the end-of-book page opens.
                Boolean turned = mPageLoader.skipToNextPage();
                // For example, with 120 chapters the end-of-book page opens only when
                // mReadCurrentChapter is 120 and the loader cannot turn any further.
                if (!turned && !mPresenter.mIsLocal && mPageLoader.getPageStatus() == PageLoader.STATUS_FINISH
                        && mPresenter.mReadCurrentChapter == mPresenter.mChapterList.size()) {
                    ReadingSealActivity.start(ReadActivity.this, mPresenter.mBookInfoModel.id, mPresenter.mBookInfoModel.alias_id);
                }
                return turned;
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Loads the four slide animations once; later calls return at the null check.
     */
    private void initMenuAnim() {
        if (mTopInAnim != null) return;
        mTopInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        mTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);

        //退出的速度要快
        mBottomOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                gone(mTtsView, mAutoPagingView, mBottomView, mSetProgressView, mLightView, mSettingView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Both slide-out animations are set to 200 ms.
        mTopOutAnim.setDuration(200);
        mBottomOutAnim.setDuration(200);
    }

    @Override
    public void loadCategory(List<Cate_DataModel> chapters) {
        if (chapters == null) {
            loadChapterFail();
        } else {
            mPresenter.mChapterList = chapters;
            if (mPresenter.mOpenChapter > 0) {
                // The loader is positioned at the 0-based open chapter before the refresh, so the
                // refresh opens the book there.
                mPageLoader.setCurChapterPos(mPresenter.mOpenChapter - 1);
            }

            mPageLoader.refreshChapterList();
            showTipPicView();
            // Each path that opens or loads a chapter ends with the ten-chapter unlock check.
            unLockChapter10();
        }
    }

    @Override
    public void loadChapterSuccess(ChapterModel chapterModel, int chapter) {
        int pos = chapter - 1;
        if (mPresenter.mOpenChapter > 0 || pos > 0) {
            mPageLoader.skipToChapter(pos);
        } else {
            mPageLoader.openChapter();
        }
        mSetProgressView.setPageTitle(pos);
        unLockChapter10();
    }

    @Override
    public void loadChapterFail() {
        mPageLoader.chapterError();
    }

    @Override
    public void loadChapter(int chapter) {
        if (chapter != 0) {
            preLoading(chapter);
            mPageLoader.skipToChapter(chapter - 1);
            hideReadBar();
            unLockChapter10();
        }
    }

    @Override
    public void updateCategory(List<Cate_DataModel> list, int pos) {
        if (list != null && list.size() > 0) {
            //更新原来的章节
            mPresenter.mChapterList.get(pos).consumed = list.get(0).consumed;
            CateModel data = new CateModel();
            data.data = mPresenter.mChapterList;
            CacheManager.getInstance().saveChapterList(mPresenter.mBookInfoModel.id, data);
            mPresenter.getBus().send(new CateChangeCommand(mPresenter.mBookInfoModel.id, pos));
        }
    }

    @Override
    public void buyStatus(Cate_DataModel data) {
        //如果是已经购买的直接阅读
        if (data != null && "1".equals(data.consumed)) {
            mPresenter.loadChapterRead(mPresenter.mBookInfoModel.alias_id, data.id, data.id, Integer.parseInt(data.idx), false, true);
        } else if (data != null) {
            mPresenter.refreshBalanceAndBookTicket(Integer.parseInt(data.idx), false);
        }
    }

    @Override
    public void continueRead(boolean next) {
        if (next) {
            int nxt = mPresenter.mReadCurrentChapter + 1;
            if (nxt <= mPresenter.mChapterList.size()) {
                mPresenter.mOpenChapter = nxt;
                String chapterId = mPresenter.mChapterList.get(nxt - 1).id;
                //续读下一章
                mPresenter.loadChapterRead(mPresenter.mBookInfoModel.alias_id, chapterId, chapterId, nxt, true, true);
            }
        }
    }

    @Override
    public void unLockContinueRead(boolean continueRead) {
        if (mPresenter.mChapterList.size() == 0) {
            finish();
        } else {
            boolean isCurrentOpen = BookHelper.getBookRecord(mPresenter.mBookInfoModel.id).getChapter() == 0 && BookHelper.getBookRecord(mPresenter.mBookInfoModel.id).getPagePos() == 0;
            if (isCurrentOpen) {
                if (continueRead) {
                    //从第一章开始阅读
                    String chapterId = mPresenter.mChapterList.get(0).id;
                    mPresenter.mOpenChapter = 1;
                    mPresenter.loadChapterRead(mPresenter.mBookInfoModel.alias_id, chapterId, chapterId, 1, true, true);
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Keys for the extras written by toActivity, plus action codes.
     */
    public static class Params extends PageParamBase {
        static final String object = "_object_";
        static final String index = "_index_";
        static final String from = "_from_";
        static final String acquisitions = "_acquisitions_";
        /**
         * onActivityResult branches on request codes 0 and 1, the same values as LOGIN_ACTION_READ
         * and LOGIN_ACTION_ADD_BOOKSHELF.
         */
        static final int LOGIN_ACTION_READ = 0;
        static final int LOGIN_ACTION_ADD_BOOKSHELF = 1;
        public static final int LOGIN_ACTION_UNLOCK_BACK = 2;

    }

    @Override
    public void showLogin(int ruquest, int action) {

        if ("start".equals(mAutoPagingUtils.autoStatus) || "pause".equals(mAutoPagingUtils.autoStatus)) {
            stopAutoPaging();
        }

        if ("start".equals(mTTSUtils.ttsStatus)) {
            stopTts();
        }
        //判断用户是否登陆，如果没有登录进入登陆界面
        DialogUtil.showLogin(this, null, (View.OnClickListener) v -> {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.putExtra("login_action_from", action);
            startActivityForResult(intent, ruquest);
        });

        // The loader drops the chapter it was opening, and the progress title goes back to the
        // chapter still being read (mReadCurrentChapter is 1-based, setPageTitle takes 0-based).
        mPageLoader.cancelChapter();
        if (mPresenter.mReadCurrentChapter> 0) {
            mSetProgressView.setPageTitle(mPresenter.mReadCurrentChapter - 1);
        }
    }

    @Override
    public void showRecharge(int idx, boolean recharge) {

        if ("start".equals(mAutoPagingUtils.autoStatus) || "pause".equals(mAutoPagingUtils.autoStatus)) {
            stopAutoPaging();
        }

        if ("start".equals(mTTSUtils.ttsStatus)) {
            stopTts();
        }

        if (recharge) {
            L.e("余额不住，去支付");
            showRechargeDialog();
        } else {
            L.e("解锁阅读");
            showConsumptionDialog(idx);
        }

        mPageLoader.cancelChapter();
        if (mPresenter.mReadCurrentChapter> 0) {
            mSetProgressView.setPageTitle(mPresenter.mReadCurrentChapter - 1);
        }
    }

    @Override
    public Context getContext() {
        return ReadActivity.this;
    }

    @Override
    public void showError() {

    }


    @Override
    public void finishRead() {
        finish();
    }


    /**
     * The unlock page URL is built by formatting the user's token into the configured unlock URL
     * template.
     */
    @Override
    public void showWebView() {
        //解锁购买
        final String url = String.format(AppBuildConfig.unLockUrl(), mPresenter.getUserHelper().token());
        H5Activity.start(getContext(), 18, "帐号解锁", url,true, 2);
    }

    @Override
    public void showNewUserGift() {
        ReceiveGiftDialog.show(getSupportFragmentManager());
        UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventCommonParams.EVENT_ID_dialog_event_new_person_red);
    }

    @Override
    public void setBookShelfStatus(boolean status) {
        mAddBookShelf.setSelected(status);
    }

    @Override
    public void changeNightMode(boolean night) {
        if (night) {
            changeToNight();
        } else {
            changeToDay();
        }
    }

    @Override
    public void calcFontStyle(String style) {
        if (EmptyUtil.isEmpty(style)) {
            style = SettingManager.getInstance().getReadFontStyle();
        }
        //设置字体
        Typeface typeface = Typeface.DEFAULT;
        try {
            if (EmptyUtil.isNotEmpty(style) && !style.equals(ResUtil.getString(this, R.string.tip_font_style_0))) {
                typeface = Typeface.createFromFile(Constant.SD_PATH + "/fft/" + style + ".ttf");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPageLoader.setTextStyle(style, typeface);
        mSettingView.setFontStyle();
    }

    @Override
    public void calcFontDialog(int gravity) {
        FontDownDialog.create().show(this, getSupportFragmentManager());
        hideReadBar();
    }

    //自动翻页
    @Override
    public void autoPagingMode(boolean show, boolean isScreen) {
        if (show) {
            if (!isScreen) {
                mPageLoader.setTmpPageMode(PageMode.SLIDE);
                mAutoPagingUtils.startAutoPaging(SettingManager.getInstance().getAutoPagingSpeed(), autoPagingRunnable);
                visible(mAutoPagingProgressBar);
                hideReadBar();
            }
            ScreenUtils.wakeLockAcquire(ReadActivity.this);
            mPageView.setCanTouch(false);
        } else {
            hideReadBar();
            stopAutoPaging();
        }
    }

    @Override
    public void lockScreenMode(boolean show) {
        if (show) {
            ScreenUtils.wakeLockAcquire(ReadActivity.this);
        } else {
            ScreenUtils.wakeLockRelease(ReadActivity.this);
        }
        hideReadBar();
    }

    /**
     * Runs after a 10 ms delay through ForegroundTracker. It stops paging and restores the saved
     * page mode in place of the temporary slide mode. It re-enables touch and releases the wake
     * lock taken when paging started.
     */
    final void stopAutoPaging() {
        ForegroundTracker.postDelayed(() -> {
            mAutoPagingUtils.stopAutoPaging();
            gone(mAutoPagingProgressBar);
            mPageView.setCanTouch(true);
            ToastUtils.showSingleToast("已退出自动翻页");
            ScreenUtils.wakeLockRelease(ReadActivity.this);

            mPageLoader.setTmpPageMode(SettingManager.getInstance().getPageMode());
        }, 10);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                // "level" is the battery level extra; 0 is used when it is missing.
                int level = intent.getIntExtra("level", 0);
                mPageLoader.updateBattery(level);
            } else if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                mPageLoader.updateTime();
            }
        }
    };

    /**
     * When audio output is about to become noisy, such as a headset being unplugged, speech that
     * is running is handed to showReadBar. showReadBar pauses it only while the bottom view is
     * hidden.
     */
    private BroadcastReceiver headsetPlugReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                if ("start".equals(mTTSUtils.ttsStatus)) {

                    showReadBar();
                    ToastUtils.showSingleToast("听书已暂停");
                }
            }
        }
    };

    /**
     * 注册拔出耳机监听广播
     */
    private void registerHeadsetPlugReceiver() {
        IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        registerReceiver(headsetPlugReceiver, intentFilter);
    }


    @Override
    public void setTts(boolean stop, int speed, int voice) {

        if (stop) {
            // Listening time in milliseconds since startTTS, sent as a string.
            long duration = System.currentTimeMillis() - ttsStartTime;
            DataAcquisitionsUtils.ev("595ca9643294b3505a1c9f4a45aba6b3", new ReadTimeEvent(String.valueOf(duration)));
            stopTts();
            hideReadBar();
        } else if (speed != -1) {
            //语速
            mTTSUtils.setStereo(0);
            HashMap<String, String> params = new HashMap<>();
            params.put("speed", "" + mTTSUtils.speed());
            UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_tts_speed, params);
        } else if (voice != -1) {
            //音色
            mTTSUtils.setStereo(1);
            HashMap<String, String> params = new HashMap<>();
            params.put("voice", "" + mTTSUtils.speaker());
            UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_tts_voice, params);
        }
    }

    @Override
    public void nextLines() {
    }

    @Override
    public void batchDownComplete(DownloadMessage mDownloadMessage) {
        // Acts only for a finished download while a reader is the top activity. The queue entry
        // for its book is deleted before the dialog shows.
        if (mDownloadMessage.isComplete && ForegroundTracker.getInstance().getTopActivity() instanceof ReadActivity) {
            DownloadQueue mDownloadQueueFinish = mDownloadMessage.downloadQueue;
            DownloadQueueHelper.deleteDownloadQueue(mDownloadQueueFinish.bookId);
            ConfirmDialog.Builder()
                    .setTitle("《" + mDownloadQueueFinish.bookName + "》")
                    .setContent("批量下载任务已完成,共计下载" + mDownloadQueueFinish.amount + "章 \n 是否立即阅读")
                    .setCannelText("取消")
                    .setConfirmText("立即阅读")
                    .setDismiss(true)
                    .setConfirmListener(v -> {
                        // Confirming closes open dialogs, then asks for the current book to open
                        // at the queue's first downloaded chapter.
                        mPresenter.getBus().send(new DissDialogCommand());
                        mPresenter.getBus().send(new ReadChapterCommand(mPresenter.mBookInfoModel.id, mDownloadQueueFinish.start));
                    })
                    .show(getSupportFragmentManager());

        }
    }

    @Override
    public void showRewardDialog() {
        RewardDialog.creat().show(mPresenter.mBookInfoModel.id, getSupportFragmentManager());
    }

    @Override
    public void sendParagraphsSuccess(ParagraphsModel commentModHeadelParagraphs) {
        mPresenter.refreshParagraphsState(mPresenter.mReadCurrentChapterId);
    }

    @Override
    public void refreshParagraphsState(List<ParagraphsStatsModel> paragraphsStats) {
        mPageLoader.setParagraphCounts(paragraphsStats);
    }

    @Override
    public void dismissDialog() {
        // Posted so the system bars are hidden again once the dialog is gone.
        mPageView.post(() -> {
            hideSystemBar();
        });
    }

    @Override
    public void loading(boolean show) {
        // mPLoadingView may be absent on this screen, and then the call does nothing.
        if (mPLoadingView == null) return;
        if (show) {
            mPLoadingView.show();
        } else {
            mPLoadingView.hide();
        }
    }

    @Override
    public void activityStatus(boolean show) {

        if (show) {
            onResume();
        } else {
            onPause();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus while the top menu is hidden hides the system bars again.
        if (hasFocus && !isVisible(mAblTopMenu)) {
            hideSystemBar();
        }
    }


    @Override
    public void netWorkError() {
        if ("start".equals(mTTSUtils.ttsStatus)) {
            stopTts();
        }
    }

    @Override
    public void onBackPressed() {

        if (!"stop".equals(mAutoPagingUtils.autoStatus)) {
            stopAutoPaging();
        } else if (!"stop".equals(mTTSUtils.ttsStatus)) {
            stopTts();
        } else if (!mPresenter.isFavorite) {
            exitDialog();
        } else {
            if (!isFinishing()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean isVolumeTurnPage = SettingManager.getInstance().isVolumeTurnPage();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if ("stop".equals(mTTSUtils.ttsStatus) && isVolumeTurnPage) {
                    if (mPageView.canTouch()) {
                        mPageLoader.skipToNextPage();
                    }
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                if ("stop".equals(mTTSUtils.ttsStatus) && isVolumeTurnPage) {
                    if (mPageView.canTouch()) {
                        mPageLoader.skipToPrePage();
                    }
                    return true;
                }
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isVolumeTurnPage = SettingManager.getInstance().isVolumeTurnPage();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if ("stop".equals(mTTSUtils.ttsStatus) && isVolumeTurnPage) {
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                // 碎片未处理返回且回退栈不为空时，先弹出回退栈
                if ((mFragment == null || !mFragment.onBackPressed())
                        && getSupportFragmentManager().getBackStackEntryCount() != 0) {
                    getSupportFragmentManager().popBackStack();
                    return true;
                }
                //检查是否显示阅读菜单，也就是退出app之前需要再次点击进行退出
                if (!isVisible(mAblTopMenu)) {
                    //隐藏StatusBar
                    hideSystemBar();
                }
                // Open panels close first. Then the bottom menu, or the listen or auto paging
                // panels, close. Only after that does back fall through to default handling.
                if (isVisible(mSetProgressView) || isVisible(mSettingView) || isVisible(mLightView)) {
                    gone(mSetProgressView, mSettingView, mLightView);
                    return true;
                } else if (isVisible(mLlBottomMenu) || isVisible(mAutoPagingView) || isVisible(mTtsView)) {
                    hideReadBar();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        try {
            if (mAutoPagingUtils != null && "pause".equals(mAutoPagingUtils.autoStatus)) {
                mAutoPagingUtils.resumeAutoPaging();
            }
            // pauseTime is 0 until an onPause, so no gap is counted on a resume without one.
            // Each resume adds its gap to RPauseTime, so readLongTime subtracts every pause gap.
            // Example: pause at T and resume at T + 120000 add 120000.
            if (pauseTime != 0) {
                //用来删掉异常暂停的时间
                RPauseTime += System.currentTimeMillis() - pauseTime;
                pauseTime = 0;
            }
            readLightSystem();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        try {
            if (mAutoPagingUtils != null && "start".equals(mAutoPagingUtils.autoStatus)) {
                mAutoPagingUtils.pauseAutoPaging();
            }
            pauseTime = System.currentTimeMillis();

            mPageLoader.saveRecord();

            mPresenter.updateReadLog(mPresenter.mReadCurrentChapterId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // For local books, the last read chapter goes to LockBookHelper and the shelf is told
            // to refresh.
            if (mPresenter.mIsLocal) {
                LockBookHelper.updateLockBookLastReadIdx(mPresenter.mBookInfoModel.id, mPresenter.mReadCurrentChapter);
                mPresenter.getBus().send(new FavoriteCommand("0", true));//通知书架刷新
            }
            if (mPresenter != null) {
                mPresenter.detachView();
            }
            if (mReceiver != null) {
                unregisterReceiver(mReceiver);
            }

            if (headsetPlugReceiver != null) {
                unregisterReceiver(headsetPlugReceiver);
            }
            // The brightness observer, both receivers and the call-state listener registered
            // during setup are all removed here.
            getContentResolver().unregisterContentObserver(mBrightnessObserver);
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null && mPhoneStateListener != null) {
                tm.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
            //如果本身就没自动锁屏这时候直接释放就可以了
            ScreenUtils.wakeLockRelease(ReadActivity.this);

            // Listening and auto paging are shut down and their fields set to null. After this,
            // any code that reads mTTSUtils or mAutoPagingUtils sees null.
            mTTSUtils.releaseTTS();
            mTTSUtils = null;

            mAutoPagingUtils.stopAutoPaging();
            gone(mAutoPagingProgressBar);
            mAutoPagingUtils = null;

            mPageLoader.closeBook();
            mPageLoader = null;

            // While the first-install flag is still set, or absent, a PreferenceCommand is sent.
            if (com.ap.base.utils.PreferenceUtil.getInstance().getBoolean("is_first_install", true)) {
                mPresenter.getBus().send(new PreferenceCommand());
            }
            //退出本页刷新书架状态
            mPresenter.getBus().send(new BookShelfUpdateCommand());
            // This runs after the last onPause/onResume pair, so every measured pause gap is
            // already in RPauseTime.
            readLongTime();
            mPresenter.changeNightMode(isNightMode);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.e("requestCode : " + requestCode);
        L.e("resultCode : " + resultCode);
        // Request code 0 continues to the next chapter and may show the new-user gift. Request
        // code 1 adds the book to the shelf.
        if (requestCode == 0) {
            continueRead(true);

            if (mPresenter.getUserHelper().isNewUser()) {
                showNewUserGift();
            }
        } else if (requestCode == 1) {
            mPresenter.addBookShelf(true);
        }

    }

    /**
     * Running speech with the bottom view hidden shows the listen panel and pauses. Paused speech
     * resumes. Running auto paging shows its panel and pauses. Otherwise the full menu opens on
     * the progress tab, with the current chapter title. In every case the bottom menu slides in.
     */
    private synchronized void showReadBar() {
        if ("start".equals(mTTSUtils.ttsStatus) && !isVisible(mBottomView)) {
            visible(mTtsView);
            mTTSUtils.pauseTTS();
        } else if ("pause".equals(mTTSUtils.ttsStatus)) {
            mTTSUtils.resumeTTS();
        } else if ("start".equals(mAutoPagingUtils.autoStatus)) {
            visible(mAutoPagingView);
            mAutoPagingUtils.pauseAutoPaging();
        } else {
            showSystemBar();
            visible(mBottomView);
            visible(mSetProgressView);
            // getChapterPos is already 0-based, as setPageTitle expects.
            mSetProgressView.setPageTitle(mPageLoader.getChapterPos());
            mRadioGroup.check(R.id.progress_btn);
            visible(mAblTopMenu);
            mAblTopMenu.startAnimation(mTopInAnim);
        }
        visible(mLlBottomMenu);
        mLlBottomMenu.startAnimation(mBottomInAnim);
    }

    //隐藏阅读界面的菜单
    private synchronized void hideReadBar() {
        // Nothing happens until the animations exist; mTopInAnim is the marker.
        if (mTopInAnim != null) {
            hideSystemBar();

            // The top bar stays while the listen or auto paging panel is showing, so only the
            // bottom menu closes then.
            if (isVisible(mTtsView) || isVisible(mAutoPagingView)) {
                //不消去头部
            } else {
                gone(mAblTopMenu);
                mAblTopMenu.startAnimation(mTopOutAnim);
            }
            gone(mLlBottomMenu, mMoreMenu);
            mLlBottomMenu.startAnimation(mBottomOutAnim);
            mRadioGroup.clearCheck();
        }
    }

    /**
     * 切换阅读界面的菜单
     */
    final void toggleMenu(boolean init) {
        initMenuAnim();
        if (isVisible(mAblTopMenu)) {
            hideReadBar();
        } else if (isVisible(mAutoPagingView)) {
            hideReadBar();
            mAutoPagingUtils.startAutoPaging(SettingManager.getInstance().getAutoPagingSpeed(),autoPagingRunnable);
            visible(mAutoPagingProgressBar);
        } else if (isVisible(mTtsView)) {
            if("continue".equals(mTTSUtils.ttsStatus)){
                mTTSUtils.ttsStatus = "start";
            }else{
                mTTSUtils.resumeTTS();
            }

            hideReadBar();
        } else {
            showReadBar();
        }
    }

    //隐藏阅读界面的菜单
    final boolean hideReadMenu() {
        // Always hides the system bars. It reports true only when the bottom menu was open and was
        // closed through toggleMenu, which lets page turns ignore that tap.
        boolean isHide = false;
        hideSystemBar();

        if (hideReadMenuStatus()) {
            toggleMenu(true);
            isHide = true;
        }
        return isHide;
    }

    private boolean hideReadMenuStatus() {
        return mLlBottomMenu.getVisibility() == View.VISIBLE;
    }

    private void showSystemBar() {
        SystemBarUtils.showSystemUI(this);
    }

    private void hideSystemBar() {
        SystemBarUtils.hideSystemUI(this);
    }

    /**
     * Shows the loading view and runs initTTS on an IO thread. Back on the main thread, it hides
     * the loading view and starts speech only if isStart is true and mTTSUtils has not been set to
     * null by onDestroy in the meantime.
     */
    private void synthesizeInitTTS(final boolean isStart) {
        if (mPLoadingView != null) {
            mPLoadingView.show();
        }

        Observable.create(subscriber -> {
            subscriber.onNext(initTTS());
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (mPLoadingView != null) {
                        mPLoadingView.hide();
                    }
                    if (isStart && mTTSUtils != null) {
                        startTTS();
                    }
                });
    }

    private boolean initTTS() {
        // A local copy, so the null check and the calls use the same instance.
        TTSUtils tts = mTTSUtils;
        if (tts == null) {
            return false;
        }
        tts.init(ReadActivity.this);
        tts.setSpeechCallback(new ReadActivitySpeechCallback(this));
        return true;
    }

    /**
     * Set by startTTS; setTts subtracts it when listening stops.
     */
    long ttsStartTime = 0;

    private void startTTS() {
        // Nothing happens while speech is already in the "start" state.
        if (!"start".equals(mTTSUtils.ttsStatus)) {
            ttsStartTime = System.currentTimeMillis();

            // Speech starts from the lines of the page on screen. Touch is disabled only if
            // startTTS reports success, but the event, wake lock and slide mode are applied either
            // way.
            if (mTTSUtils.startTTS(mPageLoader.getCurPage().lines, mPresenter.mReadCurrentChapter)) {
                mPageView.setCanTouch(false);
            }

            DataAcquisitionsUtils.ev("38ec733d288e42151d4bd8e0db1bbdf7", new ReadTtsEvent(mPresenter.mBookInfoModel.alias_id, mPresenter.mBookInfoModel.id));

            ScreenUtils.wakeLockAcquire(ReadActivity.this);
            mPageLoader.setTmpPageMode(PageMode.SLIDE);
        }
    }

    final void stopTts() {

        ForegroundTracker.postDelayed(() -> {
            mTTSUtils.stopTTS();
            mPageView.setCanTouch(true);
            ToastUtils.showSingleToast("已退出听书");
            ScreenUtils.wakeLockRelease(ReadActivity.this);

            mPageLoader.setTmpPageMode(SettingManager.getInstance().getPageMode());
        }, 10);
    }

    @Inject
    TTSUtils mTTSUtils;

    /**
     * Handed to startAutoPaging in autoPagingMode and toggleMenu.
     */
    private AutoPagingUtils.AutoPagingCallback autoPagingRunnable = new ReadActivityAutoPagingCallback(this);

    /**
     * currentChapter is 1-based. On confirm, the balance is gold coins, or book tickets when the
     * pay type is 1. For example, with welth "30", 20 coins, pay type 0 and no tag, 20 < 30 opens
     * RechargeActivity. A non-zero tag loads the chapter regardless of balance.
     */
    public void showConsumptionDialog(final int currentChapter) {
        if (currentChapter > mPresenter.mChapterList.size()) {
            ToastUtils.showSingleToast("已经是最后一章");
        } else {
            // Past the end of the list a toast is shown instead, so this lookup only runs for
            // chapters inside the list.
            final Cate_DataModel data = mPresenter.mChapterList.get(currentChapter - 1);
            DialogUtil.showReadConsumptionDialog(getContext(), mPresenter.mBookInfoModel.id, data.title, data.welth, mPresenter.getGoldCoin(), mPresenter.getAvailableBookTicket(), (v) -> {
                Integer state = 0;
                if (v.getTag() != null)
                    state = (Integer) v.getTag();

                int bookTicket = mPresenter.getGoldCoin();
                if (ModeManager.getPayType() == 1) {
                    bookTicket = Integer.parseInt(mPresenter.getAvailableBookTicket());
                }
                if (state == 0 && bookTicket < Integer.parseInt(data.welth)) {
                    RechargeActivity.start(this, 4);
                } else {
                    // mOpenChapter is set before loading, so later callbacks treat this chapter as
                    // the one being opened.
                    mPresenter.mOpenChapter = currentChapter;
                    mPresenter.loadChapterRead(mPresenter.mBookInfoModel.alias_id, data.id, data.id, Integer.parseInt(data.idx), true, true);
                }
            });
        }
    }


    public void showRechargeDialog() {
        // The pay type is reset to 0 before the top-up screen opens. A user who is not logged in
        // goes to login with the "_recharge_" flag, and the reader closes.
        if (mPresenter.isLogin()) {
            //因为当前是充值判断所以这时候依然需要使用金币充值
            ModeManager.setPayType(0);
            RechargeActivity.start(this, 4);
        } else {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.putExtra("_recharge_", true);
            getContext().startActivity(intent);
            finish();
        }
    }

    /**
     * 退出提示
     */
    public void exitDialog() {
        // Local books and shelved books close at once; any other book asks first, offering to
        // close or to add it to the shelf.
        if (mPresenter.mIsLocal) {
            finish();
        } else if (mPresenter.isFavorite) {
            finish();
        } else {
            DialogUtil.showReadExitPrompt(this, (v) -> finish(), (v) -> mPresenter.addBookShelf(true));
        }
    }

    private void toggleNightMode() {
        // Brightness comes from the saved setting, or from the system when the reader follows it.
        // -1 means no value; the fallback is 20 at night and the current screen brightness by day.
        int brightness = SettingManager.getInstance().getBrightness();
        if (ModeManager.isReadLightSystem()) {
            brightness = ScreenUtils.getAutoScreenBrightness((Activity) getContext());
        }
        if (isNightMode) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_read_night_selected);
            mNightModel.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

            if (brightness != -1) {
                mLightView.setScreenBrightness(brightness);
                mLightView.setDurProgress(brightness);
            } else {
                mLightView.setScreenBrightness(20);
                mLightView.setDurProgress(20);
            }
        } else {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_read_night_normal);
            mNightModel.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            if (brightness != -1) {
                mLightView.setScreenBrightness(brightness);
                mLightView.setDurProgress(brightness);
            } else {
                mLightView.setScreenBrightness(ScreenUtils.getScreenBrightness((Activity) getContext()));
                mLightView.setDurProgress(ScreenUtils.getScreenBrightness((Activity) getContext()));
            }
        }
    }

    private void readLightSystem() {

        if (ModeManager.isReadLightSystem()) {
            int brightness = ScreenUtils.getAutoScreenBrightness((Activity) getContext());

            if (brightness != -1) {
                mLightView.setScreenBrightness(brightness);
                mLightView.setDurProgress(brightness);
            }
        }
    }

    @OnClick({R.id.catalog_btn, R.id.progress_btn,
            R.id.light_btn, R.id.night_model_btn,
            R.id.setting_btn, R.id.down,
            R.id.tts,
            R.id.add_book_shelf_btn,
            R.id.share_btn, R.id.reward_btn,
            R.id.detail_btn, R.id.more})
    public void onClick(View view) {
        // Taps in quick succession are dropped by CommonUtil.isFastDoubleClick.
        if (!CommonUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.more:
                    UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_more);
                    mMoreMenu.setVisibility(mMoreMenu.getVisibility() != View.GONE ? View.GONE : View.VISIBLE);
                    break;
                case R.id.tts://听书
                    UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_tts);
                    hideReadBar();
                    // The first listen initializes speech asynchronously and starts it when ready;
                    // later listens start at once.
                    if (mTTSUtils.speechListener == null) {
                        synthesizeInitTTS(true);
                    } else {
                        startTTS();
                    }
                    break;
                case R.id.down:
                    UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_down);
                    if (mPresenter.getUserHelper().isLogin()) {
                        DialogUtil.checkNetState(getContext(), () -> {
                            //显示内容
                            DownModel data = new DownModel();
                            // The download dialogs get the current 1-based chapter and read its id
                            // and title at list index mReadCurrentChapter - 1.
                            data.currentChapter = mPresenter.mReadCurrentChapter;
                            data.currentChapterId = mPresenter.mChapterList.get(mPresenter.mReadCurrentChapter - 1).id;
                            data.currentChapterName = mPresenter.mChapterList.get(mPresenter.mReadCurrentChapter - 1).title;
                            data.mBookInfoModel = mPresenter.mBookInfoModel;

                            if (mPresenter.getUserHelper().userIs_vip()) {
                                VipDownDialog.create().show(getSupportFragmentManager(), data);
                            } else {
                                OrdinaryDownDialog.create().show(getSupportFragmentManager(), data);
                            }
                        });
                        hideReadBar();
                    } else {
                        startActivity(LoginActivity.class);
                    }

                    break;
                case R.id.catalog_btn: {
                    //目录章节
                    UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventReadParams.EVENT_ID_page_read_cate);
                    // The position is saved first so the catalog sees the current page.
                    // article_count is then overwritten with the loaded chapter count.
                    mPageLoader.saveRecord();
                    mPresenter.mBookInfoModel.article_count = "" + mPresenter.mChapterList.size();
                    // The catalog gets the 0-based current chapter, clamped at 0; chapter 0 and
                    // chapter 1 both pass 0.
                    BookCatalogActivity.start(getContext(), mPresenter.mBookInfoModel, mPresenter.mReadCurrentChapter - 1 < 0 ? 0 : mPresenter.mReadCurrentChapter - 1, 4);
                    gone(mSetProgressView, mLightView, mSettingView);
                }
                break;
                case R.id.progress_btn:
                    UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventReadParams.EVENT_ID_page_read_progress);
                    // The progress, light and setting panels open only while the bottom menu is
                    // showing, and only one shows at a time. Tapping the open one closes it and
                    // clears the tab.
                    if (isVisible(mLlBottomMenu)) {
                        visible(mBottomView);
                        if (isVisible(mSetProgressView)) {
                            gone(mSetProgressView);
                            mRadioGroup.clearCheck();
                        } else {
                            visible(mSetProgressView);
                            gone(mLightView, mSettingView);
                            mSetProgressView.setPageTitle(mPageLoader.getChapterPos());
                        }
                    }
                    break;
                case R.id.light_btn:
                    //背光亮度设置
                    UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventReadParams.EVENT_ID_page_read_lightness);
                    if (isVisible(mLlBottomMenu)) {
                        visible(mBottomView);
                        gone(mSetProgressView, mSettingView);
                        if (isVisible(mLightView)) {
                            gone(mLightView);
                            mRadioGroup.clearCheck();
                        } else {
                            visible(mLightView);
                        }
                    }
                    break;
                case R.id.night_model_btn:
                    UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_tab_night);
                    // The tab is cleared only when leaving night mode. The loader, ModeManager and
                    // the brightness view are then updated from the new flag.
                    if (isNightMode) {
                        isNightMode = false;
                        mRadioGroup.clearCheck();
                    } else {
                        isNightMode = true;
                    }
                    mPageLoader.setNightMode(isNightMode,null);
                    ModeManager.changeNightMode(isNightMode);
                    toggleNightMode();
                    gone(mSetProgressView, mLightView, mSettingView);
                    break;
                case R.id.setting_btn:
                    UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventReadParams.EVENT_ID_page_read_setting);
                    if (isVisible(mLlBottomMenu)) {
                        visible(mBottomView);
                        gone(mSetProgressView, mLightView);
                        if (isVisible(mSettingView)) {
                            gone(mSettingView);
                            mRadioGroup.clearCheck();
                        } else {
                            visible(mSettingView);
                            mSettingView.updateLockChapterGroup();
                        }
                    }
                    break;
                case R.id.add_book_shelf_btn:
                    UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_more_add_book_shelf);
                    // Adding needs a login. An already shelved book does nothing.
                    if ((!mPresenter.getUserHelper().isLogin())) {
                        startActivity(LoginActivity.class);
                    } else if (!mPresenter.isFavorite) {
                        mPresenter.addBookShelf(false);
                        hideReadBar();
                    }
                    break;
                case R.id.share_btn:
                    UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_more_share);
                    // This activity receives the share callbacks; the panel is kept so onResult
                    // can close it.
                    mShareHelper.setLintener(this);

                    sharePanne = new SharePannelDialog(mShareHelper);
                    sharePanne.setShareObject(mPresenter.mBookInfoModel);
                    sharePanne.setShareLink(mPresenter.mBookInfoModel.id);
                    sharePanne.show(getSupportFragmentManager(), "share_pannel");
                    hideReadBar();
                    break;
                case R.id.reward_btn:
                    UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_more_reward);
                    mPresenter.reward();
                    hideReadBar();
                    break;
                case R.id.detail_btn:
                    UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_more_bookInfo);
                    // 35 is also the value passed when opening BookInfoActivity from here. When
                    // mReadFrom equals it, the reader closes instead of stacking another detail
                    // page.
                    if (mPresenter.mReadFrom == 35) {
                        finish();
                    } else {
                        hideReadBar();
                        BookInfoActivity.start(this, mPresenter.mBookInfoModel, 35);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtils.showSingleToast("分享成功");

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
        ToastUtils.showSingleToast("取消分享");
    }


    /**
     * 记录阅读时长，按15、30、45、60分钟完成对应任务
     */
    private void readLongTime() {
        // The total is kept per user under "readTime" + userId. Example: entering at 0, leaving at
        // 1,200,000 ms, pauses totalling 120,000 ms and a stored 600,000 ms give 1,680,000 ms (28
        // min), which falls in the 15–30 minute bracket. The brackets use strict bounds, so a
        // total of exactly 15, 30 or 45 minutes matches none of them.
        if (mPresenter.isLogin()) {

            //首先获取上次阅读数据
            String key = "readTime" + mPresenter.getUserHelper().userId();
            // readTime adds this session's net time to the stored total before the brackets are
            // checked.
            long out = System.currentTimeMillis();
            long time = com.ap.base.utils.PreferenceUtil.getInstance().getLong(key, 0L);
            //阅读时间 = 退出时间 - 进入时间 - 暂停时间 + 上次累计时间
            long readTime = out - enterTime - RPauseTime + time;
            com.ap.base.utils.PreferenceUtil.getInstance().putLong(key, readTime);
            // Each bracket reports its own code and the codes of every lower bracket, so 50
            // minutes reports "13", "6" and "14".
            if (readTime > 15 * 60 * 1000 && readTime < 30 * 60 * 1000) {
                mTaskUtil.actionFinish("13");//15分钟
            } else if (readTime > 30 * 60 * 1000 && readTime < 45 * 60 * 1000) {
                mTaskUtil.actionFinish("13");
                mTaskUtil.actionFinish("6");//30分钟
            } else if (readTime > 45 * 60 * 1000 && readTime < 60 * 60 * 1000) {
                mTaskUtil.actionFinish("13");
                mTaskUtil.actionFinish("6");
                mTaskUtil.actionFinish("14");//45分钟
            } else if (readTime >= 60 * 60 * 1000) {
                mTaskUtil.actionFinish("13");
                mTaskUtil.actionFinish("6");
                mTaskUtil.actionFinish("14");
                mTaskUtil.actionFinish("7");//一小时
                // At one hour or more, all four codes are reported and the stored total is reset
                // to 0, so counting starts again in the next session.
                com.ap.base.utils.PreferenceUtil.getInstance().putLong(key, 0L);
            }
        }
    }

    //解锁10章
    private void unLockChapter10() {
        // Reports code "15" once, the first time ModeManager's unlocked-chapter count reaches 10,
        // then marks it finished so later calls skip it.
        if (mTaskUtil != null) {
            if (!ModeManager.getUnLockChapterStateFinish() && ModeManager.getUnLockChapter() >= 10) {
                mTaskUtil.actionFinish("15");
                ModeManager.setUnLockChapterStateFinish();
            }
        }
    }

    //阅读界面提示
    private void showTipPicView() {

        // Until the "first_enter_read" preference is true, a full-screen tip image is laid over
        // the window. A tap hides it and stores true, so it shows only until the first tap.
        if (!com.ap.base.utils.PreferenceUtil.getInstance().getBoolean("first_enter_read", false)) {
            RelativeLayout.LayoutParams fl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            RelativeLayout mPicView = new RelativeLayout(this);
            mPicView.setLayoutParams(fl);
            mPicView.setOnClickListener((V) -> {
                if (mPicView.getVisibility() == View.VISIBLE) {
                    mPicView.setVisibility(View.GONE);
                }
                com.ap.base.utils.PreferenceUtil.getInstance().putBoolean("first_enter_read", true);
            });
            mPicView.setBackgroundResource(R.drawable.ic_read_prompt);//背景图片
            mPicView.setFocusable(true);//可触控
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            getWindow().addContentView(mPicView, fl);
        }
    }

    private void registerPhoneStateListener() {
        // When the phone goes idle, paused speech resumes, or else paused auto paging resumes.
        // Ringing and off-hook pause running speech, showing its panel, when the bottom view is
        // hidden; otherwise they pause running auto paging.
        CustomPhoneStateListener phoneListener = new CustomPhoneStateListener((int state) -> {
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    Log.e("PhoneState", "TelephonyManager.CALL_STATE_IDLE");
                    if("pause".equals(mTTSUtils.ttsStatus)){
                        mTTSUtils.resumeTTS();
                    }else if (mAutoPagingUtils != null && "pause".equals(mAutoPagingUtils.autoStatus)) {
                        mAutoPagingUtils.resumeAutoPaging();
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.e("PhoneState", "TelephonyManager.CALL_STATE_RINGING");
                    if ("start".equals(mTTSUtils.ttsStatus) && !isVisible(mBottomView)) {
                        visible(mTtsView);
                        mTTSUtils.pauseTTS();
                    } else if (mAutoPagingUtils != null && "start".equals(mAutoPagingUtils.autoStatus)) {
                        mAutoPagingUtils.pauseAutoPaging();
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Log.e("PhoneState", "TelephonyManager.CALL_STATE_OFFHOOK");
                    if ("start".equals(mTTSUtils.ttsStatus) && !isVisible(mBottomView)) {
                        visible(mTtsView);
                        mTTSUtils.pauseTTS();
                    } else if (mAutoPagingUtils != null && "start".equals(mAutoPagingUtils.autoStatus)) {
                        mAutoPagingUtils.pauseAutoPaging();
                    }
                    break;
            }
        });
        mPhoneStateListener = phoneListener;
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            tm.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * The Handler is created with the activity on the main thread, so onChange runs there. While
     * the reader follows system brightness, every change is copied to the light view and the
     * window brightness.
     */
    private ContentObserver mBrightnessObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            if (ModeManager.isReadLightSystem()) {
                int brightness = ScreenUtils.getAutoScreenBrightness((Activity) getContext());
                if (brightness != -1 && mLightView != null) {
                    mLightView.setDurProgress(brightness);
                    mLightView.setScreenBrightness(brightness);
                }
            }
            Log.e("***", "系统亮度变化");
        }
    };

    private void registerBrightnessObserver() {
        // Passing true as notifyForDescendants also reports changes to URIs below the brightness
        // setting.
        getContentResolver().registerContentObserver(Settings.System.getUriFor("screen_brightness"), true, mBrightnessObserver);
    }
}
