/*
 * Lets the user choose a sex with a radio group. After injection the presenter is attached to this
 * activity as its view. initData checks the button that matches the stored sex, and the listener
 * records each change in the presenter as "1" or "2". The save button in the title bar shows the
 * loading view and starts updateSex. finishPage and showError both hide the loading view before
 * closing or showing a toast.
 */
package com.fenbemex.inovel.ui.main.mine.modify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.ui.view.PToastView;

import javax.inject.Inject;

public class ModifySexActivity extends BaseActivity implements ModifyView {

    @BindView(R.id.sex_group) RadioGroup mRadioGroup;
    @Inject             ModifyPresenter  mPresenter;


    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
        // Attaching right after injection lets the presenter call finishPage and showError on this
        // activity.
        mPresenter.attachView(this);
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mine_modify_sex_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setPageTitle(getString(R.string.tip_p_mine_person_info_sex_modify));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        mPTitleBarView.setPageRightBtn(this, -1, getString(R.string.tip_save));
        mPTitleBarView.setTitleBar(this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // Only "1" maps to male; any other stored value, including null, checks female.
        mRadioGroup.check("1".equals(mPresenter.getUserHelper().sex()) ? R.id.sex_group_male : R.id.sex_group_female);
    }

    @Override
    public void initListener() {
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.sex_group_male:
                    mPresenter.setSex("1");
                    break;
                case R.id.sex_group_female:
                    mPresenter.setSex("2");
                    break;
                // Unknown ids leave the presenter's pending sex unchanged.
                default:
                    break;
            }
        });
    }

    @Override
    public void showError() {
        mPLoadingView.hide();
        PToastView.showShortToast(this, R.string.tip_modify_fail);
    }

    @Override
    public void finishPage() {
        mPLoadingView.hide();
        finish();
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    public void onTitleRightTipPressed() {
        mPLoadingView.show();
        mPresenter.updateSex();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    /**
     * Starts the screen with no extras, so its starting state comes only from the user helper.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ModifySexActivity.class);
        context.startActivity(intent);
    }
}
