/*
 * A text-entry dialog whose layout and counter behaviour depend on the "come_from" argument: 1 is
 * a complaint box capped at 140 characters with a colored counter, and 2 is a feedback box with
 * the quote shown and a separate counter. initData reads the mode and sets visibility, hint,
 * button text and limit. initListener's text watcher updates whichever counter that mode uses.
 * onClick hands the trimmed text to the MackSureListener and closes the dialog, so the listener
 * has to be set before non-empty text is sent.
 */
package com.fenbemex.inovel.ui.dialog;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.utils.TextUtils;

public class DrawBackEditDialog extends BaseDialog implements DialogView {


    @BindView(R.id.et_drawback)
    EditText mEtDrawback;
    @BindView(R.id.tv_quote)
    TextView mQuote;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_send)
    TextView mSendBtn;
    @BindView(R.id.tv_input_num)
    TextView mInputNum;

    //意见反馈的字数
    @BindView(R.id.tv_input_num_idea)
    TextView mInputNumIdea;
    //上一页过来的类型
    private int comeFrom;

    /**
     * Receives the trimmed input when send is tapped; stays null until setMackSureListener is
     * called.
     */
    MackSureListener mackSureListener;

    public void setMackSureListener(MackSureListener mackSure) {
        this.mackSureListener = mackSure;
    }

    /**
     * Single callback, invoked from onClick only when the trimmed input is non-empty.
     */
    public interface MackSureListener {
        void moakSure(String content);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_paragraph_share_dialog_layout;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // Any value other than 1 or 2 leaves the inflated layout unchanged, and neither counter is
        // updated while typing.
        comeFrom = getArguments().getInt("come_from");
        if (comeFrom == 1) {
            //输入槽点，最多140字
            mQuote.setVisibility(View.GONE);
            viewLine.setVisibility(View.VISIBLE);
            mSendBtn.setText("确认");
            mInputNum.setVisibility(View.VISIBLE);
            mEtDrawback.setHint("输入您的槽点");
            // The length filter stops input at 140 characters, so the counter never goes past 140.
            mEtDrawback.setFilters(new InputFilter[]{new InputFilter.LengthFilter(140)});
        } else if (comeFrom == 2) {
            //这种情况表示 意见反馈
            mQuote.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.GONE);
            mSendBtn.setText("发送");
            mInputNum.setVisibility(View.GONE);
            mEtDrawback.setHint("说说您的想法");
            // The counter starts at "0", and this mode sets no length filter.
            mInputNumIdea.setText("0");
        }
        // Focus goes to the field, and adjust-resize makes the soft keyboard shrink the window
        // instead of covering the input.
        mEtDrawback.requestFocus();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void initListener() {
        mEtDrawback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count comes from the whole current text, not from the changed range passed
                // in.
                if (mEtDrawback.getText().toString() != null) {
                    if (comeFrom == 1) {
                        mInputNum.setText(mEtDrawback.getText().toString().length() + "");
                        // For example, 139 characters shows gray and 140 shows red, which is the
                        // cap set in initData.
                        if (mEtDrawback.getText().toString().length() < 140) {
                            mInputNum.setTextColor(getResources().getColor(R.color.common_color_666666));
                        } else {
                            mInputNum.setTextColor(getResources().getColor(R.color.red));
                        }
                    } else if (comeFrom == 2) {
                        mInputNumIdea.setText(mEtDrawback.getText().toString().length() + "");
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showError() {

    }

    @OnClick({R.id.iv_close, R.id.tv_send})
    public void onClick(View view) {
        // Close dismisses without calling the listener.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_send:
                // Trimming makes whitespace-only input count as empty; the dialog dismisses either
                // way.
                String content = mEtDrawback.getText().toString().trim();
                if (TextUtils.isNoEmpty(content)) {
                    mackSureListener.moakSure(content);
                }
                dismiss();
                break;
        }
    }
}
