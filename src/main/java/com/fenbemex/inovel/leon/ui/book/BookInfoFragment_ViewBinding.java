/*
 * Binds BookInfoFragment's annotated fields to views found in the source layout and wires the read
 * and category buttons to onStartRead and onStartCate through ButterKnife's debouncing click
 * listener. The constructor runs the parent binding first, then each lookup; unbind reverses this,
 * clearing fields and listeners before the parent's unbind. Each binding object can be unbound
 * once.
 */
package com.fenbemex.inovel.leon.ui.book;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.base.BaseRecyclerFragment_ViewBinding;

public class BookInfoFragment_ViewBinding extends BaseRecyclerFragment_ViewBinding {
    private BookInfoFragment target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view2131624365;
    private View view2131624357;

    @UiThread
    public BookInfoFragment_ViewBinding(final BookInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class, with the quoted text naming the field in the message.
        target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
        target.mBookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mBookTitle'", TextView.class);
        target.mBookStatus = Utils.findRequiredViewAsType(source, R.id.book_status, "field 'mBookStatus'", TextView.class);
        target.mBookWordNum = Utils.findRequiredViewAsType(source, R.id.word_count, "field 'mBookWordNum'", TextView.class);
        target.mBookIntroduction = Utils.findRequiredViewAsType(source, R.id.book_detail, "field 'mBookIntroduction'", TextView.class);
        target.mChapter = Utils.findRequiredViewAsType(source, R.id.chapter_num, "field 'mChapter'", TextView.class);
        target.mTagView = Utils.findRequiredViewAsType(source, R.id.tags, "field 'mTagView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.read_button, "method 'onStartRead'");
        view2131624365 = view;
        // DebouncingOnClickListener drops taps that arrive right after another, so fast double
        // taps call onStartRead once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStartRead();
            }
        });
        view = Utils.findRequiredView(source, R.id.category, "method 'onStartCate'");
        view2131624357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStartCate();
            }
        });
    }

    @Override
    public void unbind() {
        BookInfoFragment target = this.target;
        // A second unbind finds target already null and throws, which enforces single use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBookIcon = null;
        target.mTitleBarView = null;
        target.mBookTitle = null;
        target.mBookStatus = null;
        target.mBookWordNum = null;
        target.mBookIntroduction = null;
        target.mChapter = null;
        target.mTagView = null;

        // Removing the listeners stops the anonymous classes from holding the fragment after
        // unbinding.
        view2131624365.setOnClickListener(null);
        view2131624365 = null;
        view2131624357.setOnClickListener(null);
        view2131624357 = null;

        super.unbind();
    }
}
