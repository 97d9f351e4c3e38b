/*
 * Loads one 50-chapter page of a book's table of contents and decides how a tapped chapter is
 * opened. initData reads the bundle, works out the page start and the in-page index of the current
 * chapter, then calls getChapterList. getChapterList fetches the page from the network or slices
 * it from the chapter cache, and merges download-queue states into it through receiveUnionList.
 * toRead opens local or cached chapters at once, sends some chapters through a balance or
 * book-ticket refresh that ends in a dialog, and sends the rest to chapterRead to fetch, cache and
 * open. Bus events registered in attachView resume reading or refresh chapter state while the
 * view's lifecycle lasts.
 */
package com.fenbemex.inovel.ui.main.book.catalog;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.CateChangeCommand;
import com.fenbemex.inovel.common.command.CateRechargeCommand;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.CateModel;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.data.net.error.ResponseError;
import com.fenbemex.inovel.helper.BookHelper;
import com.fenbemex.inovel.helper.DownloadQueueHelper;
import com.fenbemex.inovel.injectors.scopes.PerFragment;
import com.fenbemex.inovel.read.manager.CacheManager;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.ModeManager;
import com.fenbemex.inovel.utils.NetworkUtil;
import com.fenbemex.inovel.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerFragment
public class CatalogPresenter extends BasePresenter<CatalogView> {

    public static final String EXTRA_BOOK_CHAPTER = "book_chapter";
    public static final String EXTRA_BOOK_INFO = "book_info";
    public static final String EXTRA_CURRENT_POSITION = "current_position";

    List<Cate_DataModel> mData;
    BookInfoModel mBookInfoModel;
    int mChapter;
    /**
     * Start of the requested page, mCurrentPosition times 50; passed as the page argument of
     * getChapterList, which the offline path uses as a start index.
     */
    int mStart;
    /**
     * Position of the current chapter inside the loaded page, or -1 when it lies on another page.
     */
    int mIndex;
    int mCurrentPosition;
    int mFromPage;

    @Inject
    public CatalogPresenter() {
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
        registerBus();
    }

    /**
     * 查询章节信息
     */
    public void getChapterList(String uid, int page, int limit) {
        /*********** 如果是本地书籍或无网络  获取缓存目录*******/
        if (!mBookInfoModel.isLocal && NetworkUtil.isNetworkConnected(getContext())) {
            // Work runs on the io scheduler, results arrive on the main thread, and the stream is
            // bound to the view's lifecycle.
            mDataManager.getCateModel(uid, page, limit, "consumed")
                    .compose(mView.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cateModel -> {
                        if (mView != null) {
                            if (cateModel == null || cateModel.data == null) {
                                mView.showError();
                            } else {
                                // 目录的获取 防止意外出现
                                if (cateModel.data.size() <= mIndex) {
                                    // A page shorter than mIndex would leave the position past its
                                    // end. For example, mIndex 30 with a 20-entry page becomes 0;
                                    // -1 is never reset here.
                                    mIndex = 0;
                                }
                                mView.showChapterList(receiveUnionList(cateModel.data), mIndex);
                            }
                        }
                    }, throwable -> {
                        if (mView != null) {
                            mView.showError();
                        }
                        L.e(throwable.toString());
                    });
        } else {
            // Local books, or any book with no connection, take the page from the cached full
            // chapter list.
            CateModel chapterList = CacheManager.getInstance().getChapterList(uid);
            int size = chapterList.data.size();
            if (size != 0) {
                int start = page;
                // end is clamped to the list size. For example, size 120, page 100 and limit 50
                // give end 120, so 20 chapters are copied; a start at or past size copies nothing.
                int end = size >= page + limit ? page + limit : size;
                List<Cate_DataModel> list = new ArrayList<>();
                for (int i = start; i < end; i++) {
                    list.add(chapterList.data.get(i));
                }
                if (mView != null) {
                    mView.showChapterList(receiveUnionList(list), mIndex);
                }
            } else {
                mView.showError();
            }
        }
    }

