/*
 * Builds a centered dialog with a title, a content line and one main button, plus a second cancel
 * view, tvCannelBtn, from the same layout. getInstance inflates the layout, looks up the views,
 * attaches click handlers and sizes the window. The chained setters then fill in text and
 * callbacks before show() displays it. Each click handler first dismisses the dialog and then
 * calls its listener field. The handler reads that field at click time, so a listener set any time
 * before the tap is used.
 */
package com.fenbemex.inovel.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;

/**
 * 描述：1个按钮的提示Dialog
 */
public class PDialog1Button {

    /**
     * Set once in create and never replaced. Every other method works on this same dialog.
     */
    private Dialog mDialog;
    private TextView mTitle;
    private TextView mContent;
    private TextView mBtn;
    private TextView mCannelBtn;
    /**
     * Null means a tap on the main button only dismisses the dialog.
     */
    private View.OnClickListener mListener;
    private View.OnClickListener mCannelListener;

    /**
     * Each call builds and wires a new dialog. Nothing is cached or shared between calls.
     */
    public static PDialog1Button getInstance(Context context) {
        return new PDialog1Button().create(context);
    }

    /**
     * Order matters: the views exist only after setContentView, and setOnclick needs them to be
     * non-null.
     */
    private PDialog1Button create(Context context) {
        mDialog = new Dialog(context, R.style.DialogStyle);
        mDialog.setContentView(R.layout.w_view_dialog_one_button_layout);
        mTitle = (TextView) mDialog.findViewById(R.id.tvTitle);
        mContent = (TextView) mDialog.findViewById(R.id.tvContent);
        mBtn = (TextView) mDialog.findViewById(R.id.tvBtn);
        mCannelBtn = (TextView) mDialog.findViewById(R.id.tvCannelBtn);

        setOnclick();

        resetDialogSize();
        return this;
    }

    private void setOnclick() {
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal happens before the callback, so the dialog is already closed even if
                // the listener throws.
                disMiss();
                if (mListener != null) {
                    mListener.onClick(view);
                }
            }
        });

        mCannelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disMiss();
                if (mCannelListener != null) {
                    mCannelListener.onClick(v);
                }
            }
        });
    }

    public PDialog1Button setTitle(String title) {
        // When EmptyUtil.isNotEmpty does not accept the title, the view is hidden and its earlier text is left as
        // it was.
        if (EmptyUtil.isNotEmpty(title)) {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        } else {
            mTitle.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Works like setTitle: rejected content hides the view and leaves its earlier text in place.
     */
    public PDialog1Button setContent(String content) {
        if (EmptyUtil.isNotEmpty(content)) {
            mContent.setText(content);
            mContent.setVisibility(View.VISIBLE);
        } else {
            mContent.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Unlike title and content, rejected button text leaves the button visible with its layout
     * text.
     */
    public PDialog1Button setBtnText(String btn) {
        if (EmptyUtil.isNotEmpty(btn)) {
            mBtn.setText(btn);
        }
        return this;
    }

    public PDialog1Button setBtnListener(View.OnClickListener listener) {
        mListener = listener;
        return this;
    }
    public PDialog1Button setCannelBtnListener(View.OnClickListener listener) {
        mCannelListener = listener;
        return this;
    }

    /**
     * Passing false blocks outside taps and adds a key listener that swallows every key, so back
     * cannot close the dialog. Passing true turns on outside-tap cancel only and leaves any key
     * listener from an earlier call in place.
     */
    public PDialog1Button setOutsideOnClick(boolean isCancelOnTouchOutside) {
        if (!isCancelOnTouchOutside) setCanceledOnTouchOutside();
        else mDialog.setCanceledOnTouchOutside(true);
        return this;
    }

    /**
     * The isShowing guard makes repeated show() calls do nothing extra.
     */
    public void show() {
        if (mDialog != null && !mDialog.isShowing()) mDialog.show();
    }

    private void setCanceledOnTouchOutside() {
        if (mDialog != null || mDialog.isShowing()) {
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true marks every key event as handled, so the dialog's own
                    // back-key cancel never runs.
                    return true;
                }
            });
        }
    }

    private void disMiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Centers the window, makes it 80% of the display width and lets its height wrap the content.
     */
    private void resetDialogSize() {
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wl = window.getAttributes();
        // The cast truncates toward zero. For example, a 1080 px wide display gives (int)(1080 *
        // 0.8) = 864 px.
        wl.width = (int) (display.getWidth() * 0.8);
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

}
