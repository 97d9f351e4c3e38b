/*
 * Defines the callbacks a presenter uses to drive the book page: data and refresh, favorite state,
 * comments, catalog, related and recommended books, reward cards, like state by position, and
 * navigation. It extends LifecycleView, and the data type T is chosen by the implementing class.
 */
package com.fenbemex.inovel.ui.main.book;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.BookListModel;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.data.models.CommentModel;
import com.fenbemex.inovel.data.models.CommentStatModel;
import com.fenbemex.inovel.data.models.Reward_DataModel;

import java.util.List;

public interface BookView<T> extends LifecycleView {
    void setData(T t, boolean isRefresh);

    void setFavoriteStatus(boolean status);

    void initFavoriteStatus(boolean status);

    void finishPage();

    void setCommentData(CommentStatModel comment, List<CommentModel> models);

    void setCatalog(Cate_DataModel model, boolean showCate);

    void setLikeBook(BookListModel model);

    void showRewardDialog();

    void setRewardCard(List<Reward_DataModel> dataModels);

    void hideLodging();

    /**
     * The three like methods take a list position, so caller and implementer must index the same
     * list.
     */
    void updateLikeStatus(int position, boolean isChecked);

    void cancelLike(int position);

    void like(int position);

    void toLogin();

    void setRecommendBookList(BookListModel model);

    void hideSharePannel();
}
