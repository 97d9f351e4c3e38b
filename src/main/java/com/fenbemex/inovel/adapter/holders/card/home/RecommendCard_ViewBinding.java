/*
 * Connects a RecommendCard to its layout. Each view field is looked up by id and cast to its
 * declared type. The two topic rows and the "more" button get click listeners that forward to the
 * card's onClick. The binding keeps references to those three clickable views so unbind can detach
 * the listeners and clear every field, and after that the binding cannot be used again.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class RecommendCard_ViewBinding implements Unbinder {
    /**
     * Holds a value from construction until unbind, and unbind uses it to detect a second call.
     */
    private RecommendCard target;

    /**
     * These three views are kept only so unbind can remove the listeners set in the constructor.
     */
    private View specialItem1View;
    private View specialItem2View;
    private View cardMoreView;

    @UiThread
    public RecommendCard_ViewBinding(RecommendCard target) {
        // Uses the card itself as the root to search, so every id must belong to a view inside the
        // card.
        this(target, target);
    }

    @UiThread
    public RecommendCard_ViewBinding(final RecommendCard target, View source) {
        this.target = target;

        // ButterKnife's required lookups throw IllegalStateException, naming the field, when an id
        // is missing or the view has the wrong type. A layout that lacks any of these ids
        // therefore fails at bind time.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
        target.mTopicTitle1 = Utils.findRequiredViewAsType(source, R.id.topic_title_1, "field 'mTopicTitle1'", TextView.class);
        target.mTopicTitle2 = Utils.findRequiredViewAsType(source, R.id.topic_title_2, "field 'mTopicTitle2'", TextView.class);
        target.mTopicSummary1 = Utils.findRequiredViewAsType(source, R.id.topic_summary_1, "field 'mTopicSummary1'", TextView.class);
        target.mTopicSummary2 = Utils.findRequiredViewAsType(source, R.id.topic_summary_2, "field 'mTopicSummary2'", TextView.class);
        target.mCover1 = Utils.findRequiredViewAsType(source, R.id.cover1, "field 'mCover1'", ImageView.class);
        target.mCover2 = Utils.findRequiredViewAsType(source, R.id.cover2, "field 'mCover2'", ImageView.class);

        // One lookup serves both the field and the click handler, so this row must be a
        // LinearLayout.
        View view = Utils.findRequiredView(source, R.id.special_item1, "field 'mSpecialView1' and method 'onClick'");
        target.mSpecialView1 = Utils.castView(view, R.id.special_item1, "field 'mSpecialView1'", LinearLayout.class);
        specialItem1View = view;
        // The debouncing listener ignores clicks that follow too closely after one it has just
        // handled, so a quick double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.special_item2, "field 'mSpecialView2' and method 'onClick'");
        target.mSpecialView2 = Utils.castView(view, R.id.special_item2, "field 'mSpecialView2'", LinearLayout.class);
        specialItem2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.mSpecialView = Utils.findRequiredViewAsType(source, R.id.special_view, "field 'mSpecialView'", LinearLayout.class);

        // card_more has no matching field, so only its view is kept, for unbind.
        view = Utils.findRequiredView(source, R.id.card_more, "method 'onClick'");
        cardMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendCard target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mCardTitle = null;
        target.mTopicTitle1 = null;
        target.mTopicTitle2 = null;
        target.mTopicSummary1 = null;
        target.mTopicSummary2 = null;
        target.mCover1 = null;
        target.mCover2 = null;
        target.mSpecialView1 = null;
        target.mSpecialView2 = null;
        target.mSpecialView = null;

        // Removing the listeners drops their references to the card.
        specialItem1View.setOnClickListener(null);
        specialItem1View = null;
        specialItem2View.setOnClickListener(null);
        specialItem2View = null;
        cardMoreView.setOnClickListener(null);
        cardMoreView = null;
    }
}
