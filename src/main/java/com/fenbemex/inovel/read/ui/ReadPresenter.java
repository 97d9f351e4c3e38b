/*
 * Runs the book reader screen. It reads the book and starting chapter from the launch bundle,
 * fetches chapter lists, chapter text and purchase status through the data manager, and caches
 * them in CacheManager. It then hands results to ReadView on the main thread. Money checks go
 * through refreshBalanceAndBookTicket, which picks the coin balance or book tickets by the current
 * pay type and can end in a recharge prompt. registerBus, run on attach, forwards app-wide bus
 * commands to the view, and chapter opens travel as ReadChapterCommand through that same bus back
 * into the view. Three entry points each keep their own timestamp so that repeat calls within 500
 * ms are dropped.
 */
package com.fenbemex.inovel.read.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ap.base.ForegroundTracker;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.ActivityStatusCommand;
import com.fenbemex.inovel.common.command.AutoPagingModeCommand;
import com.fenbemex.inovel.common.command.BatchDownPayCommand;
import com.fenbemex.inovel.common.command.ConsumeCommand;
import com.fenbemex.inovel.common.command.DismissCommand;
import com.fenbemex.inovel.common.command.FavoriteCommand;
import com.fenbemex.inovel.common.command.LockScreenModeCommand;
import com.fenbemex.inovel.common.command.NetWorkStateCommand;
import com.fenbemex.inovel.common.command.NightModeCommand;
import com.fenbemex.inovel.common.command.ParagraphsCommand;
import com.fenbemex.inovel.common.command.ReadCalcFontStyleCommand;
import com.fenbemex.inovel.common.command.ReadChapterCommand;
import com.fenbemex.inovel.common.command.ReadFontDialogCommand;
import com.fenbemex.inovel.common.command.TTSCommand;
import com.fenbemex.inovel.common.command.TurnPageCommand;
import com.fenbemex.inovel.common.command.UMessageCommand;
import com.fenbemex.inovel.common.command.UnLockCommand;
import com.fenbemex.inovel.common.command.WealthChangeCommand;
import com.fenbemex.inovel.data.models.BalanceModel;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.BookTicketTotalModel;
import com.fenbemex.inovel.data.models.CateModel;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.data.models.FavoriteModel;
import com.fenbemex.inovel.data.models.GiftModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.data.net.error.ResponseError;
import com.fenbemex.inovel.read.bean.support.DownloadMessage;
import com.fenbemex.inovel.read.manager.CacheManager;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.MainActivity;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.ModeManager;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Most requests are composed with the view's lifecycle binding, so they need an attached view when
 * they start. Callbacks still re-check mView before they touch it.
 */
public class ReadPresenter extends BasePresenter<ReadView> {

    /**
     * Used only after a successful add to the bookshelf, where task "4" is reported as finished.
     */
    @Inject
    TaskUtil mTaskUtil;

    /**
     * Copied from the launch bundle in init. mOpenChapter also seeds mReadCurrentChapter.
     */
    int mOpenChapter, mReadFrom, mAcquisitions;
    String mReadCurrentChapterId;
    int mReadCurrentChapter;
    BookInfoModel mBookInfoModel;

    /**
     * Taken from the book model in init, and set back to false whenever a WealthChangeCommand
     * arrives.
     */
    boolean mIsLocal;//是否是本地书籍
    /**
     * Each of these timestamps throttles only its own method: loadChapterRead with six arguments,
     * refreshBalanceAndBookTicket and loadChapterRead with two arguments.
     */
    private long lastClickRead;//上一次点击阅读的时间
    private long lastClickRefresh;//上一次点击刷新钱包的时间
    private long lastClickChapter;//上一次点击枚举章节的时间

    /**
     * Set by getFavoriteStatus and by a successful addBookShelf. The BatchDownPayCommand handler
     * reads it to decide whether the book still needs adding.
     */
    boolean isFavorite;//是否加入书架

    /**
     * Indexed from 0, while the chapter numbers passed to updateChapterList(int) start at 1.
     */
    List<Cate_DataModel> mChapterList = new ArrayList<>();

