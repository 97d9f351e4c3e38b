/*
 * A password field with a clear button, built by inflating a layout into this LinearLayout and
 * wiring its children once XML inflation finishes. A text watcher on the field shows the clear
 * icon whenever there is text and hides it when the field is empty. It then forwards every edit to
 * one optional listener. Tapping the clear icon empties the field, which runs the same watcher
 * path, so the icon hides and the listener gets the empty text.
 */
package com.fenbemex.inovel.leon.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenbemex.inovel.R;

public class PwEditView extends LinearLayout {
    private EditText mPassword;
    private ImageView mCha;
    public onEditTextChangeListener mOnEditTextChangeListener;

    public PwEditView(Context context) {
        super(context);
        init(context);
    }

    public PwEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PwEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with a null root and then adding the view with MATCH_PARENT params makes the
        // inflated layout fill this container, whichever constructor ran.
        View mView = View.inflate(context, R.layout.c_view_input_pwd_layout, null);
        this.addView(mView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onFinishInflate() {
        // The child lookups are here and not in init, and Android calls onFinishInflate only after
        // XML inflation. A view built in code therefore leaves mPassword and mCha null, and the
        // getters and setters below need them set.
        super.onFinishInflate();

        mPassword = (EditText) findViewById(R.id.c_view_input_pwd_edit);
        mCha = (ImageView) findViewById(R.id.c_view_input_pwd_clear);
        initListener();
    }

    private void initListener() {
        mCha.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPassword.setText("");
            }
        });

        mPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The visibility checks only switch GONE to VISIBLE and back, so an icon set to
                // INVISIBLE elsewhere is left as it is. Typing a first character shows the icon,
                // and deleting the last one hides it.
                if (editable.toString().length() > 0) {
                    if (mCha.getVisibility() == View.GONE) {
                        mCha.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mCha.getVisibility() == View.VISIBLE) {
                        mCha.setVisibility(View.GONE);
                    }
                }

                // The listener is checked on each edit, so one can be added or replaced at any
                // time, and a null one just stops the notifications.
                if (mOnEditTextChangeListener != null) {
                    mOnEditTextChangeListener.editTextChangeListener(editable);
                }
            }
        });
    }

    public String getPasswordText() {
        // Whitespace at both ends is dropped, so "  ab " is returned as "ab" and a field of spaces
        // gives an empty string.
        return mPassword.getText().toString().trim();
    }

    public void setHintText(String text) {
        // A null or empty hint is ignored and the hint already on the field stays.
        if (!TextUtils.isEmpty(text)) {
            mPassword.setHint(text);
        }
    }

    public void addOnEditTextChangeListener(onEditTextChangeListener mOnEditTextChangeListener) {
        // Only one listener is kept, and each call replaces the one before.
        this.mOnEditTextChangeListener = mOnEditTextChangeListener;
    }

    public interface onEditTextChangeListener {
        void editTextChangeListener(Editable editable);
    }
}
