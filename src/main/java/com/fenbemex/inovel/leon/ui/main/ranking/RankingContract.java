/*
 * Declares the ranking screen's two roles: the presenter fetches a list from a start offset, and
 * the view shows each batch, clearing the list first when told to.
 */
package com.fenbemex.inovel.leon.ui.main.ranking;

import com.fenbemex.inovel.leon.base.IPresenter;
import com.fenbemex.inovel.leon.base.LifecycleView;
import com.fenbemex.inovel.leon.models.RankingModel;

/**
 * Describe:    榜单界面
 */

public interface RankingContract {

    interface View extends LifecycleView {

        void setRankingView(RankingModel model , boolean clear) ;

    }

    interface Presenter extends IPresenter<View> {

        void getRankingList(int start) ;

    }

}