    @Inject
    public ReadPresenter() {
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        // The base attach comes first, because every bus subscription in registerBus composes with
        // mView's lifecycle binding.
        super.attachView(view);
        registerBus();
    }

    @Override
    public void detachView() {
        // ConsumeCommand goes out while the view is still attached, before the base class releases
        // it.
        mBus.send(new ConsumeCommand());
        super.detachView();
    }

    /**
     * Must run before any chapter is loaded, since the callbacks below read mBookInfoModel.id and
     * alias_id.
     */
    public void init(Bundle bundle) {
        try {
            mBookInfoModel = (BookInfoModel) bundle.getSerializable("_object_");
            mReadFrom = bundle.getInt("_from_");
            mOpenChapter = bundle.getInt("_index_");
            // The current chapter starts at the chapter the reader was opened on.
            mReadCurrentChapter = mOpenChapter;
            mAcquisitions = bundle.getInt("_acquisitions_");
            mIsLocal = mBookInfoModel.isLocal;
            // Local books skip both server queries, so isFavorite stays false and the stored
            // ticket total is left as it was.
            if (!mIsLocal) {
                getFavoriteStatus(mBookInfoModel.id);
                refreshBookTicketWithoutNothing();
            }
        } catch (Exception e) {
            // Any failure while reading the bundle is only printed. Fields assigned before the
            // failing line keep their new values and the rest keep their defaults.
            e.printStackTrace();
        }
    }

    //获取章节列表
    public void loadCategory(String bookId, int page, int pageSize) {
        // The cache is used only when it holds exactly pageSize entries. For example, with
        // pageSize 50, a cached list of 50 is shown directly, while a cached list of 30 goes to
        // the network.
        CateModel cateModel = CacheManager.getInstance().getChapterList(bookId);
        if (cateModel.data != null && cateModel.data.size() == pageSize) {
            if(mView != null)
                mView.loadCategory(cateModel.data);
        } else {
            mDataManager.getCategory(bookId, page, pageSize)
                    .compose(mView.<CateModel>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cateModel1 -> {
                        // An empty or missing list is not cached and shows an error, so the next
                        // call asks the network again.
                        if (cateModel1.data != null && cateModel1.data.size() != 0) {
                            CacheManager.getInstance().saveChapterList(bookId, cateModel1);
                            if(mView != null)
                                mView.loadCategory(cateModel1.data);
                        } else {
                            if(mView != null)
                                mView.showError();
                        }
                    }, throwable -> parsingError(throwable));
        }
    }


    //章节购买状态枚举
    public void updateChapterList(String bookId, int startIndex, int index) {
        // Asks for count entries from startIndex, filtered as "consumed". startIndex is passed
        // back with the data so the view knows where to merge it.
        mDataManager.getCateModel(bookId, startIndex, index, "consumed")
                .compose(mView.<CateModel>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cateModel -> {
                    if(mView != null)
                        mView.updateCategory(cateModel.data,startIndex);
                }, throwable -> {
                    if(mView != null)
                        mView.showError();
                    L.e(throwable.toString());
                });
    }

    //单章节购买状态枚举
    public void loadChapterRead(String bookId, int index) {
        // Calls closer than 500 ms apart are ignored. For example, a call at 1000 ms is followed
        // at 1400 ms (400 is not over 500, dropped) but accepted at 1600 ms.
        if (System.currentTimeMillis() - lastClickChapter > 500) {
            if(mView != null)
                mView.loading(true);
            lastClickChapter = System.currentTimeMillis();
            mDataManager.getCateModel(bookId, index, 1, "consumed")
                    .compose(mView.<CateModel>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cateModel -> {
                        // Only the first returned entry is used as this chapter's purchase status.
                        if (cateModel != null && cateModel.data != null && cateModel.data.size() > 0) {
                            mView.buyStatus(cateModel.data.get(0));
                            mView.loading(false);
                        }
                    }, throwable -> {
                        mView.loading(false);
                        mView.showError();
                        L.e(throwable.toString());
                    });
        }
    }


