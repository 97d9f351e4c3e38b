/*
 * Shows a gift-reward dialog for the object id passed to show. It reads the stored gift list and
 * splits it into at most two horizontal pages: type "1" gifts first, then type "2". The user picks
 * a gift and a count, and every change goes through setCustTotalCoin, which reprices the total
 * against the user's balance. The OK button's selected state is the shared flag meaning "recharge
 * instead of reward", and onClickButton reads it to either open recharging or send the reward. The
 * second page is VIP-only. A non-VIP tap there opens VipDialog, then RechargeDialog, then a
 * PayUtil order.
 */
package com.fenbemex.inovel.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.GiftRecAdapter;
import com.fenbemex.inovel.common.command.ConsumeCommand;
import com.fenbemex.inovel.common.command.RewardCommand;
import com.fenbemex.inovel.common.command.WealthChangeCommand;
import com.fenbemex.inovel.common.pay.PayUtil;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.GiftModel;
import com.fenbemex.inovel.data.models.Gift_DataModel;
import com.fenbemex.inovel.data.models.RechargeFromModel;
import com.fenbemex.inovel.data.models.Recharge_DataModel;
import com.fenbemex.inovel.data.net.error.ResponseError;
import com.fenbemex.inovel.ui.main.recharge.RechargeActivity;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.widgets.cleverrecyclerview.CleverRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RewardDialog extends BaseDialog implements DialogView {


    /**
     * Takes no arguments; the object id is supplied later through show, not here.
     */
    public static RewardDialog creat() {
        RewardDialog rewardDialog = new RewardDialog();
        return rewardDialog;
    }


    /**
     * The id must be stored before showing, because onClickButton passes mNoveLID to rewardGift;
     * the fragment tag is "RewardDialog".
     */
    public void show(String objectId, FragmentManager fm) {
        this.mNoveLID = objectId;
        show(fm, "RewardDialog");
    }


    @BindView(R.id.ll_dialog)
    LinearLayout llDialog;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottomDialog;

    @BindView(R.id.welth)
    TextView mWelth;

    @BindView(R.id.ok)
    TextView mOkButton;
    @Inject
    RxBus mBus;

    @BindView(R.id.tv_gift_num)
    TextView mTvGiftNum;

    @Inject
    DataManager mDataManager;

    @BindView(R.id.tv_gift_total)
    TextView mGiftTotalCoin;

    @BindView(R.id.clever_recycler_view)
    protected CleverRecyclerView mRecyclerView;

    /**
     * Created in initData and attached to the recycler view in initView.
     */
    GiftRecAdapter mAdapter;

    /**
     * The index in this list is the page number: type "1" group first, then type "2", with any
     * empty group skipped. So index 1 is the type "2" group only when type "1" gifts exist.
     */
    List<GiftModel> giftModelList;

    String mNoveLID;

    /**
     * Reset to 1 on every new selection; the minus button never takes it below 1.
     */
    int mGiftNum = 1; //礼物数量
    /**
     * Full gift list from preferences; only its data entries are copied into the page groups.
     */
    GiftModel mGift;

    @Inject
    PayUtil mPayUtil;

    @Inject
    TaskUtil mTaskUtil;

    @BindView(R.id.indicator_gift_one)
    ImageView mIndicatorLeft;

    @BindView(R.id.indicator_gift_two)
    ImageView mIndicatorRight;

    /**
     * Together these address the current gift as
     * giftModelList.get(recPositon).data.get(mPosition), starting at page 0, item 0.
     */
    int recPositon;
    int mPosition;

    /**
     * Starts false, so page-1 pricing includes the free piece until getGiftIsFree reports
     * is_free_used == 1. It keeps its last value when the response has no data or the request
     * fails.
     */
    boolean mIsFreeUsed;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mBus, mDataManager, mPayUtil and mTaskUtil, which initData and the click handlers
        // rely on.
        getFragmentComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reward_layout;
    }

    @Override
    protected void initView(View view) {
        // One visible child per horizontal page makes each gift group fill the view; the left
        // indicator starts lit to match page 0.
        mRecyclerView.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setVisibleChildCount(1);//设置可见的子节点数量
        mRecyclerView.setFlingFriction(0.1f);//设置手指滑动的时候摩擦系数
        mRecyclerView.setSlidingThreshold(0.15f);//设置更新选中子节点的滑动阈值
        mIndicatorLeft.setSelected(true);
        mIndicatorRight.setSelected(false);
    }

    @Override
    protected void initData() {
        mAdapter = new GiftRecAdapter();
        giftModelList = new ArrayList<>();
        // If the "gifts" preference is missing or has no data, giftModelList stays empty and no
        // default selection is made.
        mGift = PreferenceUtil.getInstance().getObject("gifts", GiftModel.class);
        if (mGift != null && mGift.data != null) {
            GiftModel oneGiftModel = new GiftModel();
            oneGiftModel.data = new ArrayList<>();
            GiftModel twoGiftModel = new GiftModel();
            twoGiftModel.data = new ArrayList<>();
            // Gifts whose type is neither "1" nor "2" are left out of both pages.
            for (Gift_DataModel giftDataModel : mGift.data) {
                if ("1".equals(giftDataModel.type)) {
                    oneGiftModel.data.add(giftDataModel);
                } else if ("2".equals(giftDataModel.type)) {
                    twoGiftModel.data.add(giftDataModel);
                }
            }
            if (oneGiftModel.data.size() > 0)
                giftModelList.add(oneGiftModel);
            if (twoGiftModel.data.size() > 0)
                giftModelList.add(twoGiftModel);
            mAdapter.addAll(giftModelList);
        }
        // The total shows "0" until a default selection reprices it below.
        mGiftTotalCoin.setText(Html.fromHtml(String.format(getString(R.string.gift_total_num), "0")));

        mWelth.setText(String.format(getString(R.string.dialog_reward_welth_tip), mDataManager.getUserHelper().userWelth()));
        // A balance under 100 starts the button in recharge mode; setCustTotalCoin can switch it
        // back once a gift is priced.
        if (Integer.parseInt(mDataManager.getUserHelper().userWelth()) < 100) {
            mOkButton.setSelected(true);
            mOkButton.setText(getString(R.string.reward_to_recharge));
        }
        // A balance change resets the button to the plain OK text without re-pricing the selected
        // gift. Errors from the bus are swallowed, and the subscription ends with the dialog.
        mBus.toObservable(WealthChangeCommand.class)
                .compose(bindToLifecycle())
                .subscribe(wealthChangeCommand -> {
                    mWelth.setText(String.format(getString(R.string.dialog_reward_welth_tip), mDataManager.getUserHelper().userWelth()));
                    mOkButton.setSelected(false);
                    mOkButton.setText(getString(R.string.ok));
                }, throwable -> {

                });
        // Default selection: the first gift of the first page, count 1, priced immediately so the
        // button reflects its real cost.
        if (giftModelList != null && giftModelList.size() > 0 && giftModelList.get(0) != null && giftModelList.get(0).data != null && giftModelList.get(0).data.size() > 0) {
            //默认选中
            recPositon = 0;
            mPosition = 0;
            mGiftNum = 1;
            mTvGiftNum.setText("" + mGiftNum);
            Gift_DataModel giftDataModel = giftModelList.get(0).data.get(0);
            giftDataModel.isSelect = true;
            setCustTotalCoin(giftDataModel);
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void initListener() {
        // Empty listeners make these areas consume their own taps.
        llDialog.setOnClickListener(v -> {
        });
        rlBottomDialog.setOnClickListener(v -> {
        });
        mRecyclerView.setOnPageChangedListener(new CleverRecyclerView.OnPageChangedListener() {
            @Override
            public void onPageChanged(int currentPage) {
                // Page 0 lights the left indicator; any other page lights the right one.
                if (currentPage == 0) {
                    mIndicatorLeft.setSelected(true);
                    mIndicatorRight.setSelected(false);
                } else {
                    mIndicatorLeft.setSelected(false);
                    mIndicatorRight.setSelected(true);
                }
            }
        });
        mAdapter.setOnItemClickListener(new GiftRecAdapter.OnItemClickListener() {
            @Override
            public void onClick(int recPos, int position) {
                // A non-VIP tap on page 1 only opens the VIP dialog; the previous selection stays
                // intact.
                if (recPos == 1 && !mDataManager.getUserHelper().userIs_vip()) {
                    goToVipDialog();
                } else {
                    // The old selection is read from recPositon/mPosition before they are
                    // overwritten, so its flag can be cleared.
                    Gift_DataModel preSelectGift = giftModelList.get(recPositon).data.get(mPosition);
                    if (preSelectGift.isSelect) {
                        preSelectGift.isSelect = false;
                    }
                    recPositon = recPos;
                    mPosition = position;
                    mGiftNum = 1;
                    mTvGiftNum.setText("" + mGiftNum);
                    Gift_DataModel giftDataModel = giftModelList.get(recPositon).data.get(position);
                    // Page-1 pricing waits for the free-use flag, so the total updates in the
                    // async callback; the selection flag is set immediately.
                    if (recPos == 1) {
                        getGiftIsFree(giftDataModel);
                    } else {
                        setCustTotalCoin(giftDataModel);
                    }
                    giftDataModel.isSelect = true;
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void getGiftIsFree(Gift_DataModel giftDataModel) {
        // Both the success and error paths end in setCustTotalCoin, so the total is refreshed
        // either way; bindToLifecycle ends the request with the dialog.
        mDataManager.getGiftIsFree(giftDataModel.id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(giftIsFreeModel -> {
                    if (giftIsFreeModel.data != null) {
                        if (giftIsFreeModel.data.is_free_used == 1)
                            mIsFreeUsed = true;
                        else
                            mIsFreeUsed = false;
                    }
                    setCustTotalCoin(giftDataModel);
                }, throwable -> {
                    setCustTotalCoin(giftDataModel);
                });
    }

    /**
     * On a VIP package choice, control moves to the recharge dialog for that package.
     */
    private void goToVipDialog() {
        VipDialog.show(getFragmentManager(), new VipDialog.OnVipClickListener() {
            @Override
            public void onClick(View view, Recharge_DataModel dataModel) {
                gotoRechargeDialog(dataModel);
            }
        });
    }

    private void gotoRechargeDialog(Recharge_DataModel dataModel) {
        // A null package shows nothing.
        if (dataModel != null) {
            RechargeDialog rechargeDialog = new RechargeDialog(getContext(), dataModel);
            rechargeDialog.addSubmitOnClickListener(new RechargeDialog.SubmitOnClickListener() {
                @Override
                public void callback(String payMethod) {
                    // The recharge source id comes from the "recharge_from" preference, or "" if
                    // absent. It is passed with the package id, price and pay method to start an
                    // order.
                    RechargeFromModel rechargeFromModel = PreferenceUtil.getInstance().getObject("recharge_from", RechargeFromModel.class);
                    String rechargeFrom = rechargeFromModel != null ? rechargeFromModel.id : "";
                    mPayUtil.getOrderInfo(getActivity(), bindToLifecycle(), dataModel.id, dataModel.price, payMethod, rechargeFrom);
                }
            });
            rechargeDialog.show();
        }
    }

    @OnClick({R.id.dialog_view, R.id.close, R.id.iv_gift_reduce, R.id.iv_gift_add, R.id.tv_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_view:
            case R.id.close:
                dismiss();
                break;
            // At 1 the count stays 1; the current gift is repriced only when there are pages to
            // read from.
            case R.id.iv_gift_reduce:
                if (mGiftNum > 1) {
                    mGiftNum--;
                    mTvGiftNum.setText("" + mGiftNum);
                } else {
                    mTvGiftNum.setText("1");
                }
                if (!giftModelList.isEmpty()) setCustTotalCoin(giftModelList.get(recPositon).data.get(mPosition));
                break;
            case R.id.iv_gift_add:
                // Adding requires a selected gift; otherwise a prompt toast appears. Example:
                // wealth 20 at count 2 becomes count 3, total 60.
                Gift_DataModel giftDataModel = giftModelList.isEmpty() ? null : giftModelList.get(recPositon).data.get(mPosition);
                if (giftDataModel == null || !giftDataModel.isSelect) {
                    PToastView.showShortToast(getContext(), "请先选择您要打赏的礼物吧");
                } else {
                    mGiftNum++;
                    mTvGiftNum.setText("" + mGiftNum);
                    setCustTotalCoin(giftDataModel);
                }
                break;
            case R.id.tv_recharge:
                RechargeActivity.start(getContext(), 37);
                break;
        }
    }

    /**
     * Worked example: on page 1 with the free piece unused, wealth 50 and count 3 cost 50 × 2 =
     * 100. With a balance of 80, 100 > 80 puts the button in recharge mode. Count 1 there costs 0,
     * which is always affordable.
     */
    private void setCustTotalCoin(Gift_DataModel giftDataModel) {
        // VIP gifts (second page) include one free piece until the free use is spent
        int giftTotalNum;
        if (recPositon == 1 && !mIsFreeUsed)
            giftTotalNum = giftDataModel.wealth * (mGiftNum - 1);
        else
            giftTotalNum = giftDataModel.wealth * mGiftNum;
        mGiftTotalCoin.setText(Html.fromHtml(String.format(getString(R.string.gift_total_num), "" + (giftTotalNum))));
        // A total equal to the balance counts as affordable.
        if (giftTotalNum <= Integer.parseInt(mDataManager.getUserHelper().userWelth())) {
            mOkButton.setSelected(false);
            mOkButton.setText(getString(R.string.reward_to_ok));
        } else {
            mOkButton.setSelected(true);
            mOkButton.setText(getString(R.string.reward_to_recharge));
        }
    }

    @OnClick({R.id.ok})
    public void onClickButton(View view) {
        // The selected state is set by initData, setCustTotalCoin, the balance-change subscription
        // and error 90001.
        if (view.isSelected()) {//余额不足，跳转到充值界面
            RechargeActivity.start(getActivity(), 10);
            dismiss();
        } else {
            // The reward is sent only while the addressed gift is still flagged selected; the
            // request carries mNoveLID, gift id, count and 2.
            if (!giftModelList.isEmpty() && giftModelList.get(recPositon).data.get(mPosition).isSelect) {
                int giftId = giftModelList.get(recPositon).data.get(mPosition).id;
                mDataManager.rewardGift(mNoveLID, giftId, mGiftNum, 2, bindToLifecycle())
                        .subscribe(response -> {
                            PToastView.showShortToast(getContext(), "打赏成功");
                            // On success, ConsumeCommand and RewardCommand go out on the bus, the
                            // dialog closes and task "9" is reported finished.
                            mBus.send(new ConsumeCommand());
                            mBus.send(new RewardCommand());
                            dismiss();
                            mTaskUtil.actionFinish("9");
                        }, throwable -> {
                            // Code 90001 switches the button to recharge mode, 90304 shows a
                            // VIP-only toast, and any other error code changes nothing.
                            if (((ResponseError) throwable).getCode() == 90001) {
                                //余额不足
                                mOkButton.setSelected(true);
                                mOkButton.setText(getString(R.string.reward_to_recharge));
                            } else if (((ResponseError) throwable).getCode() == 90304) {
                                PToastView.showShortToast(getContext(), "仅限VIP用户");
                            }
                        });

            } else {// toast
                PToastView.showShortToast(getContext(), "请先选择您要打赏的礼物吧");
            }

        }
    }

    /**
     * Intentionally does nothing; errors are handled in each request's callback.
     */
    @Override
    public void showError() {

    }

    @Override
    public void dismiss() {
        // Adds nothing to the base dismissal.
        super.dismiss();
    }


}
