/*
 * Confirmation dialog whose text, buttons and callbacks come from a nested Builder: the caller
 * chains setters, then Builder.show creates the dialog with that builder and shows it on the given
 * FragmentManager. initView copies the builder's values into the bound views and sets each view's
 * visibility according to whether its value is empty or set. Clicks on cancel, confirm and the
 * close icon all reach onClick, which calls the matching listener from the builder and decides
 * whether to dismiss. Confirm can also report the checkbox state through the clicked view's tag.
 */
package com.fenbemex.inovel.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.text.SpannableString;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.utils.TextUtils;

@SuppressLint("ValidFragment")
public class ConfirmDialog extends BaseDialog implements DialogView {

    @BindView(R.id.dialog_title)
    TextView mDialogTitle;
    @BindView(R.id.dialog_content)
    TextView mDialogContent;
    @BindView(R.id.dialog_sub_content)
    TextView mDialogSubContent;
    @BindView(R.id.cannel_btn)
    TextView mCannelButton;
    @BindView(R.id.confirm_btn)
    TextView mConfirmButton;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;
    @BindView(R.id.close)
    ImageView mCloseBtn;

    /**
     * Null when the no-argument constructor was used; then initView leaves the layout as it is and
     * every button only dismisses.
     */
    Builder mBuilder;

    public static Builder Builder() {
        return new Builder();
    }

    public ConfirmDialog() {
    }

    public ConfirmDialog(Builder mBuilder) {
        this.mBuilder = mBuilder;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_confirm_dialog;
    }

    @Override
    protected void initView(View view) {
        // Reads bound views, so the binding must already be in place when this runs.
        if (mBuilder != null) {
            if (mBuilder.getDrawableLeft() != null) {
                mDialogTitle.setCompoundDrawablesWithIntrinsicBounds(mBuilder.getDrawableLeft(), null, null, null);
            }
            mDialogTitle.setText(mBuilder.getTitle());
            // An empty title hides the whole row, including any left drawable set just above.
            if (TextUtils.isEmpty(mBuilder.getTitle())) {
                mDialogTitle.setVisibility(View.GONE);
            } else {
                mDialogTitle.setVisibility(View.VISIBLE);
            }
            // Plain content wins over spannable content: the spannable text is used only when the
            // plain string is empty, e.g. setContent("") plus a spannable shows the spannable.
            if (TextUtils.isEmpty(mBuilder.getContent())) {
                mDialogContent.setText(mBuilder.getSpannableContent());
            } else {
                mDialogContent.setText(mBuilder.getContent());
            }
            // Zero means not set, so a fully transparent color (0) cannot be applied and the
            // layout's color stays.
            if (mBuilder.getContentTextColor() != 0) {
                mDialogContent.setTextColor(mBuilder.getContentTextColor());
            }
            // Zero likewise keeps the layout's size; TextView.setTextSize(float) reads the value
            // in sp.
            if (mBuilder.getContentTextSize() != 0) {
                mDialogContent.setTextSize(mBuilder.getContentTextSize());
            }
            // Hiding the cancel button swaps in the close icon, so the user still has a way out
            // besides confirm.
            if (mBuilder.isGoneCancle()) {
                mCannelButton.setVisibility(View.GONE);
                mCloseBtn.setVisibility(View.VISIBLE);
            } else {
                mCloseBtn.setVisibility(View.GONE);
                mCannelButton.setVisibility(View.VISIBLE);
                mCannelButton.setText(mBuilder.getCannel());
            }
            if (TextUtils.isEmpty(mBuilder.getSubContent())) {
                mDialogSubContent.setVisibility(View.GONE);
            } else {
                mDialogSubContent.setVisibility(View.VISIBLE);
                mDialogSubContent.setText(mBuilder.getSubContent());
            }
            mConfirmButton.setText(mBuilder.getConfirm());
            // The checkbox shows only when requested; its state is read later in onClick.
            mCheckBox.setVisibility(mBuilder.isShowCheckBox() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.cannel_btn,  R.id.confirm_btn, R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.cannel_btn:
            // Without a listener, cancel simply closes the dialog.
            if (mBuilder == null || mBuilder.getCannelListener() == null) {
                dismiss();
                return;
            }
            mBuilder.getCannelListener().onClick(view);
            // With a listener, the dialog closes only if setDismiss(true) was called; mDismiss
            // defaults to false, so a builder with just setCannelListener keeps the dialog open
            // after the callback.
            if (mBuilder.mDismiss) {
                dismiss();
            }
            break;
        case R.id.confirm_btn:
            if (mBuilder != null && mBuilder.getConfirmListener() != null) {
                // The clicked view carries the checkbox state as a Boolean tag, so the listener
                // can read it with view.getTag().
                if (mBuilder.isShowCheckBox()) {
                    view.setTag(mCheckBox.isChecked());
                }
                mBuilder.getConfirmListener().onClick(view);

            }
            // Confirm dismisses after the listener has run, whether or not one was set.
            dismiss();
            break;
        case R.id.close:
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
     * Holds display values and callbacks until show; unset strings stay null and unset numbers
     * stay 0, which initView treats as not set.
     */
    public static class Builder {
        private String mTitle;
        private String mContent;
        private SpannableString mSpannableContent;
        private String mSubContent;
        private float mContentTextSize;
        private int mContentTextColor;
        private String mCannel;
        private String mConfirm;
        private View.OnClickListener mCannelListener;
        private View.OnClickListener mConfirmListener;
        /**
         * Consulted only for the cancel button; confirm dismisses regardless.
         */
        private boolean mDismiss;
        private boolean isShowCheckBox;
        private boolean isGoneCancle;
        private Drawable mDrawableLeft;

        public Builder setTitle(String title) {
            this.mTitle = title;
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

        public String getTitle() {
            return mTitle;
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
         * Each call builds a new dialog around this same builder and adds it with the class name
         * as the fragment tag.
         */
        public void show(FragmentManager fragmentManager) {
            ConfirmDialog d = new ConfirmDialog(this);
            d.show(fragmentManager, ConfirmDialog.class.getName());
        }

        public Builder setDrawableLeft(Drawable drawableLeft) {
            this.mDrawableLeft = drawableLeft;
            return this;
        }

        public Drawable getDrawableLeft() {
            return mDrawableLeft;
        }

        /**
         * One-way switch: once called, cancel stays hidden for this builder.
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
