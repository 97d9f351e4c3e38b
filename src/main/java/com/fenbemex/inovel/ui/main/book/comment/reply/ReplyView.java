/*
 * Declares the callbacks a reply screen implements so its presenter can push reply lists, the
 * header comment and book, like and favorite state, a login redirect and comment success back to
 * the UI.
 */
package com.fenbemex.inovel.ui.main.book.comment.reply;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.CommentModel;

import java.util.List;

public interface ReplyView extends LifecycleView {
    void setReplyList(boolean isHot, List<CommentModel> rs);

    void setHeaderData(CommentModel model, BookInfoModel model1);

    void like(int index);

    void cancelLike(int index);

    void initFavoriteStatus(boolean isFavorite);

    void toLogin();

    void setLikeStatus(boolean isLike);

    void commentSuccess();

    void showLoadingView();

}
