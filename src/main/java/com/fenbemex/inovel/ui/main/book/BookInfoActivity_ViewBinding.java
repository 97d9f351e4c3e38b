/*
 * Binds views from the book info activity's layout to its fields and sends six buttons' clicks to
 * its single onClick. Both constructors end in the two-argument one: it runs the parent binding
 * first, then looks up each id under the given root. Lookups fail at once if an id is missing or
 * has the wrong type. unbind reverses the work: it clears the target's fields, detaches the
 * listeners and then clears the parent.
 */
package com.fenbemex.inovel.ui.main.book;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerActivity_ViewBinding;

public class BookInfoActivity_ViewBinding extends BasePullRecyclerActivity_ViewBinding {
    /**
     * The activity being bound. It stays non-null until unbind, which uses null to detect a second
     * call.
     */
    private BookInfoActivity target;

    /**
     * Kept only so unbind can detach their listeners. Four of these views (reward, comment,
     * iv_book_left, iv_book_right) have no field in the activity, so these references are the only
     * way to reach them.
     */
    private View view2131689744;
    private View view2131689739;
    private View view2131689740;
    private View view2131689745;
    private View view2131689742;
    private View view2131689743;

    @UiThread
    public BookInfoActivity_ViewBinding(BookInfoActivity target) {
        // The window's decor view is the search root, so any id anywhere in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookInfoActivity_ViewBinding(final BookInfoActivity target, View source) {
        // The parent's bindings are set up before this class's own.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. The text names the field and method so the
        // error says which binding failed.
        view = Utils.findRequiredView(source, R.id.add_button, "field 'mAddButton' and method 'onClick'");
        // castView checks that the found view is a TextView before assigning it.
        target.mAddButton = Utils.castView(view, R.id.add_button, "field 'mAddButton'", TextView.class);
        view2131689744 = view;
        // DebouncingOnClickListener ignores a click that comes before an earlier debounced click
        // has finished being handled, so fast double taps give one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // All six listeners call the same onClick, which must tell the buttons apart by
                // p0's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.read_button, "field 'mReadButton' and method 'onClick'");
        target.mReadButton = Utils.castView(view, R.id.read_button, "field 'mReadButton'", TextView.class);
        view2131689745 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Finds and casts in one step. These two views get fields only, with no click handler.
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_book_info_title, "field 'rlTitleBar'", RelativeLayout.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.reward_button, "method 'onClick'");
        view2131689742 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_button, "method 'onClick'");
        view2131689743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_book_left, "method 'onClick'");
        view2131689739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_book_right, "method 'onClick'");
        view2131689740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public void unbind() {
        BookInfoActivity target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled so it no longer refers to the bound views.
        target.mAddButton = null;
        target.mReadButton = null;
        target.rlTitleBar = null;
        target.mTitleText = null;

        // Each listener is detached before its reference is dropped, because the anonymous
        // listener refers to the activity.
        view2131689744.setOnClickListener(null);
        view2131689744 = null;
        view2131689745.setOnClickListener(null);
        view2131689745 = null;
        view2131689742.setOnClickListener(null);
        view2131689742 = null;
        view2131689743.setOnClickListener(null);
        view2131689743 = null;

        view2131689739.setOnClickListener(null);
        view2131689739 = null;
        view2131689740.setOnClickListener(null);
        view2131689740 = null;

        // The parent is cleared last, after this class's own cleanup.
        super.unbind();
    }
}
