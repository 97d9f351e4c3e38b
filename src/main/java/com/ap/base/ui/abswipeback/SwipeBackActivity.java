package com.ap.base.ui.abswipeback;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

public class SwipeBackActivity extends AppCompatActivity implements SwipeBackActivityBase {
    private SwipeBackActivityHelper swipeBackHelper;

    /**
     * Creates the swipe-back helper and attaches it to this activity.
     *
     * @param savedInstanceState the saved state, or null
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is assigned only here, so getSwipeBackLayout and setSwipeBackEnable throw a
        // NullPointerException if called before onCreate.
        swipeBackHelper = new SwipeBackActivityHelper(this);
        swipeBackHelper.onActivityCreate();
    }

    /**
     * Lets the swipe-back helper finish its setup once the UI has been initialized.
     *
     * @param savedInstanceState the saved state, or null
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackHelper.onPostCreate();
    }

    /**
     * Finds the view with the given ID, falling back to the swipe-back helper
     * when the activity itself does not contain it.
     *
     * @return the matching view, or null if there is none
     */
    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // findViewById can run before onCreate assigns the helper. The null check then returns the
        // activity's own null result.
        if (v == null && swipeBackHelper != null)
            return swipeBackHelper.findViewById(id);
        return v;
    }

    /**
     * 返回让该activity拥有右滑finish动画的布局
     */
    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackHelper.getSwipeBackLayout();
    }

    /**
     * 需要的话可以设置右滑Activity关闭的功能
     */
    @Override
    public void setSwipeBackEnable(boolean enable) {
        // Depends on the helper created in onCreate.
        getSwipeBackLayout().setEnableGesture(enable);
    }

    /**
     * 关闭实现右滑返回功能的Activity
     */
    @Override
    public void scrollToFinishActivity() {
        me.imid.swipebacklayout.lib.Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }
}
