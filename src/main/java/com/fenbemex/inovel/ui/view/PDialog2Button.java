/*
 * Builds a centered confirm-style dialog with a title, a content line and a left and a right
 * button. getInstance inflates the layout, looks up the views, wires both buttons and sizes the
 * window. The chained setters then set text, callbacks and cancel behaviour before show(). A tap
 * on either button dismisses the dialog and then calls that button's listener, if one is set. The
 * listener is read at tap time, so it may be set after getInstance.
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
 * 描述： 两个按钮的dialog
 */
public class PDialog2Button {

    /**
     * Created in create and used by every other method. It is never reassigned.
     */
    private Dialog mDialog;
    private TextView mTitle;
    private TextView mContent;
    private TextView mLeftBtn;
    private TextView mRightBtn;
    /**
     * Left and right listeners are independent. A null one makes its button only dismiss the
     * dialog.
     */
    private View.OnClickListener mLeftListener;
    private View.OnClickListener mRightListener;

    public static PDialog2Button getInstance(Context context) {
        return new PDialog2Button().create(context);
    }

    /**
     * The views must be looked up after setContentView, and the click wiring needs those views to
     * be present.
     */
    private PDialog2Button create(Context context) {
        mDialog = new Dialog(context, R.style.DialogStyle);
        mDialog.setContentView(R.layout.w_view_dialog_two_button_layout);
        mTitle = (TextView) mDialog.findViewById(R.id.tvTitle);
        mContent = (TextView) mDialog.findViewById(R.id.tvContent);
        mLeftBtn = (TextView) mDialog.findViewById(R.id.tvLeftBtn);
        mRightBtn = (TextView) mDialog.findViewById(R.id.tvRightBtn);

        setOnclick();

        resetDialogSize();
        return this;
    }

    private void setOnclick() {
        mLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the listener runs, so it is gone even if the listener
                // fails.
                disMiss();
                if (mLeftListener != null) {
                    mLeftListener.onClick(view);
                }
            }
        });

        mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disMiss();
                if (mRightListener != null) {
                    mRightListener.onClick(view);
                }
            }
        });
    }

    public PDialog2Button setTitle(String title) {
        // If EmptyUtil.isNotEmpty rejects the title, the view is hidden and keeps its previous text.
        if (EmptyUtil.isNotEmpty(title)) {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        } else {
            mTitle.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Rejected content hides the content view, and its previous text stays behind it.
     */
    public PDialog2Button setContent(String content) {
        if (EmptyUtil.isNotEmpty(content)) {
            mContent.setText(content);
            mContent.setVisibility(View.VISIBLE);
        } else {
            mContent.setVisibility(View.GONE);
        }
        return this;
    }

    public PDialog2Button setLeftBtnText(String left) {
        // Button texts change only when EmptyUtil.isNotEmpty accepts them; otherwise the layout text stays.
        if (EmptyUtil.isNotEmpty(left)) {
            mLeftBtn.setText(left);
        }
        return this;
    }

    /**
     * Same rule as setLeftBtnText, applied to the right button.
     */
    public PDialog2Button setRightBtnText(String right) {
        if (EmptyUtil.isNotEmpty(right)) {
            mRightBtn.setText(right);
        }
        return this;
    }

    public PDialog2Button setLeftBtnListener(View.OnClickListener listener) {
        mLeftListener = listener;
        return this;
    }
    public PDialog2Button setRightBtnListener(View.OnClickListener listener) {
        mRightListener = listener;
        return this;
    }

    /**
     * false disables outside-tap cancel and installs a key listener that consumes all keys,
     * including back. true re-enables outside-tap cancel only and does not remove that key
     * listener.
     */
    public PDialog2Button setOutsideOnClick(boolean isCancelOnTouchOutside) {
        if (!isCancelOnTouchOutside) setCanceledOnTouchOutside();
        else mDialog.setCanceledOnTouchOutside(true);
        return this;
    }

    /**
     * setCancelable(false) stops back-key and outside-tap cancel without any key listener. Button
     * taps still dismiss through disMiss.
     */
    public PDialog2Button setCannel(boolean isCannel) {
        mDialog.setCancelable(isCannel);
        return this;
    }

    public void show() {
        // Only a dialog that is not already showing is shown, so calling this twice is harmless.
        if (mDialog != null && !mDialog.isShowing()) mDialog.show();
    }

    private void setCanceledOnTouchOutside() {
        if (mDialog != null || mDialog.isShowing()) {
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Every key is reported as handled, so the default cancel on back never
                    // happens.
                    return true;
                }
            });
        }
    }

    private void disMiss() {
        // Only a showing dialog is dismissed. This guards both button handlers.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void resetDialogSize() {
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Width is 80% of the display, truncated. For example, a 720 px display gives 576 px.
        // Height wraps the content.
        wl.width = (int) (display.getWidth() * 0.8);
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

}
