package com.fenbemex.inovel.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.pay.PayUtil;
import com.fenbemex.inovel.data.models.RechargeFromModel;
import com.fenbemex.inovel.data.models.RechargeModel;
import com.fenbemex.inovel.data.models.Recharge_DataModel;
import com.fenbemex.inovel.utils.UmengEventUtil;

import javax.inject.Inject;

/**
 * Exit confirmation dialog. The back key is consumed, so only its own buttons close it.
 */
public class SignOutDialog extends BaseDialog implements DialogView {
    @Inject
    PayUtil mPayUtil;
    private SignOutAppListener mSignOutListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign_out_layout;
    }

    @Override
    protected void initView(View view) {
        // swallow the back key so the dialog can only be closed by its buttons
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showError() {
    }

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.ll_center, R.id.tv_sign_out})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_center:
                // Finds the first non-null cached VIP product with valid_days == 1. Only that
                // product opens a recharge dialog and logs the event. A missing model or empty
                // list goes straight to dismiss.
                RechargeModel model = PreferenceUtil.getInstance().getObject("vip_products", RechargeModel.class);
                if (model != null&&model.data.size()>0) {
                    for (Recharge_DataModel product : model.data) {
                        if (product!=null&&product.valid_days == 1) {
                            showRechargeDialog(product);
                            UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventCommonParams.EVENT_ID_quit_event_image);
                            break;
                        }
                    }
                }
                // falls through to dismiss
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sign_out:
                // This branch does not dismiss. setSignOutListener must have been called before
                // this button can be used.
                mSignOutListener.signOut();
                break;
        }
    }


    public void setSignOutListener(SignOutAppListener listener) {
        this.mSignOutListener = listener;
    }

    public void showRechargeDialog(Recharge_DataModel productInfo) {
        // The recharge dialog is shown on its own, since this dialog is dismissed right after by
        // the fall-through.
        RechargeDialog rechargeDialog = new RechargeDialog(getContext(), productInfo);
        rechargeDialog.addSubmitOnClickListener(code -> {
            // The source record is read when the user submits, not when the dialog opens. With no
            // cached record, fromId stays an empty string.
            RechargeFromModel fillModel = PreferenceUtil.getInstance().getObject("recharge_from", RechargeFromModel.class);
            String fromId = "";
            if (fillModel != null) {
                fromId = fillModel.id;
            }
            // The order uses the product's own id and price plus the code chosen in the recharge
            // dialog.
            mPayUtil.getOrderInfo(getActivity(), bindToLifecycle(), productInfo.id, productInfo.price, code, fromId);
        });
        rechargeDialog.show();
    }

    public interface SignOutAppListener {
        void signOut();
    }
}
