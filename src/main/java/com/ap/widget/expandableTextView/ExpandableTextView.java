package com.ap.widget.expandableTextView;

import android.content.Context;
import android.widget.TextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ap.widget.expandableTextView.app.StatusType;

/**
 * Text that shows its first lines ("…" at the end) when it is longer; a tap on long text expands
 * or contracts it and reports the new state to the listener.
 */
public class ExpandableTextView extends TextView {

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType statusType);
    }

    private static final int CONTRACT_LINES = 4;

    private StatusType mStatus = StatusType.STATUS_CONTRACT;
    private OnExpandOrContractClickListener mListener;
    private String mContent = "";

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        apply();
        setOnClickListener(v -> {
            if (!isLong()) return;
            mStatus = mStatus == StatusType.STATUS_EXPAND ? StatusType.STATUS_CONTRACT : StatusType.STATUS_EXPAND;
            apply();
            if (mListener != null) mListener.onClick(mStatus);
        });
    }

    public void setContent(String content) {
        mContent = content == null ? "" : content;
        setText(mContent);
    }

    /** Shows the text in the given state (null = contracted). */
    public void setAction(StatusType status) {
        mStatus = status == null ? StatusType.STATUS_CONTRACT : status;
        apply();
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        mListener = listener;
    }

    /** Short text takes no touches, so a tap reaches the parent. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isLong() && super.onTouchEvent(event);
    }

    private void apply() {
        setMaxLines(mStatus == StatusType.STATUS_EXPAND ? Integer.MAX_VALUE : CONTRACT_LINES);
    }

    private boolean isLong() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) return false;
        StaticLayout layout = new StaticLayout(mContent, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        return layout.getLineCount() > CONTRACT_LINES;
    }
}
