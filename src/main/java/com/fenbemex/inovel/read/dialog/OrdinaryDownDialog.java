/*
 * Lets the reader buy a range of ordinary chapters in one payment and, optionally, queue them for
 * download. initData fills in the start chapter, remaining count and balance, then fetches the
 * purchase options after a short delay. mViewStatus switches the dialog between three states
 * through turnView: 0 buy, 1 rules, 2 success. The selected option (mPosition) and the pay-type
 * radio id (mCheckedId) are shared by the listeners and bookCoinVoucher, which prices the choice
 * and sets the OK button to buy or recharge. A purchase goes through check, then articlesBuy, then
 * buySuccess, which refreshes consumed flags, may queue the download and announces the payment on
 * the bus.
 */
package com.fenbemex.inovel.read.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.ForegroundTracker;
import com.ap.base.utils.PreferenceUtil;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.DownTypeAdapter;
import com.fenbemex.inovel.common.command.BatchDownPayCommand;
import com.fenbemex.inovel.common.command.ConsumeCommand;
import com.fenbemex.inovel.common.command.DissDialogCommand;
import com.fenbemex.inovel.common.command.WealthChangeCommand;
import com.fenbemex.inovel.common.pay.PayUtil;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.CateModel;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.data.models.DownTypeDataModel;
import com.fenbemex.inovel.data.models.RechargeFromModel;
import com.fenbemex.inovel.data.models.Recharge_DataModel;
import com.fenbemex.inovel.data.net.error.ResponseError;
import com.fenbemex.inovel.helper.DownloadQueueHelper;
import com.fenbemex.inovel.read.bean.support.DownloadQueue;
import com.fenbemex.inovel.read.manager.CacheManager;
import com.fenbemex.inovel.read.model.DownModel;
import com.fenbemex.inovel.read.service.DownloadBookService;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.read.view.RuleInfoView;
import com.fenbemex.inovel.ui.dialog.BaseDialog;
import com.fenbemex.inovel.ui.dialog.ConfirmDialog;
import com.fenbemex.inovel.ui.dialog.DialogView;
import com.fenbemex.inovel.ui.dialog.RechargeDialog;
import com.fenbemex.inovel.ui.dialog.VipDialog;
import com.fenbemex.inovel.ui.main.book.catalog.BookCatalogActivity;
import com.fenbemex.inovel.ui.main.recharge.RechargeActivity;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.utils.UmengEventUtil;
import com.fenbemex.inovel.widgets.recycleview.GridSpaceItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 普通章节的批量下载
 */

public class OrdinaryDownDialog extends BaseDialog implements DialogView {

    /**
     * Callers follow this with show(fm, downModel); if no model is set, initData closes the
     * dialog.
     */
    public static OrdinaryDownDialog create() {
        return new OrdinaryDownDialog();
    }

    public void show(FragmentManager fm, DownModel downModel) {
        this.show(fm, "DownDialog");
        // DialogFragment.show only commits a transaction, so the dialog's lifecycle runs after
        // this assignment. initData still sees the model, and it closes the dialog if the model is
        // null.
        mDownModel = downModel;
    }

    @Inject
    DataManager mDataManager;

    @Inject
    RxBus mBus;

    @Inject
    PayUtil mPayUtil;

    @BindView(R.id.read_down_title)
    TextView mDialogTitle;

    @BindView(R.id.read_down_start_page)
    TextView mStartPage;

    @BindView(R.id.read_down_surplus_page)
    TextView mSurplusPage;

    @BindView(R.id.read_down_balance)
    TextView mBalance;

