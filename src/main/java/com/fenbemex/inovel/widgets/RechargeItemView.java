/*
 * Header view for the recharge screen that shows the user's avatar, name and balance, all read
 * from a UserHelper in initUserData. Its three child views are marked for ButterKnife binding
 * against the layout that getLayoutResId returns. The BaseView setup hooks are left empty.
 */
package com.fenbemex.inovel.widgets;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.helper.UserHelper;

public class RechargeItemView extends BaseView {
    //头像
    @BindView(R.id.f_view_recharge_user_icon)
    SimpleDraweeView mIVIcon;

    //用户名
    @BindView(R.id.f_view_recharge_user_name)
    TextView mTVName;

    //账户余额
    @BindView(R.id.f_view_recharge_user_money)
    TextView mTVMoney;


    public RechargeItemView(Context context) {
        super(context);
    }


    public RechargeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RechargeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * There are no manual lookups; the fields carry ButterKnife bindings instead.
     */
    @Override
    public void findView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    public void initUserData(UserHelper mUserHelper) {
        // Loads the avatar URL when EmptyUtil.isNotEmpty accepts it. Otherwise a default head is shown, gray for a
        // user who is not logged in.
        if (EmptyUtil.isNotEmpty(mUserHelper.userHeadUrl())) {
            mIVIcon.setImageURI(Uri.parse(mUserHelper.userHeadUrl()));
        } else {
            if (mUserHelper.isLogin())
                mIVIcon.setImageResource(R.drawable.ic_default_head);
            else
                mIVIcon.setImageResource(R.drawable.ic_default_head_gray);
        }
        // An empty user name falls back to the fixed label 云客.
        mTVName.setText(mUserHelper.userName().equals("") ? "云客" : mUserHelper.userName());
        mTVMoney.setText(mUserHelper.userWelth());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.f_view_recharge_head_layout;
    }

    /**
     * Exposes the balance view so callers can read or style it; setMoney below only changes its
     * text.
     */
    public TextView getMoney() {
        return mTVMoney;
    }

    public void setMoney(String money) {
        mTVMoney.setText(money);
    }
}
