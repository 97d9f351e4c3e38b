/*
 * Binds PostModel rows into PostDetailItemHolder views and forwards the holders' like, report and
 * share clicks to one screen-level listener. Before each bind the adapter pushes its two shared
 * settings, the poster id and the reply-hide flag, into the holder, so a change to either reaches
 * only rows bound after it. Like and report callbacks add the row's index in the inherited list,
 * while share passes its book and url through unchanged.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.PostDetailItemHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.PostModel;

import javax.inject.Inject;

public class PostDetailAdapter extends RecyclerAdapter<PostModel, PostDetailItemHolder> {

    @Inject
    PostDetailAdapter() {}

    /**
     * Null until setPostMemberId is called; each bind hands the current value to the holder.
     */
    private String postMemberId;
    private boolean isReplyHide;

    @Override
    protected PostDetailItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new PostDetailItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(PostDetailItemHolder holder, PostModel data, final int position) {
        holder.setPostMemberId(postMemberId);
        holder.setIsReplyHide(isReplyHide);
        holder.onBindView(data, position);

        // The position is looked up at click time, so a row that moved without being rebound
        // reports where it is now.
        holder.setOnCommentListener(new PostDetailItemHolder.OnCommentListener() {
            @Override
            public void onZanClick(PostModel model) {
                // indexOf compares with equals, so it returns -1 if the model was removed from the
                // list, and with two equal models it reports the first one's index, for example 2
                // even when row 5 was tapped.
                onPostDetailCommentListener.onZanClick(model, list.indexOf(model));
            }

            @Override
            public void onReport(PostModel model) {
                onPostDetailCommentListener.onReport(model, list.indexOf(model));
            }

            @Override
            public void onCommentShare(BookInfoModel data, String url) {
                onPostDetailCommentListener.onCommentShare(data, url);
            }
        });
    }


    /**
    * 评论和回复的监听事件
    * */
    private OnPostDetailCommentListener onPostDetailCommentListener;
    //评论的监听回调
    public interface OnPostDetailCommentListener {

        //评论点赞
        void onZanClick(PostModel model,int position);
        //举报
        void onReport(PostModel model, int position);

        void onCommentShare(BookInfoModel data, String url);

    }
    /**
     * The anonymous callbacks read this field when a click happens, not at bind time, so setting
     * or replacing the listener later still reaches rows already on screen; it has to be set
     * before any row is clicked, because it is called with no null check.
     */
    public void setCommentListener(OnPostDetailCommentListener onPostDetailCommentListener) {
        this.onPostDetailCommentListener = onPostDetailCommentListener;
    }


    /**
     * 发帖人id
     * @param postMemberId
     */
    public void setPostMemberId(String postMemberId) {
        this.postMemberId = postMemberId;
    }


    /**
    * 是否隐藏回复
    * */
    public void setReplyHide(boolean replyHide) {
        isReplyHide = replyHide;
    }

}