    /**
     * Fetches one chapter's text and caches it under its index. With showLoading false it works as
     * a silent fetch that leaves the view untouched.
     */
    public void loadChapterRead(String bookAliasId, String currentChapterId, String chapterId, int index, boolean autoPay, boolean showLoading) {
        //如果还是在同一章的话需要0.5秒执行一次
        if (System.currentTimeMillis() - lastClickRead > 500 || !(currentChapterId.equals(chapterId))) {
            // The timestamp moves only when a call gets through, so a chapter different from the
            // current one is never throttled.
            lastClickRead = System.currentTimeMillis();
            if (showLoading && mView != null)
                mView.loading(true);
            // The pay type travels as a string, for example "0" for coins or "1" for tickets.
            mDataManager.getChapterRead(chapterId, bookAliasId, String.valueOf(getPayType()), mView.bindToLifecycle())
                    .subscribe(model -> {
                        CacheManager.getInstance().saveChapterFile(mBookInfoModel.id, index, model);
                        // Right after caching, the purchase status of this chapter's list entry is
                        // re-queried if it was paid and unconsumed.
                        updateChapterList(index);
                        if (!mDataManager.getUserHelper().userIs_vip())
                            refreshBalanceAndBookTicket(-1, false);
                        if (showLoading && mView != null) {
                            mView.loadChapterSuccess(model, index);
                            mView.loading(false);
                        }
                        // A welth of "0" marks a free chapter. A paid chapter read by a non-VIP
                        // sets the unlock flag in ModeManager.
                        if (!mDataManager.getUserHelper().userIs_vip() && !model.data.welth.equals("0")) {
                            ModeManager.setUnLockChapter();
                        }
                    }, e -> {
                        // Errors reach the user only on a visible load. Background fetches fail
                        // without a sign.
                        if (showLoading) {
                            mView.loading(false);
                            if (e instanceof ResponseError) {
                                // Server errors carry a code that the five-argument parsingError
                                // maps to recharge, login or web view handling.
                                parsingError((ResponseError) e, currentChapterId, chapterId, index, autoPay);
                            } else {
                                L.e(e.getMessage());
                                if (mView != null)
                                    mView.loadChapterFail();
                            }
                        }
                    });
        }
    }

    /**
     * Prefetch that only fills the chapter cache. Its errors are ignored on purpose so that
     * nothing reaches the user.
     */
    public void preLoadChapterRead(String bookAliasId, String chapterId, int index) {
        mDataManager.getChapterRead(chapterId, bookAliasId, String.valueOf(getPayType()), mView.bindToLifecycle())
                .subscribe(model -> CacheManager.getInstance().saveChapterFile(mBookInfoModel.id, index, model), e -> {
                });
    }


    public void updateChapterList(int index) {
        // The 1-based index is mapped to the 0-based list. For example, index 3 reads
        // mChapterList.get(2) and, if needed, queries one entry starting at 2. An index of 0, or
        // one past the list size, does nothing.
        if (index > 0 && index - 1 < mChapterList.size()) {
            Cate_DataModel mCate_dataModel = mChapterList.get(index - 1);
            // Only chapters that cost something and are not yet consumed need a fresh status.
            if (!"0".equals(mCate_dataModel.welth) && !"1".equals(mCate_dataModel.consumed)) {
                updateChapterList(mBookInfoModel.id, index - 1, 1);
            }
        }
    }

