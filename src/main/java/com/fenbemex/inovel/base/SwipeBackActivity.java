package com.fenbemex.inovel.base;

import android.os.Bundle;
import android.view.View;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.a_2;
import me.imid.swipebacklayout.lib.app.b;

public class SwipeBackActivity extends RxAppCompatActivity implements a_2 {

    private b mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so findViewById may run while mHelper is still null.
        mHelper = new b(this);
        mHelper.a();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, once the content view has been set.
        mHelper.b();
    }

    @Override
    public View findViewById(int id) {
        // Falls back to mHelper.a only when the normal lookup finds nothing.
        View v = super.findViewById(id);
        if (v == null && mHelper != null)
            return mHelper.a(id);
        return v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.c();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        me.imid.swipebacklayout.lib.b.b(this);
        getSwipeBackLayout().a();
    }
}
