/*
 * Shows one message row with its date, its text and an action button whose label and selected
 * state follow the message type and status. onBindView sets the date, the text and the button's
 * visibility on every bind, so a reused row keeps none of the previous message's values there. A
 * button tap reaches the BtnClickListener set through setBtnClickListener only while the message
 * status is "0".
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.MessageItemModel;
import com.fenbemex.inovel.utils.TextUtils;

public class MessageItemHolder extends BaseHolder<MessageItemModel>{


    @BindView(R.id.tvTime)
    TextView mTime;
    @BindView(R.id.tvContent)
    TextView mContent;
    @BindView(R.id.tvBtn)
    TextView tvBtn;

    /**
     * Receives the bound model when the button of a status "0" message is tapped.
     */
    private BtnClickListener btnClickListener;
    public MessageItemHolder(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_message_item_layout;
    }

    @Override
    public void onBindView(final MessageItemModel model) {
        if (TextUtils.isNoEmpty(model.iso_created_at)){
            // Keeps only the part before the first T, so the time portion of an ISO timestamp is
            // dropped; a value with no T is shown whole.
            String[] ss = model.iso_created_at.split("T");
            mTime.setText(ss[0]);
        } else {
            mTime.setText("");
        }
        if(TextUtils.isNoEmpty(model.content)){
            mContent.setText(model.content);
        } else {
            mContent.setText("");
        }
        // Types "1" and "2" show the button: status "0" leaves it unselected with the action
        // label, and any other status, null included, selects it with the done label. Any other
        // type hides it.
        if("1".equals(model.message_type)){
            //回复
            tvBtn.setVisibility(View.VISIBLE);
            if("0".equals(model.status)){//未处理
                tvBtn.setSelected(false);
                tvBtn.setText("回复");
            }else {
                tvBtn.setSelected(true);
                tvBtn.setText("已回复");
            }
        } else if ("2".equals(model.message_type)){
            //领取
            tvBtn.setVisibility(View.VISIBLE);
            if("0".equals(model.status)){//未处理
                tvBtn.setSelected(false);
                tvBtn.setText("领取");
            }else {
                tvBtn.setSelected(true);
                tvBtn.setText("已领取");
            }
        } else {
            tvBtn.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and checks model.status at tap time, so a message
        // whose status is no longer "0" ignores the tap.
        tvBtn.setOnClickListener(view -> {
            if("0".equals(model.status)){
                btnClickListener.onBtnClick(model);
            }
        });
    }

    public void setBtnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    public interface BtnClickListener{
        void onBtnClick(MessageItemModel model);
    }
}
