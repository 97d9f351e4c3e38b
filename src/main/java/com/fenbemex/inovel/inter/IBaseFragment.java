/*
 * Hooks for a fragment to give its layout id and split setup into view lookup, data, view setup
 * and listeners.
 */
package com.fenbemex.inovel.inter;

import android.os.Bundle;
import android.view.View;

public interface IBaseFragment {
    public int getCreateViewLayoutId();

    public void findView(View contentView, Bundle savedInstanceState);

    public void initData();

    public void initView(View contentView, Bundle savedInstanceState);

    public void initListener();
}
