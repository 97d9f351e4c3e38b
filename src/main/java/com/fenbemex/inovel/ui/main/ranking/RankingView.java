/*
 * Contract for the ranking screen: setRankingView receives each RankingModel with a refresh flag,
 * and finish() is also required.
 */
package com.fenbemex.inovel.ui.main.ranking;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.RankingModel;

public interface RankingView extends LifecycleView {

    void finish();

    void setRankingView(RankingModel model, boolean isRefresh);
}
