/*
 * Binds PostModel items into CommunityItemHolder rows. Each bind also passes the adapter-wide
 * hideFollowBtn flag and localUserId into the holder. It relays the holder's focus, zan and share
 * callbacks to a single adapter-level OnFocusListener, adding the row position to the first two. A
 * change to either setting reaches a row only when that row is bound again.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.CommunityItemHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.PostModel;

import javax.inject.Inject;

public class CommunityListAdapter extends RecyclerAdapter<PostModel, CommunityItemHolder> {

    @Inject
    public CommunityListAdapter() {
    }

    @Override
    protected CommunityItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new CommunityItemHolder(parent.getContext());
    }


    /**
     * False by default; applies to every row the same way.
     */
    private boolean hideFollowBtn;

    public void setHideFollowBtn(boolean hideFollowBtn) {
        this.hideFollowBtn = hideFollowBtn;
    }

    /**
     * Null until setLocalUserId is called, and passed to holders as is.
     */
    private String localUserId;

    public void setLocalUserId(String localUserId) {
        this.localUserId = localUserId;
    }

    @Override
    protected void onBindView(CommunityItemHolder holder, PostModel data, int position) {
        holder.onBindView(data);
        holder.setHideFollowBtn(hideFollowBtn);
        holder.setLocalUserId(localUserId);
        // A new listener is made on each bind, so the captured position always matches the
        // holder's latest bind.
        holder.setOnFocusListener(new CommunityItemHolder.OnFocusListener() {
            @Override
            public void onFocusClick(PostModel model) {
                onFocusListener.onFocusClick(model, position);
            }

            @Override
            public void onZanClick(PostModel model) {
                onFocusListener.onZanClick(model, position);
            }

            @Override
            public void onPostShare(BookInfoModel shareModel, String postUrl) {
                // Share events carry only the model and URL, not the row position.
                onFocusListener.onPostShare(shareModel, postUrl);
            }
        });
    }


    /**
     * Must be set before any row is clicked, since each callback calls it without a check.
     */
    private OnFocusListener onFocusListener;

    public void setOnFocusListener(OnFocusListener onFocusListener) {
        this.onFocusListener = onFocusListener;
    }

    public interface OnFocusListener {
        void onFocusClick(PostModel model, int position);

        void onZanClick(PostModel model, int position);
        void onPostShare(BookInfoModel shareModel, String postUrl);
    }

}