    public void updateReadLog(String chapterId) {
        // Reading progress is reported only for a logged-in user with a non-empty chapter id, and
        // it is keyed by the book's alias_id.
        if (isLogin() && !EmptyUtil.isEmpty(chapterId)) {
            mDataManager.updateReadlogs(chapterId, mBookInfoModel.alias_id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                    }, throwable -> parsingError(throwable));
        }
    }


    public void getFavoriteStatus(String bookId) {
        if (isLogin() && !EmptyUtil.isEmpty(bookId)) {
            // The success callback is empty. The shelf state comes from the error path instead.
            mDataManager.isFavorite(bookId, mView.bindToLifecycle())
                    .subscribe(model -> {
                    }, e -> {
                        // When parsingError reports 204, the book counts as on the shelf. Any
                        // other code marks it as not on the shelf, and either way the view is
                        // told.
                        if (parsingError(e) == 204) {
                            isFavorite = true;
                        } else {
                            isFavorite = false;
                        }
                        if(mView != null)
                            mView.setBookShelfStatus(isFavorite);
                    });
        }
    }

    /**
     * When not logged in, a login prompt replaces the request. With finishAfter set, the reader
     * closes after the request whether it succeeded or failed.
     */
    public void addBookShelf(boolean finishAfter) {
        if (!isLogin()) {
            mView.showLogin(1, 4);
        } else {
            mDataManager.addBookShelf(mBookInfoModel.id, mBookInfoModel.alias_id)
                    .compose(mView.<FavoriteModel>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(favoriteModel -> {
                        // Other screens learn about the new shelf entry through a FavoriteCommand
                        // carrying the book id.
                        mBus.send(new FavoriteCommand(mBookInfoModel.id));
                        if (finishAfter && mView != null)
                            mView.finishRead();

                        isFavorite = true;
                        if(mView != null)
                            mView.setBookShelfStatus(true);
                        ToastUtils.showSingleToast("加入书架成功");
                        mTaskUtil.actionFinish("4");
                    }, throwable -> {
                        ToastUtils.showSingleToast("加入书架失败");
                        if (finishAfter && mView != null)
                            mView.finishRead();
                    });
        }
    }


    public void refreshBalanceAndBookTicket(int chapter, boolean autoPay) {
        // Pay type 0 refreshes the coin balance and 1 refreshes book tickets. Any other value, or
        // a repeat call within 500 ms, does nothing.
        if (System.currentTimeMillis() - lastClickRefresh > 500) {
            lastClickRefresh = System.currentTimeMillis();
            if (getPayType() == 0) {
                refreshBalance(chapter, autoPay);
            } else if (1 == getPayType()) {
                refreshBookTicket(chapter, autoPay);
            }
        }
    }

    public void refreshBalance(int chapter, boolean autoPay) {
        L.e("refreshBalance : chapter == " + chapter);
        mDataManager.getBalance()
                .compose(mView.<BalanceModel>bindToLifecycle())
                .map(balanceModel -> {
                    if (TextUtils.isNoEmpty(balanceModel.data)) {
                        L.e("书币余额 == " + chapter);
                        getUserHelper().setWelth(balanceModel.data);
                    }
                    return balanceModel;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(balanceModel -> {
                    // chapter -1 means "refresh only". Any other chapter opens the recharge
                    // prompt, even when the request failed, so the user is never left without a
                    // choice.
                    if (mView != null && chapter != -1) {
                        mView.showRecharge(chapter, autoPay);
                    }
                }, throwable -> {
                    if (mView != null && chapter != -1) {
                        mView.showRecharge(chapter, autoPay);
                    }
                    L.e(throwable.getMessage());
                });
    }

    public void refreshBookTicket(int chapter, boolean autoPay) {
        // A logged-out user gets neither a refresh nor a recharge prompt from this path.
        if (mDataManager.getUserHelper().isLogin()) {
            mDataManager.getBookTicketTotal("")
                    .compose(mView.<BookTicketTotalModel>bindToLifecycle())
                    .map(bookTicketTotalModel -> {
                        // The stored total is replaced only when the server sends a non-empty
                        // value.
                        if (TextUtils.isNoEmpty(bookTicketTotalModel.data.usable_common_total)) {
                            getUserHelper().setUserAbleTotal(bookTicketTotalModel.data.usable_common_total);
                        }
                        return bookTicketTotalModel;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bookTicketTotalModel -> {
                        if (mView != null && chapter != -1) {
                            mView.showRecharge(chapter, autoPay);
                        }
                    }, throwable -> {
                        if (mView != null && chapter != -1) {
                            mView.showRecharge(chapter, autoPay);
                        }
                    });
        }
    }

    /**
     * Same ticket request as refreshBookTicket, but it only stores the total and never opens a
     * prompt. Its failures are only logged.
     */
    public void refreshBookTicketWithoutNothing() {
        if (mDataManager.getUserHelper().isLogin()) {
            mDataManager.getBookTicketTotal("")
                    .compose(mView.<BookTicketTotalModel>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bookTicketTotalModel -> {
                        if (TextUtils.isNoEmpty(bookTicketTotalModel.data.usable_common_total)) {
                            getUserHelper().setUserAbleTotal(bookTicketTotalModel.data.usable_common_total);
                        }
                    }, throwable -> L.e(throwable.getMessage()));
        }
    }

    public void refreshParagraphsState(String chapterId) {
        mDataManager.getParagraphsState(chapterId)
                .compose(mView.<Response>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if(mView != null)
                        mView.refreshParagraphsState((List)response.data);
        }, throwable -> L.e(throwable.getMessage()));
    }


    /**
     * Does nothing without a book model. A logged-out user is sent to login instead.
     */
    public void reward() {
        if (mBookInfoModel != null) {
            if (isLogin()){
                // Gift data cached under the preference key "gifts" lets the reward dialog open
                // without a request.
                GiftModel giftModel = com.ap.base.utils.PreferenceUtil.getInstance().getObject("gifts",GiftModel.class);
                if (giftModel != null && giftModel.data != null ){
                    mView.showRewardDialog();
                } else {
                    getGifts();
                }
            } else {
                mView.showLogin(0, 2);
            }
        }
    }

    public void getGifts() {
        mDataManager.getGifts(1)
                .compose(mView.<GiftModel>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(giftModel -> {
                    if (giftModel != null && giftModel.data != null) {
                        // The fetched gifts are stored first, so later reward calls take the
                        // cached path.
                        com.ap.base.utils.PreferenceUtil.getInstance().putObject("gifts",giftModel);
                        if(mView != null)
                            mView.showRewardDialog();
                    }
                }, throwable -> parsingError(throwable));
    }

    public void toRead(Cate_DataModel cate_dataModel) {
        // The branches are checked in order. A local book, or a logged-in user with the chapter
        // already cached, opens the chapter directly. A logged-in non-VIP user on a paid,
        // unconsumed chapter with auto-unlock off and no time-limited free offer gets the balance
        // refresh and recharge prompt. Every other case downloads the chapter first. idx must
        // parse as an integer, though the download path treats an empty idx as "1".
        if (mBookInfoModel.isLocal) {
            mBus.send(new ReadChapterCommand(mBookInfoModel.id, Integer.parseInt(cate_dataModel.idx)));
        } else if (getUserHelper().isLogin() && CacheManager.getInstance().getChapterFile(mBookInfoModel.id, Integer.parseInt(cate_dataModel.idx)) != null) {
            mBus.send(new ReadChapterCommand(mBookInfoModel.id, Integer.parseInt(cate_dataModel.idx)));
        } else if (getUserHelper().isLogin() && !getUserHelper().userIs_vip() && EmptyUtil.isNotEmpty(cate_dataModel.welth)
                && !"0".equals(cate_dataModel.welth) && !ModeManager.isAutoUnlockChapter() && !"1".equals(cate_dataModel.consumed)
                && !mBookInfoModel.is_time_limited_free) {
            refreshBalanceAndBookTicket(Integer.parseInt(cate_dataModel.idx), false);
        } else {
            if(mView != null)
                mView.loading(true);
            // On success a ReadChapterCommand is sent. The bus subscription in registerBus then
            // calls loadChapter only if its book id matches this book.
            mDataManager.getChapterRead(cate_dataModel.id, mBookInfoModel.alias_id, String.valueOf(getPayType()), mView.bindToLifecycle())
                    .subscribe(model -> {
                        String idx = cate_dataModel.idx;
                        // An empty idx falls back to chapter 1. An idx of "-1" skips caching, but
                        // the command is still sent with -1.
                        if (EmptyUtil.isEmpty(idx)) {
                            idx = "1";
                        }
                        if (model != null && Integer.parseInt(idx) != -1)
                            CacheManager.getInstance().saveChapterFile(mBookInfoModel.id, Integer.parseInt(idx), model);
                        mBus.send(new ReadChapterCommand(mBookInfoModel.id, Integer.parseInt(idx)));
                        if(mView != null)
                            mView.loading(false);

                        // Same unlock rule as in loadChapterRead: non-VIP plus a welth other than
                        // "0".
                        if (!mDataManager.getUserHelper().userIs_vip() && !"0".equals(cate_dataModel.welth)) {
                            ModeManager.setUnLockChapter();
                        }
                    }, e -> {
                        if(mView != null)
                            mView.loading(false);
                        if (e instanceof ResponseError) {
                            parsingError(e);
                        } else {
                            L.e(e.getMessage());
                        }
                    });
        }
    }


    /**
     * Read from ModeManager on every call, so a change of pay mode applies to the next request.
     */
    private int getPayType() {
        return ModeManager.getPayType();
    }

    public int getGoldCoin() {
        // The stored coin balance must be a decimal integer string. Otherwise Integer.parseInt
        // throws NumberFormatException.
        return Integer.parseInt(mDataManager.getUserHelper().userWelth());
    }

    public String getAvailableBookTicket() {
        return mDataManager.getUserHelper().userAbleTotal();
    }

    /**
     * Every subscription is bound to the view's lifecycle, so they all end together when the view
     * goes away. Handlers without an error callback rely on the bus never emitting an error.
     */
    private void registerBus() {
        mBus.toObservable(UMessageCommand.class)
                .compose(mView.<UMessageCommand>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uMessageCommand -> {
                    // Only messages aimed at the reader are handled here. The main screen is
                    // started with the message as the "UMessage" extra, and the reader closes.
                    if (uMessageCommand.toPage.equals(ReadActivity.class.getSimpleName())) {
                        Intent intent = new Intent(mView.getContext(), MainActivity.class);
                        intent.putExtra("UMessage", uMessageCommand);
                        if(mView != null){
                            mView.getContext().startActivity(intent);
                            mView.finishRead();
                        }
                    }
                }, e -> {
                });
        //解锁结果，继续阅读
        mBus.toObservable(UnLockCommand.class)
                .compose(mView.<UnLockCommand>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unLockCommand -> {
                    if (mView != null)
                        mView.unLockContinueRead(unLockCommand.success);
                });

        mBus.toObservable(WealthChangeCommand.class)
                .compose(mView.<WealthChangeCommand>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wealthChangeCommand -> {
                    // A wealth change marks the book as not local before reading can continue.
                    mIsLocal = false;
                    if (mView != null && wealthChangeCommand.mContinueRead)
                        mView.continueRead(true);
                });

        mBus.toObservable(TurnPageCommand.class)
                .compose(mView.<TurnPageCommand>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(turnPageCommand -> {
                    // Only a page turn whose fromPage is 4 closes the reader.
                    if (turnPageCommand.fromPage == 4 && mView != null)
                        mView.finishRead();
                });

        mBus.toObservable(ReadFontDialogCommand.class)
                .compose(mView.<ReadFontDialogCommand>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(readSettingDialogCommand -> {
                    if(mView != null)
                        mView.calcFontDialog(readSettingDialogCommand.status);
                });

        mBus.toObservable(ReadCalcFontStyleCommand.class)
                .compose(mView.<ReadCalcFontStyleCommand>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(readSettingCommand -> {
                    if(mView != null)
                        mView.calcFontStyle(readSettingCommand.style);
                });

        mBus.toObservable(AutoPagingModeCommand.class)
                .compose(mView.<AutoPagingModeCommand>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(autoPagingModeCommand -> {
                    if(mView != null)
                        mView.autoPagingMode(autoPagingModeCommand.auto, autoPagingModeCommand.changeSpeed);
                });

        mBus.toObservable(LockScreenModeCommand.class)
                .compose(mView.<LockScreenModeCommand>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lockScreenModeCommand -> {
                    if(mView != null)
                        mView.lockScreenMode(lockScreenModeCommand.unLock);
                });

        mBus.toObservable(TTSCommand.class)
                .compose(mView.<TTSCommand>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ttsCommand -> {
                    if(mView != null)
                        mView.setTts(ttsCommand.ttsFinish,ttsCommand.speed,ttsCommand.voice);
                });

        mBus.toObservable(BatchDownPayCommand.class)
                .compose(mView.<BatchDownPayCommand>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(batchDownPayCommand -> {
                    // Buying a batch download also puts the book on the shelf when it is not there
                    // yet, without closing the reader.
                    if (!isFavorite) {
                        addBookShelf(false);
                    }
                });
        mBus.toObservable(DownloadMessage.class)
                .compose(mView.<DownloadMessage>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downloadMessage -> {
                    if(mView != null)
                        mView.batchDownComplete(downloadMessage);
                }, e -> {
                });

        //加载指定章节
        mBus.toObservable(ReadChapterCommand.class)
                .compose(mView.<ReadChapterCommand>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(readChapterCommand -> {
                    // Commands for other books are ignored, so one reader never loads another
                    // book's chapter.
                    if (mView != null && mBookInfoModel.id.equals(readChapterCommand.bookId)) {
                        mView.loadChapter(readChapterCommand.chapter);
                    }
                }, e -> {
                });

        //段落评论发送成功
        mBus.toObservable(ParagraphsCommand.class)
                .compose(mView.<ParagraphsCommand>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paragraphsCommand -> {
                    if(mView != null)
                        mView.sendParagraphsSuccess(paragraphsCommand.mParagraphsModel);
                }, e -> parsingError(e));

        //关闭对话框
        mBus.toObservable(DismissCommand.class)
                .compose(mView.<DismissCommand>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dismissCommand -> {
                    if(mView != null)
                        mView.dismissDialog();
                }, e -> parsingError(e));

        mBus.toObservable(ActivityStatusCommand.class)
                .compose(mView.<ActivityStatusCommand>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> {
                    if (mView != null)
                        mView.activityStatus(command.isForeground);
                }, e -> parsingError(e));

        mBus.toObservable(NetWorkStateCommand.class)
                .compose(mView.<NetWorkStateCommand>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxMessage -> {
                    // Only a lost connection is reported. Reconnects are ignored.
                    if (!rxMessage.isConnected && mView != null) mView.netWorkError();
                });
    }

    /**
     * Used only for visible chapter loads in loadChapterRead. Codes 90001 and 90002 act only while
     * the failed chapter is still the current one, so a stale response from a skipped chapter
     * shows nothing.
     */
    private void parsingError(ResponseError e, String currentChapterId, String chapterId, int index, boolean autoPay) {
        switch (e.getCode()) {
            case 90001:
                // When MainActivity is on top, the recharge flow is skipped.
                if (currentChapterId.equals(chapterId) && !(ForegroundTracker.getInstance().getTopActivity() instanceof MainActivity)) {
                    refreshBalanceAndBookTicket(index, autoPay);
                }
                break;
            case 90002:
                // The login prompt is not stacked when the login screen is already on top.
                if (currentChapterId.equals(chapterId) && !(ForegroundTracker.getInstance().getTopActivity() instanceof LoginActivity)) {
                    mView.showLogin(0, 2);
                }
                break;
            case 90303:
                // Code 90303 always opens the web view, whichever chapter failed.
                mView.showWebView();
                break;
            default:
                // Any other code shows the server's message as a long toast.
                ToastUtils.showSingleLongToast(e.getMessage());
                break;
        }
    }

    public void changeNightMode(boolean isNightModel){
        // Night mode is not changed here. The command is broadcast, and its subscribers apply it.
        mBus.send(new NightModeCommand(isNightModel));
    }
}
