/*
 * A dialog fragment shows an update notice with a progress bar and percentage text, configured
 * through a nested Builder. The Builder holds the force flag, the message text and the confirm
 * listener. Builder.show wraps it in a new dialog and shows that dialog under the class-name tag.
 * initView then reads the Builder to set cancelability, close-icon visibility and the message. A
 * confirm tap runs the listener and then either dismisses an optional update or keeps a forced one
 * open. Callers push progress through setProgress and setPercent, and switch the button to install
 * mode with setInstallModel.
 */
package com.fenbemex.inovel.ui.dialog;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.utils.TextUtils;

/**
 * ValidFragment is suppressed because of the Builder constructor; a dialog made through the no-arg
 * constructor has a null mBuilder, so initView and onClick skip all Builder-dependent setup.
 */
@SuppressLint("ValidFragment")
public class UpdateDialog extends BaseDialog implements DialogView {

    @BindView(R.id.update_content)
    TextView mContent;
    @BindView(R.id.close)
    ImageView mCloseView;
    @BindView(R.id.percent)
    TextView mPercent;
    @BindView(R.id.confirm_btn)
    TextView mConfirmButton;
    @BindView(R.id.progress)
    ProgressBar mProgressBar;

    /**
     * Same Builder instance the caller configured, so later changes to it, such as install mode,
     * are seen here; null for the no-arg constructor.
     */
    Builder mBuilder;

    public UpdateDialog() {
    }

    /**
     * Static factory named like the type, returning a fresh Builder each call, e.g.
     * UpdateDialog.Builder().setFoceUpdate(1).setContent(text).show(fm).
     */
    public static Builder Builder() {
        return new Builder();
    }

    public UpdateDialog(Builder builder) {
        this.mBuilder = builder;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update_layout;
    }

    @Override
    public void showError() {

    }

    @Override
    protected void initView(View view) {
        // Starts the bar at zero before any caller-driven setProgress.
        mProgressBar.setProgress(0);

        if (null != mBuilder) {
            // Only a force flag of 0 makes the dialog cancelable; any other value, not just 1,
            // counts as forced.
            setCancelable(mBuilder.getFoceUpdate() == 0);
            if (mBuilder.getFoceUpdate() != 0) {
                // Forced update: swallow the back key so the dialog cannot be left
                getDialog().setOnKeyListener((dialog1, keyCode, event) -> {
                    // Returning true consumes the back key; every other key returns false and gets
                    // normal handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                });

            }
            //enum int[0,1]-强制更新标识（0非强制1强制）
            mCloseView.setVisibility(mBuilder.getFoceUpdate() == 0 ? View.VISIBLE : View.GONE);
            // The message replaces the layout text only when TextUtils.isNoEmpty accepts it;
            // otherwise the layout's own text stays.
            if (TextUtils.isNoEmpty(mBuilder.getContent())) {
                mContent.setText(mBuilder.getContent());
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.close, R.id.confirm_btn})
    public void onClick(View view) {
        // Both close and confirm clicks arrive here through the binding's listeners; the view id
        // picks the branch.
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.confirm_btn:
                if (null != mBuilder) {
                    if (mBuilder.getConfirmListener() != null) {
                        // The listener runs before any dismiss, so it gets the button while the
                        // dialog is still showing.
                        mBuilder.getConfirmListener().onClick(view);
                    }

                    // An optional update closes right after the listener; a forced one stays open
                    // and shows the button only in install mode, e.g. getInstalModel false gives
                    // GONE.
                    if (mBuilder.getFoceUpdate() == 0) {
                        dismiss();
                    } else {
                        mConfirmButton.setVisibility(mBuilder.getInstalModel() ? View.VISIBLE : View.GONE);
                    }
                }
                break;
        }
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public TextView getPercent() {
        return mPercent;
    }

    /**
     * ProgressBar clamps values outside 0..max.
     */
    public void setProgress(Integer progress) {
        mProgressBar.setProgress(progress);
    }

    public void setPercent(String percent) {
        mPercent.setText(percent);
    }

    /**
     * Stores install mode in the Builder so a later confirm tap on a forced dialog keeps the
     * button visible, and shows the button with its install text at once.
     */
    public void setInstallModel(boolean isInstallModel) {
        mBuilder.setInstallModel(isInstallModel);
        mConfirmButton.setVisibility(View.VISIBLE);
        mConfirmButton.setText("马上安装");
    }

    /**
     * Mutable settings holder; setters chain by returning this, except setInstallModel, which
     * returns nothing.
     */
    public static class Builder {
        /**
         * 0 means optional; any other value forces the update.
         */
        private int mFoceUpdate;
        private String mContent;
        private View.OnClickListener mConfirmListener;
        private ProgressBar mProgressBar;
        private boolean isInstallModel;

        public Builder setFoceUpdate(int foceUpdate) {
            this.mFoceUpdate = foceUpdate;
            return this;
        }

        public int getFoceUpdate() {
            return mFoceUpdate;
        }

        public Builder setContent(String content) {
            this.mContent = content;
            return this;
        }

        public String getContent() {
            return mContent;
        }

        public Builder setConfirmListener(View.OnClickListener listener) {
            this.mConfirmListener = listener;
            return this;
        }

        public View.OnClickListener getConfirmListener() {
            return this.mConfirmListener;
        }

        /**
         * The returned dialog is the handle callers use to push progress and install mode.
         */
        public UpdateDialog show(FragmentManager fragmentManager) {
            UpdateDialog dialog = new UpdateDialog(this);
            dialog.show(fragmentManager, UpdateDialog.class.getName());
            return dialog;
        }

        public Builder setProgressBar(ProgressBar progressBar) {
            this.mProgressBar = progressBar;
            return this;
        }

        public ProgressBar getProgressBar() {
            return this.mProgressBar;
        }

        public void setInstallModel(boolean installModel) {
            this.isInstallModel = installModel;
        }

        public boolean getInstalModel() {
            return this.isInstallModel;
        }
    }
}
