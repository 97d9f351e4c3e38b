/*
 * Shows a grid of gifts loaded from preferences under "gifts", lets the user pick one, and sends a
 * reward for a given novel through DataManager. The caller sets the novel id through show(String,
 * FragmentManager). onCreate injects the bus and data manager, initData builds the adapter and
 * loads the gifts, and initView attaches both to a four-column grid. The item click listener keeps
 * one selected index in mPosition, and the ok button submits that item only if it is marked
 * selected. On success the dialog posts ConsumeCommand and RewardCommand on the RxBus and closes.
 */
package com.fenbemex.inovel.leon.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PToastView;
import com.fenbemex.inovel.leon.adapter.GiftAdatper;
import com.fenbemex.inovel.common.command.ConsumeCommand;
import com.fenbemex.inovel.common.command.RewardCommand;
import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.models.GiftModel;
import com.fenbemex.inovel.leon.models.Gift_DataModel;
import com.fenbemex.inovel.leon.models.Reward_DataModel;
import com.fenbemex.inovel.leon.net.RestCallback;
import com.fenbemex.inovel.leon.net.RestError;
import com.fenbemex.inovel.leon.utils.RxBus;

import javax.inject.Inject;

public class RewardDialog extends BaseDialog {

    public static RewardDialog creat(){
        return new RewardDialog();
    }

    /**
     * Stores the novel id before showing, because onClickButton sends it with the reward request;
     * calling show(FragmentManager, String) directly leaves whatever id was set before, which is
     * null on a new dialog.
     */
    public void show(String noveiId,FragmentManager fragmentManager) {
        mNoveLID = noveiId;
        show(fragmentManager, "RewardDialog");
    }

    @Inject
    RxBus mBus;

    @Inject
    DataManager mDataManager;

    GiftAdatper mAdapter;

    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.ok)
    TextView mOkButton;

    String mNoveLID;

    GiftModel mGift;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mBus and mDataManager, which the ok button and its network callbacks rely on.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reward_layout;
    }

    @Override
    protected void initView(View v) {
        // This reads mAdapter and mGift, which only initData assigns, so initData must have run
        // before initView.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addAll(mGift.data);
    }

    @Override
    protected void initData() {
        mAdapter = new GiftAdatper();
        mGift = PreferenceUtil.getInstance().getObject("gifts", GiftModel.class);
    }

    /**
     * Index of the current or last selection; it starts at 0, so until a tap the ok button checks
     * item 0's isSelect flag.
     */
    int mPosition = 0;

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new GiftAdatper.OnItemClickListener() {
            @Override
            public void onClick(Gift_DataModel data, int position) {
                // deselect the previously selected gift before selecting the tapped one
                if(mAdapter.get(mPosition).isSelect){
                    mAdapter.get(mPosition).isSelect = false;
                    mAdapter.notifyItemChanged(mPosition);
                }
                // Example: with item 2 selected and item 5 tapped, item 2 is cleared and redrawn,
                // then mPosition becomes 5 and item 5 is marked. Tapping the selected item again
                // clears and re-marks it, so it stays selected.
                mPosition = position;
                mAdapter.get(mPosition).isSelect = true;
                mAdapter.notifyItemChanged(mPosition);
            }
        });
    }

    @OnClick(R.id.close)
    public void onClick(View v) {
         dismiss();
    }

    @OnClick(R.id.ok)
    public void onClickButton(View v){
        // Only a marked item is sent. The failure path only toasts error.message and keeps the
        // dialog open, so another attempt is possible.
        if(mAdapter.get(mPosition).isSelect){
            mDataManager
                    .rewardGift(mNoveLID,mAdapter.get(mPosition).id)
                    .enqueue(new RestCallback<Reward_DataModel>() {
                        @Override
                        public void success(Reward_DataModel response) {
                            PToastView.showShortToast(getContext(),"打赏成功");
                            // Both commands go to other RxBus subscribers before the dialog
                            // closes; dismiss happens only after a successful reward.
                            mBus.send(new ConsumeCommand());
                            mBus.send(new RewardCommand());
                            dismiss();
                        }

                        @Override
                        public void failure(RestError error) {
                            PToastView.showShortToast(getContext(),error.message);
                        }
                    });
        }else {
            PToastView.showShortToast(getContext(),"请先选择您要打赏的礼物吧");
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
