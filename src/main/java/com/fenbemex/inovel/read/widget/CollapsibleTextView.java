package com.fenbemex.inovel.read.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text that shows at most COLLAPSED_LINES lines until it is tapped; a tap expands or collapses
 * it again.
 */
public class CollapsibleTextView extends android.support.v7.widget.AppCompatTextView {
    private static final int COLLAPSED_LINES = 4;

    private boolean isExpanded;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            isExpanded = !isExpanded;
            applyLines();
        });
    }

    public void setDesc(String desc, TextView.BufferType bufferType) {
        setText(desc, bufferType);
        isExpanded = false;
        applyLines();
    }

    private void applyLines() {
        setMaxLines(isExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
