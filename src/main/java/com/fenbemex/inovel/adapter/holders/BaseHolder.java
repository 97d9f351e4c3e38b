/*
 * Base for list rows that are themselves LinearLayouts. The constructor inflates the subclass
 * layout into the view and binds its fields, and the adapters then call onBindView with each item.
 * Subclasses supply getLayoutId and the one-argument onBindView, and the position overload simply
 * forwards to it.
 */
package com.fenbemex.inovel.adapter.holders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;

/**
 * 列表项视图的基类：把 getLayoutId() 的布局填充进自身并绑定子类的 @BindView 字段。
 */
public abstract class BaseHolder<T> extends LinearLayout {

    public BaseHolder(Context context) {
        super(context);
        // getLayoutId runs from inside the superclass constructor, before any subclass field is
        // initialised, so it must return a constant. Inflating before ButterKnife.bind lets the
        // binding find the child views.
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        ButterKnife.bind(this);
    }

    protected abstract int getLayoutId();

    public abstract void onBindView(T data);

    public void onBindView(T data, int position) {
        onBindView(data);
    }

    /**
     * The Activity this view lives in, found through the context wrappers; the plain context when
     * there is none.
     */
    protected Context getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return getContext();
    }

    public void judgeChildViewVisible() {
        isDisplayed();
    }

    /**
     *  子view展示时的回调
     */
    protected void isDisplayed() {
    }

    /**
     * Builds a new Gson on every call. serializeNulls writes null fields as JSON null instead of
     * leaving them out.
     */
    protected String toJson(Object object) {
        return new GsonBuilder().serializeNulls().create().toJson(object);
    }
}
