package com.ap.widget.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup built in steps: s() starts one, b(view) sets its content, c(focusable) lets it take focus
 * and close on an outside tap, b() builds it; d(anchor) shows it below the anchor, r() closes it.
 */
public class b {

    private View mContentView;
    private boolean mFocusAndOutside;
    private PopupWindow mPopupWindow;

    public static b s() {
        return new b();
    }

    public b b(View contentView) {
        mContentView = contentView;
        return this;
    }

    public b c(boolean focusAndOutsideEnable) {
        mFocusAndOutside = focusAndOutsideEnable;
        return this;
    }

    public b b() {
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, mFocusAndOutside);
        mPopupWindow.setOutsideTouchable(mFocusAndOutside);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public void d(View anchor) {
        if (mPopupWindow == null) b();
        mPopupWindow.showAsDropDown(anchor);
    }

    public void r() {
        if (mPopupWindow != null) mPopupWindow.dismiss();
    }
}