    /**
     * Local books open directly. For a logged-in user, a chapter whose file is already cached also
     * opens directly. Otherwise the chapter either goes through the refresh-then-dialog path or is
     * fetched by chapterRead.
     */
    public void toRead(Cate_DataModel cate_DataModel) {
        if (mBookInfoModel.isLocal) {
            //本地
            mView.startRead(cate_DataModel);
        } else {
            // An empty idx is looked up as chapter 1; idx must otherwise be numeric for parseInt.
            if (getUserHelper().isLogin() && CacheManager.getInstance().getChapterFile(mBookInfoModel.id, Integer.parseInt(EmptyUtil.isEmpty(cate_DataModel.idx) ? "1" : cate_DataModel.idx)) != null) {
                // 章节已缓存，直接阅读
                mView.startRead(cate_DataModel);
            } else {
                // Each of these skips the dialog and goes straight to chapterRead: a logged-out or
                // VIP user, an empty or "0" welth, auto-unlock mode, consumed equal to "1", or a
                // time-limited-free book.
                if (getUserHelper().isLogin() && !getUserHelper().userIs_vip() && EmptyUtil.isNotEmpty(cate_DataModel.welth) && !"0".equals(cate_DataModel.welth) && !ModeManager.isAutoUnlockChapter() && !"1".equals(cate_DataModel.consumed) && !mBookInfoModel.is_time_limited_free) {
                    // 弹框之前先刷新余额或书票
                    refreshBalanceAndBookTicket(cate_DataModel, false);
                } else {
                    chapterRead(cate_DataModel);
                }
            }
        }
    }

    /**
     * user_not_enough_ticket = 90001; // 阅点不足
     * user_not_logged_in = 90002; // 用户未登录 跳转登录
     */
    private void parsingError(ResponseError responseError, Cate_DataModel cate_dataModel) {
        // Maps a failed chapter fetch to a UI action. 90001 reuses the same refresh-then-dialog
        // path as toRead; unknown codes show the server message.
        switch (responseError.getCode()) {
            case 90001:
                // 弹框之前先刷新余额或书票
                refreshBalanceAndBookTicket(cate_dataModel, false);
                break;
            case 90002:
                if (mView != null) {
                    mView.showLogin();
                }
                break;
            default:
                ToastUtils.showSingleLongToast(responseError.getMessage());
                break;
        }
    }

    public void chapterRead(Cate_DataModel cate_DataModel) {
        if (mView != null) {
            mView.loading(true);
        }
        // Fetches the chapter with the current pay type as a string and the view's lifecycle
        // transformer. On success the text is saved under the book id and chapter number before
        // opening, so a later toRead finds it cached.
        mDataManager.getChapterRead(cate_DataModel.id, mBookInfoModel.alias_id, String.valueOf(getPayType()), mView.bindToLifecycle())
                .subscribe(chapter -> {
                    // 给的idx 为空时，是第一章，默认从第一章开始
                    String idx = cate_DataModel.idx;
                    if (EmptyUtil.isEmpty(idx)) {
                        idx = "1";
                    }
                    // 获取到的章节保存到本地
                    if (chapter != null && Integer.parseInt(idx) != -1) {
                        CacheManager.getInstance().saveChapterFile(mBookInfoModel.id, Integer.parseInt(idx), chapter);
                    }
                    mView.startRead(cate_DataModel);
                    if (mView != null) {
                        mView.loading(false);
                    }
                    // Only a welth of "0" is excluded here, so an empty welth still triggers
                    // setUnLockChapter for a non-VIP user.
                    if (!mDataManager.getUserHelper().userIs_vip() && !"0".equals(cate_DataModel.welth)) {
                        ModeManager.setUnLockChapter();
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.loading(false);
                    }
                    // Only ResponseError carries a code for parsingError; any other failure is
                    // just logged.
                    if (throwable instanceof ResponseError) {
                        ResponseError responseError = (ResponseError) throwable;
                        parsingError(responseError, cate_DataModel);
                    } else {
                        L.e(throwable.getMessage());
                    }
                });
    }

    /**
     * Pay type 0 refreshes the balance and 1 the book-ticket total; any other value does nothing,
     * so no dialog appears.
     */
    public void refreshBalanceAndBookTicket(Cate_DataModel cate_DataModel, boolean update) {
        if (getPayType() == 0) {
            refreshBalance(cate_DataModel, update);
        } else if (1 == getPayType()) {
            refreshBookTicket(cate_DataModel, update);
        }
    }

