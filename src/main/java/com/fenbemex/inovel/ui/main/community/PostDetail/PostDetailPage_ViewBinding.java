/*
 * Binds the page's title bar, empty view, loading view and reply button to views in its layout,
 * after the base class has bound its own views. findRequiredViewAsType fails if an id is missing
 * or the view has the wrong type, and the error names the field. unbind clears the same four
 * fields.
 */
package com.fenbemex.inovel.ui.main.community.PostDetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerActivity_ViewBinding;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;
import com.fenbemex.inovel.ui.view.PTitleBarView;

public class PostDetailPage_ViewBinding extends BasePullRecyclerActivity_ViewBinding {
    private PostDetailPage target;

    @UiThread
    public PostDetailPage_ViewBinding(PostDetailPage target) {
        // The one-argument form searches the window's decor view, which is the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostDetailPage_ViewBinding(PostDetailPage target, View source) {
        super(target, source);

        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
        target.mReplyComments = Utils.findRequiredViewAsType(source, R.id.tvReplyComments, "field 'mReplyComments'", TextView.class);
    }

    @Override
    public void unbind() {
        PostDetailPage target = this.target;
        // A second unbind throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.mEmptyView = null;
        target.mLoadingView = null;
        target.mReplyComments = null;

        // Fields here are cleared before the base unbind runs, which is the reverse of the binding
        // order.
        super.unbind();
    }
}
