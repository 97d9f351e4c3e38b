package com.fenbemex.inovel.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;

import butterknife.OnClick;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.utils.DeviceUtil;
import com.fenbemex.inovel.utils.UMShareHelper;

/**
 * The lint check is suppressed because of the argument constructor. A system re-creation goes
 * through the empty constructor and leaves mShareHelper null.
 */
@SuppressLint("ValidFragment")
public class SharePannelDialog extends BaseDialog implements DialogView {
    UMShareHelper mShareHelper;
    BookInfoModel mBook;
    String mLink;
    String mImage;
    boolean mIsBitmap;
    Bitmap mBitmap;

    Tencent mTencent;
    IWXAPI mWxapi;


    public SharePannelDialog() {

    }

    public SharePannelDialog(UMShareHelper shareHelper) {
        this.mShareHelper = shareHelper;
    }




    public void setShareObject(BookInfoModel book) {
        this.mBook = book;
    }

    /**
     * The id is appended without encoding. For id "42" the link ends in "&id=42".
     */
    public void setShareLink(String id) {
        this.mLink = "https://dl.novel.example/share-app.html?chid=60593&id=" + id;
    }

    /**
     * Stores the link exactly as given. Whichever link setter runs last wins.
     */
    public void setShareLink_(String links) {
        this.mLink=links;
    }



    public void setShareImage(String image) {
        this.mImage = image;
    }

    /**
     * When true, every platform shares mBitmap, and mBook, mLink and mImage are ignored.
     */
    public void isBitmap(boolean bl) {
        this.mIsBitmap = bl;
    }

    public void setBitmap(Bitmap bitmap) {
        this.mBitmap = bitmap;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_share_pannel;
    }

    @Override
    protected void initView(View view) {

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

    @Override
    public void onDetach() {
        super.onDetach();
        // The book is dropped on detach. A later web share sends null unless setShareObject runs
        // again.
        mBook = null;

    }


    @Override
    public void dismiss() {
        super.dismiss();

    }

    @OnClick({R.id.wx_share, R.id.wx_circle_share, R.id.qq_share, R.id.qq_zone_share, R.id.wb_share, R.id.dialog_view, R.id.close})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.close:
            case R.id.dialog_view:
                dismiss();
                break;
            case R.id.wx_share: //微信好友
                // The WeChat API object is created on first use and then reused by both WeChat
                // buttons.
                if (mWxapi == null) {
                    mWxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
                }
                // When WeChat is missing, the toast replaces the share. This break leaves the
                // whole switch.
                if (!mWxapi.isWXAppInstalled()) {
                    ToastUtils.showToast(R.string.toast_uninstalled_wx);
                    break;
                }
                // Without a share helper the click does nothing after the install check passes.
                if (mShareHelper != null) {
                    if (mIsBitmap) {
                        mShareHelper.setShareBitmap(getActivity(), SHARE_MEDIA.WEIXIN, mBitmap);
                    } else {
                        mShareHelper.shareWeb(getActivity(), SHARE_MEDIA.WEIXIN, mBook, mLink, mImage);
                    }
                }
                break;
            case R.id.wx_circle_share://微信朋友圈
                if (mWxapi == null) {
                    mWxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
                }
                if (!mWxapi.isWXAppInstalled()) {
                    ToastUtils.showToast(R.string.toast_uninstalled_wx);
                    break;
                }
                if (mShareHelper != null) {
                    if (mIsBitmap) {
                        mShareHelper.setShareBitmap(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, mBitmap);
                    } else {
                        mShareHelper.shareWeb(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, mBook, mLink, mImage);
                    }
                }
                break;
            case R.id.qq_share://qq好友
                // QQ and Qzone share one lazily created Tencent instance, and both require the QQ
                // app.
                if (mTencent == null) {
                    mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
                }
                if (!mTencent.isQQInstalled(getContext())) {
                    ToastUtils.showToast(R.string.toast_uninstalled_qq);
                    break;
                }
                if (mShareHelper != null) {
                    if (mIsBitmap) {
                        mShareHelper.setShareBitmap(getActivity(), SHARE_MEDIA.QQ, mBitmap);
                    } else {
                        mShareHelper.shareWeb(getActivity(), SHARE_MEDIA.QQ, mBook, mLink, mImage);
                    }
                }
                break;
            case R.id.qq_zone_share://qq空间
                if (mTencent == null) {
                    mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
                }
                if (!mTencent.isQQInstalled(getContext())) {
                    ToastUtils.showToast(R.string.toast_uninstalled_qq);
                    break;
                }
                if (mShareHelper != null) {
                    if (mIsBitmap) {
                        mShareHelper.setShareBitmap(getActivity(), SHARE_MEDIA.QZONE, mBitmap);
                    } else {
                        mShareHelper.shareWeb(getActivity(), SHARE_MEDIA.QZONE, mBook, mLink, mImage);
                    }
                }

                break;
            case R.id.wb_share://微博
                // Weibo keeps no SDK object, so installation is checked on every click.
                if (!DeviceUtil.isWeiboInstalled(getContext())) {
                    ToastUtils.showToast(R.string.toast_uninstalled_wb);
                    break;
                }
                if (mShareHelper != null) {
                    if (mIsBitmap) {
                        mShareHelper.setShareBitmap(getActivity(), SHARE_MEDIA.SINA, mBitmap);
                    } else {
                        mShareHelper.shareWeb(getActivity(), SHARE_MEDIA.SINA, mBook, mLink, mImage);
                    }
                }
                break;
        }
    }
}
