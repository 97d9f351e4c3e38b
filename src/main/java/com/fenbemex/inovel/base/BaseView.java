/*
 * Abstract LinearLayout base for custom views. Each constructor calls onInitialize, which inflates
 * the subclass's layout into this view, binds ButterKnife fields, and then calls findView,
 * initListener and initData in that order. Subclasses supply those four hooks and override
 * whichever onBindView variant fits their data; the defaults here do nothing. mGender is set from
 * outside through setmGender.
 */
package com.fenbemex.inovel.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.fenbemex.inovel.adapter.base.IView;
import com.fenbemex.inovel.data.models.HomeModel;
import com.fenbemex.inovel.data.models.SpeciaModel;

import java.util.List;

/**
 * 自定义布局的基类
 */
public abstract class BaseView<T> extends LinearLayout implements IView<T> {

    protected Context mContext;
    protected String mGender;
    protected String mKeyID;
    protected String mTitle;

    public BaseView(Context context) {
        super(context);
        onInitialize(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInitialize(context);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInitialize(context);
    }

    /**
     * Runs inside the BaseView constructor, before any subclass field initializers or constructor
     * bodies, so the subclass hooks must not rely on subclass state set there.
     */
    private void onInitialize(final Context context) {
        mContext = context;
        LayoutInflater.from(getContext()).inflate(getLayoutResId(), this);
        // Binding must follow inflation so the annotated views already exist when ButterKnife
        // looks them up.
        ButterKnife.bind(this,this);
        findView();
        initListener();
        initData();
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity, and
     * throws IllegalStateException if the chain ends without finding one.
     */
    protected Context getActivityFromView() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }

        throw new IllegalStateException("The MediaRouteButton's Context is not an Activity.");
    }

    /**
     * Only forwards to isDisplayed, so subclasses override isDisplayed to react when shown.
     */
    public void judgeChildViewVisible(){
        isDisplayed();
    }

    /**
     *  子view展示时的回调
     */
    protected void isDisplayed() {

    }

    /**
     * serializeNulls keeps null fields in the JSON as explicit nulls instead of leaving them out.
     */
    protected String toJson(Object object) {
        return new GsonBuilder().serializeNulls().create().toJson(object);
    }

    @Override
    public void onBindView(List<T> data) {

    }

    public void onBindView(List<SpeciaModel> specialtops, List<T> data) {

    }

    public void onBindView(HomeModel model) {
    }

    public void setmGender(String mGender){
        this.mGender = mGender;
    }

    public abstract void findView();

    public abstract int getLayoutResId();

    public abstract void initData();

    public abstract void initListener();
}
