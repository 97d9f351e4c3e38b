/*
 * Offers a choice of gallery, camera or cancel in a dialog fragment and reports the pick to a
 * ChoiceCall. The caller creates the dialog with creat() and opens it with show(choiceCall,
 * manager). That call displays the dialog under the tag "ChoiceDialog" and stores the callback.
 * Each button calls its matching callback method and then dismisses. The key listener set in
 * initListener keeps the dialog open when back is pressed.
 */
package com.fenbemex.inovel.ui.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.fenbemex.inovel.R;

@SuppressLint({"ValidFragment"})
public class ChoiceDialog
        extends BaseDialog
        implements DialogView {
    private ChoiceCall mChoiceCall;

    public static ChoiceDialog creat() {
        return new ChoiceDialog();
    }

    public void show(ChoiceCall choiceCall, FragmentManager manager) {
        show(manager, "ChoiceDialog");
        // onClick calls this callback without a null check, so the dialog must be opened through
        // this method rather than through the inherited show(manager, tag).
        this.mChoiceCall = choiceCall;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_choice_dialog;
    }

    @Override
    protected void initView(View view) {}

    @Override
    protected void initData() {}

    @Override
    protected void initListener() {
        // consume the back key (keycode 4) so it doesn't close the dialog
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning false for any other key leaves its default handling in place.
                return keyCode == 4;
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showError() {}

    @OnClick({R.id.dialog_gallery, R.id.dialog_camera, R.id.dialog_cancel})
    public void onClick(View view) {
        // Each case calls the callback before dismiss(), so the listener runs while the dialog is
        // still attached.
        switch (view.getId()) {
            case R.id.dialog_gallery:
                this.mChoiceCall.gallery();
                dismiss();
                break;
            case R.id.dialog_camera:
                this.mChoiceCall.camera();
                dismiss();
                break;
            case R.id.dialog_cancel:
                this.mChoiceCall.dismiss();
                dismiss();
                break;
        }
    }

    // Callers implement all three methods. dismiss() here is the callback for the cancel button
    // and is separate from the dialog's own dismiss().
    public static abstract interface ChoiceCall {
        public abstract void gallery();

        public abstract void camera();

        public abstract void dismiss();
    }
}
