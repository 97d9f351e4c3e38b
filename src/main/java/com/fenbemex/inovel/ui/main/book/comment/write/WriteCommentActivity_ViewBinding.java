/*
 * Binds WriteCommentActivity's views once its layout is set. It looks up the rating bar, comment
 * box, size counter and tag label by id, and fails if any is missing or of the wrong type. Clicks
 * on the protocol link are routed to the activity's onClick. unbind reverses all of this by
 * nulling the fields and removing the click listener, and it can run only once.
 */
package com.fenbemex.inovel.ui.main.book.comment.write;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class WriteCommentActivity_ViewBinding implements Unbinder {
    private WriteCommentActivity target;

    /**
     * Kept so that unbind can remove the listener from the protocol link.
     */
    private View view2131689942;

    @UiThread
    public WriteCommentActivity_ViewBinding(WriteCommentActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's hierarchy
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WriteCommentActivity_ViewBinding(final WriteCommentActivity target, View source) {
        this.target = target;

        View view;
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
        target.mCommentView = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'mCommentView'", EditText.class);
        target.mSizeCount = Utils.findRequiredViewAsType(source, R.id.size_count, "field 'mSizeCount'", TextView.class);
        target.mRecommendTag = Utils.findRequiredViewAsType(source, R.id.recommend_tag, "field 'mRecommendTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.read_protocol, "method 'onClick'");
        view2131689942 = view;
        // The debouncing listener drops rapid repeated taps, so a quick double tap opens the
        // policy page only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        WriteCommentActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRatingBar = null;
        target.mCommentView = null;
        target.mSizeCount = null;
        target.mRecommendTag = null;

        view2131689942.setOnClickListener(null);
        view2131689942 = null;

    }
}
