/*
 * Shows a reading-screen dialog that queues a batch download of the 50 chapters after the current
 * one, checked against a per-user daily count of 50 read from preferences. The caller passes a
 * DownModel through show; initData then loads the cached chapter list and any saved queue for the
 * book, fills in the remaining-chapter and today's-quota counts, and draws the current state.
 * mViewStatus is shared by onClick and turnView: onClick moves between the download, rules and
 * success states, and turnView redraws the title, button and panels to match. A DissDialogCommand
 * sent on the RxBus closes the dialog from elsewhere.
 */
package com.fenbemex.inovel.read.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.ForegroundTracker;
import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.command.BatchDownPayCommand;
import com.fenbemex.inovel.common.command.DissDialogCommand;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.CateModel;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.helper.DownloadQueueHelper;
import com.fenbemex.inovel.read.bean.support.DownloadQueue;
import com.fenbemex.inovel.read.manager.CacheManager;
import com.fenbemex.inovel.read.model.DownModel;
import com.fenbemex.inovel.read.service.DownloadBookService;
import com.fenbemex.inovel.read.view.RuleInfoView;
import com.fenbemex.inovel.ui.dialog.BaseDialog;
import com.fenbemex.inovel.ui.dialog.DialogView;
import com.fenbemex.inovel.ui.main.book.catalog.BookCatalogActivity;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.utils.TimeUtil;
import com.fenbemex.inovel.utils.UmengEventUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VipDownDialog extends BaseDialog implements DialogView {
    /**
     * Plain factory; the book model is supplied later through show.
     */
    public static VipDownDialog create() {
        return new VipDownDialog();
    }

    @BindView(R.id.read_down_title)
    TextView mDialogTitle;


    @BindView(R.id.read_down_ok)
    TextView mOkBtn;//下载按钮

    @BindView(R.id.read_down_surplus_page)
    TextView mSurplusPage;//剩余章数

    @BindView(R.id.down_vip_chapter_everyDay)
    TextView mEveryDayDownNum;

    @BindView(R.id.down_vip_chapter_day)
    TextView mSurplusDownNum;

    @BindView(R.id.rule_info)
    RuleInfoView mRuleInfo;

    @BindView(R.id.down_layout)
    LinearLayout mDownInfo;

    @BindView(R.id.read_down_buy)
    LinearLayout mDowning;

    @BindView(R.id.read_down_success)
    LinearLayout mDownSuccess;

    /**
     * Only onClick changes this value, and each change is followed by turnView or dismiss, so the
     * panels follow it.
     */
    int mViewStatus = 0;//默认为0  规则为1   2为下载成功
    /**
     * Loaded in initData from the helper and replaced by a new queue when a download starts in
     * onClick.
     */
    DownloadQueue mDownloadQueue;//自定义下载
    DownModel mDownModel;
    /**
     * Chapter list from CacheManager; onClick reads data index i for chapter i + 1.
     */
    CateModel mCateModel;

    /**
     * Opens the dialog under the tag DownDialog and stores the model that initData and onClick
     * read.
     */
    public void show(FragmentManager manager, DownModel downModel) {
        this.show(manager, "DownDialog");
        mDownModel = downModel;
    }

    @Inject
    RxBus mBus;

    @Inject
    DataManager mDataManager;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first: the subscription below uses mBus and initData uses
        // mDataManager.
        getFragmentComponent().inject(this);

        // bindToLifecycle ends this subscription with the dialog's lifecycle, and the callback is
        // moved to the main thread, where dismiss has to run.
        mBus.toObservable(DissDialogCommand.class).
                compose(bindToLifecycle()).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                command -> dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.w_view_read_down_vip_layout;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // A dialog the system restores has no model, so it closes.
        if (mDownModel == null) {
            dismiss();
            return;
        }
        //计算出剩余章节
        mCateModel = CacheManager.getInstance().getChapterList(mDownModel.mBookInfoModel.id);
        // Any queue saved earlier for this book is loaded here; starting a download in onClick
        // replaces it.
        mDownloadQueue = DownloadQueueHelper.getDownloadQueue(mDownModel.mBookInfoModel.id);
        // Remaining chapters are the total minus the current chapter, e.g. article_count "120" at
        // chapter 30 shows 90; Integer.parseInt throws NumberFormatException if article_count is
        // not a whole number.
        int mSurplus = Integer.parseInt(mDownModel.mBookInfoModel.article_count) - mDownModel.currentChapter;
        mSurplusPage.setText(String.format(getString(R.string.tip_down_surplus_page), String.valueOf(mSurplus)));
        // The daily allowance shown is fixed at 50, the same cap turnView checks and onClick
        // queues.
        mEveryDayDownNum.setText(Html.fromHtml("<br><font color='#3688ff'><big><big><big><big>" + 50 + "</big></big></big></big></font>" + "  章"));
        //计算当日可用章节数
        String key = TimeUtil.getDateToString2(System.currentTimeMillis()) + "@" + mDataManager.getUserHelper().userId();
        //今日已下载章节数
        int mDowloaded = PreferenceUtil.getInstance().getInt(key, 0);
        // Quota left is 50 minus today's count, clamped at 0: 30 downloaded leaves 20, while 60
        // downloaded gives -10, shown as 0.
        int remaining = 50;
        if (mDowloaded != 0) {
            remaining = 50 - mDowloaded;
        }
        if (remaining < 0) {
            remaining = 0;
        }
        // A spent quota is drawn grey; any other value uses the same blue as the daily allowance.
        if (remaining == 0) {
            mSurplusDownNum.setText(Html.fromHtml("<br><font color='#999999'><big><big><big><big>" + remaining + "</big></big></big></big></font>" + "  章"));
        } else {
            mSurplusDownNum.setText(Html.fromHtml("<br><font color='#3688ff'><big><big><big><big>" + remaining + "</big></big></big></big></font>" + "  章"));
        }
        // Draws the view for the starting state, 0.
        turnView();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showError() {

    }

    @OnClick({R.id.read_down_close, R.id.read_down_rule, R.id.read_down_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.read_down_close:
                // Close dismisses from the download and success states, but from the rules view it
                // only returns to the download view; after that reset the later check for 2 is
                // false, so the dialog stays open.
                if (mViewStatus == 0) {
                    dismiss();
                } else if (mViewStatus == 1) {
                    mViewStatus = 0;
                    turnView();
                }
                if (mViewStatus == 2) {
                    dismiss();
                }
                break;
            case R.id.read_down_rule:
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_down_dialog_open_rule);
                mViewStatus = 1;
                turnView();
                break;
            case R.id.read_down_ok:
                if (mViewStatus == 0) {
                    // While the download service holds any queue, no new batch is built; the user
                    // is sent to the catalog screen at the current chapter instead.
                    if (DownloadBookService.downloadQueues != null && DownloadBookService.downloadQueues.size() > 0) {
                        //直接跳转
                        BookCatalogActivity.start(getContext(), mDownModel.mBookInfoModel, mDownModel.currentChapter, 4);
                        dismiss();
                        return;
                    }
                    // The window covers the 50 chapters after the current one, e.g. current
                    // chapter 10 gives start 11 and end 60.
                    mDownloadQueue = new DownloadQueue();
                    mDownloadQueue.bookId = mDownModel.mBookInfoModel.id;
                    mDownloadQueue.aliasId = mDownModel.mBookInfoModel.alias_id;
                    mDownloadQueue.bookName = mDownModel.mBookInfoModel.title;
                    mDownloadQueue.amount = "50";
                    mDownloadQueue.start = mDownModel.currentChapter + 1;
                    mDownloadQueue.end = mDownModel.currentChapter + 50;
                    DownloadQueueHelper.deleteDownloadQueue(mDownModel.mBookInfoModel.id);
                    DownloadQueueHelper.addDownloadQueue(mDownloadQueue);
                    //加入详细的章节列表
                    List<Cate_DataModel> mTempList = new ArrayList<Cate_DataModel>();
                    int start = mDownloadQueue.start;
                    int end = mDownloadQueue.end;
                    int article_count = Integer.parseInt(mDownModel.mBookInfoModel.article_count);
                    // Chapters are added when the window starts within the book; the loop skips
                    // the part of the window past the last chapter.
                    if (start > 0 && start <= article_count) {
                        int temp = start;
                        // Chapter n sits at list index n - 1: with start 11, end 60 and 40
                        // chapters cached, indexes 10 to 39 are added, 30 chapters, and the size
                        // check stops reads past the cached list.
                        for (int i = temp - 1; i < end; i++) {
                            if (i < mCateModel.data.size()) {
                                Cate_DataModel mData = mCateModel.data.get(i);
                                mData.bookId = mDownModel.mBookInfoModel.id;
                                mTempList.add(mData);
                            }
                        }
                    }
                    // The chapter list is stored with the queue before the queue is posted to the
                    // service; the dialog then shows the success view and tells bus listeners
                    // through a BatchDownPayCommand.
                    DownloadQueueHelper.addDownloadQueueChapter(mDownModel.mBookInfoModel.id, mTempList);
                    DownloadBookService.post(mDownloadQueue);
                    mViewStatus = 2;
                    turnView();
                    mBus.send(new BatchDownPayCommand("1"));
                } else if (mViewStatus == 1) {
                    mViewStatus = 0;
                    turnView();
                } else if (mViewStatus == 2) {
                    mViewStatus = 0;
                    BookCatalogActivity.start(getContext(), mDownModel.mBookInfoModel, mDownModel.currentChapter, 4);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void turnView() {
        // The button is reset to enabled, white on accent, first so that a disabled look from an
        // earlier call does not carry over; only state 0 with a spent quota disables it again.
        mOkBtn.setTextColor(getContext().getResources().getColor(R.color.common_color_FFFFFF));
        mOkBtn.setBackgroundResource(R.color.accent);
        mOkBtn.setEnabled(true);
        if (mViewStatus == 0) {
            mDialogTitle.setText(getString(R.string.tip_down));
            mDialogTitle.setCompoundDrawables(CommonUtil.getDrawableResource(ForegroundTracker.getInstance().getContext(), R.drawable.ic_read_down), null, null, null);
            mRuleInfo.setVisibility(View.GONE);
            mDownInfo.setVisibility(View.VISIBLE);
            // Same key as in initData, read again so the button reflects today's count each time
            // the download view is drawn.
            String key = TimeUtil.getDateToString2(System.currentTimeMillis()) + "@" + mDataManager.getUserHelper().userId();
            //已下载  设置已下载
            int mDowloaded = PreferenceUtil.getInstance().getInt(key, 0);
            mOkBtn.setText(getString(R.string.tip_down_now_));
            if (mDowloaded >= 50) {
                mOkBtn.setTextColor(getContext().getResources().getColor(R.color.common_color_999999));
                mOkBtn.setBackgroundResource(R.color.common_color_ffd8d8d8);
                mOkBtn.setText(getString(R.string.tip_down_max));
                mOkBtn.setEnabled(false);
            } else {
                // With a queue already in the service the label changes, matching onClick, which
                // then opens the catalog instead of starting a download.
                if (DownloadBookService.downloadQueues != null && DownloadBookService.downloadQueues.size() > 0) {
                    mOkBtn.setText(getString(R.string.tip_down_ing));
                }
            }
        } else if (mViewStatus == 1) {
            mDialogTitle.setText(getString(R.string.tip_down_rule));
            mDialogTitle.setCompoundDrawables(CommonUtil.getDrawableResource(ForegroundTracker.getInstance().getContext(), R.drawable.ic_read_rule_blue), null, null, null);
            mOkBtn.setText(getString(R.string.tip_back));
            // The rules panel is refreshed each time it is shown; the download panel becomes
            // INVISIBLE rather than GONE, so it keeps its space in the layout.
            mRuleInfo.refreshData();
            mRuleInfo.setVisibility(View.VISIBLE);
            mDownInfo.setVisibility(View.INVISIBLE);
        } else if (mViewStatus == 2) {
            mDialogTitle.setText(getString(R.string.tip_down));
            mDialogTitle.setCompoundDrawables(CommonUtil.getDrawableResource(ForegroundTracker.getInstance().getContext(), R.drawable.ic_read_down), null, null, null);
            mOkBtn.setText(getString(R.string.tip_down_success_cate));
            // Success swaps the in-progress panel for the success panel while leaving the download
            // panel itself visible.
            mDowning.setVisibility(View.INVISIBLE);
            mDownSuccess.setVisibility(View.VISIBLE);
        }
    }
}
