/*
 * Builds in code a single-line EditText capped at 20 characters that fills the row, with a "×"
 * label at the end that empties it when tapped. getEditText returns the trimmed content, and
 * getEditView exposes the field itself so callers can set hints or watchers.
 */
package com.fenbemex.inovel.widgets;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text field with a clear button, used to edit a short text such as the user name.
 */
public class CustomEditView extends LinearLayout {
    private EditText mEditView;

    public CustomEditView(Context context) {
        super(context);
        init(context);
    }

    public CustomEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mEditView = new EditText(context);
        mEditView.setSingleLine(true);
        // Typed or pasted text beyond 20 characters is cut off by the filter.
        mEditView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mEditView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(mEditView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView clear = new TextView(context);
        clear.setText("×");
        clear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        clear.setGravity(Gravity.CENTER);
        // 12 dp of side padding, truncated to int (36 px at density 3), widens the tap area of the
        // small "×" glyph.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        clear.setPadding(padding, 0, padding, 0);
        // Clearing goes through setText, so any TextWatcher a caller attached via getEditView sees
        // the field become empty.
        clear.setOnClickListener(v -> mEditView.setText(""));
        // MATCH_PARENT height lets the clear label span the full height of the row.
        addView(clear, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public EditText getEditView() {
        return mEditView;
    }

    /**
     * Leading and trailing whitespace is dropped.
     */
    public String getEditText() {
        return mEditView.getText().toString().trim();
    }
}
