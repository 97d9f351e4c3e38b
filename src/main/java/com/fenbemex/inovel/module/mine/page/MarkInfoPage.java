/*
 * Shows one saved bookmark read from the launching intent through the BaseActivity hooks; the page
 * needs no injection, listeners or data loading.
 */
package com.fenbemex.inovel.module.mine.page;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.module.mine.model.Mark_DataModel;

/**
 * 书签信息页: the bookmark handed over under "_data_", its book as the title, then the marked
 * chapter and the line the mark starts at.
 */
public class MarkInfoPage extends BaseActivity {

    Mark_DataModel mMark;

    @Override
    protected void injectorCompontent() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mark_info_layout;
    }

    @Override
    protected void initTitleBar() {
        // The intent extra must hold a serialized Mark_DataModel under "_data_". initView later
        // reads the same mMark, so it relies on this hook running first.
        mMark = (Mark_DataModel) getIntent().getSerializableExtra("_data_");
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setPageTitle(mMark.novel_title);
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.chapter)).setText(mMark.title);
        ((TextView) findViewById(R.id.content)).setText(mMark.content);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onTitleLeftTipPressed() {
        // The left title-bar tip only closes the page.
        finish();
    }
}