    @BindView(R.id.read_down_ok)
    TextView mOkBtn;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.read_down_pay_type)
    RadioGroup mPayTypeRG;

    @BindView(R.id.rule_info)
    RuleInfoView mRuleInfo;

    @BindView(R.id.down_layout)
    LinearLayout mDownInfo;

    @BindView(R.id.read_down_local)
    CheckBox mDownLocal;

    @BindView(R.id.buy_layout)
    LinearLayout mBuyState;

    @BindView(R.id.read_down_need_balance)
    TextView mNeedBalance;

    @BindView(R.id.read_down_success)
    LinearLayout mSuccessState;

    @BindView(R.id.read_down_success_chapter)
    TextView mBuySuccessChapter;

    /**
     * Grid of purchase options built in initData. The isSelect flag on each item marks the current
     * choice, and mPosition indexes into it.
     */
    DownTypeAdapter mAdapter;
    DownModel mDownModel;
    /**
     * Existing download queue for the book, read in initData. If it is non-null when the options
     * arrive, the dialog opens straight in the success state. buySuccess replaces it with the new
     * purchase.
     */
    DownloadQueue mDownloadQueue;
    /**
     * Cached chapter list for the book. check and buySuccess index its data by zero-based chapter
     * position.
     */
    CateModel mCateModel;
    int mPosition = 0;//选中的购买项
    /**
     * Radio id of the chosen payment. Only read_down_pay_type_j switches pricing to the coupon
     * balance and sends "1" to articlesBuy; any other id means coins.
     */
    int mCheckedId = R.id.read_down_pay_type_b; //支付 选择的
    int mViewStatus = 0;   //  0:buy      1:rules    2:success


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because the subscription below reads mBus.
        getFragmentComponent().inject(this);

        // Any DissDialogCommand on the bus closes this dialog until it is destroyed. It is handled
        // on the main thread.
        mBus.toObservable(DissDialogCommand.class)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dissDialogCommand -> dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.w_view_read_down_layout;
    }

    @Override
    protected void initView(View view) {
        // Options are shown two per row, with spacing added by the item decoration.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(getContext(), 15.0F));

        //状态为点击立即购买即为真
        mOkBtn.setTag(1);

    }

    @Override
    protected void initData() {
        // A dialog the system restores has no model, so it closes.
        if (mDownModel == null) {
            dismiss();
            return;
        }
        // The chapter list and any pending queue are looked up by book id from local stores, not
        // fetched.
        mCateModel = CacheManager.getInstance().getChapterList(mDownModel.mBookInfoModel.id);
        mDownloadQueue = DownloadQueueHelper.getDownloadQueue(mDownModel.mBookInfoModel.id);
        mAdapter = new DownTypeAdapter();
        mAdapter.setDownModel(mDownModel);

        mStartPage.setText(String.format(getString(R.string.tip_down_start_page), String.valueOf(mDownModel.currentChapter), mDownModel.currentChapterName));

        // article_count arrives as a string, so a non-numeric value throws here. Example: 120
        // chapters with currentChapter 30 gives 90 remaining.
        int surplusCount = Integer.parseInt(mDownModel.mBookInfoModel.article_count) - mDownModel.currentChapter;
        mSurplusPage.setText(String.format(getString(R.string.tip_down_surplus_page), String.valueOf(surplusCount)));

        // The balance line colours the coin and coupon amounts blue and renders them as HTML.
        String content = getString(R.string.tip_down_balance) +
                "<font color='#3688ff'>" + mDataManager.getUserHelper().userWelth() + "</font>书币/" +
                "<font color='#3688ff'>" + mDataManager.getUserHelper().userAbleTotal() + "</font>书券";
        mBalance.setText(Html.fromHtml(content));

        // The balance line is rebuilt whenever wealth changes until the dialog ends, and errors
        // from the stream are ignored.
        mBus.toObservable(WealthChangeCommand.class)
                .compose(bindToLifecycle())
                .subscribe(wealthChangeCommand -> {
                    String welthContent = getString(R.string.tip_down_balance) +
                            "<font color='#3688ff'>" + mDataManager.getUserHelper().userWelth() + "</font>书币/" +
                            "<font color='#3688ff'>" + mDataManager.getUserHelper().userAbleTotal() + "</font>书券";
                    mBalance.setText(Html.fromHtml(welthContent));
                }, throwable -> {
                });
        // Options are fetched for the current chapter 130 ms later through ForegroundTracker, not
        // inline.
        ForegroundTracker.postDelayed(() -> initTypeData(mDownModel.currentChapterId), 130L);
    }


    @Override
    protected void initListener() {
        // Without a model, initData returned before building mAdapter, so no listeners are
        // attached.
        if (mDownModel == null)
            return;
        //选择购买章节
        mAdapter.setOnItemClickListener((model, position) -> {
            // Single selection: every option is cleared, then only the tapped one is marked. The
            // price is then recomputed with the current pay type before the grid redraws.
            int s = mAdapter.size();
            for (int i = 0; i < s; i++) {
                mAdapter.get(i).isSelect = false;
            }
            mPosition = position;
            mAdapter.get(mPosition).isSelect = true;
            bookCoinVoucher(mPosition, mCheckedId);
            mAdapter.notifyDataSetChanged();
        });

        //选择支付方式
        mPayTypeRG.setOnCheckedChangeListener((group, checkedId) -> {
            // Changing the pay type re-prices the same option, which can flip the OK button
            // between buy and recharge.
            mCheckedId = checkedId;
            bookCoinVoucher(mPosition, mCheckedId);
        });

        mDownLocal.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });
    }


    @OnClick({R.id.read_down_close, R.id.read_down_ok, R.id.read_down_rule, R.id.read_down_open_vip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.read_down_open_vip:
                goToVipDialog();
                break;

            // Close exits from the buy or success state. From the rules page it goes back to the
            // buy page instead of closing.
            case R.id.read_down_close:
                if (mViewStatus == 0)
                    dismiss();
                else if (mViewStatus == 1) {
                    mViewStatus = 0;
                    turnView();
                }
                if (mViewStatus == 2)
                    dismiss();
                break;

            case R.id.read_down_rule:
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_down_dialog_open_rule);
                mViewStatus = 1;
                turnView();
                break;
            case R.id.read_down_ok:
                if (mViewStatus == 0) {
                    // The tag is written by bookCoinVoucher. 0 means the chosen balance is short,
                    // so the user goes to the recharge screen; 1 means buy.
                    if ((Integer) view.getTag() == 0) {
                        //充值
                        RechargeActivity.start(getActivity(), 4);
                        dismiss();
                        UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_down_dialog_buy_recharge);
                    } else {
                        UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_down_dialog_buy);
                        // With no options loaded, tapping buy does nothing beyond the event.
                        if (mAdapter.getItemCount() != 0) {
                            DownTypeDataModel downTypeDataModel = mAdapter.get(mPosition);
                            // check may first ask for confirmation. The purchase runs only after
                            // confirming, or at once when no already-bought chapter is in the
                            // range.
                            check(downTypeDataModel, () -> {
                                mDataManager.articlesBuy(
                                        mDownModel.currentChapterId,
                                        downTypeDataModel.amount,
                                        mCheckedId == R.id.read_down_pay_type_j ? "1" : "0")
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(response -> {
                                            buySuccess(downTypeDataModel);
                                        }, throwable -> {
                                            // A ResponseError with code 204 counts as a successful
                                            // purchase. Other ResponseErrors show their message,
                                            // or "购买失败" when it is empty. Other errors toast only
                                            // a non-empty message.
                                            if (throwable instanceof ResponseError) {
                                                if (((ResponseError) throwable).getCode() == 204) {
                                                    buySuccess(downTypeDataModel);
                                                    return;
                                                } else {
                                                    if (EmptyUtil.isNotEmpty(throwable.getMessage())) {
                                                        ToastUtils.showToast(throwable.getMessage());
                                                        return;
                                                    } else {
                                                        ToastUtils.showToast("购买失败");
                                                        return;
                                                    }
                                                }
                                            }
                                            if (EmptyUtil.isNotEmpty(throwable.getMessage())) {
                                                ToastUtils.showToast(throwable.getMessage());
                                            }

                                        });

                            });
                        }
                    }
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

    private void goToVipDialog() {

        UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_down_dialog_open_vip);

        // A plan picked in the VIP dialog leads straight into the recharge dialog for that plan.
        VipDialog.show(getFragmentManager(), (view, recharge_dataModel) -> showRechargeDialog(recharge_dataModel));

    }

    private void showRechargeDialog(Recharge_DataModel recharge_dataModel) {

        RechargeDialog rechargeDialog = new RechargeDialog(getContext(), recharge_dataModel);
        rechargeDialog.addSubmitOnClickListener(password -> {

            // The stored "recharge_from" entry supplies a source id. When nothing is stored, an
            // empty id is sent.
            RechargeFromModel fromModel = PreferenceUtil.getInstance().getObject("recharge_from", RechargeFromModel.class);

            String fromId = "";
            if (fromModel != null) {
                fromId = fromModel.id;
            }
            // The order request is tied to this dialog's lifecycle and carries the plan's id,
            // price and type with the entered password.
            mPayUtil.getOrderInfo(getActivity(),
                    bindToLifecycle(),
                    recharge_dataModel.id,
                    recharge_dataModel.price,
                    recharge_dataModel.type,
                    password,
                    fromId,
                    42);
            // The VIP-purchase event is logged only when the plan type is exactly "vip".
            if (EmptyUtil.isNotEmpty(recharge_dataModel.type) && "vip".equals(recharge_dataModel.type)) {
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_down_dialog_open_vip_buy);
            }
        });

        rechargeDialog.show();

    }

    private void buySuccess(DownTypeDataModel downTypeDataModel) {
        // A fresh queue describes the purchase just made. start and end are parsed from the
        // option's start_idx and end_idx.
        mDownloadQueue = new DownloadQueue();
        mDownloadQueue.bookId = mDownModel.mBookInfoModel.id;
        mDownloadQueue.aliasId = mDownModel.mBookInfoModel.alias_id;
        mDownloadQueue.bookName = mDownModel.mBookInfoModel.title;
        mDownloadQueue.amount = downTypeDataModel.amount;
        mDownloadQueue.start = Integer.parseInt(downTypeDataModel.start_idx);
        mDownloadQueue.end = Integer.parseInt(downTypeDataModel.end_idx);
        // Consumed flags for the bought range are refreshed in the cache asynchronously. Nothing
        // here waits for that refresh.
        updataCateModel(mDownloadQueue.start, mDownloadQueue.end);
        // Only when "download locally" is checked does any earlier queue for this book get
        // replaced, the chapters get stored and the service get started.
        if (mDownLocal.isChecked()) {
            DownloadQueueHelper.deleteDownloadQueue(mDownModel.mBookInfoModel.id);
            DownloadQueueHelper.addDownloadQueue(mDownloadQueue);
            //更新下队列表 ，加入下载队列
            List<Cate_DataModel> mCateDL = new ArrayList<>();
            int start = mDownloadQueue.start;
            int end = mDownloadQueue.end;
            int count = Integer.parseInt(mDownModel.mBookInfoModel.article_count);
            // start_idx and end_idx are 1-based and end is inclusive. For example, start=5 and
            // end=14 take indices 4..13, which is 10 chapters. Chapters are queued only when start
            // > 0 and end <= article_count. Otherwise the list passed on below stays empty.
            if (start > 0 && end <= count) {
                start = start - 1;
                for (int i = start; i < end; i++) {
                    Cate_DataModel cate = mCateModel.data.get(i);
                    cate.bookId = mDownModel.mBookInfoModel.id;
                    mCateDL.add(cate);
                }
            }
            DownloadQueueHelper.addDownloadQueueChapter(mDownModel.mBookInfoModel.id, mCateDL);
            DownloadBookService.post(mDownloadQueue);
        }
        // The success state is shown before the bus is told that wealth was spent and a batch
        // purchase was paid.
        mViewStatus = 2;
        turnView();
        mBus.send(new ConsumeCommand());
        mBus.send(new BatchDownPayCommand("1"));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void showError() {

    }


    /**
     * An empty or missing option list means nothing is left to buy, so the success state is shown
     * and turnView's empty-adapter branch writes the all-bought text. Fetch errors are ignored.
     */
    private void initTypeData(String chapterId) {
        mDataManager.getDownTypeData(chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downTypeDataModelResponse -> {
                    if (downTypeDataModelResponse.data == null || downTypeDataModelResponse.data.size() == 0) {
                        mViewStatus = 2;
                        turnView();
                        return;
                    }
                    // The first option is preselected, matching the initial mPosition of 0.
                    downTypeDataModelResponse.data.get(0).isSelect = true;
                    mAdapter.addAll(downTypeDataModelResponse.data);
                    // A queue that already exists for this book sends the dialog to the success
                    // state instead of pricing the first option.
                    if (mDownloadQueue != null) {
                        mViewStatus = 2;
                        turnView();
                    } else {
                        bookCoinVoucher(mPosition, mCheckedId);
                    }
                }, throwable -> {
                });
    }

    /**
     * Writes the summary texts and sets the OK button's label, selected look and tag from the
     * option's price and the user's balance.
     */
    @SuppressLint("SetTextI18n")
    private void bookCoinVoucher(int position, int checkId) {

        // With no options, everything is treated as bought and only the summary texts change.
        if (mAdapter.getItemCount() == 0) {
            mSurplusPage.setText("全部章节:" + mDownModel.mBookInfoModel.article_count + "章");
            mBuySuccessChapter.setText("您已购买全部章节");
            return;
        }

        // turnView passes 1001 as a marker for the success state. This branch reads
        // mDownloadQueue.amount, so it expects a queue to be set.
        if (position == 1001) {
            mSurplusPage.setText("全部章节:" + mDownModel.mBookInfoModel.article_count + "章");
            mBuySuccessChapter.setText("您已购买" + mDownloadQueue.amount + "章节");
            return;
        }

        // Prices and balances are strings parsed to int, so non-numeric values throw.
        int b = Integer.parseInt(mAdapter.get(position).welth);
        int j = Integer.parseInt(mAdapter.get(position).welth_coupon);

        int bz = Integer.parseInt(mDataManager.getUserHelper().userWelth());
        int jz = Integer.parseInt(mDataManager.getUserHelper().userAbleTotal());


        int c, z;
        // Example: welth 300, welth_coupon 200, 250 coins and 500 coupons. With coins, 250 < 300
        // gives tag 0 (recharge); with coupons, 500 ≥ 200 gives tag 1 (buy).
        switch (checkId) {
            case R.id.read_down_pay_type_b:
                c = b;
                z = bz;
                break;
            case R.id.read_down_pay_type_j:
                c = j;
                z = jz;
                break;
            default:
                c = b;
                z = bz;
                break;
        }
        // Both prices are shown whichever pay type is chosen.
        mNeedBalance.setText("需付金额: " + b + "书币 或 " + j + "书券");

        //判断余额充足不
        if (z < c) {
            mOkBtn.setSelected(true);

            //状态设置为点击去充值
            mOkBtn.setTag(0);
            mOkBtn.setText(getString(R.string.tip_down_recharge));
        } else {
            mOkBtn.setSelected(false);

            //状态设置为点击立即购买
            mOkBtn.setTag(1);
            mOkBtn.setText(getString(R.string.tip_down_now));
        }
    }

    /**
     * Moves the dialog to the state in mViewStatus by setting the title and icon, the OK text and
     * which panels are visible.
     */
    private void turnView() {
        if (mViewStatus == 0) {
            mDialogTitle.setText(getString(R.string.tip_buy));
            mDialogTitle.setCompoundDrawables(CommonUtil.getDrawableResource(ForegroundTracker.getInstance().getContext(), R.drawable.ic_read_buy), null, null, null);
            // Returning to the buy state re-prices the option, which restores the button text and
            // tag that the rules state overwrote.
            bookCoinVoucher(mPosition, mCheckedId);
            mRuleInfo.setVisibility(View.GONE);
            mDownInfo.setVisibility(View.VISIBLE);

        } else if (mViewStatus == 1) {
            mDialogTitle.setText(getString(R.string.tip_down_rule));
            mDialogTitle.setCompoundDrawables(CommonUtil.getDrawableResource(ForegroundTracker.getInstance().getContext(), R.drawable.ic_read_rule_blue), null, null, null);
            mOkBtn.setText(getString(R.string.tip_back));
            mRuleInfo.setVisibility(View.VISIBLE);
            mRuleInfo.refreshData();
            // INVISIBLE keeps the purchase info's space in the layout while the rules are shown.
            mDownInfo.setVisibility(View.INVISIBLE);

        } else if (mViewStatus == 2) {
            // Passing 0 with an empty adapter takes bookCoinVoucher's all-bought branch. Otherwise
            // the 1001 marker reports the queued amount.
            if (mAdapter.getItemCount() == 0) {
                bookCoinVoucher(0, 0);
            } else {
                bookCoinVoucher(1001, 0);
            }
            mOkBtn.setText(getString(R.string.tip_down_success_cate));
            mSuccessState.setVisibility(View.VISIBLE);
            mBuyState.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Scans the option's range for chapters whose consumed flag is "1". If start_idx or end_idx is
     * empty, runnable never runs and nothing is bought.
     */
    private void check(DownTypeDataModel downTypeDataModel, Runnable runnable) {
        List<Cate_DataModel> cate_dataModels = mCateModel.data;
        String consumed = "0";
        boolean c = false;
        if (EmptyUtil.isNotEmpty(downTypeDataModel.start_idx) && EmptyUtil.isNotEmpty(downTypeDataModel.end_idx)) {
            int start = Integer.parseInt(downTypeDataModel.start_idx);
            int end = Integer.parseInt(downTypeDataModel.end_idx);
            // Indices run from start-1 to end-2, so the last chapter of the range is not checked.
            // Example: start 5 and end 14 check indices 4 through 12. Indices past the cached list
            // are skipped.
            for (int i = start - 1; i < end - 1; i++) {
                if (i < cate_dataModels.size()) {
                    consumed = cate_dataModels.get(i).consumed;
                    if ("1".equals(consumed)) {
                        c = true;
                        break;
                    }
                }
            }
            // When a bought chapter is found, a confirm dialog names the last chapter and the
            // count, and the purchase runs only on "继续".
            if (c) {
                ConfirmDialog.Builder()
                        .setTitle("友情提示")
                        .setContent("你所选章节中存在已购章节,系统自动自动为您略过已购章节,购买最后一章为第" + downTypeDataModel.end_idx + "章,共" + downTypeDataModel.amount + "章,是否继续？")
                        .setCannelText("取消")
                        .setConfirmText("继续")
                        .setConfirmListener(view -> {
                            runnable.run();
                        })
                        .show(getFragmentManager());

            } else {
                runnable.run();
            }
        }
    }


    /**
     * Fetches fresh consumed flags for chapters start..end and writes them back into the cached
     * chapter list.
     */
    private void updataCateModel(int start, int end) {
        CateModel cacheCate = CacheManager.getInstance().getChapterList(mDownModel.mBookInfoModel.id);
        // With no cached chapters there is nothing to update, so no request is made.
        if (cacheCate.data == null || cacheCate.data.size() == 0)
            return;
        mDataManager.getCateModel(
                mDownModel.mBookInfoModel.id,
                start, end, "consumed")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response == null || response.data == null || response.data.size() <= 0)
                        return;
                    // Both lists are indexed by the same absolute position, start-1 through end-1.
                    // Positions beyond either list are skipped, and the cache is saved even if
                    // nothing changed.
                    for (int i = start - 1; i < end; i++) {
                        if (i >= cacheCate.data.size())
                            continue;

                        if (i >= response.data.size())
                            continue;
                        cacheCate.data.get(i).consumed = response.data.get(i).consumed;
                    }
                    CacheManager.getInstance().saveChapterList(mDownModel.mBookInfoModel.id, cacheCate);
                }, throwable -> {
                    // A failed refresh is only logged, and the cache keeps its old flags.
                    L.e(throwable.toString());
                });
    }

}
