/*
 * Screen where the user edits their display name. The field is filled from the stored user name,
 * and the keyboard opens on each resume. Save sends the text to the presenter only when checkName
 * accepts it. The presenter then calls finishPage or showError, which hide the loading view and
 * either close the page or show a failure toast.
 */
package com.fenbemex.inovel.ui.main.mine.modify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.KeyboardUtils;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.widgets.CustomEditView;

import javax.inject.Inject;

public class ModifyNameActivity extends BaseActivity implements ModifyView {
    @Inject
    ModifyPresenter mPresenter;

    @BindView(R.id.modify_info_edit)
    CustomEditView mCustomEditView;

    @Inject
    TaskUtil mTaskUtil;

    public static void start(Context context) {
        Intent intent = new Intent(context, ModifyNameActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectorCompontent() {
        // The component fills mPresenter, and only then is this view attached. Swapping these
        // lines would leave mPresenter null.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mine_modify_name_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setPageTitle(getString(R.string.tip_p_mine_person_info_name_modify));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        mPTitleBarView.setPageRightBtn(this, -1, getString(R.string.tip_save));
        mPTitleBarView.setTitleBar(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        // The current name from the user helper is put in the field, so saving without an edit
        // sends the same name again.
        mCustomEditView.getEditView().setText(mPresenter.getUserHelper().userName());
    }

    @Override
    public void initListener() {
        mCustomEditView.getEditView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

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
        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        KeyboardUtils.hideSoftInput(this, mCustomEditView.getEditView());
        mPLoadingView.hide();
        finish();
        // The "modify_name" flag is saved only on this success path after the page has been told
        // to finish. A failed save sets nothing.
        mTaskUtil.saveModifyUserInfoFinish("modify_name", true);
    }

    @Override
    public void onTitleLeftTipPressed() {
        KeyboardUtils.hideSoftInput(this, mCustomEditView);
        finish();
    }

    @Override
    public void onTitleRightTipPressed() {
        // The loading view and the update request both depend on checkName, so rejected text sends
        // nothing and shows no spinner.
        if (mPresenter.checkName(mCustomEditView.getEditText())) {
            mPLoadingView.show();
            mPresenter.updateName(mCustomEditView.getEditText());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen, so the keyboard opens
        // again each time.
        KeyboardUtils.showSoftInput(this, mCustomEditView.getEditView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }
}
