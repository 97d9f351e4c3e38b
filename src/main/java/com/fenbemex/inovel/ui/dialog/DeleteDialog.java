/*
 * Delete-confirmation dialog configured through a nested Builder: the caller chains setters, then
 * Builder.show creates the dialog with that builder and shows it on the given FragmentManager.
 * initView copies the builder's icon, content, sub-content and button texts into the bound views
 * and hides rows whose values are empty. Cancel and confirm clicks reach onClick, which runs the
 * builder's listener for that button and decides whether the dialog closes.
 */
package com.fenbemex.inovel.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.utils.TextUtils;

@SuppressLint("ValidFragment")
public class DeleteDialog extends BaseDialog implements DialogView {

    @BindView(R.id.dialog_icon)
    ImageView mDialogIcon;
    @BindView(R.id.dialog_content)
    TextView mDialogContent;
    @BindView(R.id.dialog_sub_content)
    TextView mDialogSubContent;
    @BindView(R.id.cannel_btn)
    TextView mCannelButton;
    @BindView(R.id.confirm_btn)
    TextView mConfirmButton;

    /**
     * Null when the no-argument constructor was used; then initView changes nothing and both
     * buttons only dismiss.
     */
    Builder mBuilder;

    public static Builder Builder() {
        return new Builder();
    }

    public DeleteDialog() {
    }

    public DeleteDialog(Builder mBuilder) {
        this.mBuilder = mBuilder;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_delete_dialog;
    }

    @Override
    protected void initView(View view) {
        if (mBuilder != null) {
            // -1 is the builder's default, meaning not set, so without setTitleIcon the layout's
            // own icon stays.
            if (mBuilder.getTitleResId() != -1) {
                mDialogIcon.setImageResource(mBuilder.getTitleResId());
            }
            // Plain content takes priority; the spannable text is shown only when the plain string
            // is empty.
            if (TextUtils.isEmpty(mBuilder.getContent())) {
                mDialogContent.setText(mBuilder.getSpannableContent());
            } else {
                mDialogContent.setText(mBuilder.getContent());
            }
            // Zero counts as not set, so a color of 0 is never applied and the layout color
            // remains.
            if (mBuilder.getContentTextColor() != 0) {
                mDialogContent.setTextColor(mBuilder.getContentTextColor());
            }
            // Zero keeps the layout's size; TextView.setTextSize(float) takes sp.
            if (mBuilder.getContentTextSize() != 0) {
                mDialogContent.setTextSize(mBuilder.getContentTextSize());
            }
            // There is no close icon to swap in here, so with cancel hidden the confirm button is
            // left as the sole button wired to onClick.
            if (mBuilder.isGoneCancle()) {
                mCannelButton.setVisibility(View.GONE);
            } else {
                mCannelButton.setVisibility(View.VISIBLE);
                mCannelButton.setText(mBuilder.getCannel());
            }
            // An empty sub-content hides its row instead of leaving a blank line.
            if (TextUtils.isEmpty(mBuilder.getSubContent())) {
                mDialogSubContent.setVisibility(View.GONE);
            } else {
                mDialogSubContent.setVisibility(View.VISIBLE);
                mDialogSubContent.setText(mBuilder.getSubContent());
            }
            mConfirmButton.setText(mBuilder.getConfirm());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.cannel_btn, R.id.confirm_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cannel_btn:
                // With no builder or no cancel listener, cancel just dismisses.
                if (mBuilder == null || mBuilder.getCannelListener() == null) {
                    dismiss();
                    return;
                }
                mBuilder.getCannelListener().onClick(view);
                // With a listener, the dialog stays open unless setDismiss(true) was called, since
                // mDismiss defaults to false; for example, setCannelListener alone leaves the
                // dialog showing after the callback.
                if (mBuilder.mDismiss) {
                    dismiss();
                }
                break;
            case R.id.confirm_btn:
                if (mBuilder != null && mBuilder.getConfirmListener() != null) {

                    mBuilder.getConfirmListener().onClick(view);

                }
                // Confirm dismisses in every case, after its listener if one was set.
                dismiss();
                break;
        }
    }

    @Override
    public void showError() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Collects display values and callbacks until show; unset strings stay null, unset numbers
     * stay 0 and the icon id stays -1, which initView reads as not set.
     */
    public static class Builder {
        /**
         * Starts at -1 so initView can tell no icon from a real resource id.
         */
        private int mResId = -1;
        private String mContent;
        private SpannableString mSpannableContent;
        private String mSubContent;
        private float mContentTextSize;
        private int mContentTextColor;
        private String mCannel;
        private String mConfirm;
        private View.OnClickListener mCannelListener;
        private View.OnClickListener mConfirmListener;
        private boolean mDismiss;
        private boolean isShowCheckBox;
        private boolean isGoneCancle;
        private Drawable mDrawableLeft;

        /**
         * Stores a drawable resource id that getTitleResId hands to the icon view.
         */
        public Builder setTitleIcon(int resId) {
            this.mResId = resId;
            return this;
        }

        public Builder setContent(String content) {
            this.mContent = content;
            return this;
        }

        public Builder setContentTextColor(int textColor) {
            this.mContentTextColor = textColor;
            return this;
        }

        public Builder setCannelText(String cannelText) {
            this.mCannel = cannelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.mConfirm = confirmText;
            return this;
        }

        public Builder setCannelListener(View.OnClickListener cannelListener) {
            this.mCannelListener = cannelListener;
            return this;
        }

        public Builder setConfirmListener(View.OnClickListener confirmListener) {
            this.mConfirmListener = confirmListener;
            return this;
        }

        public Builder setDismiss(boolean dismiss) {
            this.mDismiss = dismiss;
            return this;
        }

        public boolean isShowCheckBox() {
            return isShowCheckBox;
        }

        public Builder setShowCheckBox(boolean showCheckBox) {
            isShowCheckBox = showCheckBox;
            return this;
        }

        public int getTitleResId() {
            return mResId;
        }

        public String getContent() {
            return mContent;
        }

        public int getContentTextColor() {
            return mContentTextColor;
        }

        public String getCannel() {
            return mCannel;
        }

        public String getConfirm() {
            return mConfirm;
        }

        public View.OnClickListener getCannelListener() {
            return mCannelListener;
        }

        public View.OnClickListener getConfirmListener() {
            return mConfirmListener;
        }

        /**
         * Each call wraps this builder in a new dialog and adds it with the class name as the
         * fragment tag.
         */
        public void show(FragmentManager fragmentManager) {
            DeleteDialog d = new DeleteDialog(this);
            d.show(fragmentManager, DeleteDialog.class.getName());
        }

        public Builder setDrawableLeft(Drawable drawableLeft) {
            this.mDrawableLeft = drawableLeft;
            return this;
        }

        public Drawable getDrawableLeft() {
            return mDrawableLeft;
        }

        /**
         * Once called, cancel stays hidden for every dialog shown from this builder.
         */
        public Builder goneCancleButton() {
            isGoneCancle = true;
            return this;
        }

        public boolean isGoneCancle() {
            return isGoneCancle;
        }

        public Builder setSubContent(String subContent) {
            this.mSubContent = subContent;
            return this;
        }

        public String getSubContent() {
            return mSubContent;
        }

        public Builder setSpannableContent(SpannableString spannableContent) {
            this.mSpannableContent = spannableContent;
            return this;
        }

        public SpannableString getSpannableContent() {
            return mSpannableContent;
        }

        public float getContentTextSize() {
            return mContentTextSize;
        }

        public Builder setContentTextSize(float contentTextSize) {
            this.mContentTextSize = contentTextSize;
            return this;
        }
    }
}
