/*
 * A full-screen reading screen. When the base class asks for the layout, it also sets the
 * fullscreen window flag and takes the reader menu background as the status bar colour; its setup
 * hooks do nothing.
 */
package com.fenbemex.inovel.leon.ui.read;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.leon.base.BaseActivity;

public class ReadActivity extends BaseActivity {
    protected int statusBarColor = Color.TRANSPARENT;

    @Override
    protected void injectorCompontent() {

    }

    @Override
    public int getLayoutResID() {
        //全屏设置，隐藏窗口所有装饰
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This replaces the transparent field default only when the layout is requested, so the
        // field holds Color.TRANSPARENT until getLayoutResID has run.
        statusBarColor = ContextCompat.getColor(this, R.color.reader_menu_bg_color);
        return R.layout.activity_book_read_layout;
    }

    @Override
    protected void initTitleBar() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }
}
