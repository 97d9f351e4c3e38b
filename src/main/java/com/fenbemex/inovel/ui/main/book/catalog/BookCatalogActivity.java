/*
 * Shows a book's chapter catalog as tabbed pages of 50 chapters each, and hosts a download-manager
 * panel for that book's chapters. start packs the book, chapter and source page into the intent,
 * and initView reads them and wires the pager. initData builds one CateListFragment per tab,
 * selects the tab holding the starting chapter, then schedules a status read from
 * DownloadQueueHelper. The status line is later updated from RxBus events registered in
 * initListener, while onClick drives DownloadBookService and toggles the panel through
 * onTitleRightTipPressed. allList and finishList are filled only by the delayed status read, and
 * the download button reads them.
 */
package com.fenbemex.inovel.ui.main.book.catalog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.ForegroundTracker;
import com.ap.base.g.ResUtil;
import com.ap.base.utils.EmptyUtil;
import com.ap.widget.tab.PagerSlidingTabStrip;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.common.command.ReadCommand;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.helper.DownloadQueueHelper;
import com.fenbemex.inovel.read.bean.support.DownloadMessage;
import com.fenbemex.inovel.read.bean.support.DownloadProgress;
import com.fenbemex.inovel.read.bean.support.DownloadQueue;
import com.fenbemex.inovel.read.bean.support.DownloadState;
import com.fenbemex.inovel.read.service.DownloadBookService;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.utils.UmengEventUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 书籍目录
 */

public class BookCatalogActivity extends BaseActivity {

    private BookInfoModel mBookInfoModel;
    /**
     * Titles and fragments are handed to the adapter by reference in initView and filled later by
     * buildTabs; each index in one list matches the same index in the other.
     */
    ArrayList<String> mTitles = new ArrayList<>();
    BookCatalogPagerAdapter mBookCatalogPagerAdapter;
    ArrayList<CateListFragment> mViews = new ArrayList<>();
    /**
     * Chapters on the last, partial tab; buildTabs sets it and getCatePage reads it, so buildTabs
     * must run first.
     */
    private int mRemainder;
    /**
     * mChapter is -1 when the launching intent gave no chapter; mFromPage likewise defaults to -1.
     */
    private int mCateCount, mChapter, mFromPage;
    /**
     * Zero-based index of the tab that holds mChapter, derived in initView.
     */
    private int mPageIndex;
    @BindView(R.id.catalog_indicator)
    PagerSlidingTabStrip mViewPagerIndicator;
    @BindView(R.id.catalog_page)
    BookCatalogPager mViewPager;
    /**
     * Whether the download panel is currently shown; it is flipped inside the delayed toggle, not
     * at press time.
     */
    private boolean mShowDownManager;

