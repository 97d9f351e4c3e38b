/*
 * A recharge page header that shows the current user's picture, name and balance, all read from
 * LoginModelHelper on every call to initUserData. findView binds the three children, and it has to
 * run before initUserData or setMoney, which use them. setMoney and getMoney let callers overwrite
 * or reach the balance text, and that text lasts until the next initUserData call.
 */
package com.fenbemex.inovel.leon.widgets;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ap.base.utils.EmptyUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.leon.models.LoginModelHelper;

public class RechargeItemView extends BaseView {
    private SimpleDraweeView mIVIcon;
    private TextView mTVName, mTVMoney;

    public RechargeItemView(Context context) {
        super(context);
    }

    public RechargeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RechargeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void findView() {
        mIVIcon = findViewById(R.id.f_view_recharge_user_icon);
        mTVName = findViewById(R.id.f_view_recharge_user_name);
        mTVMoney = findViewById(R.id.f_view_recharge_user_money);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    public void initUserData() {
        // When EmptyUtil.isNotEmpty accepts the URL, the picture is loaded from it; otherwise a bundled head is
        // shown, the coloured one for a logged-in user and the gray one otherwise.
        if (EmptyUtil.isNotEmpty(LoginModelHelper.userImgUrl())) {
            mIVIcon.setImageURI(Uri.parse(LoginModelHelper.userImgUrl()));
        } else {
            if (LoginModelHelper.login()) {
                mIVIcon.setImageResource(R.drawable.ic_default_head);
            } else {
                mIVIcon.setImageResource(R.drawable.ic_default_head_gray);
            }
        }

        // An empty user name shows the built-in fallback label. Because equals is called on the
        // returned name, userName must not return null.
        mTVName.setText(LoginModelHelper.userName().equals("") ? "云客" : LoginModelHelper.userName());
        mTVMoney.setText(LoginModelHelper.userWelth());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.f_view_recharge_head_layout;
    }

    public TextView getMoney() {
        return mTVMoney;
    }

    public void setMoney(String money) {
        // This replaces the balance text that initUserData wrote from userWelth.
        mTVMoney.setText(money);
    }
}
