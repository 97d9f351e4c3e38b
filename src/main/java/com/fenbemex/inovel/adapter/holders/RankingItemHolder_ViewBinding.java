/*
 * Looks up the seven views of a RankingItemHolder by id, assigns them to its fields, and nulls
 * them on unbind. Each lookup throws if the id is missing from the source or the view has another
 * class, so the searched layout must contain all seven ids. After one unbind the binding holds no
 * target, and a second call throws IllegalStateException.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class RankingItemHolder_ViewBinding implements Unbinder {
    private RankingItemHolder target;

    @UiThread
    public RankingItemHolder_ViewBinding(RankingItemHolder target) {
        // Searches the holder's own descendants; passing the holder as the View source compiles
        // only because the holder is a View.
        this(target, target);
    }

    @UiThread
    public RankingItemHolder_ViewBinding(RankingItemHolder target, View source) {
        this.target = target;

        // The quoted field name appears only in the exception message for a failed lookup.
        target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
        target.mBookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mBookTitle'", TextView.class);
        target.mBookStatus = Utils.findRequiredViewAsType(source, R.id.book_status, "field 'mBookStatus'", TextView.class);
        target.mBookType = Utils.findRequiredViewAsType(source, R.id.book_type, "field 'mBookType'", TextView.class);
        target.mBookIntroduction = Utils.findRequiredViewAsType(source, R.id.book_introduction, "field 'mBookIntroduction'", TextView.class);
        target.mBookRanking = Utils.findRequiredViewAsType(source, R.id.book_ranking, "field 'mBookRanking'", TextView.class);
        target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankingItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the null check above rejects any later call.
        this.target = null;

        target.mBookIcon = null;
        target.mBookTitle = null;
        target.mBookStatus = null;
        target.mBookType = null;
        target.mBookIntroduction = null;
        target.mBookRanking = null;
        target.mAuthor = null;
    }
}
