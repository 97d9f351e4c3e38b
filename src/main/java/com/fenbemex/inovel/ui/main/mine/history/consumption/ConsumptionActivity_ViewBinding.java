/*
 * Connects ConsumptionActivity to its layout through Butter Knife. The constructor finds the
 * pager, the tab indicator and the back button in the given view and assigns the first two to the
 * activity's fields. It also routes back-button clicks to onBack. unbind undoes all of this and
 * may run only once for each binding.
 */
package com.fenbemex.inovel.ui.main.mine.history.consumption;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.widgets.ViewPagerIndicator;

public class ConsumptionActivity_ViewBinding implements Unbinder {

    private ConsumptionActivity target;

    private View backView;

    @UiThread
    public ConsumptionActivity_ViewBinding(ConsumptionActivity target){
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsumptionActivity_ViewBinding(final ConsumptionActivity target, View view){
        this.target = target;
        // If the id is missing or the view has the wrong type, findRequiredViewAsType throws with
        // the quoted field name.
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.consumption_page,"field 'mViewPager'", ViewPager.class);
        target.mViewPagerIndicator = Utils.findRequiredViewAsType(view, R.id.consumption_indicator, "field 'mViewPagerIndicator'", ViewPagerIndicator.class);
        backView = Utils.findRequiredView(view, R.id.back, "method 'onBack'");
        // DebouncingOnClickListener ignores repeated clicks that come in quick succession before
        // it hands the click to onBack.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ConsumptionActivity target = this.target;
        // A second call throws, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mViewPagerIndicator = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
