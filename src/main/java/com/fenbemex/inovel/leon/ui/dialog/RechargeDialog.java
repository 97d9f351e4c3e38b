/*
 * Builds a payment confirmation dialog from a Recharge_DataModel and reports the chosen payment
 * type on submit. The constructor inflates the layout, looks up the views, fills titles and price
 * in initData and wires listeners in initListener. mType holds the selected type code: the radio
 * group changes it and the submit handler passes it to the listener set through
 * addSubmitOnClickListener, then dismisses. Touching outside or tapping the close icon dismisses
 * without a callback.
 */
package com.fenbemex.inovel.leon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.leon.models.Recharge_DataModel;
import com.fenbemex.inovel.util.CommonUtil;

public class RechargeDialog {
    private Dialog mDialog;
    private Context mContext;
    private ImageView mClose;
    private TextView mTitle,mPrompt,mPrice;
    private RadioButton mAliPay,mWeChatPay;
    /**
     * Starts as "1", the same code the radio group sets for the WeChat button, so submitting
     * without touching the group reports "1".
     */
    private String mType = "1";
    private SubmitOnClickListener mSubmitOnClickListener;

    public RechargeDialog(Context context, Recharge_DataModel recharge_dataModel) {
        this.mContext = context;
        mDialog = new Dialog(context, R.style.DialogStyle);
        View inflate = View.inflate(context, R.layout.f_view_recharge_dialog_layout, null);
        mDialog.setContentView(inflate);
        mDialog.setCanceledOnTouchOutside(true);

        mClose = (ImageView)inflate.findViewById(R.id.close);
        mTitle = (TextView)inflate.findViewById(R.id.welth);
        mPrompt = (TextView)inflate.findViewById(R.id.reward_welth);
        mPrice = (TextView)inflate.findViewById(R.id.price);
        mAliPay = (RadioButton) inflate.findViewById(R.id.recharge_ali_pay);
        mWeChatPay = (RadioButton) inflate.findViewById(R.id.recharge_we_chat_pay);

        // initData must run after all views are found, since it writes into mTitle, mPrompt and
        // mPrice.
        initData(recharge_dataModel);
        initListener();
    }

    /**
     * 设置回调接口
     * @param onClickListener
     */
    public void addSubmitOnClickListener(SubmitOnClickListener onClickListener) {
        this.mSubmitOnClickListener = onClickListener;
    }

    private void initData(Recharge_DataModel recharge_dataModel) {
        String typeName = null;
        // Only the exact type "vip" takes this branch; any other or empty type is treated as a
        // coin package.
        if(EmptyUtil.isNotEmpty(recharge_dataModel.type)&&"vip".equals(recharge_dataModel.type)){
            mTitle.setText("VIP会员");

            if(!EmptyUtil.isEmpty(recharge_dataModel.desc)){
                mPrompt.setText(recharge_dataModel.desc);
            }
        }else{
            // The title shows base plus bonus coins: welth "100" and reward_welth "20" give
            // "120书币". Both must parse as integers, or Integer.valueOf throws
            // NumberFormatException.
            int i = Integer.valueOf(recharge_dataModel.welth) + Integer.valueOf(recharge_dataModel.reward_welth);
            typeName = i + "书币";

            mTitle.setText(typeName);

            // The prompt is set only when a bonus is present, giving text such as "100书币+赠送20书币".
            if(EmptyUtil.isNotEmpty(recharge_dataModel.reward_welth)){
                String text = recharge_dataModel.welth + "书币" + "+" + "赠送" +  recharge_dataModel.reward_welth + "书币";

                mPrompt.setText(text);
            }
        }

        if(EmptyUtil.isNotEmpty(recharge_dataModel.price) ){
            Integer price = Integer.parseInt(recharge_dataModel.price);
            // Integer division by 100, so a price of "1250" shows "¥ 12".
            mPrice.setText("¥ " + price/100);
        }
    }

    private void initListener() {

        // Looked up through the dialog because no field holds the group.
        RadioGroup mRadioGroup = (RadioGroup) mDialog.findViewById(R.id.dialog_group);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch sets the type code, darkens the chosen button's text, greys the
                // other, and moves the selected mark to the chosen button's right drawable.
                switch (checkedId) {
                    case R.id.recharge_ali_pay://支付宝
                        mType = "6";
                        mAliPay.setTextColor(mContext.getResources().getColor(R.color.common_color_333333));
                        mWeChatPay.setTextColor(mContext.getResources().getColor(R.color.common_color_999999));
                        mAliPay.setCompoundDrawables(CommonUtil.getDrawableResource(mContext,R.drawable.ic_alipay),null,CommonUtil.getDrawableResource(mContext,R.drawable.ic_selected),null);
                        mWeChatPay.setCompoundDrawables(CommonUtil.getDrawableResource(mContext,R.drawable.ic_wechatpay),null,null,null);

                        break;
                    case R.id.recharge_we_chat_pay://微信支付
                        mType = "1";
                        mAliPay.setTextColor(mContext.getResources().getColor(R.color.common_color_999999));
                        mWeChatPay.setTextColor(mContext.getResources().getColor(R.color.common_color_333333));
                        mWeChatPay.setCompoundDrawables(CommonUtil.getDrawableResource(mContext,R.drawable.ic_wechatpay),null,CommonUtil.getDrawableResource(mContext,R.drawable.ic_selected),null);
                        mAliPay.setCompoundDrawables(CommonUtil.getDrawableResource(mContext,R.drawable.ic_alipay),null,null,null);
                        break;
                }
            }
        });

        mDialog.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, submit only dismisses.
                if(mSubmitOnClickListener!=null){
                    mSubmitOnClickListener.callback(mType);
                }

                dismiss();
            }
        });

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show(){
        // Calls show only when the dialog is not already open.
        if(mDialog!=null && !mDialog.isShowing()){
            mDialog.show();
        }
    }

    public void dismiss(){
        if(mDialog!=null){
            mDialog.dismiss();
        }
    }

    /**
     * 自定义回到函数，将类型（支付类型）传递出去
     */
    public interface SubmitOnClickListener {
        /**
         * Receives the value of mType at the moment submit is pressed.
         */
        void callback(String type);
    }
}
