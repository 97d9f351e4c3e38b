/*
 * Callbacks CommentPresenter uses to push comments, statistics, shelf state, login redirects and
 * like changes into the screen.
 */
package com.fenbemex.inovel.ui.main.book.comment;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.CommentModel;
import com.fenbemex.inovel.data.models.CommentStatModel;

import java.util.List;

public interface CommentView extends LifecycleView {

     /**
      * The first argument is true for page 0, meaning replace the list.
      */
     void setCommentList(boolean order,List<CommentModel> data);

     void seCommentStatus(CommentStatModel data );

     void initFavoriteStatus(boolean isfavourite);

     void toLogin();

     /**
      * position is the row index passed into postLike.
      */
     void like(int position);

     void cancelLike(int position);
}
