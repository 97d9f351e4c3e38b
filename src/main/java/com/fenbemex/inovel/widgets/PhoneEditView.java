/*
 * Builds in code a single-line phone EditText capped at 11 characters that fills the row. It
 * forwards each finished edit to the one listener held in mOnEditTextChangeListener, which callers
 * set through addOnEditTextChangeListener or directly on the public field. getPhoneEditText
 * returns the trimmed input for validation or submission.
 */
package com.fenbemex.inovel.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Phone number field (11 digits); every change is passed to the listener.
 */
public class PhoneEditView extends LinearLayout {
    private EditText mPhone;
    public onEditTextChangeListener mOnEditTextChangeListener;

    public PhoneEditView(Context context) {
        super(context);
        init(context);
    }

    public PhoneEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mPhone = new EditText(context);
        mPhone.setHint("请输入手机号");
        // The phone keyboard type still accepts characters such as '+' or '-'; only the length is
        // limited, by the filter on the next line.
        mPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        // Typed or pasted text beyond 11 characters is cut off.
        mPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        mPhone.setSingleLine(true);
        mPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Width 0 with weight 1 makes the field fill the whole row.
        addView(mPhone, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Until a listener is set, edits are not reported anywhere.
                if (mOnEditTextChangeListener != null) {
                    mOnEditTextChangeListener.editTextChangeListener(editable);
                }
            }
        });
    }

    /**
     * Leading and trailing whitespace is dropped.
     */
    public String getPhoneEditText() {
        return mPhone.getText().toString().trim();
    }

    /**
     * Replaces any previous listener; only one is held.
     */
    public void addOnEditTextChangeListener(onEditTextChangeListener listener) {
        this.mOnEditTextChangeListener = listener;
    }

    public interface onEditTextChangeListener {
        void editTextChangeListener(Editable editable);
    }
}
