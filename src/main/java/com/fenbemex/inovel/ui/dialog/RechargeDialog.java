/*
 * Builds a plain Android Dialog for one recharge option, fills its title, bonus prompt and price
 * from a Recharge_DataModel, and lets the user pick Alipay or WeChat Pay. The radio group keeps
 * mType in step with the chosen method. The submit button hands that value to the registered
 * SubmitOnClickListener and closes the dialog, while the close icon first sends a cancel analytics
 * event. Callers construct it, optionally call addSubmitOnClickListener, then call show.
 */
package com.fenbemex.inovel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.event.RechargeEvent;
import com.fenbemex.inovel.data.models.Recharge_DataModel;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.Tool;

/**
 * 充值提示框
 */

public class RechargeDialog {

    private Context mContext;// 上下文
    private Dialog mDialog;
    private TextView mTitle;
    private TextView mPrompt;
    private TextView mPrice;
    private RadioButton mAliPay;
    private RadioButton mWeChatPay;
    private ImageView mClose;
    private SubmitOnClickListener mSubmitOnClickListener;
    /**
     * Starts as the WeChat Pay value, so submitting without touching the radio group reports "1";
     * the Alipay branch sets "6".
     */
    private String mType = "1";//支付类型

    public RechargeDialog(Context context, Recharge_DataModel recharge) {
        mContext = context;
        mDialog = new Dialog(context, R.style.DialogStyle);
        View view = View.inflate(context, R.layout.f_view_recharge_dialog_layout, null);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mClose = (ImageView) view.findViewById(R.id.close);
        mTitle = (TextView) view.findViewById(R.id.welth);
        mPrompt = (TextView) view.findViewById(R.id.reward_welth);
        mPrice = (TextView) view.findViewById(R.id.price);
        mAliPay = (RadioButton) view.findViewById(R.id.recharge_ali_pay);
        mWeChatPay = (RadioButton) view.findViewById(R.id.recharge_we_chat_pay);
        // initData and initListener use the views found just above, so they must run after those
        // lookups.
        initData(recharge);
        initListener();
    }

    public void addSubmitOnClickListener(SubmitOnClickListener submitOnClickListener) {
        mSubmitOnClickListener = submitOnClickListener;
    }

    private void initData(Recharge_DataModel recharge) {
        if (recharge != null) {
            // A "vip" type shows a fixed title and the model's desc; any other type, including a
            // missing one, takes the coin branch.
            if (EmptyUtil.isNotEmpty(recharge.type) && "vip".equals(recharge.type)) {
                mTitle.setText("VIP会员");
                if (!EmptyUtil.isEmpty(recharge.desc)) {
                    mPrompt.setText(recharge.desc);
                }
            } else {
                // For welth 60, reward_welth 10 and extra_reward_welth 5, the sum gives the title
                // "75书币".
                String title = (Integer.valueOf(recharge.welth) + recharge.reward_welth + recharge.extra_reward_welth) + "书币";
                mTitle.setText(title);
                // The prompt is set only when reward_welth is nonzero, so an extra bonus alone
                // leaves the layout's own text; with the numbers above it reads "60+送15书币".
                if (recharge.reward_welth != 0) {
                    mPrompt.setText(recharge.welth + "+送" + (recharge.reward_welth + recharge.extra_reward_welth) + "书币");
                }
            }
            if (EmptyUtil.isNotEmpty(recharge.price)) {
                // The price is divided by 100 before formatting, so "1800" becomes 18.0; a price
                // that is not numeric makes Double.valueOf throw NumberFormatException.
                mPrice.setText("¥ " + Tool.doubleToString("0.00", Double.valueOf(recharge.price) / 100.0));
            }
        }
    }

    private void initListener() {
        // The group is found through mDialog, which searches the same content view inflated in the
        // constructor.
        RadioGroup mRadioGroup = (RadioGroup) mDialog.findViewById(R.id.dialog_group);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch sets mType, darkens the chosen option's text and greys the other,
                // and puts the selected mark to the right of the chosen option only.
                switch (checkedId) {
                    case R.id.recharge_ali_pay:
                        mType = "6";
                        mAliPay.setTextColor(mContext.getResources().getColor(R.color.common_color_333333));
                        mWeChatPay.setTextColor(mContext.getResources().getColor(R.color.common_color_999999));
                        mAliPay.setCompoundDrawables(CommonUtil.getDrawableResource(mContext, R.drawable.ic_alipay)
                                , null
                                , CommonUtil.getDrawableResource(mContext, R.drawable.ic_selected), null);
                        mWeChatPay.setCompoundDrawables(CommonUtil.getDrawableResource(mContext, R.drawable.ic_wechatpay)
                                , null, null, null);
                        break;
                    case R.id.recharge_we_chat_pay:
                        mType = "1";
                        mAliPay.setTextColor(mContext.getResources().getColor(R.color.common_color_999999));
                        mWeChatPay.setTextColor(mContext.getResources().getColor(R.color.common_color_333333));
                        mWeChatPay.setCompoundDrawables(CommonUtil.getDrawableResource(mContext, R.drawable.ic_wechatpay)
                                , null, CommonUtil.getDrawableResource(mContext, R.drawable.ic_selected), null);
                        mAliPay.setCompoundDrawables(CommonUtil.getDrawableResource(mContext, R.drawable.ic_alipay)
                                , null, null, null);
                        break;
                }
            }
        });

        mDialog.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener is optional; without one, submit just closes the dialog. The callback
                // runs before dismiss and gets the type that is current at the tap.
                if (mSubmitOnClickListener != null) {
                    mSubmitOnClickListener.callback(mType);
                }
                dismiss();
            }
        });

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the close icon reports a cancel; submitting, or tapping outside the dialog,
                // sends no event.
                postRechargeCancle("pay");
                dismiss();
            }
        });
    }

    public void show() {
        // The isShowing check makes a second show call do nothing while the dialog is already up.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private void postRechargeCancle(String pos) {
        RechargeEvent rechargeEvent = new RechargeEvent();
        rechargeEvent.setPos(pos);
        EventAnalytics.getInstance().track("d51baeb750c0d4c34432d0a84287b9c8", TextUtils.toJson(rechargeEvent));
    }

    // 回调
    public interface SubmitOnClickListener {
        /**
         * type is mType at the moment of submit, "1" or "6" as set by the radio group.
         */
        void callback(String type);
    }
}
