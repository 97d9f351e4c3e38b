/*
 * Base class for the reading-settings panels. Each constructor inflates the subclass's layout into
 * this LinearLayout and binds views with ButterKnife. It then calls findView, initListener,
 * initData and injectorCompontent in that order. These hooks run inside the super constructor, so
 * subclass field initialisers have not yet run, and injected fields stay unset until the sequence
 * ends. getResources resets the configuration to defaults on every call so that font scale leaves
 * layout sizes unchanged.
 */
package com.fenbemex.inovel.read.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.fenbemex.inovel.ZzyApplication;
import com.fenbemex.inovel.injectors.compontents.AppComponent;
import com.fenbemex.inovel.injectors.compontents.DaggerViewComponent;

public abstract class ReadBaseView extends LinearLayout {
    public ReadBaseView(Context context) {
        super(context);
        onInitialize();
    }

    public ReadBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInitialize();
    }

    public ReadBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInitialize();
    }

    private void onInitialize() {
        // Children inflated here carry the application context rather than the Activity's.
        LayoutInflater.from(getContext().getApplicationContext()).inflate(getLayoutResId(), this);
        ButterKnife.bind(this, this);
        findView();
        initListener();
        initData();
        // Both this hook and the base-typed inject below run after initData. So nothing in
        // findView, initListener or initData can rely on injected fields.
        injectorCompontent();
        getViewComponent().inject(this);
    }

    protected AppComponent getAppComponent() {
        return ((ZzyApplication) getContext().getApplicationContext()).getApplicationComponent();
    }

    protected DaggerViewComponent getViewComponent() {
        // A new view component is built on every call.
        return (DaggerViewComponent) DaggerViewComponent.builder()
                .appComponent(getAppComponent())
                .build();
    }

    //fontScale改变时 布局不会变化
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration conf = new Configuration();
        conf.setToDefaults();
        res.updateConfiguration(conf, res.getDisplayMetrics());
        return res;
    }
    /**
     * 绑定view
     */
    public abstract void findView();


    /**
     * View监听
     */
    public abstract void initListener();
    /**
     * 获取ViewId
     */
    public abstract int getLayoutResId();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * Dagger注入
     */
    public abstract void injectorCompontent();
}
