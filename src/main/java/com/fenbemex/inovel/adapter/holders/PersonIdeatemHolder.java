/*
 * Shows one idea entry: the holder inflates its own layout, and each bind copies the model's
 * content and paragraph_content into two text views.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.IdeaModel;
import com.fenbemex.inovel.utils.TextUtils;

public class PersonIdeatemHolder extends BaseHolder<IdeaModel>{
    /**
     * Filled by the view binding using the same ids, so both views must exist in the layout
     * returned by getLayoutId.
     */
    @BindView(R.id.tv_idea)
    TextView mIdeaTv;
    @BindView(R.id.tv_paragraph)
    TextView mParagraphTv;
    public PersonIdeatemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_person_ideas_layout;
    }

    @Override
    public void onBindView(IdeaModel model) {
        // An empty or missing value clears the view's text.
        if (TextUtils.isNoEmpty(model.content)){
            mIdeaTv.setText(model.content);
        } else {
            mIdeaTv.setText("");
        }
        if (TextUtils.isNoEmpty(model.paragraph_content)){
            mParagraphTv.setText(model.paragraph_content);
        } else {
            mParagraphTv.setText("");
        }
    }
}