    /**
     * Does nothing for a logged-out user. The balance is stored in the user helper inside map, on
     * the io thread, before the result reaches the main thread. The dialog is shown on both
     * success and failure, so an outdated balance still leads to it.
     */
    public void refreshBalance(Cate_DataModel cate_DataModel, boolean update) {
        if (mDataManager.getUserHelper().isLogin()) {
            if (mView != null) {
                mView.loading(true);
            }
            mDataManager.getBalance()
                    .compose(mView.bindToLifecycle())
                    .map(balanceModel -> {
                        // An empty balance leaves the stored value unchanged.
                        if (TextUtils.isNoEmpty(balanceModel.data)) {
                            getUserHelper().setWelth(balanceModel.data);
                        }
                        return balanceModel;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(balanceModel -> {
                        if (mView != null) {
                            mView.loading(false);
                            mView.showDialog(cate_DataModel, update);
                        }
                    }, throwable -> {
                        if (mView != null) {
                            mView.loading(false);
                            mView.showDialog(cate_DataModel, update);
                        }
                        L.e(throwable.getMessage());
                    });
        }
    }

    /**
     * Follows the same refresh-then-dialog flow as refreshBalance, for the usable common ticket
     * total; isNotify is forwarded to showDialog as the update flag, and failures are not logged.
     */
    public void refreshBookTicket(Cate_DataModel cate_dataModels, boolean isNotify) {
        if (mDataManager.getUserHelper().isLogin()) {
            if (mView != null) {
                mView.loading(true);
            }
            mDataManager.getBookTicketTotal("")
                    .compose(mView.bindToLifecycle())
                    .map(bookTicketTotalModel -> {
                        // The total is stored only when non-empty.
                        if (TextUtils.isNoEmpty(bookTicketTotalModel.data.usable_common_total)) {
                            getUserHelper().setUserAbleTotal(bookTicketTotalModel.data.usable_common_total);
                        }
                        return bookTicketTotalModel;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bookTicketTotalModel -> {
                        if (mView != null) {
                            mView.loading(false);
                            mView.showDialog(cate_dataModels, isNotify);
                        }
                    }, throwable -> {
                        if (mView != null) {
                            mView.loading(false);
                            mView.showDialog(cate_dataModels, isNotify);
                        }
                    });
        }
    }

    /**
     * A null bundle loads nothing. With current_position 2, mStart is 100; chapter 137 falls in
     * 100 to 149, so mIndex is 37, while chapter 20 gives -1. A chapter of -1 is replaced by the
     * book's saved reading record.
     */
    public void initData(Bundle bundle) {
        if (bundle != null) {
            mFromPage = bundle.getInt("from_key", -1);
            mCurrentPosition = bundle.getInt(EXTRA_CURRENT_POSITION);
            mStart = mCurrentPosition * 50;
            mBookInfoModel = (BookInfoModel) bundle.getSerializable(EXTRA_BOOK_INFO);
            mChapter = bundle.getInt(EXTRA_BOOK_CHAPTER);
            // mChapter 为 -1 时取阅读记录中的章节
            if (mChapter == -1) {
                mChapter = BookHelper.getBookRecord(mBookInfoModel.id).getChapter();
            }
            if (mChapter >= mStart && mChapter < mStart + 50) {
                // Both branches give mChapter % 50, since a chapter below 50 is its own remainder.
                if (mChapter < 50) {
                    mIndex = mChapter;
                } else {
                    mIndex = mChapter % 50;
                }
            } else {
                mIndex = -1;
            }
            // The book id is passed as the uid, always with a page size of 50.
            getChapterList(mBookInfoModel.id, mStart, 50);
        }
    }

    public BookInfoModel getBookInfoModel() {
        return mBookInfoModel;
    }

    /**
     * Read from ModeManager on each call, so a pay-mode change applies to the next purchase check.
     */
    public int getPayType() {
        return ModeManager.getPayType();
    }

    /**
     * 将下载队列中的下载状态合并到章节列表
     */
    public List<Cate_DataModel> receiveUnionList(List<Cate_DataModel> list) {
        // 在下载队列中的数据
        List<Cate_DataModel> downloadQueueChapterForDownState = DownloadQueueHelper.getDownloadQueueChapterForDownState(mBookInfoModel.id);
        // Queue entries carry ids split on "@"; the second piece is matched against each chapter
        // id. For example, "x@1001" copies its downState onto the chapter with id 1001. Entries
        // without "@" are skipped, and the list is changed in place and returned.
        for (Cate_DataModel queueModel : downloadQueueChapterForDownState) {
            String[] split = queueModel.id.split("@");
            if (split.length > 1) {
                for (Cate_DataModel model : list) {
                    if (model.id.equals(split[1])) {
                        model.downState = queueModel.downState;
                    }
                }
            }
        }
        return list;
    }

    /**
     * CateRechargeCommand makes the view continue reading; CateChangeCommand refreshes the state
     * of the chapter with the event's book id and idx. Both are delivered on the main thread and
     * stop with the view's lifecycle.
     */
    private void registerBus() {
        mBus.toObservable(CateRechargeCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cateRechargeCommand -> {
                    if (mView != null) {
                        mView.continueRead();
                    }
                });

        mBus.toObservable(CateChangeCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cateChangeCommand -> {
                    if (mView != null) {
                        mView.refreshChapterListState(cateChangeCommand.bookId, cateChangeCommand.idx);
                    }
                });
    }
}
