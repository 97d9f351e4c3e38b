package com.fenbemex.inovel.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.inter.ITitleBar;

/**
 * 描述： 页面标题栏: back button on the left, the page title in the middle, a text/icon button on
 * the right. Presses go to the ITitleBar given to setTitleBar. The bar is a vertical
 * LinearLayout, so a status bar view can be put above it at index 0.
 */
public class PTitleBarView extends LinearLayout {

    private ImageView mLeftBtn;
    private TextView mTitle;
    private TextView mRightBtn;
    private ITitleBar mTitleBar;

    public PTitleBarView(Context context) {
        super(context);
        onInitialize(context);
    }

    public PTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInitialize(context);
    }

    public PTitleBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        onInitialize(context);
    }

    private void onInitialize(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int barHeight = dp(48);
        RelativeLayout bar = new RelativeLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));

        mLeftBtn = new ImageView(context);
        mLeftBtn.setScaleType(ImageView.ScaleType.CENTER);
        mLeftBtn.setVisibility(View.GONE);
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(barHeight, barHeight);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        bar.addView(mLeftBtn, leftParams);

        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setTextColor(0xFF333333);
        mTitle.setSingleLine(true);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setMinWidth(barHeight); // a page whose title comes later still has its title to tap
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleParams.leftMargin = barHeight;
        titleParams.rightMargin = barHeight;
        bar.addView(mTitle, titleParams);

        mRightBtn = new TextView(context);
        mRightBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightBtn.setTextColor(0xFF333333);
        mRightBtn.setGravity(Gravity.CENTER);
        mRightBtn.setPadding(dp(12), 0, dp(12), 0);
        mRightBtn.setVisibility(View.GONE);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(mRightBtn, rightParams);

        mLeftBtn.setOnClickListener(v -> {
            if (mTitleBar != null) mTitleBar.onTitleLeftTipPressed();
        });
        mTitle.setOnClickListener(v -> {
            if (mTitleBar != null) mTitleBar.onTitlePressed();
        });
        mRightBtn.setOnClickListener(v -> {
            if (mTitleBar != null) mTitleBar.onTitleRightTipPressed();
        });
    }

    public void setTitleBar(ITitleBar titleBar) {
        mTitleBar = titleBar;
    }

    /**
     * The bar starts hidden (activity_base_layout); a page that names itself shows it.
     */
    public void setPageTitle(String title) {
        mTitle.setText(title);
        setVisibility(View.VISIBLE);
    }

    /**
     * Sets the colour of the title text.
     */
    public void setPageTitle(int color) {
        mTitle.setTextColor(color);
    }

    public void setTextColor(int color) {
        mTitle.setTextColor(color);
        mRightBtn.setTextColor(color);
    }

    public void setBackgroundColorResource(int color) {
        setBackgroundColor(color);
    }

    public void setPageStyle(int color) {
        setBackgroundColor(color);
    }

    /**
     * Shows the back button; -1 stands for the default back arrow.
     */
    public void setPageLeftBackDrawable(Context context, int resId) {
        mLeftBtn.setImageResource(resId == -1 ? R.drawable.ic_back_ : resId);
        mLeftBtn.setVisibility(View.VISIBLE);
    }

    public void setBackDrawable(Context context, int resId, ITitleBar titleBar) {
        setTitleBar(titleBar);
        setPageLeftBackDrawable(context, resId);
    }

    public void hideLeftBtn() {
        mLeftBtn.setVisibility(View.GONE);
    }

    /**
     * Shows the right button with a text and, unless resId is -1, an icon before it.
     */
    public void setPageRightBtn(Context context, int resId, String text) {
        mRightBtn.setText(text);
        mRightBtn.setCompoundDrawablesWithIntrinsicBounds(resId == -1 ? 0 : resId, 0, 0, 0);
        mRightBtn.setVisibility(View.VISIBLE);
    }

    /**
     * @param color a colour value, or a colour resource id
     */
    public void setPageRightBtn(Context context, int resId, String text, int color) {
        setPageRightBtn(context, resId, text);
        setPageRightBtnColor(color);
    }

    public void setPageRightBtnColor(int color) {
        mRightBtn.setTextColor(toColor(color));
    }

    private int toColor(int color) {
        if ((color >>> 24) == 0x7f) {
            try {
                return getResources().getColor(color);
            } catch (Resources.NotFoundException e) {
                return color;
            }
        }
        return color;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
