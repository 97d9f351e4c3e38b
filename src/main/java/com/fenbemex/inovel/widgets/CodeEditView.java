/*
 * Builds in code a horizontal row holding a numeric EditText of at most six characters and a "get
 * code" Button. The field takes all the width the button leaves. The button starts disabled and
 * half transparent until the caller enables it with setEnable. Every finished text edit goes to
 * the single listener held in mOnEditTextChangeListener, and getSmsCodeEditText returns the
 * trimmed input.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * SMS code field with the "get code" button beside it; every change is passed to the listener.
 */
public class CodeEditView extends LinearLayout {
    private EditText mCodeEdit;
    private Button mCode;
    public onEditTextChangeListener mOnEditTextChangeListener;

    public CodeEditView(Context context) {
        super(context);
        init(context);
    }

    public CodeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mCodeEdit = new EditText(context);
        mCodeEdit.setHint("请输入验证码");
        mCodeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter caps the field at 6 characters; typed or pasted text beyond that is cut
        // off.
        mCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mCodeEdit.setSingleLine(true);
        mCodeEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Width 0 with weight 1 gives the field all the width left after the button has taken its
        // natural width.
        addView(mCodeEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mCode = new Button(context);
        mCode.setText("获取验证码");
        mCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mCode, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The button starts disabled at half alpha; the caller must call setEnable(true) before it
        // can be tapped.
        setEnable(false);

        mCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Before a listener is set, edits are simply not reported.
                if (mOnEditTextChangeListener != null) {
                    mOnEditTextChangeListener.editTextChangeListener(editable);
                }
            }
        });
    }

    /**
     * Enables or disables the "get code" button.
     */
    public void setEnable(boolean enable) {
        mCode.setEnabled(enable);
        // Alpha 0.5 greys out the button while it is disabled, and full alpha restores it.
        mCode.setAlpha(enable ? 1.0f : 0.5f);
    }

    public Button getCode() {
        return mCode;
    }

    public EditText getEditText() {
        return mCodeEdit;
    }

    public String getSmsCodeEditText() {
        // Returns an empty string when nothing except whitespace has been typed.
        return mCodeEdit.getText().toString().trim();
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
