/*
 * Builds a shareable card for one book paragraph and lets the user restyle, annotate, save or
 * share it. initData reads the book and paragraph passed by start, fills the card with the
 * paragraph text, book avatar and title, and the user's avatar, name and VIP tag, then asks the
 * presenter for a download link that returns through setQRCode as a QR image. The four style icons
 * restyle the card. The title bar's right button adds or edits a personal note. Save and share
 * both render mLLShareImg to a bitmap. The presenter is attached in injectorCompontent and
 * detached in onDestroy.
 */
package com.fenbemex.inovel.ui.main.paragraphShare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.g.ResUtil;
import com.ap.base.utils.EmptyUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.DownLoadModel;
import com.fenbemex.inovel.read.bean.support.ParagraphsComments;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.dialog.DrawBackEditDialog;
import com.fenbemex.inovel.ui.dialog.PosterDialog;
import com.fenbemex.inovel.ui.dialog.SharePannelDialog;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.paragraphShare.view.ParagTopView;
import com.fenbemex.inovel.utils.BitmapUtils;
import com.fenbemex.inovel.utils.EncodingUtils;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.UMShareHelper;
import com.fenbemex.inovel.utils.UiUtils;

import javax.inject.Inject;

public class ParagSharePage extends BaseActivity implements UMShareListener, ParagView {
    @BindView(R.id.ll_share_img)
    LinearLayout mLLShareImg;
    @BindView(R.id.ll_share_view)
    LinearLayout llShareView;
    @BindView(R.id.view_paragraph)
    ParagTopView mParagTopView;
    @BindView(R.id.ll_share_drawback)
    LinearLayout llShareDrawBack;
    @BindView(R.id.user_icon)
    SimpleDraweeView mUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.tv_clear)
    TextView mClear;
    @BindView(R.id.iv_vip_tag)
    ImageView mVipTag;
    @BindView(R.id.tv_user_content)
    TextView mUserContent;
    @BindView(R.id.iv_qr_code)
    ImageView mQRCode;
    @BindView(R.id.tv_qr_name)//二维码名字
            TextView mQRName;
    @BindView(R.id.icon_style_one)
    ImageView mStyleOneBtn;
    @BindView(R.id.icon_style_two)
    ImageView mStyleTwoBtn;
    @BindView(R.id.icon_style_three)
    ImageView mStyleThreeBtn;
    @BindView(R.id.icon_style_four)
    ImageView mStyleFourBtn;
    @Inject
    ParagSharePresenter mPresenter;
    @Inject
    UMShareHelper mShareHelper;
    /**
     * Holds the dialog opened by the latest share press; onResult and hideSharePannel dismiss it.
     */
    SharePannelDialog sharePanne;
    /**
     * Card data built in initData from the paragraph text and the book's avatar and title; every
     * style switch passes it back to ParagTopView.setStyle so the card keeps its text when
     * restyled.
     */
    BookInfoModel model;
    @Inject
    TaskUtil mTaskUtil;
    private Bitmap mCurrentBitmap;//用于截屏的图片

    /**
     * Starts the page for the pressed paragraph (its text and chapter) of the book. The card is set
     * up from them in initData.
     */
    public static void start(Context context, BookInfoModel book, ParagraphsComments comments) {
        Intent intent = new Intent(context, ParagSharePage.class);
        // Both keys must match the ones initData reads, and both objects travel as Serializable
        // extras because initData reads them with getSerializableExtra.
        intent.putExtra("_data_", book);
        intent.putExtra("object_key", comments);
        context.startActivity(intent);
    }

    @Override
    protected void injectorCompontent() {
        // Injection must come first: mPresenter is null until inject runs, so attachView would
        // fail if the order were swapped.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_paragraph_share;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle("分享");
        // The right button starts as the add-note label; confirming a note switches it to the
        // modify label, and tv_clear switches it back.
        mPTitleBarView.setPageRightBtn(this, -1, ResUtil.getString(this, R.string.add_drawback));
        mPTitleBarView.setPageLeftBackDrawable(this, R.drawable.ic_back);
        mPTitleBarView.setBackgroundColorResource(getResources().getColor(R.color.common_black));
        mPTitleBarView.setTextColor(getResources().getColor(R.color.common_color_FFFFFF));
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    public void onTitleRightTipPressed() {
        // Only logged-in users get the note dialog; others are sent to LoginActivity and the card
        // is left unchanged.
        if (mPresenter.getUserHelper().isLogin()) {
            DrawBackEditDialog dialog = new DrawBackEditDialog();
            dialog.setMackSureListener(new DrawBackEditDialog.MackSureListener() {
                @Override
                public void moakSure(String content) {
                    // A null result leaves the card as it was; any text shows the note block,
                    // turns on the style-one divider line and relabels the button.
                    if (content != null) {
                        mUserContent.setText(content);
                        llShareDrawBack.setVisibility(View.VISIBLE);
                        mParagTopView.setLineStyleOneVisibility(true);
                        mPTitleBarView.setPageRightBtn(ParagSharePage.this, -1, ResUtil.getString(ParagSharePage.this, R.string.modify_drawback));
                    }
                }
            });
            Bundle b = new Bundle();
            b.putInt("come_from", 1);
            dialog.setArguments(b);
            dialog.show(getSupportFragmentManager(), PosterDialog.class.getName());
        } else {
            startActivity(LoginActivity.class);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.tv_clear, R.id.tv_save, R.id.tv_share, R.id.icon_style_one, R.id.icon_style_two, R.id.icon_style_three, R.id.icon_style_four})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_style_one:
                // The style-one divider line follows the note block: it is shown only while
                // llShareDrawBack is visible. The other styles do not touch it.
                mParagTopView.setStyle(1, model);
                llShareView.setBackgroundResource(R.drawable.bg_paragraph_share_one);
                setBottomBtnSelected(mStyleOneBtn);
                if (llShareDrawBack.getVisibility() == View.GONE) {
                    mParagTopView.setLineStyleOneVisibility(false);
                } else {
                    mParagTopView.setLineStyleOneVisibility(true);
                }
                mUserName.setTextColor(getResources().getColor(R.color.common_color_405C83));
                mUserContent.setTextColor(getResources().getColor(R.color.common_color_405C83));
                mClear.setTextColor(getResources().getColor(R.color.common_color_405C83));
                break;
            case R.id.icon_style_two:
                mParagTopView.setStyle(2, model);
                llShareView.setBackgroundResource(R.drawable.bg_paragraph_share_two);
                // Only style two replaces llShareView's layout params, with match_parent width and
                // wrap_content height. The other styles keep whatever params the view has, so
                // those params persist after style two is picked.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                llShareView.setLayoutParams(params);
                setBottomBtnSelected(mStyleTwoBtn);
                mUserName.setTextColor(getResources().getColor(R.color.common_color_705c4b));
                mUserContent.setTextColor(getResources().getColor(R.color.common_color_705c4b));
                mClear.setTextColor(getResources().getColor(R.color.common_color_705c4b));
                break;
            case R.id.icon_style_three:
                mParagTopView.setStyle(3, model);
                llShareView.setBackgroundResource(R.drawable.bg_paragraph_share_three);
                setBottomBtnSelected(mStyleThreeBtn);
                mUserName.setTextColor(getResources().getColor(R.color.common_color_333333));
                mUserContent.setTextColor(getResources().getColor(R.color.common_color_666666));
                mClear.setTextColor(getResources().getColor(R.color.common_color_999999));
                break;
            case R.id.icon_style_four:
                mParagTopView.setStyle(4, model);
                llShareView.setBackgroundResource(R.drawable.bg_paragraph_share_four);
                setBottomBtnSelected(mStyleFourBtn);
                mUserName.setTextColor(getResources().getColor(R.color.common_color_666666));
                mUserContent.setTextColor(getResources().getColor(R.color.common_color_666666));
                mClear.setTextColor(getResources().getColor(R.color.common_color_999999));
                break;
            // Save and share share one path through screenShot and differ only in its flag.
            case R.id.tv_save:
                screenShot(false);
                break;
            case R.id.tv_share:
                screenShot(true);
                break;
            case R.id.tv_clear:
                // Clearing hides the note block and divider and restores the add label;
                // mUserContent keeps its old text until a new note is confirmed.
                llShareDrawBack.setVisibility(View.GONE);
                mParagTopView.setLineStyleOneVisibility(false);
                mPTitleBarView.setPageRightBtn(ParagSharePage.this, -1, ResUtil.getString(ParagSharePage.this, R.string.add_drawback));
                break;
        }

    }

    /**
     * 设置底部按钮的选中状态
     */
    private void setBottomBtnSelected(ImageView view) {
        // Clearing all four icons before selecting the given one leaves exactly one style icon
        // selected.
        mStyleOneBtn.setSelected(false);
        mStyleTwoBtn.setSelected(false);
        mStyleThreeBtn.setSelected(false);
        mStyleFourBtn.setSelected(false);
        view.setSelected(true);
    }

    @Override
    protected void initData() {
        BookInfoModel book = (BookInfoModel) getIntent().getSerializableExtra("_data_");
        ParagraphsComments comments = (ParagraphsComments) getIntent().getSerializableExtra("object_key");
        String idx = String.valueOf(comments.currentParagraphsIdx);
        // The download-link request is sent before the card is styled; its answer arrives later in
        // setQRCode.
        mPresenter.getDownLoadUrl(book.alias_id, comments.currentCateDataModel.id, idx, book.id, comments.currentParagraphsContent, idx);
        // A fresh model carries only summary, avatar and title, with the paragraph text placed in
        // summary for ParagTopView to show.
        model = new BookInfoModel();
        model.summary = comments.currentParagraphsContent;
        model.avatar = book.avatar;
        model.title = book.title;
        // Starts the card in style one, matching a press of the first style icon except that text
        // colours are left as the layout sets them.
        mParagTopView.setStyle(1, model);
        llShareView.setBackgroundResource(R.drawable.bg_paragraph_share_one);
        setBottomBtnSelected(mStyleOneBtn);
        String isIos = "0";
        if ("0".equals(isIos)) {
            mQRName.setText(R.string.app_name);
        } else {
            mQRName.setText(R.string.app_store_name);
        }
        // The VIP tag is shown only for VIP users and removed from layout otherwise.
        if (mPresenter.getUserHelper().userIs_vip()) {
            mVipTag.setVisibility(View.VISIBLE);
        } else {
            mVipTag.setVisibility(View.GONE);
        }
        // An empty head URL falls back to the default head drawable rather than loading nothing.
        if (EmptyUtil.isNotEmpty(mPresenter.getUserHelper().userHeadUrl())) {
            mUserIcon.setImageURI(Uri.parse(mPresenter.getUserHelper().userHeadUrl()));
        } else {
            mUserIcon.setImageResource(R.drawable.ic_default_head);
        }
        // An empty user name falls back to the default_name string.
        if (TextUtils.isNoEmpty(mPresenter.getUserHelper().userName())) {
            mUserName.setText(mPresenter.getUserHelper().userName());
        } else {
            mUserName.setText(getString(R.string.default_name));
        }
    }

    /**
     * 截屏
     */
    private void screenShot(boolean state) {
        // With no bound card view, for example after unbinding, the press does nothing.
        if (mLLShareImg != null) {
            // Renders the card as currently shown, including the chosen style, any note and the QR
            // image, and keeps it in mCurrentBitmap for the dialog or the save.
            mCurrentBitmap = BitmapUtils.convertViewToBitmap(mLLShareImg, false);
            if (state) { //分享
                sharePanne = new SharePannelDialog(mShareHelper);
                sharePanne.isBitmap(true);
                sharePanne.setBitmap(mCurrentBitmap);
                sharePanne.show(getSupportFragmentManager(), "share_pannel");
            } else {//保存本地
                // Name is the current millisecond time followed by "0" and ".jpg"; for example a
                // time of 123 gives "1230.jpg".
                String filename = System.currentTimeMillis() + "0" + ".jpg";
                BitmapUtils.saveBitmap(this, mCurrentBitmap, filename);
                ToastUtils.showToast("已保存到手机相册！");
            }
        }

    }

    @Override
    public void setQRCode(DownLoadModel model) {
        // A null model or an empty download_url leaves the QR image as the layout sets it.
        if (model != null) {
            if (TextUtils.isNoEmpty(model.download_url)) {
                // The QR code is drawn 70dp square in pixels; for example at density 3 that is 210
                // by 210.
                Bitmap bitmap = EncodingUtils.createQRCode(model.download_url, UiUtils.Dp2Px(this, 70.0F), UiUtils.Dp2Px(this, 70.0F));
                mQRCode.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void hideSharePannel() {
        sharePanne.dismiss();
    }

    @Override
    public void showError() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the presenter releases its reference to this page.
        mPresenter.detachView();
        System.gc();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // A successful share shows a toast and closes the share panel if one was opened.
        ToastUtils.showSingleToast("分享成功");
        if (sharePanne != null) {
            sharePanne.dismiss();
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
