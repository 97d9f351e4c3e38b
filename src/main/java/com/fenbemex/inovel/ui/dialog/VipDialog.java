/*
 * A dialog fragment lists VIP recharge products and lets the user pick one, handing it to a
 * listener on buy. The list comes from a preference cache under "vip_products" when present,
 * otherwise from DataManager.getVip, whose result is cached for next time. Either way the last
 * item starts selected and becomes mRechargeModel. Item taps move the selection, and buy passes
 * the selected model to the listener and dismisses. Injection in onCreate supplies the mAdapter
 * and mDataManager that initView, initListener and getVipData use.
 */
package com.fenbemex.inovel.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.VipDialogAdapter;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.RechargeModel;
import com.fenbemex.inovel.data.models.Recharge_DataModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class VipDialog extends BaseDialog implements DialogView {
    @BindView(R.id.rlview)
    RecyclerView mRecycleView;
    @BindView(R.id.close)
    ImageView mClose;
    @Inject
    DataManager mDataManager;
    @Inject
    VipDialogAdapter mAdapter;
    /**
     * The selected product handed to the listener on buy; null until a list with at least one item
     * loads.
     */
    Recharge_DataModel mRechargeModel;
    OnVipClickListener mListener;

    public void setOnClickListener(OnVipClickListener listener) {
        this.mListener = listener;
    }

    /**
     * The listener is set before show, so it is in place before the buy button can be tapped.
     */
    public static void show(FragmentManager fragmentManager, OnVipClickListener listener) {
        VipDialog dialog = new VipDialog();
        dialog.setOnClickListener(listener);
        dialog.show(fragmentManager, VipDialog.class.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vip_layout;
    }

    @Override
    protected void initView(View view) {
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);

        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(mAdapter);

        // Use the cached product list if present, otherwise load it
        RechargeModel rechargeModel = PreferenceUtil.getInstance().getObject("vip_products", RechargeModel.class);
        // The cache is used only when it has a non-null data list and the adapter is present;
        // otherwise the network load runs.
        if (null != rechargeModel && null != rechargeModel.data
                && null != mAdapter) {

            mAdapter.clear();
            mAdapter.addAll(rechargeModel.data);

            // The last product is the default, e.g. with three products index 2 is marked and
            // stored; an empty list selects nothing, so buy only dismisses.
            if (mAdapter.getItemCount() > 0) {
                mAdapter.get(mAdapter.getItemCount() - 1).isSelected = true;
                mRechargeModel = mAdapter.get(mAdapter.getItemCount() - 1);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            getVipData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mDataManager and mAdapter through the fragment component; without this they stay
        // null.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Every flag is cleared before the tapped position is set, so only the tapped row stays
        // selected after the full redraw.
        mAdapter.setOnItemClickListener((view, item_dta, position) -> {
            mRechargeModel = (Recharge_DataModel) item_dta;

            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                ((Recharge_DataModel) mAdapter.get(i)).isSelected = false;
            }

            ((Recharge_DataModel) mAdapter.get(position)).isSelected = true;

            mAdapter.notifyDataSetChanged();
        });
    }

    @OnClick(R.id.close)
    void onClose() {
        dismiss();
    }

    /**
     * dismiss runs on every buy click, whether or not a listener and selection exist.
     */
    @OnClick(R.id.tv_buy)
    void onClickJoin(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                if (null != mListener && null != mRechargeModel) {
                    mListener.onClick(view, mRechargeModel);
                }
                break;
        }
        dismiss();
    }

    @Override
    public void showError() {
        // getContext is null once the fragment is detached, and the toast is then skipped.
        if (null != getContext()) {
            Toast.makeText(getContext(), "网络连接失败,请重试", Toast.LENGTH_SHORT).show();
        }
    }

    private void getVipData() {
        // The request is tied to the dialog lifecycle, runs on the io scheduler and delivers on
        // the main thread, where the adapter is updated.
        mDataManager.getVip("vip")
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rechargeModel -> {
                    if(null != rechargeModel && null != rechargeModel.data){
                        // The cache write runs on its own thread, and the adapter update below
                        // does not wait for it.
                        new Thread(() -> PreferenceUtil.getInstance().putObject("vip_products", rechargeModel)).start();

                        mAdapter.clear();
                        mAdapter.addAll(rechargeModel.data);
                        if(mAdapter.getItemCount() > 0){
                            mAdapter.get(mAdapter.getItemCount() - 1).isSelected = true;
                            mRechargeModel = mAdapter.get(mAdapter.getItemCount() - 1);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }, throwable -> {
                    // On any failure the toast shows and the list stays as it was.
                    showError();
                });
    }

    /**
     * Receives the buy view and the selected product.
     */
    public interface OnVipClickListener {
        void onClick(View view, Recharge_DataModel dataModel);
    }
}
