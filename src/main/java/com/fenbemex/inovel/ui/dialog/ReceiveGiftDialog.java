/*
 * Gift-claim dialog that shows a fixed layout and closes when the view with id iv is tapped; it
 * loads no data and sets no extra listeners.
 */
package com.fenbemex.inovel.ui.dialog;

import android.support.v4.app.FragmentManager;
import android.view.View;

import butterknife.OnClick;

import com.fenbemex.inovel.R;

/**
 * 领取礼包弹出层
 */
public class ReceiveGiftDialog extends BaseDialog {

    public static void show(FragmentManager fragmentManager) {
        ReceiveGiftDialog dialog = new ReceiveGiftDialog();
        // The class name serves as the fragment tag.
        dialog.show(fragmentManager, dialog.getClass().getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_receive_gift_layout;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.iv)
    public void onClick() {
        dismiss();
    }
}
