/*
 * Wraps a Dialog themed with R.style.DialogStyle, sets its content view and window layout in the
 * constructor, and enables dismissal by touching outside. show() only forwards to the dialog, and
 * getDialog exposes it for dismissing or adding listeners. Height follows the content view.
 */
package com.fenbemex.inovel.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.fenbemex.inovel.R;

/**
 * 描述：从底部弹出的Dialog, showing the given view across the full width of the screen.
 */
public class PBottomDialog {

    private Dialog mDialog;

    public PBottomDialog(Context context, View contentView) {
        mDialog = new Dialog(context, R.style.DialogStyle);
        mDialog.setContentView(contentView);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        // getWindow can return null; the dialog then keeps the theme's gravity and size.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void show() {
        mDialog.show();
    }
}