    /**
     * The extra keys here must match those read in initView; buildBundle passes the same keys on
     * to each tab fragment.
     */
    public static void start(Context context, BookInfoModel bookInfoModel, int chapter, int fromPage) {
        Intent starter = new Intent(context, BookCatalogActivity.class);
        starter.putExtra("book_info", bookInfoModel);
        starter.putExtra("book_chapter", chapter);
        starter.putExtra("from_key", fromPage);
        context.startActivity(starter);
    }

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_catalog_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setPageTitle(ResUtil.getString(this, R.string.tip_f_book_info_catalog));
        mPTitleBarView.setBackDrawable(this, R.drawable.ic_back_, this);
        mPTitleBarView.setTitleBar(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Everything below depends on the book extra; without it the pager gets no adapter and
        // none of these fields are set.
        Serializable bookInfo = getIntent().getSerializableExtra("book_info");
        if (bookInfo != null) {
            mBookInfoModel = (BookInfoModel) bookInfo;
            mChapter = getIntent().getIntExtra("book_chapter", -1);
            mFromPage = getIntent().getIntExtra("from_key", -1);
            // Maps a 1-based chapter to its 50-chapter tab. Example: chapter 120 gives 2 + 0 = 2,
            // the tab for 101–150; chapter 100 gives 2 - 1 = 1, the tab for 51–100, since it
            // closes that tab. Chapter 0 yields -1, which buildTabs treats as a swipe-back case.
            mPageIndex = mChapter / 50 + (mChapter % 50 == 0 ? -1 : 0);
            // Integer.valueOf throws NumberFormatException if article_count is not a decimal
            // integer; a count of 0 leaves the catalog without tabs.
            mCateCount = Integer.valueOf(mBookInfoModel.article_count);
            // The download-manager button is offered only for books that are neither local nor
            // time-limited free.
            if (!mBookInfoModel.isLocal && !mBookInfoModel.is_time_limited_free) {
                mPTitleBarView.setPageRightBtn(this, -1, ResUtil.getString(this, R.string.tip_down_manager), getResources().getColor(R.color.color_FF3688FF));
            }
            mBookCatalogPagerAdapter = new BookCatalogPagerAdapter(getSupportFragmentManager(), mViews, mTitles);
            mViewPager.setAdapter(mBookCatalogPagerAdapter);
            mViewPagerIndicator.setViewPager(mViewPager);
            // The status text is made visible at once, before the delayed read in setDownStateView
            // fills it.
            mDownState.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The last id is a raw resource id that none of the cases handle, so a click on it only
     * toggles the panel.
     */
    @OnClick({R.id.down_manager_down, R.id.down_manager_pause, R.id.down_manager_continue, R.id.down_manager_cancel, R.id.down_manager_clear, 2131690599})
    public void onClick(View view) {
        // Rapid repeat taps are ignored entirely, including the panel toggle at the end.
        if (!CommonUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.down_manager_down:
                    UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventBookInfoParams.EVENT_ID_catalog_event_downing);

                    // An existing queue for this book is restarted as it is, not rebuilt.
                    DownloadQueue download = DownloadQueueHelper.getDownloadQueue(mBookInfoModel.id);
                    if (download != null) {
                        DownloadBookService.start(download);
                        ToastUtils.showToast("下载任务已开始");
                    } else if (allList != null && finishList != null && allList.size() > 0 && allList.size() == finishList.size()) {
                        ToastUtils.showToast("所购章节已全部下载");
                    } else if (allList != null && allList.size() > 0) {
                        DownloadQueue downloadQueue = new DownloadQueue();
                        downloadQueue.bookId = mBookInfoModel.id;
                        downloadQueue.bookName = mBookInfoModel.title;
                        downloadQueue.aliasId = mBookInfoModel.alias_id;
                        // The new queue spans the idx of the first and last queued chapter, and
                        // parseInt throws if an idx is not numeric. Example: 36 entries from idx 5
                        // to idx 40 give start 5, end 40 and amount "36".
                        downloadQueue.start = Integer.parseInt(allList.get(0).idx);
                        downloadQueue.end = Integer.parseInt(allList.get(allList.size() - 1).idx);
                        downloadQueue.amount = allList.size() + "";
                        DownloadBookService.start(downloadQueue);
                    } else {
                        ToastUtils.showToast("您还未购买本书章节");
                    }
                    break;
                case R.id.down_manager_pause:
                    UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventBookInfoParams.EVENT_ID_catalog_event_down_pause);
                    // Pause, continue and cancel check the service's static queue list; when it is
                    // empty they return early, which skips the panel toggle so the panel stays
                    // open.
                    if (DownloadBookService.downloadQueues != null && DownloadBookService.downloadQueues.size() != 0) {
                        ToastUtils.showToast("下载任务已暂停");
                        DownloadBookService.pause();
                    } else {
                        ToastUtils.showToast("暂无下载任务");
                        return;
                    }
                    break;
                case R.id.down_manager_continue:
                    UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventBookInfoParams.EVENT_ID_catalog_event_down_pause_cancel);
                    if (DownloadBookService.downloadQueues != null && DownloadBookService.downloadQueues.size() != 0) {
                        ToastUtils.showToast("下载任务已继续");
                        DownloadBookService.resume();
                    } else {
                        ToastUtils.showToast("暂无下载任务");
                        return;
                    }
                    break;
                case R.id.down_manager_cancel:
                    if (DownloadBookService.downloadQueues != null && DownloadBookService.downloadQueues.size() != 0) {
                        ToastUtils.showToast("下载任务已取消");
                        DownloadBookService.cancel();
                    } else {
                        ToastUtils.showToast("暂无下载任务");
                        return;
                    }
                    break;
                case R.id.down_manager_clear:
                    List<Cate_DataModel> list = DownloadQueueHelper.getDownloadQueueChapterForDownState(mBookInfoModel.id);
                    if (list == null || list.size() == 0) {
                        ToastUtils.showToast("暂无下载内容");
                        return;
                    }
                    ToastUtils.showToast("下载内容已清空");
                    // Deletes this book's queued chapter records, then hides the status text.
                    DownloadQueueHelper.deleteDownloadQueueChapter(mBookInfoModel.id);
                    mDownState.setVisibility(View.GONE);
                    break;
            }
            // Reached after any handled action, so the panel toggles shut once an action
            // completes; the early returns above keep it open instead.
            onTitleRightTipPressed();
        }
    }

    @Override
    public void initData() {
        // With no chapters, no tabs are built, but the download status is still read.
        if (mCateCount > 0) {
            buildTabs();
        }
        setDownStateView();
    }

    @Override
    public void initListener() {
        registerBus();
        mViewPagerIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    setSwipeBackEnable(true);
                } else {
                    setSwipeBackEnable(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    public void onTitleRightTipPressed() {
        // The 100 ms delay defers the toggle; the flag flips even when the panel view is null, so
        // it tracks presses rather than actual visibility.
        ForegroundTracker.postDelayed(()->{
            if (!mShowDownManager && mDownManager != null) {
                mDownManager.setVisibility(View.VISIBLE);
            } else {
                if (mDownManager != null) {
                    mDownManager.setVisibility(View.GONE);
                }
            }
            mShowDownManager = !mShowDownManager;
        },100);
        // The analytics event is logged immediately on each press, separately from the delayed
        // toggle.
        UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventBookInfoParams.EVENT_ID_catalog_event_down);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    /**
     * Rounds the chapter count up to whole tabs. Example: 120 chapters leave a remainder of 20 and
     * give 3 tabs: 1–50, 51–100 and 101–120.
     */
    private void buildTabs() {
        int catePage;
        mRemainder = mCateCount % 50;
        if (mRemainder == 0) {
            catePage = mCateCount / 50;
        } else {
            catePage = mCateCount / 50 + 1;
        }
        for (int i = 0; i < catePage; i++) {
            String catePageTab = getCatePage(i);
            mTitles.add(catePageTab);
            CateListFragment catelistFragment = new CateListFragment();
            catelistFragment.setArguments(buildBundle(i));
            mViews.add(catelistFragment);
        }
        mBookCatalogPagerAdapter.setData(mViews, mTitles);
        // Reattaches the indicator so it picks up the tabs just added to the adapter.
        mViewPagerIndicator.setViewPager(mViewPager);
        // Without a chapter, the first tab opens with swipe-back on; otherwise the computed tab
        // opens, and swipe-back is on only when that index is -1.
        if (mChapter == -1) {
            mViewPager.setCurrentItem(0);
            setSwipeBackEnable(true);
        } else {
            mViewPager.setCurrentItem(mPageIndex);
            if (mPageIndex == -1) {
                setSwipeBackEnable(true);
            } else {
                setSwipeBackEnable(false);
            }
        }
    }

    private String getCatePage(int i) {
        String catePageTab;
        int page = i * 50 + 1;
        // The partial last tab sits at index count/50 only when there is a remainder, and its end
        // is page + remainder - 1; for example 101 + 20 - 1 = 120.
        if (mRemainder != 0 && i == (mCateCount / 50)) {
            catePageTab = String.format(getString(R.string.tip_f_book_cate_tab), page, page + mRemainder - 1);
        } else {
            catePageTab = String.format(getString(R.string.tip_f_book_cate_tab), page, (i + 1) * 50);
        }
        return catePageTab;
    }

    private Bundle buildBundle(int pager) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("book_info", mBookInfoModel);
        // current_position is the zero-based tab index this fragment represents.
        bundle.putInt("current_position", pager);
        bundle.putInt("book_chapter", mChapter);
        bundle.putInt("from_key", mFromPage);
        return bundle;
    }

    @BindView(R.id.down_manager_pop)
    RelativeLayout mDownManager;
    @BindView(R.id.read_down_state_layout)
    LinearLayout mDownStateView;
    @BindView(R.id.read_down_state)
    TextView mDownState;
    private void setDownStateView() {
        // Runs 500 ms later and refreshes allList and finishList, which the download button
        // depends on.
        ForegroundTracker.postDelayed(()->{
            // This queue lookup takes no book id, so the choice between the downloading and paused
            // labels depends on whether any queue exists, while the counts are for this book only.
            DownloadQueue downloadQueue = DownloadQueueHelper.getDownloadQueue();
            allList = DownloadQueueHelper.getDownloadQueueChapterForDownState(mBookInfoModel.id);
            // finishList holds this book's chapters in state "3", which the download button treats
            // as all downloaded when the counts match. The label shows all minus those over all;
            // for example, 30 queued with 12 in that state shows [18/30].
            finishList = DownloadQueueHelper.getDownloadQueueChapterForDownState(mBookInfoModel.id,"3");
            if (downloadQueue != null) {
                if (allList != null && finishList != null){
                    String stateStr = "下载中[" + (allList.size() - finishList.size()) + "/" + allList.size() + "]";
                    if (mDownState != null) {
                        if (EmptyUtil.isNotEmpty(stateStr)) {
                            mDownState.setText(stateStr);
                        }
                        mDownState.setVisibility(View.VISIBLE);
                    }
                }
            } else if (allList != null && finishList != null){
                String stateStr = "暂停中[" + (allList.size() - finishList.size()) + "/" + allList.size() + "]";
                if (mDownState != null) {
                    if (EmptyUtil.isNotEmpty(stateStr)) {
                        mDownState.setText(stateStr);
                    }
                    mDownState.setVisibility(View.VISIBLE);
                }
            }
        },500);
    }

    List<Cate_DataModel> allList;
    List<Cate_DataModel> finishList;
    @Inject
    RxBus mBus;

    private void registerBus() {
        // Each subscription is bound to the activity lifecycle and delivers on the main thread;
        // errors are consumed by empty handlers.
        mBus.toObservable(DownloadState.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downloadState -> {
                    // States 2 and 3 rewrite only the label prefix and keep the counts; states 4
                    // and 5 hide the status row.
                    switch (downloadState.state) {
                        // paused
                        case 2:
                            if (mDownState != null) {
                                if (mDownState.getText() != null) {
                                    String text = mDownState.getText().toString();
                                    if (EmptyUtil.isNotEmpty(text)) {
                                        // Example: "下载中[18/30]" splits on 中 into "下载" and
                                        // "[18/30]", giving "暂停中[18/30]"; text without 中 yields
                                        // one piece and is left unchanged.
                                        String[] strings = text.split("中");
                                        if (strings.length > 1) {
                                            text = "暂停中" + strings[1];
                                            mDownState.setText(text);
                                        }
                                    }
                                }

                                mDownStateView.setVisibility(View.VISIBLE);
                            }
                            break;
                        // resumed
                        case 3:
                            if (mDownState != null) {
                                if (mDownState.getText() != null) {
                                    String text = mDownState.getText().toString();
                                    if (EmptyUtil.isNotEmpty(text)) {
                                        String[] strings = text.split("中");
                                        if (strings.length > 1) {
                                            text = "下载中" + strings[1];
                                            mDownState.setText(text);
                                        }
                                    }
                                }

                                mDownStateView.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 4:
                            mDownStateView.setVisibility(View.GONE);
                            break;
                        case 5:
                            mDownStateView.setVisibility(View.GONE);
                            break;
                    }
                }, throwable -> {

                });
        mBus.toObservable(DownloadProgress.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downloadProgress -> {
                    if (mDownState != null && mDownStateView != null) {
                        // Progress events carry the whole label text, so each one replaces any
                        // prefix written by the state handler.
                        mDownState.setText(downloadProgress.message);
                        mDownStateView.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {

                });
        mBus.toObservable(DownloadMessage.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downloadMessage -> {
                    // Only a completion message hides the row; other messages change nothing here.
                    if (downloadMessage.isComplete && mDownStateView != null) {
                        mDownStateView.setVisibility(View.GONE);
                    }
                }, throwable -> {

                });
        mBus.toObservable(ReadCommand.class)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(readCommand -> {
                    // A read command closes the catalog only when it was opened at a specific
                    // chapter.
                    if (mChapter != -1) {
                        finish();
                    }
                }, throwable -> {
                });
    }
}
