/*
 * Shows a static share screen inside the base activity's shell. The base class supplies layout,
 * injection and title-bar setup through the overridden hooks; this class only fills in the title
 * and closes itself when the back tip is pressed, and its view, data and listener hooks are empty.
 */
package com.fenbemex.inovel.ui.main.mine.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseActivity;

public class ShareActivity extends BaseActivity{

    /**
     * Puts no extras on the intent, so the screen needs no input from the caller.
     */
    public static void start(Context context) {
        Intent callIntent = new Intent(context, ShareActivity.class);
        context.startActivity(callIntent);
    }

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mine_share_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setPageTitle(getString(R.string.tip_p_mine_share_app));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        mPTitleBarView.setTitleBar(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onTitleLeftTipPressed() {
        // The back tip in the title bar is the only exit this class handles itself.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }
}
