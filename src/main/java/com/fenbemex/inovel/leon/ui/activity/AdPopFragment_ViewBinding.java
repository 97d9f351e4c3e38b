/*
 * Binds AdPopFragment's views. It finds the required poster and close views, assigns the poster to
 * mPosterView, and attaches debouncing click listeners that call onClickJoin and onClose. unbind
 * clears the field and both listeners; a second call throws IllegalStateException because target
 * was already nulled.
 */
package com.fenbemex.inovel.leon.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class AdPopFragment_ViewBinding implements Unbinder
{
    private AdPopFragment target;
    
    private View joinView;
    private View closeView;
    @UiThread
    public AdPopFragment_ViewBinding(final AdPopFragment target, View source)
    {
        this.target = target;
        
        View view;
        // findRequiredView fails with the given description if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.poster, "field 'mPosterView' and method 'onClickJoin'");
        target.mPosterView = Utils.castView(view, R.id.poster, "field 'mPosterView'", ImageView.class);
        joinView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onClickJoin();
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onClose();
            }
        });
    }
    
    @Override
    @CallSuper
    public void unbind()
    {
        AdPopFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing anything else is what lets a repeated unbind be detected.
        this.target = null;
        
        target.mPosterView = null;
        
        joinView.setOnClickListener(null);
        joinView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
