/*
 * Screen where the user picks a new avatar image and saves it. The two buttons start image taking
 * through TakePhotoHelper with a TakePhoto instance that is created lazily. A successful result is
 * turned into a file by the presenter and previewed. Runtime permission checks come back through
 * invoke and onRequestPermissionsResult, which share the stored mInvokeParam. Saving runs the
 * presenter's updateAvatar, which reports back through finishPage or showError.
 */
package com.fenbemex.inovel.ui.main.mine.modify;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.helper.TakePhotoHelper;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.TaskUtil;

import javax.inject.Inject;

public class ModifyAvatarActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, ModifyView {

    @Inject
    ModifyPresenter mPresenter;

    @BindView(R.id.mine_modify_avatar)
    ImageView mAvatar;

    private TakePhoto mTakePhoto;
    private InvokeParam mInvokeParam;

    @Inject
    TaskUtil mTaskUtil;

    public static void start(Context context) {
        Intent intent = new Intent(context, ModifyAvatarActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectorCompontent() {
        // Injection must come before attachView, because mPresenter is null until the component
        // fills it in.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mine_modify_avatar_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setPageTitle(getString(R.string.tip_p_mine_person_info_avatar_modify));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        mPTitleBarView.setPageRightBtn(this, -1, getString(R.string.tip_save));
        mPTitleBarView.setTitleBar(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        // The current avatar is loaded only for a logged-in user. Otherwise the image view keeps
        // its layout default.
        if (mPresenter.isLogin()) ImageLoader.loadImage(mPresenter.getUserHelper().userHeadUrl(), mAvatar);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.mine_modify_avatar_photo, R.id.mine_modify_avatar_camera})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_modify_avatar_photo:
                // Both buttons share the one lazily built TakePhoto, but they go through different
                // TakePhotoHelper instances with different second arguments.
                TakePhotoHelper.getCutInstance().onClick(getTakePhoto(), 0);
                break;
            case R.id.mine_modify_avatar_camera:
                TakePhotoHelper.getInstance().onClick(getTakePhoto(), 1);
                break;
        }
    }

    @Override
    public void showError() {
        mPLoadingView.hide();
        PToastView.showShortToast(this, R.string.tip_modify_fail);
    }

    @Override
    public void finishPage() {
        mPLoadingView.hide();
        // The "modify_avatar" flag is saved only after the page has been told to finish, and only
        // on the success path. showError saves nothing.
        finish();
        mTaskUtil.saveModifyUserInfoFinish("modify_avatar", true);
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    public void onTitleRightTipPressed() {
        // The loading view appears only when a file has been chosen, yet updateAvatar is called
        // either way, so the presenter must cope with no file.
        if (mPresenter.getFile() != null) mPLoadingView.show();
        mPresenter.updateAvatar(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    @Override
    public void takeSuccess(TResult result) {
        // The presenter turns the TakePhoto result into a File, and that local file is shown at
        // once as a preview.
        mAvatar.setImageURI(Uri.fromFile(mPresenter.getImage(result)));
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any exception from TakePhoto's result handling is swallowed, so super.onActivityResult
        // still runs.
        try {
            TakePhoto takePhoto = getTakePhoto();
            takePhoto.onActivityResult(requestCode, resultCode, data);
        } catch (Exception ignored) {
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission outcome is passed back to TakePhoto together with the mInvokeParam saved
        // in invoke, so the request that was waiting can go on.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, mInvokeParam, this);
    }


    /**
     * Created on first use and then reused. It is wrapped by TakePhotoInvocationHandler with this
     * activity as InvokeListener, so the activity's invoke method is consulted for permission
     * checks.
     */
    public TakePhoto getTakePhoto() {
        if (mTakePhoto == null) {
            mTakePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return mTakePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            // The parameters are kept only while permission is pending (WAIT).
            // onRequestPermissionsResult later hands them back to TakePhoto.
            this.mInvokeParam = invokeParam;
        }
        return type;
    }
}
